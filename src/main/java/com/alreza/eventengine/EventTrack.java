package com.alreza.eventengine;

/**
 * A track codeword was heard; the value is the track id.
 */
public class EventTrack extends Event {
    public EventTrack(String value, long timestamp) {
        super(value, timestamp);
    }
}
