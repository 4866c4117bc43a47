/*
 * Immutable engine event with two constructors. The status constructor is for Sync and Desync and
 * derives the event name from the status. The timed constructor fixes the status to TimedEvent and
 * takes the name from the caller. The two differ in argument order.
 */
package com.alreza.eventengine2.internal;

import com.alreza.eventengine2.IEventEngine2Event;

class EventEngineEvent implements IEventEngine2Event {
    private final String id_;
    private final EventType type_;
    private final EventStatus status_;
    private final long timestamp_;
    private final long timeInTrack_;
    private final String event_;

    /* default */ EventEngineEvent(String id, EventType type, long timeInTrack, EventStatus status, long timestamp) {
        id_ = id;
        type_ = type;
        status_ = status;
        timestamp_ = timestamp;
        timeInTrack_ = timeInTrack;
        // Any other status, including TimedEvent passed to this constructor, yields
        // "UnexpectedEvent".
        switch (status_) {
            case Sync:
                event_ = "Sync";
                break;
            case Desync:
                event_ = "Desync";
                break;
            default:
                event_ = "UnexpectedEvent";
                break;
        }
    }

    /* default */ EventEngineEvent(String event, String id, long timeInTrack, EventType type, long timestamp) {
        id_ = id;
        type_ = type;
        // Status is always TimedEvent here, whatever the caller intends.
        status_ = EventStatus.TimedEvent;
        timestamp_ = timestamp;
        event_ = event;
        timeInTrack_ = timeInTrack;
    }

    public EventType getEventType() {
        return type_;
    }

    public EventStatus getEventStatus() {
        return status_;
    }

    public String getEvent() {
        return event_;
    }

    public String getId() {
        return id_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public long getTimeInTrack() {
        return timeInTrack_;
    }
}
