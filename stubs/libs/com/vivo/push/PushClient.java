/*
 * Stand-in for the vivo push SDK's com.vivo.push.PushClient: this device has no vivo push
 * service, so push is not supported and there is no registration id.
 */
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    /** Null: never registered. */
    public String getRegId() {
        return null;
    }
}
