package com.alreza.triggerengine;

import com.alreza.IEngine;

/**
 * Engine that reports each decoded codeword and audio match as a trigger. Listeners implement
 * ITriggerEngineListener.
 */
public interface ITriggerEngine extends IEngine {
}

/* eof */
