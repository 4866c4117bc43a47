/*
 * Singleton engine that passes dictionary event parameters on to each of its registered listeners.
 * Its lifecycle methods and parameter setter do nothing, it always reports running and never
 * paused, and the only work happens in processEventParams, which walks the inherited listener list
 * under the inherited lock.
 */
package com.alreza.pluginengine.internal;

import com.alreza.DictionaryEventParams;
import com.alreza.Engine;
import com.alreza.IEngineListener;
import com.alreza.IProcessorEventParams;
import com.alreza.pluginengine.IPluginEngine;
import com.alreza.pluginengine.IPluginEngineListener;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class PluginEngine extends Engine implements IPluginEngine {

    public static String name = "PLUGIN";

    private static PluginEngine instance = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PluginEngine getInstance()
    {
        if (instance == null) {
            instance = new PluginEngine();
        }

        return instance;
    }

    @Override
    public void setEngineParameters(JSONObject params) {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void processEventParams(String engineSender, IProcessorEventParams params) {

        // Any other parameter type is ignored and no listener is notified.
        if (params instanceof DictionaryEventParams) {
            DictionaryEventParams eventParams = (DictionaryEventParams) params;

            // Iterates under engineLock, inherited from Engine, so the walk is serialized with
            // other code that synchronizes on the same lock.
            synchronized (engineLock) {
                for (WeakReference<IEngineListener> obj : listeners) {
                    // Listeners must implement IPluginEngineListener for this cast to succeed; a
                    // referent that has already been collected yields null and is skipped.
                    IPluginEngineListener listener = (IPluginEngineListener) obj.get();
                    if (listener != null) {
                        listener.onDataReceived(eventParams.mParamsObjects);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRunning() { return true; }

    @Override
    public boolean isPaused() {
        return false;
    }
}
