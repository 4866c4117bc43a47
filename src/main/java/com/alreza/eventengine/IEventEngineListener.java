package com.alreza.eventengine;

import com.alreza.IEngineListener;

public interface IEventEngineListener extends IEngineListener {
    /**
     * EventEngine posts this to the main looper, so it runs on the main thread.
     */
    void onEventEngineEvent(Event event);
}
