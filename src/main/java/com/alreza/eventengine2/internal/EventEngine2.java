/*
 * Singleton engine that bridges registrations into decoder configuration and decoder signals back
 * out to listeners. registerEventSequence wraps the events JSON and the timeout in a thrift
 * EventData under "EVENT2_eventData", and setPrioritySettings sends the priority JSON under two
 * keys. Incoming SyncEngineSignal messages are filtered by the running flag, turned into one
 * EventEngineEvent per listener and posted to the main thread. A sync signal restarts a stopped
 * engine.
 */
package com.alreza.eventengine2.internal;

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
import com.alreza.eventengine2.IEventEngine2;
import com.alreza.eventengine2.IEventEngine2Event;
import com.alreza.eventengine2.IEventEngine2Listener;
import com.alreza.eventengine2.IPriority;
import com.alreza.log.Logger;
import com.alreza.thrift.generated.EngineType;
import com.alreza.thrift.generated.EventData;
import com.alreza.thrift.generated.SyncEngineSignal;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EventEngine2 extends Engine implements IEventEngine2 {
	
	/**
	 * name of internal engine
	 */
	public static String name = "EVENT2";
	
	private static EventEngine2 instance = null;
	/**
	 * Starts true, so signals reach listeners before any start() call. Only start() or an incoming
	 * sync sets it again.
	 */
	private boolean mRunning = true;

	/**
	 * Tied to the main looper, so listener callbacks run on the main thread whatever thread calls
	 * processEventParams.
	 */
	private final Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());

	public static EventEngine2 getInstance()
	{
		if (instance == null)
		{
			instance = new EventEngine2();
		}
		return instance;
	}

	public void setEngineParameters(JSONObject engineParameters) {
		//nothing to set
	}

	/**
	 * Returns false only if building the parameter throws. Once configure has been called, the
	 * result is true whatever the decoder does with it. The timeout is passed on unchanged.
	 */
	public boolean registerEventSequence(long trackId, String events, int syncTimeoutSecs) {
		Map<String, IConfigurationParameter> config = new LinkedHashMap<>();

		try {
			EventData data = new EventData();
			
			data.setMediaStreamId(trackId);
			data.setEventJson(events);
			data.setSyncTimeoutSecs(syncTimeoutSecs);
			data.setEngineType(EngineType.EVENT2);
			
			IConfigurationParameter param = new ConfigurationParameter<ISThriftParams>("EVENT2_eventData", new ISThriftParams(data))
			{
			};
			
			config.put(param.getName(), param);
		}
		catch (Exception e) {
			Logger.warn("EventEngine2", "Could not parse JSON: " + e.getLocalizedMessage());
			return false;
		}

		// configure sits outside the try, so its exceptions propagate to the caller instead of
		// turning into false.
		DecoderPrivate.getInstance().configure(config);
		return true;
	}

	/**
	 * Same as the track-id overload, but it sets the audio-matching id. notifyEvent later uses
	 * that id to tell AudioMatch events from Codeword events.
	 */
	public boolean registerEventSequence(String audioMatchingId, String events, int syncTimeoutSecs) {
		Map<String, IConfigurationParameter> config = new LinkedHashMap<>();
		
		try {
            EventData data = new EventData();

			data.setMediaStreamAMId(audioMatchingId);
			data.setEventJson(events);
			data.setSyncTimeoutSecs(syncTimeoutSecs);
			data.setEngineType(EngineType.EVENT2);

            IConfigurationParameter param = new ConfigurationParameter<ISThriftParams>("EVENT2_eventData", new ISThriftParams(data))
            {
            };

            config.put(param.getName(), param);
        }
        catch (Exception e) {
            Logger.warn("EventEngine2", "Could not parse JSON: " + e.getLocalizedMessage());
            return false;
        }

		DecoderPrivate.getInstance().configure(config);
		return true;
	}

	@Override
	public void processEventParams(String sender, IProcessorEventParams eventParams) {
		// Any params that are not thrift, or that carry no SyncEngineSignal, are ignored.
		if (eventParams instanceof ISThriftParams) {
			Object obj = ((ISThriftParams) eventParams).returnMessageOfType(ThriftMsgType.SyncEngineSignal);

			if (obj != null && obj instanceof SyncEngineSignal) {
				SyncEngineSignal engineParams = (SyncEngineSignal)obj;

				//a sync restarts a stopped engine; other events are dropped while it is not running
				switch (engineParams.eventType) {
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

					// Other signal types skip the running check and reach listeners, but
					// notifyEvent builds no event for them, so nothing is posted.
					default:
						break;
				}

				//distribute the event to all interested listeners
				List<IEngineListener> listeners = getListeners();
				// Each matching listener gets its own event object; listeners of other interfaces
				// are skipped.
				for (IEngineListener listener : listeners) {
					if (listener instanceof IEventEngine2Listener) {
						notifyEvent(engineParams, (IEventEngine2Listener)listener);
					}
				}
			}
		}
	}


	/**
	 * The id is the audio-matching id when it is non-empty, otherwise the numeric stream id. For
	 * example, "" with stream 42 gives id "42" and type Codeword. The position adds the uptime
	 * elapsed since the signal was made: 10000 ms in the stream, with an original uptime of 500000
	 * and now 500250, gives 10250.
	 */
	void notifyEvent(SyncEngineSignal signal, IEventEngine2Listener listener) {
        String id = signal.getMediaStreamAMId().isEmpty() ? Long.toString(signal.getMediaStreamId()) : signal.getMediaStreamAMId();
        IEventEngine2Event.EventType eventType = signal.getMediaStreamAMId().isEmpty() ? IEventEngine2Event.EventType.Codeword : IEventEngine2Event.EventType.AudioMatch;

        long originalUptime = signal.getOriginalUpTime();
        long currentUptime = UpTime.getUptime();
        long delay = currentUptime - originalUptime;
        long timeInTrack = signal.getMillisecondsInMediaStream() + delay;
		final EventEngineEvent event;
        switch (signal.eventType) {
            case sync:
				// The timestamp is the wall-clock time of conversion, not the moment the signal
				// originated.
				event = new EventEngineEvent(id, eventType, timeInTrack, IEventEngine2Event.EventStatus.Sync, System.currentTimeMillis());
                break;
            case desync:
				event = new EventEngineEvent(id, eventType, timeInTrack, IEventEngine2Event.EventStatus.Desync, System.currentTimeMillis());
                break;
            case timedEvent:
				// Timed events take the timed-event constructor, whose argument order differs: the
				// event id comes first and the type fourth.
				event = new EventEngineEvent(signal.getEventId(), id, timeInTrack, eventType, System.currentTimeMillis());
                break;
			default:
				event = null;
				break;
        }

		if (null != event) {
			// Delivery happens later on the main thread. timeInTrack is fixed now and does not
			// include the posting delay.
			mainThreadHandler_.post(new Runnable() {
				public void run() {
					listener.onEventEngineEvent(event);
				}
			});
		}
	}

    /**
     * Returns a new, empty Priority, which is the only IPriority type setPrioritySettings accepts.
     */
    public IPriority prioritySettingsFactory() {
        return new Priority();
    }

    public void setPrioritySettings(IPriority prioritySettings) {
        // Other implementations and null are ignored silently. An empty Priority still serializes
        // to "[]", so it is sent.
        if (null != prioritySettings && prioritySettings instanceof Priority) {
            String jsonString = ((Priority) prioritySettings).jsonPriorities();
            if (null != jsonString && ! jsonString.isEmpty()) {
				Map<String, IConfigurationParameter> config = new LinkedHashMap<>();
				IConfigurationParameter param = new ConfigurationParameter<String>("alreza_DB_EventEngineSequences", jsonString)
				{
				};
				// The same JSON is configured under both keys in a single configure call.
				IConfigurationParameter param2 = new ConfigurationParameter<String>("alreza_EchoMod_EventEngineSequences", jsonString)
				{
				};
				config.put(param.getName(), param);
				config.put(param2.getName(), param2);
				DecoderPrivate.getInstance().configure(config);
			}
        }
    }
	
	@Override
	public void start() {
		mRunning = true;
	}

	@Override
	public void pause() {
		// Pause is the same as stop. A sync signal restarts the engine either way.
		stop();
	}

	@Override
	public void stop() {
		mRunning = false;
	}

	@Override
	public boolean isRunning() {
		return mRunning;
	}
	
	@Override
	public boolean isPaused() {
		// Reports paused whenever the engine is not running, including after stop().
		return !mRunning;
	}
}
