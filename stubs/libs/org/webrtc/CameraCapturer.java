/*
 * Part of the WebRTC stand-in (org.webrtc): the capturer the camera enumerators make. It keeps
 * which camera is in use and switches along the enumerator's list; it opens no camera and sends
 * no frame. Not a class of the real library.
 */
package org.webrtc;

import java.util.Arrays;

class CameraCapturer extends BaseVideoCapturer implements CameraVideoCapturer {

    private final CameraEnumerator enumerator;
    private String deviceName;

    CameraCapturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (handler != null) {
                handler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        synchronized (this) {
            int index = Arrays.asList(names).indexOf(deviceName);
            deviceName = names[(index + 1) % names.length];
        }
        if (handler != null) {
            handler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }
    }
}
