/*
 * Stand-in for WebRTC's org.webrtc.VideoFrame: the type that VideoSink.onFrame takes. The stand-in
 * WebRTC captures and decodes nothing, so no frame is ever made.
 */
package org.webrtc;

public class VideoFrame {

    private VideoFrame() {
    }
}
