package com.alreza.eventengine.internal;

/**
 * Ties a point of the track's timeline to the clock: the steady timestamp at which a sync codeword
 * was heard, and the time into the track that the codeword stands for.
 */
public class SyncAnchor {
    public final long timestamp;
    public final long syncTime;

    public SyncAnchor(long timestamp, long syncTime) {
        this.timestamp = timestamp;
        this.syncTime = syncTime;
    }
}
