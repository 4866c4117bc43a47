package com.alreza.eventengine;

/**
 * No codeword of the track was heard within the sync timeout.
 */
public class EventDesync extends Event {
    public EventDesync(String value, long timestamp) {
        super(value, timestamp);
    }
}
