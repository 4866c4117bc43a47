/*
 * Runs the media side of a multi-party call: one factory, the shared local tracks, and one Peer
 * per remote user that observes both its connection and its stats, so every callback knows its
 * user id. createPeerConnectionFactory must come first. createPeerConnection then builds a user's
 * connection and makes the shared tracks on its first call; the answer and reconnect paths build
 * on it. Remote candidates wait until the remote description is set. closePeer marks a Peer as
 * closing, after which its callbacks are dropped. close() ends every connection and then disposes
 * the shared objects, the factory last.
 */
package com.brasaren.micmd.video;

import android.content.Context;
import android.util.Log;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Peer connections of one call, one per other participant, keyed by that participant's user id.
 * All of them send the same local audio track and the same camera track; each feeds its remote
 * video to the sinks it was created with. Offers, answers and candidates are handed to the
 * PeerConnectionEvents listener, which sends them through the server; what comes back is given to
 * setRemoteDescription and addRemoteIceCandidate with the sender's id.
 *
 * Calls come from the UI thread, and the library reports back on the UI thread too.
 */
public class PeerConnectionClient {

    private static final String TAG = "PCRTCClient";
    /**
     * Both ids are fixed, so every connection sends tracks under the same ids.
     */
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";
    /**
     * Fallback capture format when the parameters give 0 or less. For example, videoWidth 0
     * captures at 1280 wide.
     */
    private static final int HD_VIDEO_WIDTH = 1280;
    private static final int HD_VIDEO_HEIGHT = 720;
    private static final int DEFAULT_VIDEO_FPS = 30;
    /**
     * Converts kbps to the bps that RtpParameters expect: 800 kbps becomes 800000.
     */
    private static final int BPS_IN_KBPS = 1000;

    /**
     * Peer connection parameters, as CallActivity reads them from its intent.
     */
    public static class PeerConnectionParameters {
        /**
         * Decides whether video is requested in offers and answers, whether a camera track is
         * made, and whether changeCaptureFormat acts.
         */
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        /**
         * Values of 0 or less fall back to 1280x720 at 30 fps in createLocalTracks.
         */
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        /**
         * Kbps; 0 leaves the encoder's own limit.
         */
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean saveInputAudioToFile;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        public final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                        int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                                        String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean saveInputAudioToFile,
                                        boolean useOpenSLES, boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                        boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                        DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.saveInputAudioToFile = saveInputAudioToFile;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /**
     * Data channel settings from the intent; the call itself sends no data-channel messages.
     */
    public static class DataChannelParameters {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits,
                                     String protocol, boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    /**
     * Peer connection events, each with the user id of the connection it concerns.
     */
    public interface PeerConnectionEvents {
        /**
         * The local offer or answer is set and must be sent to the user.
         */
        void onLocalDescription(SessionDescription sdp, String userId);

        /**
         * A local candidate gathered for this user's connection, to be sent to that user.
         */
        void onIceCandidate(IceCandidate candidate, String userId);

        void onIceCandidatesRemoved(IceCandidate[] candidates, String userId);

        /**
         * The three ICE calls follow the CONNECTED, DISCONNECTED and FAILED states of the user's
         * connection.
         */
        void onIceConnected(String userId);

        void onIceDisconnected(String userId);

        void onIceFailed(String userId);

        /**
         * The connection was closed by the library, not by this client.
         */
        void onPeerConnectionClosed(String userId);

        /**
         * Reports come from the timer started by enableStatsEvents, one set per period.
         */
        void onPeerConnectionStatsReady(StatsReport[] reports, String userId);

        /**
         * Sent when a connection cannot be made or an SDP step fails, unless the connection is
         * closing.
         */
        void onPeerConnectionError(String description, String userId);
    }

    private final PeerConnectionParameters peerConnectionParameters;
    private final PeerConnectionEvents events;
    private final Context appContext;
    private final EglBase eglBase;

    /**
     * Null until createPeerConnectionFactory and again after close(). createPeerConnection reports
     * an error while it is null.
     */
    private PeerConnectionFactory factory;
    /**
     * One entry per remote user. closePeer removes the entry before disposing the connection, so
     * later calls for that user only log.
     */
    private final Map<String, Peer> peers = new HashMap<>();
    /**
     * Filled on the first connection and then shared by every offer and answer.
     */
    private final MediaConstraints sdpMediaConstraints = new MediaConstraints();

    /**
     * The first capturer handed to createPeerConnection, or null until one is given.
     */
    private VideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSource videoSource;
    /**
     * Keeps stopVideoSource and startVideoSource from stopping or starting the capturer twice.
     */
    private boolean videoCapturerStopped;
    /**
     * The last capture format used, so a restart resumes with any changeCaptureFormat values.
     */
    private int videoWidth;
    private int videoHeight;
    private int videoFps;
    private AudioTrack localAudioTrack;
    private VideoTrack localVideoTrack;
    /**
     * Kept even without a track, so a track made later starts in the chosen state.
     */
    private boolean enableAudio = true;
    /**
     * Applied to the local track and to every remote video track, including those that arrive
     * later.
     */
    private boolean renderVideo = true;

    /**
     * The renderers are set up with the EGL context by the activity itself; the context and the
     * EGL base are kept here for the camera capture.
     */
    public PeerConnectionClient(Context appContext, EglBase eglBase,
                                PeerConnectionParameters peerConnectionParameters, PeerConnectionEvents events) {
        this.appContext = appContext;
        this.eglBase = eglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        // One factory per client. A second call throws, unless close() has set the field back to
        // null.
        if (factory != null) {
            throw new IllegalStateException("PeerConnectionFactory has already been constructed");
        }
        factory = new PeerConnectionFactory(options);
        Log.d(TAG, "Peer connection factory created.");
    }

    public void createPeerConnection(VideoSink localRender, List<VideoSink> remoteSinks,
                                     VideoCapturer videoCapturer, AppRTCClient.SignalingParameters signalingParameters,
                                     String userId) {
        // Without parameters nothing is built and no event is sent; only a log line records it.
        if (peerConnectionParameters == null) {
            Log.e(TAG, "Creating peer connection without parameters.");
            return;
        }
        if (factory == null) {
            events.onPeerConnectionError("PeerConnectionFactory is not created", userId);
            return;
        }
        // A connection that already exists for this user is replaced.
        closePeer(userId);
        // Constraints and local tracks come before the connection so the tracks can be added at
        // once.
        createMediaConstraints();
        createLocalTracks(localRender, videoCapturer);

        // The Peer is passed as the observer, so the library's callbacks reach a Peer that knows
        // its user.
        Peer peer = new Peer(userId, remoteSinks);
        peer.peerConnection = factory.createPeerConnection(signalingParameters.iceServers, peer);
        // A failed creation is reported, and the Peer is not stored.
        if (peer.peerConnection == null) {
            events.onPeerConnectionError("Failed to create the peer connection", userId);
            return;
        }
        peers.put(userId, peer);
        // Audio is always sent. Video is sent only once a camera track exists, which needs a video
        // call and a capturer.
        peer.peerConnection.addTrack(localAudioTrack);
        if (localVideoTrack != null) {
            peer.peerConnection.addTrack(localVideoTrack);
        }
        Log.d(TAG, "Peer connection created for " + userId);
    }

    /**
     * Creates the connection for a user whose offer came first, applies the offer and answers it.
     */
    public void createPeerConnection(VideoSink localRender, List<VideoSink> remoteSinks,
                                     VideoCapturer videoCapturer, AppRTCClient.SignalingParameters signalingParameters,
                                     String userId, SessionDescription sdp) {
        // The connection must exist before the remote description is set. Only an offer is
        // answered; an answer is just applied.
        createPeerConnection(localRender, remoteSinks, videoCapturer, signalingParameters, userId);
        setRemoteDescription(sdp, userId);
        if (sdp.type == SessionDescription.Type.OFFER) {
            createAnswer(userId);
        }
    }

    /**
     * Builds a new connection to the user in place of the lost one and offers it.
     */
    public void createPeerConnectionforReconnect(VideoSink localRender, List<VideoSink> remoteSinks,
                                                 VideoCapturer videoCapturer,
                                                 AppRTCClient.SignalingParameters signalingParameters, String userId) {
        // Replaces any existing connection to the user through createPeerConnection, then offers,
        // so this side leads the new negotiation.
        createPeerConnection(localRender, remoteSinks, videoCapturer, signalingParameters, userId);
        createOffer(userId);
    }

    private void createMediaConstraints() {
        // A non-empty list means the constraints are already set. For example, the second user's
        // connection returns here.
        if (!sdpMediaConstraints.mandatory.isEmpty()) {
            return;
        }
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo", Boolean.toString(peerConnectionParameters.videoCallEnabled)));
    }

    /**
     * The local tracks are made once and shared by every connection; the first capturer given is
     * the one used.
     */
    private void createLocalTracks(VideoSink localRender, VideoCapturer capturer) {
        // The audio track is made once and picks up any mute chosen before it existed.
        if (localAudioTrack == null) {
            localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID);
            localAudioTrack.setEnabled(enableAudio);
        }
        // The video track is made only once, for a video call, and only when a capturer is given.
        // A later capturer is ignored.
        if (peerConnectionParameters.videoCallEnabled && localVideoTrack == null && capturer != null) {
            videoCapturer = capturer;
            // For example, parameters of 0x0 at 0 fps capture at 1280x720 and 30 fps.
            videoWidth = peerConnectionParameters.videoWidth > 0 ? peerConnectionParameters.videoWidth : HD_VIDEO_WIDTH;
            videoHeight = peerConnectionParameters.videoHeight > 0 ? peerConnectionParameters.videoHeight : HD_VIDEO_HEIGHT;
            videoFps = peerConnectionParameters.videoFps > 0 ? peerConnectionParameters.videoFps : DEFAULT_VIDEO_FPS;
            // Capture runs on its own thread, sharing the EGL context that the activity's
            // renderers use.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            videoSource = factory.createVideoSource(videoCapturer.isScreencast());
            // The source's observer links the capturer's frames to the source that the track
            // reads.
            videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
            videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
            videoCapturerStopped = false;

            localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
            localVideoTrack.setEnabled(renderVideo);
            // The own preview goes only to the sink given on this first call.
            localVideoTrack.addSink(localRender);
        }
    }

    /**
     * The offer goes to localSdpObserver, which sets it as the local description and then hands it
     * to onLocalDescription.
     */
    public void createOffer(String userId) {
        Peer peer = peers.get(userId);
        if (peer == null) {
            Log.w(TAG, "createOffer: no peer connection for " + userId);
            return;
        }
        peer.peerConnection.createOffer(peer.localSdpObserver, sdpMediaConstraints);
    }

    public void createAnswer(String userId) {
        Peer peer = peers.get(userId);
        if (peer == null) {
            Log.w(TAG, "createAnswer: no peer connection for " + userId);
            return;
        }
        // An answer needs the user's offer set first. The createPeerConnection variant taking an
        // sdp keeps that order.
        peer.peerConnection.createAnswer(peer.localSdpObserver, sdpMediaConstraints);
    }

    public void setRemoteDescription(SessionDescription sdp, String userId) {
        Peer peer = peers.get(userId);
        if (peer == null) {
            Log.w(TAG, "setRemoteDescription: no peer connection for " + userId);
            return;
        }
        // On success, remoteSdpObserver adds the candidates queued until then.
        peer.peerConnection.setRemoteDescription(peer.remoteSdpObserver, sdp);
    }

    /**
     * Candidates that come before the remote description are kept until it is set.
     */
    public void addRemoteIceCandidate(IceCandidate candidate, String userId) {
        Peer peer = peers.get(userId);
        if (peer == null) {
            Log.w(TAG, "addRemoteIceCandidate: no peer connection for " + userId);
            return;
        }
        // The queue is non-null until the remote description is set. After drainCandidates sets it
        // to null, candidates are added directly.
        if (peer.queuedRemoteCandidates != null) {
            peer.queuedRemoteCandidates.add(candidate);
        } else {
            peer.peerConnection.addIceCandidate(candidate);
        }
    }

    /**
     * Null candidates mean the user has left the call: its connection is closed.
     */
    public void removeRemoteIceCandidates(IceCandidate[] candidates, String userId) {
        // The user's connection is closed, and no removal is passed on.
        if (candidates == null) {
            closePeer(userId);
            return;
        }
        Peer peer = peers.get(userId);
        if (peer == null) {
            return;
        }
        // Queued candidates are added first, so the removal applies to them too.
        drainCandidates(peer);
        // Removal needs the remote description to be set.
        peer.peerConnection.removeIceCandidates(candidates);
    }

    public void setAudioEnabled(boolean enable) {
        // The state is stored even with no track yet, so createLocalTracks applies it later.
        enableAudio = enable;
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enableAudio);
        }
    }

    /**
     * Switches the own video track and every remote video track on or off.
     */
    public void setVideoEnabled(boolean enable) {
        // Hiding video also blanks the remote tracks, not only the own camera.
        renderVideo = enable;
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(renderVideo);
        }
        for (Peer peer : peers.values()) {
            if (peer.remoteVideoTrack != null) {
                peer.remoteVideoTrack.setEnabled(renderVideo);
            }
        }
    }

    public void stopVideoSource() {
        // An interrupted stop restores the thread's interrupt flag and still counts as stopped, so
        // a later start can run.
        if (videoCapturer != null && !videoCapturerStopped) {
            Log.d(TAG, "Stop video source.");
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            videoCapturerStopped = true;
        }
    }

    public void startVideoSource() {
        // Restarts with the last format, which may come from changeCaptureFormat.
        if (videoCapturer != null && videoCapturerStopped) {
            Log.d(TAG, "Restart video source.");
            videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
            videoCapturerStopped = false;
        }
    }

    public void switchCamera() {
        // Only a camera capturer can switch cameras; any other capturer is logged and left as it
        // is.
        if (videoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) videoCapturer).switchCamera(null);
        } else {
            Log.d(TAG, "Will not switch camera, video caputurer is not a camera");
        }
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        // Without a capturer or a video call, the format is neither changed nor remembered.
        if (videoCapturer == null || !peerConnectionParameters.videoCallEnabled) {
            return;
        }
        // Remembered so startVideoSource restarts in the new format.
        videoWidth = width;
        videoHeight = height;
        videoFps = framerate;
        videoCapturer.changeCaptureFormat(width, height, framerate);
    }

    /**
     * Caps the video this side sends to the user; null removes the cap.
     */
    public void setVideoMaxBitrate(Integer maxBitrateKbps, String userId) {
        Peer peer = peers.get(userId);
        if (peer == null) {
            Log.w(TAG, "setVideoMaxBitrate: no peer connection for " + userId);
            return;
        }
        // Only senders carrying a video track are changed; audio senders keep their settings.
        for (RtpSender sender : peer.peerConnection.getSenders()) {
            if (sender.track() != null && MediaStreamTrack.VIDEO_TRACK_KIND.equals(sender.track().kind())) {
                RtpParameters parameters = sender.getParameters();
                for (RtpParameters.Encoding encoding : parameters.encodings) {
                    // For example, 800 kbps sets 800000 bps on every encoding, and null removes
                    // the cap.
                    encoding.maxBitrateBps = maxBitrateKbps == null ? null : BPS_IN_KBPS * maxBitrateKbps;
                }
                // A refused change is logged, and the loop goes on to the next sender.
                if (!sender.setParameters(parameters)) {
                    Log.e(TAG, "RtpSender.setParameters failed.");
                }
                Log.d(TAG, "Configured max video bitrate to: " + maxBitrateKbps);
            }
        }
    }

    /**
     * Turns the user's periodic statistics on or off; each report set goes to
     * onPeerConnectionStatsReady.
     */
    public void enableStatsEvents(boolean enable, int periodMs, String userId) {
        // An unknown user is ignored without a log line.
        final Peer peer = peers.get(userId);
        if (peer == null) {
            return;
        }
        // Any running timer is cancelled first, so a user has at most one.
        if (peer.statsTimer != null) {
            peer.statsTimer.cancel();
            peer.statsTimer = null;
        }
        if (enable) {
            peer.statsTimer = new Timer();
            // Runs on the Timer's own thread, first at once and then every periodMs.
            peer.statsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // closePeer sets closing under this same lock. getStats therefore either
                    // finishes before closing is set or sees closing and skips.
                    synchronized (peer) {
                        if (!peer.closing) {
                            // The Peer is the StatsObserver, so the reports arrive in its
                            // onComplete.
                            peer.peerConnection.getStats(peer, null);
                        }
                    }
                }
            }, 0, periodMs);
        }
    }

    /**
     * Closes every connection and releases the tracks, the capturer and the factory.
     */
    public void close() {
        // Iterates over a copy because closePeer removes entries from peers.
        for (String userId : new ArrayList<>(peers.keySet())) {
            closePeer(userId);
        }
        // Connections go first. Then the capturer is stopped and released, the objects it fed are
        // disposed, and the factory that made everything goes last.
        if (videoCapturer != null) {
            stopVideoSource();
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (localVideoTrack != null) {
            localVideoTrack.dispose();
            localVideoTrack = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (localAudioTrack != null) {
            localAudioTrack.dispose();
            localAudioTrack = null;
        }
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        Log.d(TAG, "Closing peer connection done.");
    }

    /**
     * Closes the user's connection. Its later callbacks are dropped, since closing it was this
     * side's own choice.
     */
    private void closePeer(String userId) {
        // Removed first, so calls for this user made while it closes find nothing.
        Peer peer = peers.remove(userId);
        if (peer == null) {
            return;
        }
        // Taken under the Peer's lock so that a stats run in progress finishes first; see
        // enableStatsEvents.
        synchronized (peer) {
            peer.closing = true;
        }
        if (peer.statsTimer != null) {
            peer.statsTimer.cancel();
        }
        // The CLOSED state this may bring is not reported, because closing is already true.
        peer.peerConnection.dispose();
    }

    private void drainCandidates(Peer peer) {
        // A null queue means it was already drained, so a second call does nothing.
        if (peer.queuedRemoteCandidates != null) {
            Log.d(TAG, "Add " + peer.queuedRemoteCandidates.size() + " remote candidates");
            for (IceCandidate candidate : peer.queuedRemoteCandidates) {
                peer.peerConnection.addIceCandidate(candidate);
            }
            // Null sends later candidates straight to the connection in addRemoteIceCandidate.
            peer.queuedRemoteCandidates = null;
        }
    }

    /**
     * One participant's connection, and the observer of everything the library reports about it.
     */
    private class Peer implements PeerConnection.Observer, StatsObserver {
        final String userId;
        final List<VideoSink> remoteSinks;
        /**
         * Set right after construction, because the library needs the observer before the
         * connection exists.
         */
        PeerConnection peerConnection;
        VideoTrack remoteVideoTrack;
        /**
         * Holds remote candidates until the remote description is set; null after that.
         */
        List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
        Timer statsTimer;
        /**
         * Set by closePeer. Every callback checks it so that a connection this side closed reports
         * nothing.
         */
        boolean closing;

        /**
         * Creating an offer or answer sets it as the local description; once set it is sent.
         */
        final SdpObserver localSdpObserver = new SdpObserver() {
            // Kept from creation until onSetSuccess, which gets no description of its own.
            private SessionDescription localSdp;

            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                if (closing) {
                    return;
                }
                localSdp = sdp;
                // Passing this same observer makes the set's result return to onSetSuccess below.
                peerConnection.setLocalDescription(this, sdp);
            }

            @Override
            public void onSetSuccess() {
                if (closing) {
                    return;
                }
                Log.d(TAG, "Local " + localSdp.type.canonicalForm() + " set for " + userId);
                events.onLocalDescription(localSdp, userId);
            }

            @Override
            public void onCreateFailure(String error) {
                // Failures go through reportError, which drops them once the connection is
                // closing.
                reportError("createSDP error: " + error);
            }

            @Override
            public void onSetFailure(String error) {
                reportError("setSDP error: " + error);
            }
        };

        /**
         * Once the remote description is set, the candidates kept until then are added.
         */
        final SdpObserver remoteSdpObserver = new SdpObserver() {
            // This observer is used only to set remote descriptions, so no creation result arrives
            // here.
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
            }

            @Override
            public void onSetSuccess() {
                if (closing) {
                    return;
                }
                Log.d(TAG, "Remote description set for " + userId);
                // Adds the candidates that arrived before the description and switches later ones
                // to direct adding.
                drainCandidates(Peer.this);
            }

            @Override
            public void onCreateFailure(String error) {
                reportError("createSDP error: " + error);
            }

            @Override
            public void onSetFailure(String error) {
                reportError("setSDP error: " + error);
            }
        };

        Peer(String userId, List<VideoSink> remoteSinks) {
            this.userId = userId;
            this.remoteSinks = remoteSinks;
        }

        /**
         * Sends nothing once closing, so a user's disposal does not look like a failure.
         */
        private void reportError(String description) {
            if (!closing) {
                Log.e(TAG, "Peerconnection error for " + userId + ": " + description);
                events.onPeerConnectionError(description, userId);
            }
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Log.d(TAG, "SignalingState for " + userId + ": " + newState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            Log.d(TAG, "IceConnectionState for " + userId + ": " + newState);
            if (closing) {
                return;
            }
            // Other states, such as NEW, CHECKING and COMPLETED, are only logged.
            switch (newState) {
                case CONNECTED:
                    events.onIceConnected(userId);
                    break;
                case DISCONNECTED:
                    events.onIceDisconnected(userId);
                    break;
                case FAILED:
                    events.onIceFailed(userId);
                    break;
                case CLOSED:
                    events.onPeerConnectionClosed(userId);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState for " + userId + ": " + newState);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Each local candidate is sent only to this connection's user.
            if (!closing) {
                events.onIceCandidate(candidate, userId);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            if (!closing) {
                events.onIceCandidatesRemoved(candidates, userId);
            }
        }

        @Override
        public void onRenegotiationNeeded() {
            // Offers are made when the call flow asks for them, not on this signal.
        }

        /**
         * The user's video track arrived: it is drawn into the sinks this connection was made with.
         */
        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            MediaStreamTrack track = receiver.track();
            // Audio tracks are skipped here; only video needs sinks.
            if (closing || !(track instanceof VideoTrack)) {
                return;
            }
            // Kept so setVideoEnabled can reach it. It starts in the current state, so video that
            // is already hidden stays hidden.
            remoteVideoTrack = (VideoTrack) track;
            remoteVideoTrack.setEnabled(renderVideo);
            for (VideoSink remoteSink : remoteSinks) {
                remoteVideoTrack.addSink(remoteSink);
            }
        }

        @Override
        public void onComplete(StatsReport[] reports) {
            // Stats that arrive after closing are dropped.
            if (!closing) {
                events.onPeerConnectionStatsReady(reports, userId);
            }
        }
    }
}
