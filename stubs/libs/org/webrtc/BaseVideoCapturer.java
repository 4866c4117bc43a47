/*
 * Part of the WebRTC stand-in (org.webrtc): the state every stand-in capturer keeps (running or
 * not, the format asked for, disposed). Not a class of the real library.
 */
package org.webrtc;

abstract class BaseVideoCapturer implements VideoCapturer {

    private boolean capturing;
    private boolean disposed;
    int width;
    int height;
    int framerate;

    @Override
    public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper,
                                        android.content.Context applicationContext,
                                        CapturerObserver capturerObserver) {
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (disposed) {
            throw new IllegalStateException("capturer disposed");
        }
        changeCaptureFormat(width, height, framerate);
        capturing = true;
    }

    @Override
    public synchronized void stopCapture() throws InterruptedException {
        capturing = false;
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public synchronized void dispose() {
        capturing = false;
        disposed = true;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
