/*
 * Stand-in for WebRTC's org.webrtc.PeerConnectionFactory (the native library can't load on the
 * JVM): makes the stand-in peer connections and local tracks.
 */
package org.webrtc;

import java.util.List;

public class PeerConnectionFactory {

    /** Adapter type bit of loopback interfaces in Options.networkIgnoreMask. */
    static final int ADAPTER_TYPE_LOOPBACK = 1 << 4;

    public static class Options {
        /** Adapter types whose addresses give no candidate; 0 ignores none. */
        public int networkIgnoreMask;
    }

    private final Options options;
    private boolean disposed;

    public PeerConnectionFactory(Options options) {
        this.options = options != null ? options : new Options();
    }

    /**
     * The stand-in gathers host candidates only, so the STUN and TURN servers are not contacted.
     */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                               PeerConnection.Observer observer) {
        checkNotDisposed();
        return new PeerConnection(observer, options.networkIgnoreMask);
    }

    public AudioTrack createAudioTrack(String id) {
        checkNotDisposed();
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        checkNotDisposed();
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        checkNotDisposed();
        return new VideoTrack(id);
    }

    public void dispose() {
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
    }
}
