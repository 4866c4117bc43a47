/*
 * Stand-in for XPopup's com.lxj.xpopup.XPopup: its Builder makes an attach list, a popup list
 * below a view, one row (icon and text) per item; a tap on a row closes the popup and reports the
 * row to the listener.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup is shown below. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** iconIds may be null or shorter than data; a row without an icon shows text only. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            BasePopupView[] popup = new BasePopupView[1];
            for (int i = 0; i < data.length; i++) {
                TextView row = new TextView(context);
                row.setText(data[i]);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(pad, pad, pad * 2, pad);
                row.setCompoundDrawablePadding(pad);
                if (iconIds != null && i < iconIds.length) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                }
                int position = i;
                row.setOnClickListener(v -> {
                    popup[0].dismiss();
                    listener.onSelect(position, data[position]);
                });
                list.addView(row);
            }
            popup[0] = new BasePopupView(atView, list);
            return popup[0];
        }
    }
}
