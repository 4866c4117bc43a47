package com.brasaren.common.util;

import android.view.View;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The laid-out height, or, before the first layout, the height the view asks for when
     * measured without constraints.
     */
    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
