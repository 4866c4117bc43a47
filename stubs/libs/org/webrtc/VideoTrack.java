/*
 * Stand-in for WebRTC's org.webrtc.VideoTrack: the local video track and the sinks it would feed.
 * The stand-in capturers make no frames, so the sinks are kept and never called.
 */
package org.webrtc;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VideoTrack extends MediaStreamTrack {

    private final Set<VideoSink> sinks = new CopyOnWriteArraySet<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
