/*
 * Stand-in for WebRTC's org.webrtc.Logging (the native library can't load on the JVM): debug
 * lines go to android.util.Log.
 */
package org.webrtc;

import android.util.Log;

public class Logging {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
