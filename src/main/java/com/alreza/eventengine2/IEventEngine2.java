/*
 * Public engine API: register event sequences by numeric track id or audio-matching id, and apply
 * priority settings built by its own factory.
 */
package com.alreza.eventengine2;

import com.alreza.IEngine;

public interface IEventEngine2 extends IEngine {
    boolean registerEventSequence(long trackId, String events, int syncTimeoutSecs);
    boolean registerEventSequence(String audioMatchingId, String events, int syncTimeoutSecs);
    IPriority prioritySettingsFactory();
    void setPrioritySettings(IPriority prioritySettings);
    @Override void start();
    @Override void pause();
    @Override void stop();
}
