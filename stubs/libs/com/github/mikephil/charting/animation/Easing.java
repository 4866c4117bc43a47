/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing: the easing the
 * chart animations take.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** Maps the animation's elapsed fraction to its progress. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
