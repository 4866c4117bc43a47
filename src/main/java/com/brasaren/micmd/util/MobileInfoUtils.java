package com.brasaren.micmd.util;

import android.os.Build;

public class MobileInfoUtils {

    /**
     * Returns the raw manufacturer string; AppUtil.upgrade lowercases it before matching.
     */
    public static String getMobileType() {
        return Build.MANUFACTURER;
    }
}
