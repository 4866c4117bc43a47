/*
 * Stand-in for WebRTC's org.webrtc.AudioTrack: the local microphone track (no sound is taken).
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
