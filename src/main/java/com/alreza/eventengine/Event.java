package com.alreza.eventengine;

/**
 * One event of the event engine: a value (the track id or the timed event's name, null where the
 * kind says all) and the wall-clock time it happened.
 */
public abstract class Event {
    private final String value_;
    private final long timestamp_;

    protected Event(String value, long timestamp) {
        value_ = value;
        timestamp_ = timestamp;
    }

    public String getValue() {
        return value_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value_ + ", " + timestamp_ + ")";
    }
}
