/*
 * Base class for feature engines and the factory that hands them out under a licence token.
 * getEngineOfType maps a requested interface to its implementing class and reads that class's
 * static "name" by reflection. It asks the DecoderToken whether that name is licensed, then calls
 * the class's static getInstance and passes on authorisation and any engine parameters from the
 * token. Instances keep weak references to listeners under engineLock and running/paused flags
 * under stateLock; removing the last listener stops the engine.
 */
package com.alreza;

import com.alreza.analyticsengine.IAnalyticsEngine;
import com.alreza.analyticsengine.internal.AnalyticsEngine;
import com.alreza.audiomatchengine.IAudioMatchEngine;
import com.alreza.audiomatchengine.internal.AudioMatchEngine;
import com.alreza.contentengine.IContentEngine;
import com.alreza.contentengine.internal.ContentEngine;
import com.alreza.eventengine.IEventEngine;
import com.alreza.eventengine.internal.EventEngine;
import com.alreza.eventengine2.IEventEngine2;
import com.alreza.eventengine2.internal.EventEngine2;
import com.alreza.heartbeatengine.IHeartbeatEngine;
import com.alreza.heartbeatengine.internal.HeartbeatEngine;
import com.alreza.log.Logger;
import com.alreza.messaging.Messenger;
import com.alreza.pluginengine.IPluginEngine;
import com.alreza.pluginengine.internal.PluginEngine;
import com.alreza.triggerengine.ITriggerEngine;
import com.alreza.triggerengine.internal.TriggerEngine;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Engine implements IEngine
{
    /**
     * Tag for logging
     */
    private final static String TAG = "Engine";

    /**
     * The engine interface name that is overridden by subclasses
     */
    protected static String name = "ENGINE";

    /**
     * Map from engine interfaces to their implementing classes
     */
    private static HashMap<Class<? extends IEngine>, Class<? extends Engine>> engineMap = null;

    private static String tag = "Engine";

    /**
     * Returns the instance of the engine class implementing the specified interface.
     *
     * @param cls       A reference to the engine interface
     * @param hostToken The host application licence content
     * @return The engine instance, or null if no engine implements the interface
     * @throws UnlicensedEngineException Thrown if engine is not authorised by token or cannot be obtained
     */
    public static Engine getEngineOfType(Class<? extends IEngine> cls, DecoderToken hostToken) throws UnlicensedEngineException
    {
        Logger.debug(tag, "getEngineOfType entry");

        Engine engine = null;

        //If the engine map has not yet been instantiated then instantiate and populate it
        synchronized (Engine.class)
        {
            // The first caller builds the map of all eight interface-to-class entries under the
            // Engine.class lock; later callers find it non-null and skip this.
            if (engineMap == null)
            {
                engineMap = new HashMap<>(2);
                engineMap.put(ITriggerEngine.class, TriggerEngine.class);
                engineMap.put(IEventEngine.class, EventEngine.class);
                engineMap.put(IEventEngine2.class, EventEngine2.class);
                engineMap.put(IHeartbeatEngine.class,HeartbeatEngine.class);
                engineMap.put(IAnalyticsEngine.class, AnalyticsEngine.class);
                engineMap.put(IPluginEngine.class, PluginEngine.class);
                engineMap.put(IContentEngine.class, ContentEngine.class);
                engineMap.put(IAudioMatchEngine.class, AudioMatchEngine.class);
            }
        }

        //Get the real engine class that implements the requested interface
        Class<? extends Engine> engineClass = engineMap.get(cls);
        // An interface with no mapping returns null without consulting the token.
        if (engineClass != null)
        {
            boolean allowed = false;
            String engineName = null;

            //Get the engine name and check that it is not blocked by the current token
            try
            {
                // getDeclaredField finds only fields declared on engineClass itself, so each
                // engine class needs its own static name. A refusal throws
                // UnlicensedEngineException, which the catch below also catches, so callers always
                // see "Failed to get engine name"; a null hostToken ends the same way.
                Field nameField = engineClass.getDeclaredField("name");
                engineName = (String) nameField.get(null);
                allowed = hostToken.allowsEngine(engineName);
                if (!allowed)
                {
                    String message = "Requested engine '" + engineName + "' is not authorised by the current token";
                    Logger.error(tag, message);
                    throw new UnlicensedEngineException(message);
                }
            }
            catch (Exception ex)
            {
                String message = "Failed to get engine name";
                Logger.error(tag, message);
                Logger.exception(tag, ex);
                throw new UnlicensedEngineException(message);
            }

            //Instantiate the engine and set the engine specific parameters if present in the token
            try
            {
                // getInstance must be a static, no-argument method declared on the engine class.
                // authorise always receives true here because a refusal has already thrown, and
                // parameters are applied only when the token has an entry for this engine.
                Method getInstance = engineClass.getDeclaredMethod("getInstance");
                engine = (Engine)getInstance.invoke(null);
                JSONObject params = hostToken.parametersForEngine(engineName);
                engine.authorise(allowed);
                if (params != null)
                {
                    engine.setEngineParameters(params);
                }
            }
            catch (Exception ex)
            {
                String message = "Failed to instantiate engine" + (engineName != null ? " '" + engineName + "'" : "");
                Logger.error(TAG, message);
                Logger.exception(TAG, ex);
                throw new UnlicensedEngineException(message);
            }
        }

        return engine;
    }

    /**
     * Reads the static name of the runtime class, falling back to "ENGINE" after printing the
     * stack trace when that class declares none.
     */
    public String getName()
    {
        String engineName = "ENGINE";
        try
        {
            Class<?> engineClass = getClass();
            Field nameField = engineClass.getDeclaredField("name");
            engineName = (String)nameField.get(null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return engineName;
    }

    //Instance variables
    private Boolean _authorised = false;
    /**
     * Like isPaused, boxed and guarded by stateLock; _authorised above is set only through
     * authorise.
     */
    private Boolean isRunning = false;
    private Boolean isPaused = false;

    /**
     * Weak references do not keep listeners alive. Cleared references stay in the list until
     * unregisterAllListeners clears it, still count in unregisterListener's emptiness check, and
     * are skipped by getListeners.
     */
    protected ArrayList<WeakReference<IEngineListener>> listeners = new ArrayList<>();
    /**
     * Guards listeners; protected so subclasses can take the same lock.
     */
    protected Object engineLock = new Object();
    /**
     * Guards isRunning and isPaused. unregisterListener takes it after engineLock by calling stop,
     * so code holding stateLock must not then take engineLock.
     */
    private final Object stateLock = new Object();


    public boolean isAuthorised()
    {
        return _authorised;
    }

    public void authorise(boolean enable)
    {
        _authorised = enable;
    }

    /**
     * Identity comparison removes any existing entry before appending, so re-registering moves a
     * listener to the end of the list getListeners returns.
     */
    public void registerListener(IEngineListener listener)
    {
        // Removing first keeps at most one entry per listener.
        if (listener != null)
        {
            synchronized (engineLock)
            {
                for (int i = listeners.size() - 1; i >= 0; i--)
                {
                    if (listeners.get(i).get() == listener)
                    {
                        listeners.remove(i);
                    }
                }
                listeners.add(new WeakReference<IEngineListener>(listener));
            }
        }
    }

    public void unregisterListener(IEngineListener listener)
    {
        if (listener != null)
        {
            synchronized (engineLock)
            {
                // The scan keeps the last match, and only that one entry is removed;
                // registerListener keeps at most one per listener.
                WeakReference<IEngineListener> foundRef = null;
                for (WeakReference<IEngineListener> weakRef : listeners)
                {
                    if (weakRef.get() == listener)
                    {
                        foundRef = weakRef;
                    }
                }

                int i = (foundRef == null) ? -1 : listeners.indexOf(foundRef);
                if (i >= 0)
                {
                    listeners.remove(i);
                }

                // stop runs while engineLock is still held, so no other thread can register a
                // listener between the removal and the stop.
                if (listeners.isEmpty())
                {
                    stop();
                }
            }
        }
    }

    /**
     * Returns a strong snapshot of live listeners so callers can notify them outside engineLock;
     * changes made during notification are not reflected in it.
     */
    protected List<IEngineListener> getListeners()
    {
        List<IEngineListener> iListeners = new ArrayList<>();
        synchronized (engineLock)
        {
            for (WeakReference<IEngineListener> weakRef : listeners)
            {
                IEngineListener listener = weakRef.get();
                if (listener != null)
                {
                    iListeners.add(listener);
                }
            }
        }
        return iListeners;
    }

    public void unregisterAllListeners()
    {
        synchronized (engineLock)
        {
            listeners.clear();
        }

        // Unlike unregisterListener, stop runs after engineLock is released.
        stop();
    }

    /**
     * Hooks for subclasses to override; the base ignores parameters and events.
     */
    public void setEngineParameters(JSONObject parameters) {}

    public void processEventParams(String streamId, IProcessorEventParams eventParams) {}


    /**
     * Only a stopped engine is changed; calling start on a running, paused engine leaves it
     * paused.
     */
    @Override
    public void start()
    {
        synchronized (stateLock)
        {
            if (!isRunning())
            {
                setRunning(true);
                setPaused(false);
            }
        }
    }

    /**
     * Pausing a stopped engine writes false, which keeps paused true only while running.
     */
    @Override
    public void pause()
    {
        synchronized (stateLock)
        {
            setPaused(isRunning());
        }
    }

    @Override
    public void stop()
    {
        // stateLock is not held across both calls; setRunning(false) already clears paused, so the
        // second call repeats that.
        setRunning(false);
        setPaused(false);
    }

    @Override
    public boolean isRunning()
    {
        synchronized (stateLock)
        {
            return isRunning;
        }
    }

    @Override
    public boolean isPaused()
    {
        synchronized (stateLock)
        {
            return isPaused;
        }
    }

    private void setRunning(boolean running)
    {
        // Takes stateLock, which setPaused takes again. Stopping
        // always clears paused.
        synchronized (stateLock)
        {
            isRunning = running;
            if (!isRunning)
            {
                // Java monitors are reentrant, so setPaused taking stateLock again here does not
                // block.
                setPaused(false);
            }
        }
    }

    private void setPaused(boolean paused)
    {
        synchronized (stateLock)
        {
            isPaused = paused;
        }
    }

    /**
     * Ignored by the base class; subclasses that need a Messenger override it.
     */
    public void setMessenger(Messenger messenger) {}
}
