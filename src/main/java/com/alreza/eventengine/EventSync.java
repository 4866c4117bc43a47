package com.alreza.eventengine;

/**
 * The engine has synchronised with the track's timeline.
 */
public class EventSync extends Event {
    public EventSync(String value, long timestamp) {
        super(value, timestamp);
    }
}
