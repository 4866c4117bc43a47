/*
 * Stand-in for the ActionSheet library's com.fangying.actionsheet.ActionSheet: a dialog at the
 * bottom of the screen with one line per entry and a cancel line under them. The DialogBuilder's
 * create() shows it. A tap on a line calls that line's listener (the callers dismiss the sheet
 * themselves; the cancel line without a listener dismisses it); back or a tap outside closes it
 * without a call.
 */
package com.fangying.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * DialogBuilder keeps the line texts and their listeners in two parallel lists, filled in pairs by
 * addSheet. create() builds the sheet, pins it to the bottom at full width and shows it before
 * returning. The builder's settings are read only in create(), so setters must be called before
 * it. The cancel line dismisses the sheet only when no cancel listener was set.
 */
public class ActionSheet extends Dialog {

    private ActionSheet(Activity activity) {
        super(activity);
    }

    public static class DialogBuilder {
        private final Activity activity;
        private final List<String> sheets = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();
        private String cancel = "Cancel";
        private int cancelTextColor = Color.BLUE;
        private int sheetTextColor = Color.BLUE;
        private int cancelTextSize = 16;
        private int sheetTextSize = 16;
        private View.OnClickListener cancelListener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setCancelTextColor(int color) {
            cancelTextColor = color;
            return this;
        }

        public DialogBuilder setSheetTextColor(int color) {
            sheetTextColor = color;
            return this;
        }

        public DialogBuilder setCancel(String text) {
            cancel = text;
            return this;
        }

        /** Size in sp. */
        public DialogBuilder setSheetTextSize(int size) {
            sheetTextSize = size;
            return this;
        }

        /** Size in sp. */
        public DialogBuilder setCancelTextSize(int size) {
            cancelTextSize = size;
            return this;
        }

        public DialogBuilder addSheet(String text, View.OnClickListener listener) {
            sheets.add(text);
            listeners.add(listener);
            return this;
        }

        public DialogBuilder addCancelListener(View.OnClickListener listener) {
            cancelListener = listener;
            return this;
        }

        /** Makes the sheet and shows it. */
        public ActionSheet create() {
            ActionSheet sheet = new ActionSheet(activity);
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout lines = new LinearLayout(activity);
            lines.setOrientation(LinearLayout.VERTICAL);
            lines.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < sheets.size(); i++) {
                lines.addView(line(sheets.get(i), sheetTextColor, sheetTextSize, listeners.get(i)));
            }
            View gap = new View(activity);
            gap.setBackgroundColor(Color.LTGRAY);
            lines.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8));
            lines.addView(line(cancel, cancelTextColor, cancelTextSize,
                    cancelListener != null ? cancelListener : v -> sheet.dismiss()));
            sheet.setContentView(lines);
            sheet.setCanceledOnTouchOutside(true);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            sheet.show();
            return sheet;
        }

        private TextView line(String text, int color, int sizeSp, View.OnClickListener listener) {
            TextView line = new TextView(activity);
            line.setText(text);
            line.setTextColor(color);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            line.setGravity(Gravity.CENTER);
            int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
            line.setPadding(pad, pad, pad, pad);
            line.setOnClickListener(listener);
            return line;
        }
    }
}
