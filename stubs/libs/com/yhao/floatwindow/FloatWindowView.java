/*
 * Part of the FloatWindow stand-in (com.yhao.floatwindow): one floating window. Its view is an
 * overlay window of the WindowManager, shown while the caller wants it shown, the activity in
 * front passes the filter, and (unless it may show on the desktop) the app is on screen. Not a
 * class of the real library.
 */
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.yhao.floatwindow.enums.MoveType;

class FloatWindowView implements IFloatWindow, Application.ActivityLifecycleCallbacks {

    private final FloatWindow.Builder b;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean added;
    private boolean wanted;
    private boolean visible;
    private boolean filtered;
    /** The window is built from a running app, so one activity is taken as started. */
    private int startedActivities = 1;

    FloatWindowView(FloatWindow.Builder builder) {
        b = builder;
        windowManager = (WindowManager) b.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params = new WindowManager.LayoutParams(b.width, b.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = b.x;
        params.y = b.y;
        b.view.setVisibility(View.GONE);
        // The overlay permission is only checked here, never requested, so without it the window
        // is simply not added and onFail is reported; the FloatWindow library instead starts its
        // own request for the permission and reports the answer to the PermissionListener.
        boolean permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(b.context);
        if (permitted) {
            try {
                windowManager.addView(b.view, params);
                added = true;
            } catch (RuntimeException e) {
                added = false;
            }
        }
        if (b.permissionListener != null) {
            if (added) {
                b.permissionListener.onSuccess();
            } else {
                b.permissionListener.onFail();
            }
        }
        if (b.context instanceof Application) {
            ((Application) b.context).registerActivityLifecycleCallbacks(this);
        }
        if (b.moveType == MoveType.SLIDE) {
            b.view.setOnTouchListener(new DragToEdge());
        }
    }

    @Override
    public void show() {
        wanted = true;
        update();
    }

    @Override
    public void hide() {
        wanted = false;
        update();
    }

    void dismiss() {
        if (b.context instanceof Application) {
            ((Application) b.context).unregisterActivityLifecycleCallbacks(this);
        }
        if (added) {
            windowManager.removeView(b.view);
            added = false;
        }
        visible = false;
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    private void update() {
        boolean show = added && wanted && !filtered && (b.desktopShow || startedActivities > 0);
        if (show == visible) {
            return;
        }
        visible = show;
        b.view.setVisibility(show ? View.VISIBLE : View.GONE);
        if (b.viewStateListener != null) {
            if (show) {
                b.viewStateListener.onShow();
            } else {
                b.viewStateListener.onHide();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean listed = b.filterActivities.contains(activity.getClass());
        filtered = !b.filterActivities.isEmpty() && (b.filterShow != listed);
        update();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        update();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        if (startedActivities == 0 && !b.desktopShow && visible) {
            update();
            if (b.viewStateListener != null) {
                b.viewStateListener.onBackToDesktop();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Drags the window with the finger, then slides it to the nearer side edge; a tap stays a click. */
    private class DragToEdge implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!dragging && Math.hypot(dx, dy) > slop) {
                        dragging = true;
                        v.setPressed(false);
                        v.cancelLongPress();
                    }
                    if (dragging) {
                        moveTo(startX + (int) dx, startY + (int) dy);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        slideToEdge(v);
                    }
                    return dragging;
                default:
                    return false;
            }
        }

        private void slideToEdge(View v) {
            int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
            int edge = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
            ValueAnimator animator = ValueAnimator.ofInt(params.x, edge);
            animator.setDuration(b.slideDuration);
            if (b.slideInterpolator != null) {
                animator.setInterpolator(b.slideInterpolator);
            }
            animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), params.y));
            if (b.viewStateListener != null) {
                b.viewStateListener.onMoveAnimStart();
                animator.addListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        b.viewStateListener.onMoveAnimEnd();
                    }
                });
            }
            animator.start();
        }

        private void moveTo(int x, int y) {
            params.x = x;
            params.y = y;
            if (added) {
                windowManager.updateViewLayout(b.view, params);
            }
            if (b.viewStateListener != null) {
                b.viewStateListener.onPositionUpdate(x, y);
            }
        }
    }
}
