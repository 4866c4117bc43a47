/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup shown below its anchor view
 * (a PopupWindow that a touch outside closes).
 */
package com.lxj.xpopup.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BasePopupView {

    private final View anchor;
    private final PopupWindow window;

    public BasePopupView(View anchor, View content) {
        this.anchor = anchor;
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
    }

    public BasePopupView show() {
        window.showAsDropDown(anchor);
        return this;
    }

    public void dismiss() {
        window.dismiss();
    }
}
