package com.alreza.eventengine;

/**
 * The last timed event of the track has been reported.
 */
public class EventSequenceEnd extends Event {
    public EventSequenceEnd(String value, long timestamp) {
        super(value, timestamp);
    }
}
