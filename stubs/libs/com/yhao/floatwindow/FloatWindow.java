/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.FloatWindow: floating windows over the app,
 * found by tag. build() adds the view to the WindowManager as an overlay window, hidden until
 * show(); destroy(tag) removes it.
 */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.yhao.floatwindow.enums.Screen;
import com.yhao.floatwindow.interfaces.ViewStateListener;
import com.yhao.floatwindow.permission.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FloatWindow {

    private static final String DEFAULT_TAG = "float_window";
    private static final Map<String, FloatWindowView> windows = new LinkedHashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindowView window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        boolean filterShow = true;
        final List<Class<?>> filterActivities = new ArrayList<>();
        int width = -2;
        int height = -2;
        int x;
        int y;
        int moveType;
        long slideDuration = 300;
        TimeInterpolator slideInterpolator;
        boolean desktopShow = true;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * With show true the window shows only while one of these activities is in front; with
         * show false it hides while one of them is.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            filterShow = show;
            filterActivities.addAll(Arrays.asList(activities));
            return this;
        }

        /** Width as a share of the screen's width or height (Screen.WIDTH / HEIGHT). */
        public Builder setWidth(int screenType, float ratio) {
            width = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /** Left edge in pixels. */
        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        /** Top edge as a share of the screen's width or height. */
        public Builder setY(int screenType, float ratio) {
            y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** How long the slide to the edge takes, and its interpolator. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            slideDuration = duration;
            slideInterpolator = interpolator;
            return this;
        }

        /** Whether the window stays while the app is in the background. */
        public Builder setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        /** A tag can hold one window: destroy the old one before building another. */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("A FloatWindow with tag " + tag + " exists already");
            }
            windows.put(tag, new FloatWindowView(this));
        }

        private int screenSize(int screenType) {
            return screenType == Screen.WIDTH ? context.getResources().getDisplayMetrics().widthPixels
                    : context.getResources().getDisplayMetrics().heightPixels;
        }
    }
}
