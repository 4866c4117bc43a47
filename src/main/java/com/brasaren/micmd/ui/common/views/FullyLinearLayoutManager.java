package com.brasaren.micmd.ui.common.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a list inside a scroll view. With wrap_content the list measures all of
 * its rows, so it shows at full height; setScrollEnabled(false) then stops it from scrolling by
 * itself, leaving the scrolling to the outer view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
