package com.alreza.eventengine;

/**
 * A codeword of another track broke in while synchronised.
 */
public class EventInterrupted extends Event {
    public EventInterrupted(String value, long timestamp) {
        super(value, timestamp);
    }
}
