/*
 * Stand-in for WebRTC's org.webrtc.VideoCapturer: a video source that is started, stopped, given
 * another format and disposed. The stand-in capturers deliver no frames.
 */
package org.webrtc;

public interface VideoCapturer {

    void initialize(SurfaceTextureHelper surfaceTextureHelper, android.content.Context applicationContext,
                    CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    boolean isScreencast();
}
