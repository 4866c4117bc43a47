package com.alreza.eventengine2;

import com.alreza.IEngineListener;

/**
 * EventEngine2 posts these callbacks through a main-looper handler.
 */
public interface IEventEngine2Listener extends IEngineListener {
    void onEventEngineEvent(IEventEngine2Event event);
}
