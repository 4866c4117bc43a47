/*
 * Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper: the texture a capturer draws its frames
 * into, on a thread of its own. The stand-in capturers make no frames, so it holds nothing.
 */
package org.webrtc;

public class SurfaceTextureHelper {

    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
