/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: the settings
 * that the x and y axes share, read by the stand-in BarChart when it draws.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {

    private boolean enabled = true;
    private float axisMinimum = Float.NaN;
    private boolean drawGridLines = true;
    private float granularity;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private DashPathEffect gridDashPathEffect;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Fixes the lowest value shown; without it the data decide. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The fixed minimum, or NaN when none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** The smallest step between two labels; 0 lets the chart choose. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The most labels drawn at once. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or null for plain numbers. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** The dash of the grid lines, or null for solid lines. */
    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
