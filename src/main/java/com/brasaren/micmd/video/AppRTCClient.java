package com.brasaren.micmd.video;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import java.util.List;

/**
 * Signalling side of a call. Messages travel through the app's own server (REST and websocket),
 * so only the parameters that a call starts with are kept here.
 */
public interface AppRTCClient {

    /**
     * What a call starts with: the ICE servers, whether this side started the call, and the offer
     * and candidates already received, if any (both may be null).
     */
    class SignalingParameters {
        public final List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final SessionDescription offerSdp;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator,
                                   SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.offerSdp = offerSdp;
            this.iceCandidates = iceCandidates;
        }
    }
}
