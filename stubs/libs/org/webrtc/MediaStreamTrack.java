/*
 * Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a local audio or video track that can be
 * switched on and off. It carries no media.
 */
package org.webrtc;

public abstract class MediaStreamTrack {

    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String kind() {
        return kind;
    }

    /** Returns whether the state was set; a disposed track can't be. */
    public synchronized boolean setEnabled(boolean enable) {
        if (disposed) {
            return false;
        }
        enabled = enable;
        return true;
    }

    public synchronized void dispose() {
        disposed = true;
        enabled = false;
    }
}
