/*
 * Immutable ITrigger value: the constructor stores five values and each getter returns one of them
 * unchanged. TriggerEngine builds these from codeword and audio-match detections and hands them to
 * listeners.
 */
package com.alreza.triggerengine.internal;

import com.alreza.triggerengine.ITrigger;

class Trigger implements ITrigger {

    private final TriggerEventType type_;

    private final String triggerId_;

    private final String name_;

    private final long offset_;

    /**
     * For codewords this is the event's system timestamp minus the codeword duration; for audio
     * matches it is the signal's own timestamp.
     */
    private final long timestamp_;

    Trigger(TriggerEventType type, String triggerId, String name, long offset, long timestamp) {
        type_ = type;
        triggerId_ = triggerId;
        name_ = name;
        offset_ = offset;
        timestamp_ = timestamp;
    }

    @Override
    public TriggerEventType getTriggerType() {
        return type_;
    }

    @Override
    public String getTriggerId() {
        return triggerId_;
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public long getOffset() {
        return offset_;
    }

    @Override
    public long getReferenceTimestamp() {
        return timestamp_;
    }
}

/* eof */
