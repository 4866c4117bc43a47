package com.brasaren.micmd.ui.common.views;

import android.content.Context;
import android.widget.TextView;

import com.brasaren.micmd.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Marker of the BMI chart. The rows are the chart's points in x order, so the tapped entry's x is
 * the index of its row; the marker shows that row's day, BMI, height and weight in marker_text.
 */
public class ChartMarkerView extends MarkerView {

    private final TextView markerText;
    private final List<Map<String, String>> rows;

    public ChartMarkerView(Context context, int layoutResource, List<Map<String, String>> rows) {
        super(context, layoutResource);
        this.rows = rows;
        this.markerText = findViewById(R.id.marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = Math.round(e.getX());
        if (index >= 0 && index < rows.size()) {
            Map<String, String> row = rows.get(index);
            markerText.setText(row.get("xValue") + "\nBMI " + formatBmi(row.get("BMI"))
                    + "\n" + row.get("height") + "cm " + row.get("weight") + "kg");
        } else {
            markerText.setText("");
        }
        super.refreshContent(e, highlight);
    }

    /**
     * One decimal, e.g. "22.857142857142858" shows as "22.9"; text that is no number is shown as
     * it is.
     */
    private static String formatBmi(String bmi) {
        try {
            return String.format(Locale.getDefault(), "%.1f", Double.parseDouble(bmi));
        } catch (NumberFormatException | NullPointerException ex) {
            return bmi;
        }
    }
}
