/*
 * Stand-in for WebRTC's org.webrtc.VideoSource: the source a capturer feeds and a video track
 * is made from. The stand-in capturers make no frames, so it holds none.
 */
package org.webrtc;

public class VideoSource {

    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void dispose() {
    }
}
