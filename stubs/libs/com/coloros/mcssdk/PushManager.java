/*
 * Stand-in for the OPPO push SDK's com.coloros.mcssdk.PushManager: this device has no OPPO push
 * service, so push is not supported and there is no registration id.
 */
package com.coloros.mcssdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Null: never registered. */
    public String getRegisterID() {
        return null;
    }
}
