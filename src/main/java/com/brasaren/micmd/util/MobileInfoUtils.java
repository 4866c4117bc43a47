package com.brasaren.micmd.util;

import android.content.Context;
import android.os.Build;

import com.brasaren.common.util.NetworkUtils;

public class MobileInfoUtils {

    /**
     * Returns the raw manufacturer string; AppUtil.upgrade lowercases it before matching.
     */
    public static String getMobileType() {
        return Build.MANUFACTURER;
    }

    /**
     * The phone's own IPv4 address on its current network.
     */
    public static String GetNetIp(Context context) {
        return NetworkUtils.getLocalIpAddress(context);
    }
}
