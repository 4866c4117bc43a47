package com.alreza.eventengine;

/**
 * A timed event of the track is due; the value is its name.
 */
public class EventTimed extends Event {
    public EventTimed(String value, long timestamp) {
        super(value, timestamp);
    }
}
