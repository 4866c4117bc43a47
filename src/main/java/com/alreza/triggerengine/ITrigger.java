/*
 * Describes one detected trigger: its kind, identifier, display name, offset and reference
 * timestamp.
 */
package com.alreza.triggerengine;

public interface ITrigger {
    enum TriggerEventType {Codeword, PartialCodeword, AudioMatch};

    String getTriggerId();

    TriggerEventType getTriggerType();

    String getName();

    long getOffset();

    long getReferenceTimestamp();

}

/* eof */
