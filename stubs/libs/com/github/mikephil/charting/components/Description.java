/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: the chart's
 * description text, which callers only switch off. The stand-in chart has no description text to
 * draw either way.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
