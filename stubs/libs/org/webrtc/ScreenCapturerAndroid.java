/*
 * Stand-in for WebRTC's org.webrtc.ScreenCapturerAndroid: a capturer of the screen, made from the
 * media projection permission result. It captures nothing, so it opens no projection and its
 * callback is never called.
 */
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid extends BaseVideoCapturer {

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData,
                                 MediaProjection.Callback mediaProjectionCallback) {
    }

    @Override
    public boolean isScreencast() {
        return true;
    }
}
