/*
 * Stand-in for WebRTC's org.webrtc.RtpSender: sends one local track, with its encoding
 * parameters. It keeps the parameters set; nothing is sent.
 */
package org.webrtc;

public class RtpSender {

    private final MediaStreamTrack track;
    private final PeerConnection owner;
    private RtpParameters parameters = new RtpParameters();

    RtpSender(MediaStreamTrack track, PeerConnection owner) {
        this.track = track;
        this.owner = owner;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public synchronized RtpParameters getParameters() {
        return parameters;
    }

    /** Fails (false) once the connection is closed. */
    public synchronized boolean setParameters(RtpParameters parameters) {
        if (owner.isClosed()) {
            return false;
        }
        this.parameters = parameters;
        return true;
    }
}
