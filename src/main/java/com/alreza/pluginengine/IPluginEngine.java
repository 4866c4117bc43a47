package com.alreza.pluginengine;

import com.alreza.IEngine;

/**
 * Engine that passes the dictionaries sent by native plugins on to IPluginEngineListener.
 */
public interface IPluginEngine extends IEngine {
}
