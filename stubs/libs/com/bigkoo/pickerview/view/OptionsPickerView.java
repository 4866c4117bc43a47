/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: a dialog with
 * one wheel (NumberPicker) per column. With setPicker(list, lists) the second column lists the
 * children of the first column's choice; setNPicker columns are independent. OK reports the
 * picked indices to the listener; cancel reports nothing.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<List<T>> columns = new ArrayList<>();
    private List<List<T>> linkedOptions;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** The second column shows options2.get(i) while item i of the first is picked. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        setNPicker(options1, null, null);
        linkedOptions = options2;
        columns.add(options2.isEmpty() ? new ArrayList<>() : options2.get(0));
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.clear();
        linkedOptions = null;
        for (List<T> column : Arrays.asList(options1, options2, options3)) {
            if (column != null) {
                columns.add(column);
            }
        }
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        List<NumberPicker> wheels = new ArrayList<>();
        for (List<T> column : columns) {
            NumberPicker wheel = new NumberPicker(context);
            fill(wheel, column);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels.add(wheel);
        }
        if (linkedOptions != null && wheels.size() > 1) {
            wheels.get(0).setOnValueChangedListener((picker, oldVal, newVal) ->
                    fill(wheels.get(1), linkedOptions.get(newVal)));
        }
        new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOptionsSelect(
                        picked(wheels, 0), picked(wheels, 1), picked(wheels, 2), row))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static int picked(List<NumberPicker> wheels, int column) {
        return column < wheels.size() ? wheels.get(column).getValue() : 0;
    }

    /** Shows the items' text on the wheel and moves it to the first item. */
    private void fill(NumberPicker wheel, List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
