/*
 * Stand-in for WebRTC's org.webrtc.MediaStream: the streams a remote track belongs to, given with
 * PeerConnection.Observer.onAddTrack. The stand-in groups tracks in no stream, so it passes none.
 */
package org.webrtc;

public class MediaStream {

    private MediaStream() {
    }
}
