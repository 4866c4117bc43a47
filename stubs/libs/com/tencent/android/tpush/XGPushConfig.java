/*
 * Stand-in for the XG push SDK's com.tencent.android.tpush.XGPushConfig: this device has no push
 * service, so it was never registered and has no token.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    /** Null: no push registration, so no token. */
    public static String getToken(Context context) {
        return null;
    }
}
