package com.alreza;

/**
 * Marker for the listeners of an engine. Each engine delivers to the sub-interfaces it knows, such
 * as ITriggerEngineListener, and skips the others.
 */
public interface IEngineListener {
}
