/*
 * Passes event-sequence registrations to the decoder as configuration and relays its
 * SyncEngineSignal messages to heartbeat listeners on the Android main thread.
 * registerEventSequence wraps the stream id, JSON and timeout in a Thrift EventData for the
 * decoder's configure call. processEventParams updates the running flag from each signal, then
 * calls notifyEvent once per heartbeat listener. notifyEvent builds a HeartbeatEvent and posts the
 * callback. One lazily created instance holds the running flag.
 */
package com.alreza.heartbeatengine.internal;

import android.os.Handler;
import android.os.Looper;

import com.alreza.ConfigurationParameter;
import com.alreza.DecoderPrivate;
import com.alreza.Engine;
import com.alreza.IConfigurationParameter;
import com.alreza.IEngineListener;
import com.alreza.IProcessorEventParams;
import com.alreza.ISThriftParams;
import com.alreza.Utilities.UpTime;
import com.alreza.heartbeatengine.IHeartbeatEngine;
import com.alreza.heartbeatengine.IHeartbeatEngineListener;
import com.alreza.heartbeatengine.IHeartbeatEvent;
import com.alreza.log.Logger;
import com.alreza.thrift.generated.EngineType;
import com.alreza.thrift.generated.EventData;
import com.alreza.thrift.generated.SyncEngineSignal;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HeartbeatEngine extends Engine implements IHeartbeatEngine {

	public static String TAG = "HeartbeatEngine";
	public static String name = "HEARTBEAT";
	
	private static HeartbeatEngine instance = null;
    /**
     * Bound to the main looper, so callbacks posted in notifyEvent run on the UI thread whatever
     * thread delivered the signal.
     */
    private final Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());

    /**
     * Starts true, so signals are relayed before any start call.
     */
    private boolean mRunning = true;

	public static HeartbeatEngine getInstance() {
        if (instance == null)
            instance = new HeartbeatEngine();
        
        return instance;
    }
	
	/**
	 * Returns false only when building the configuration parameter throws; otherwise it configures
	 * the decoder and returns true.
	 */
	public boolean registerEventSequence(long mediastreamId, String eventJSON, int syncTimeoutSecs) {
        Map<String, IConfigurationParameter> configuration = new LinkedHashMap<String, IConfigurationParameter>();

		try {
			EventData evData = new EventData();
			evData.setMediaStreamId(mediastreamId);
			evData.setEventJson(eventJSON);
			evData.setSyncTimeoutSecs(syncTimeoutSecs);
			evData.setEngineType(EngineType.HEARTBEAT);
			IConfigurationParameter param = new ConfigurationParameter<ISThriftParams>("HEARTBEAT_eventData", new ISThriftParams(evData)) {};
			configuration.put(param.getName(), param);
			
		} catch (Exception e) {
			Logger.debug(TAG, "Could not parse JSON: " + e.getLocalizedMessage());
			return false;
		}

		// Outside the try, so an exception from configure reaches the caller instead of becoming
		// false.
		DecoderPrivate.getInstance().configure(configuration);
		
		return true;
	}

	/**
	 * Params that are not ISThriftParams are ignored without logging; null params and messages
	 * without a SyncEngineSignal are logged and dropped.
	 */
	@Override
	public void processEventParams(String identifier,
			IProcessorEventParams params) {
		if (params == null) {
			Logger.warn(TAG, "EventParams received was null, sent by " + identifier.toString());
			return;
		}

		if (params instanceof ISThriftParams) {
			Object obj = ((ISThriftParams)params).returnMessageOfType(ThriftMsgType.SyncEngineSignal);
			if (obj != null && obj instanceof SyncEngineSignal) {
				SyncEngineSignal engineParams = (SyncEngineSignal)obj;
				// A sync restarts a stopped engine and is always relayed; desync and timed events
				// are dropped while stopped, so after stop or pause only a sync resumes delivery.
				switch (engineParams.getEventType()) {
				case sync:
					if (!isRunning()) {
						start();
					}
					break;
				case desync:
					if (!isRunning()) {
						return;
					}
					break;
				case timedEvent:
					if (!isRunning()) {
						return;
					}
					break;
				}
				
				List<IEngineListener> listeners = getListeners();			
				for(IEngineListener listener : listeners) {
					if (listener instanceof IHeartbeatEngineListener) {
						notifyEvent(engineParams, (IHeartbeatEngineListener)listener);
					}
				}
			}
			else {
				Logger.warn(TAG, "Obj is not an heartbeat signal...");				
			}
		}
	}
	
	private void notifyEvent(SyncEngineSignal params, final IHeartbeatEngineListener listener) {
		final HeartbeatEvent event;

		String eventStr = params.getEventId();
		long originalUpTime = params.getOriginalUpTime();
		long currentUpTime = UpTime.getUptime();
		
		// Uptime elapsed since capture is added to both stream positions so they describe now:
		// captured at uptime 5000, read at 5300, a position of 10000 becomes 10300.
		long upTimeDiff = currentUpTime - originalUpTime;
		long millisecondsInMediaStream = params.getMillisecondsInMediaStream() + upTimeDiff;
		long millisecondsSinceEpochInMediaStream = params.getMillisecondsSinceEpochInMediaStream() + upTimeDiff;
		
		long mediaStreamId = params.getMediaStreamId();
		
		switch (params.getEventType()) {
		case sync: {
			// The event date is wall-clock time at notification, not at capture.
			event = new HeartbeatEvent(IHeartbeatEvent.HeartbeatEventType.Sync, eventStr, mediaStreamId, millisecondsInMediaStream, System.currentTimeMillis(), millisecondsSinceEpochInMediaStream);
		}
		break;
		case desync: {
			event = new HeartbeatEvent(IHeartbeatEvent.HeartbeatEventType.Desync, eventStr, mediaStreamId, millisecondsInMediaStream, System.currentTimeMillis(), millisecondsSinceEpochInMediaStream);
		}
		break;
		case timedEvent: {
			event = new HeartbeatEvent(IHeartbeatEvent.HeartbeatEventType.TimedEvent, eventStr, mediaStreamId, millisecondsInMediaStream, System.currentTimeMillis(), millisecondsSinceEpochInMediaStream);
		}
		break;
		default: {
			event = null;
		} break;
		}
		
		if (event != null) {
			// The callback runs later on the main thread, after processEventParams has returned;
			// the final event and listener are captured by the Runnable.
			mainThreadHandler_.post(new Runnable() {
				@Override
				public void run() {
					listener.onHeartbeatEngineEvent(event);					
				}
			});
		}
	}
	
	@Override
	public void start() {
		this.mRunning = true;
	}
	
	@Override
	public void pause() {
		// Pausing is treated as stopping
		stop();
	}
	
	@Override
	public void stop() {
		this.mRunning = false;
	}
	
	@Override
	public boolean isRunning() {
		return this.mRunning;
	}
	
	/**
	 * The inverse of the running flag, so a stopped engine also reports paused.
	 */
	@Override
	public boolean isPaused() {
		return !this.mRunning;
	}
}
