/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler: the chart's
 * zoom. Its x scale says how many times the whole x range is wider than the view, so 2 shows
 * half of the range at a time.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    private final Matrix matrix = new Matrix();

    /** Takes the new zoom matrix; redraws the chart if asked. */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
    }

    /** The x scale, at least 1. */
    public float getScaleX() {
        float[] values = new float[9];
        matrix.getValues(values);
        return Math.max(1f, values[Matrix.MSCALE_X]);
    }
}
