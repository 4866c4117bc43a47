package com.alreza.pluginengine;

import com.alreza.IEngineListener;
import com.alreza.IEventParamsObject;

import java.util.LinkedHashMap;

public interface IPluginEngineListener extends IEngineListener {
    /**
     * Called on the thread that delivered the event, with the entries in the order the plugin sent
     * them.
     */
    void onDataReceived(LinkedHashMap<String, IEventParamsObject> data);
}
