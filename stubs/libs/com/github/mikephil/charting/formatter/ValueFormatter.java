/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter: turns an
 * axis or bar value into its label. Callers subclass it; the chart's default prints the number.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
