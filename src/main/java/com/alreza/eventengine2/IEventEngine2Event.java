package com.alreza.eventengine2;

/**
 * Read-only engine event. For timed events, getEvent returns the event id, and getTimeInTrack is
 * the estimated position in milliseconds.
 */
public interface IEventEngine2Event {
    EventType getEventType();
    EventStatus getEventStatus();
    String getEvent();
    String getId();
    long getTimestamp();
    long getTimeInTrack();

    public enum EventType {
        AudioMatch,
        Codeword
    }
    public enum EventStatus {
        Sync,
        Desync,
        TimedEvent
    }
}
