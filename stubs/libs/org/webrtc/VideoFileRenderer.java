/*
 * Stand-in for WebRTC's org.webrtc.VideoFileRenderer: a sink that would write frames to a file.
 * The app never makes one and only releases it; this holds the type and that call.
 */
package org.webrtc;

public class VideoFileRenderer {

    public void release() {
        // Holds no file and no frame, so there is nothing to free.
    }
}
