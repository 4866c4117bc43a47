/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the data sets of a bar
 * chart, their bar width, and the placing of side-by-side groups.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /** Bar width in x units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts the i-th entries of all sets side by side in group i. A group is one bar width plus
     * barSpace per set, plus groupSpace, wide; group i starts at fromX + i * that width, with half
     * of groupSpace before its first bar and half of barSpace on each side of every bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = dataSets.size();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        int groups = 0;
        for (BarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntries().size());
        }
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < sets; j++) {
                List<BarEntry> entries = dataSets.get(j).getEntries();
                if (i < entries.size()) {
                    entries.get(i).setX(start + j * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
                }
            }
        }
    }

    /** The lowest or highest x or y over all entries; 0 when there are none. */
    public float bound(boolean min, boolean y) {
        float result = Float.NaN;
        for (BarDataSet set : dataSets) {
            for (BarEntry entry : set.getEntries()) {
                float v = y ? entry.getY() : entry.getX();
                if (Float.isNaN(result) || (min ? v < result : v > result)) {
                    result = v;
                }
            }
        }
        return Float.isNaN(result) ? 0f : result;
    }
}
