package com.alreza.eventengine;

import com.alreza.IEngine;

/**
 * Engine that follows a track through its codewords and reports the track, sync, desync,
 * interruption, timed events and the end of the sequence to IEventEngineListener. The tracks and
 * their events come with the engine's entry in the licence token.
 */
public interface IEventEngine extends IEngine {
}
