/*
 * Stand-in for WebRTC's org.webrtc.PeerConnection (the native library can't load on the JVM).
 * It carries no media, but runs the offer/answer steps: it writes SDP text with one section per
 * track kind, keeps the signalling state, gathers one host candidate per section from this
 * machine's addresses once the local description is set, reports each track the remote side
 * says it sends (a remote track that carries nothing), and reports ICE connected once both
 * descriptions are set and a remote candidate has come. Observers are called on the main thread,
 * after the call that caused them has returned.
 */
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PeerConnection {

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    /**
     * There are no provisional-answer states, unlike WebRTC's enum, which also has
     * HAVE_LOCAL_PRANSWER and HAVE_REMOTE_PRANSWER. nextState goes from an offer state straight to
     * STABLE for any description type other than OFFER.
     */
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    /** DISCONNECTED and FAILED are never reached: the stand-in has no transport to lose. */
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    /**
     * There are seven callbacks, fewer than WebRTC's Observer, which also declares
     * onIceConnectionReceivingChange, onAddStream, onRemoveStream and onDataChannel, among others.
     */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final Random RANDOM = new Random();

    /**
     * Callbacks go to the main looper, unlike WebRTC, which calls observers on its own signalling
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer observer;
    private final int networkIgnoreMask;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<String> remoteMids = new ArrayList<>();
    private final String ufrag = randomToken(4);
    private final String pwd = randomToken(24);
    private final long sessionId = Math.abs(RANDOM.nextLong());
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private IceGatheringState gatheringState = IceGatheringState.NEW;
    private int remoteCandidates;

    PeerConnection(Observer observer, int networkIgnoreMask) {
        this.observer = observer;
        this.networkIgnoreMask = networkIgnoreMask;
    }

    /** Adds a local track; later offers and answers send its kind. Null if closed or added already. */
    public synchronized RtpSender addTrack(MediaStreamTrack track) {
        // A closed connection or a repeated track gives null in this stub, unlike WebRTC, which
        // throws IllegalStateException when the native addTrack fails.
        if (signalingState == SignalingState.CLOSED) {
            return null;
        }
        for (RtpSender sender : senders) {
            if (sender.track() == track) {
                return null;
            }
        }
        RtpSender sender = new RtpSender(track, this);
        senders.add(sender);
        handler.post(observer::onRenegotiationNeeded);
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    synchronized boolean isClosed() {
        return signalingState == SignalingState.CLOSED;
    }

    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            handler.post(() -> sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed."));
            return;
        }
        List<String[]> sections = new ArrayList<>();
        for (String kind : new String[]{MediaStreamTrack.AUDIO_TRACK_KIND, MediaStreamTrack.VIDEO_TRACK_KIND}) {
            String key = "OfferToReceive" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            if (hasTrack(kind) || (constraints != null && constraints.isTrue(key))) {
                sections.add(new String[]{kind, String.valueOf(sections.size())});
            }
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, writeSdp(sections, "actpass"));
        handler.post(() -> sdpObserver.onCreateSuccess(offer));
    }

    /** Answers each section of the remote offer, in its order and with its mids. */
    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            handler.post(() -> sdpObserver.onCreateFailure("CreateAnswer needs a remote offer."));
            return;
        }
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER,
                writeSdp(readSections(remoteDescription.description), "active"));
        handler.post(() -> sdpObserver.onCreateSuccess(answer));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp, true);
        if (next == null) {
            handler.post(() -> sdpObserver.onSetFailure("Can't set a local " + describe(sdp) + " in state " + signalingState + "."));
            return;
        }
        localDescription = sdp;
        changeSignalingState(next);
        handler.post(sdpObserver::onSetSuccess);
        if (gatheringState == IceGatheringState.NEW) {
            gatherCandidates(readSections(sdp.description));
        }
        checkConnected();
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp, false);
        if (next == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
            handler.post(() -> sdpObserver.onSetFailure("Can't set a remote " + describe(sdp) + " in state " + signalingState + "."));
            return;
        }
        remoteDescription = sdp;
        changeSignalingState(next);
        handler.post(sdpObserver::onSetSuccess);
        for (String[] section : readSections(sdp.description)) {
            boolean sends = section[2].equals("sendrecv") || section[2].equals("sendonly");
            if (sends && !remoteMids.contains(section[1])) {
                remoteMids.add(section[1]);
                String id = "remote-" + section[0] + "-" + section[1];
                MediaStreamTrack track = MediaStreamTrack.VIDEO_TRACK_KIND.equals(section[0])
                        ? new VideoTrack(id) : new AudioTrack(id);
                handler.post(() -> observer.onAddTrack(new RtpReceiver(track), new MediaStream[0]));
            }
        }
        checkConnected();
    }

    /** Returns false while there is no remote description to match the candidate to. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
            return false;
        }
        remoteCandidates++;
        checkConnected();
        return true;
    }

    public synchronized boolean removeIceCandidates(IceCandidate[] candidates) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
            return false;
        }
        // The count drops by the array's length whatever candidates it holds, unlike WebRTC, which
        // removes only candidates it has been given.
        remoteCandidates = Math.max(0, remoteCandidates - candidates.length);
        return true;
    }

    /** Reports the connection's states and candidate counts in one report. */
    public synchronized boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        // This gives one made-up report of states and counts and ignores the track, unlike WebRTC,
        // which reports per transport, candidate and track and can limit the reports to the given
        // track.
        StatsReport report = new StatsReport("conn", "googPeerConnection", System.currentTimeMillis(),
                new StatsReport.Value[]{
                        new StatsReport.Value("signalingState", signalingState.name()),
                        new StatsReport.Value("iceConnectionState", iceState.name()),
                        new StatsReport.Value("iceGatheringState", gatheringState.name()),
                        new StatsReport.Value("remoteCandidates", String.valueOf(remoteCandidates))});
        handler.post(() -> statsObserver.onComplete(new StatsReport[]{report}));
        return true;
    }

    public synchronized void close() {
        if (signalingState == SignalingState.CLOSED) {
            return;
        }
        changeIceState(IceConnectionState.CLOSED);
        changeSignalingState(SignalingState.CLOSED);
    }

    public void dispose() {
        // This only closes, unlike WebRTC, whose dispose also disposes the senders and receivers
        // and frees the native connection.
        close();
    }

    private boolean hasTrack(String kind) {
        for (RtpSender sender : senders) {
            if (sender.track().kind().equals(kind)) {
                return true;
            }
        }
        return false;
    }

    /** The state after setting this description, or null if it can't be set now. */
    private SignalingState nextState(SessionDescription sdp, boolean local) {
        if (sdp == null || sdp.type == null) {
            return null;
        }
        boolean offer = sdp.type == SessionDescription.Type.OFFER;
        if (offer && signalingState == SignalingState.STABLE) {
            return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        }
        SignalingState waiting = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
        return !offer && signalingState == waiting ? SignalingState.STABLE : null;
    }

    private static String describe(SessionDescription sdp) {
        return sdp == null || sdp.type == null ? "description" : sdp.type.canonicalForm();
    }

    private void changeSignalingState(SignalingState state) {
        signalingState = state;
        handler.post(() -> observer.onSignalingChange(state));
    }

    private void changeIceState(IceConnectionState state) {
        iceState = state;
        handler.post(() -> observer.onIceConnectionChange(state));
    }

    private void changeGatheringState(IceGatheringState state) {
        gatheringState = state;
        handler.post(() -> observer.onIceGatheringChange(state));
    }

    private void checkConnected() {
        if (iceState == IceConnectionState.NEW && signalingState == SignalingState.STABLE
                && localDescription != null && remoteDescription != null && remoteCandidates > 0) {
            changeIceState(IceConnectionState.CHECKING);
            changeIceState(IceConnectionState.CONNECTED);
        }
    }

    /** One host candidate for each section and each address of this machine. */
    private void gatherCandidates(List<String[]> sections) {
        changeGatheringState(IceGatheringState.GATHERING);
        int foundation = 1;
        for (String address : hostAddresses()) {
            for (int i = 0; i < sections.size(); i++) {
                int port = 50000 + RANDOM.nextInt(10000);
                String line = "candidate:" + foundation + " 1 udp 2122260223 " + address + " " + port
                        + " typ host generation 0 ufrag " + ufrag;
                IceCandidate candidate = new IceCandidate(sections.get(i)[1], i, line);
                handler.post(() -> observer.onIceCandidate(candidate));
            }
            foundation++;
        }
        changeGatheringState(IceGatheringState.COMPLETE);
    }

    /** IPv4 addresses of the interfaces that are up, loopback ones unless the mask ignores them. */
    private List<String> hostAddresses() {
        List<String> addresses = new ArrayList<>();
        boolean skipLoopback = (networkIgnoreMask & PeerConnectionFactory.ADAPTER_TYPE_LOOPBACK) != 0;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || (skipLoopback && nif.isLoopback())) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interface list: no candidates.
        }
        return addresses;
    }

    /**
     * The media sections of an SDP text as {kind, mid, direction}; a section without a mid gets
     * its index, one without a direction sendrecv.
     */
    private static List<String[]> readSections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            String[] current = sections.isEmpty() ? null : sections.get(sections.size() - 1);
            if (line.startsWith("m=")) {
                String kind = line.substring(2).split(" ")[0];
                sections.add(new String[]{kind, String.valueOf(sections.size()), "sendrecv"});
            } else if (current != null && line.startsWith("a=mid:")) {
                current[1] = line.substring(6).trim();
            } else if (current != null && line.matches("a=(sendrecv|sendonly|recvonly|inactive)\\s*")) {
                current[2] = line.substring(2).trim();
            }
        }
        return sections;
    }

    private String writeSdp(List<String[]> sections, String setup) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (!sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (String[] section : sections) {
                sdp.append(' ').append(section[1]);
            }
            sdp.append("\r\n");
        }
        for (String[] section : sections) {
            boolean audio = MediaStreamTrack.AUDIO_TRACK_KIND.equals(section[0]);
            String payload = audio ? "111" : "96";
            sdp.append("m=").append(section[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(payload).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(section[1]).append("\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                    .append("a=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=setup:").append(setup).append("\r\n")
                    .append(hasTrack(section[0]) ? "a=sendrecv\r\n" : "a=recvonly\r\n")
                    .append("a=rtpmap:").append(payload).append(audio ? " opus/48000/2" : " VP8/90000").append("\r\n");
        }
        return sdp.toString();
    }

    private static String randomToken(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return token.toString();
    }
}
