/*
 * Stand-in for WebRTC's org.webrtc.CameraEnumerator: lists the device's cameras and makes a
 * capturer for one of them.
 */
package org.webrtc;

public interface CameraEnumerator {

    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName,
                                       CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
