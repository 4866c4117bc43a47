/*
 * Stand-in for QRefreshLayout's q.rorbin.qrefreshlayout.QRefreshLayout: a FrameLayout round a
 * scrolling child. Pulling down while the child is at its top, or up while it is at its end (when
 * load more is on), drags the child along; let go past the threshold, it calls onRefresh or
 * onLoadMore once and holds the child there until refreshComplete / loadMoreComplete.
 */
package q.rorbin.qrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import q.rorbin.qrefreshlayout.listener.RefreshHandler;

public class QRefreshLayout extends FrameLayout {

    private final float threshold;
    private final int touchSlop;
    private RefreshHandler handler;
    private boolean loadMoreEnable;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public QRefreshLayout(Context context) {
        this(context, null);
    }

    public QRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = 64 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHandler(RefreshHandler handler) {
        this.handler = handler;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void refreshComplete() {
        refreshing = false;
        settle();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        settle();
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean busy() {
        return refreshing || loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View target = target();
        if (target == null || busy()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && !target.canScrollVertically(-1))
                    || (dy < -touchSlop && loadMoreEnable && !target.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View target = target();
        if (target == null || busy()) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(dy > 0 || loadMoreEnable ? dy / 2f : 0f);
                return true;
            case MotionEvent.ACTION_UP:
                if (dy / 2f >= threshold) {
                    refreshing = true;
                    target.setTranslationY(threshold);
                    if (handler != null) {
                        handler.onRefresh(this);
                    }
                } else if (loadMoreEnable && -dy / 2f >= threshold) {
                    loadingMore = true;
                    target.setTranslationY(-threshold);
                    if (handler != null) {
                        handler.onLoadMore(this);
                    }
                } else {
                    settle();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Puts the child back in place once nothing is loading. */
    private void settle() {
        View target = target();
        if (target != null && !busy()) {
            target.animate().translationY(0f).setDuration(200).start();
        }
    }
}
