package com.brasaren.common.util;

import android.util.Base64;

public class Base64Util {

    private Base64Util() {
    }

    /**
     * Base64 without line breaks, the form the server decodes; empty input gives "".
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
