package com.alreza.eventengine2;

/**
 * Collects priority windows of track, start offset and duration, in insertion order.
 */
public interface IPriority {
    void add(int trackId, int secondsIntoTrack, int durationInSeconds);
}
