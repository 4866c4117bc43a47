/*
 * Static helpers with a private constructor; isPad masks screenLayout down to its size category
 * and counts LARGE or XLARGE screens as pads, but not SMALL or NORMAL ones.
 */
package com.brasaren.common.util;

import android.content.Context;
import android.content.res.Configuration;

public class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isValidPhone(String pNumber) {
        return true;
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
