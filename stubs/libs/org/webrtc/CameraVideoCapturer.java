/*
 * Stand-in for WebRTC's org.webrtc.CameraVideoCapturer: a camera capturer that can switch to the
 * next camera.
 */
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    /**
     * Camera events. The stand-in opens no camera, so none is sent; callers pass null.
     */
    interface CameraEventsHandler {
    }

    /** Told the result of switchCamera. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    /** Moves to the next camera the enumerator lists; the handler may be null. */
    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
