package com.alreza.eventengine.statemachine;

import android.os.Handler;
import android.os.Looper;

import com.alreza.Utilities.UpTime;
import com.alreza.eventengine.Event;
import com.alreza.eventengine.EventTimed;
import com.alreza.eventengine.internal.EventEngine;
import com.alreza.eventengine.internal.SyncAnchor;
import com.alreza.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event engine's state machine. It holds the current state, the sync codewords and the timed
 * events of each track, and reports timed events while synchronised. All calls come on the main
 * thread, where EventEngine posts them.
 */
public class Machine
{
	private static String TAG = "EventEngineMachine";

	/**
	 * Set by EventEngine when it is created.
	 */
	public static Machine instance = null;

	public long currentTrackId = -1;
	/**
	 * A sync codeword heard in StateIdle, before the track was known. StateReady syncs with it.
	 */
	public SyncAnchor reverseSyncAnchor = null;
	/**
	 * Time without a codeword of the track after which StateSynchronised reports a desync. Zero
	 * or less never desyncs.
	 */
	public long syncTimeoutMs = 0;

	/**
	 * One timed event of a track: its name, its time into the track and whether it has been
	 * reported (or passed) since the last reset.
	 */
	public static class TimedEvent implements Comparable<TimedEvent>
	{
		final String name;
		final long timeInTrack;
		boolean done = false;

		public TimedEvent(String name, long timeInTrack)
		{
			this.name = name;
			this.timeInTrack = timeInTrack;
		}

		@Override
		public int compareTo(TimedEvent another)
		{
			return (timeInTrack < another.timeInTrack) ? -1 : ((timeInTrack == another.timeInTrack) ? 0 : 1);
		}
	}

	private final EventEngine engine_;
	private final Handler timingHandler_ = new Handler(Looper.getMainLooper());
	private State currentState_ = null;
	private Map<Long, Long> syncTimes_ = new HashMap<Long, Long>();
	private Map<Long, List<TimedEvent>> sequences_ = new HashMap<Long, List<TimedEvent>>();
	private List<TimedEvent> trackEvents_ = new ArrayList<TimedEvent>();
	private SyncAnchor anchor_ = null;

	public Machine(EventEngine engine)
	{
		engine_ = engine;
	}

	/**
	 * Replaces the sync codewords (codeword to time into the track, in ms) and the timed events of
	 * each track, keyed by the track's codeword.
	 */
	public void setSequences(Map<Long, Long> syncTimes, Map<Long, List<TimedEvent>> sequences)
	{
		syncTimes_ = syncTimes;
		sequences_ = sequences;
	}

	/**
	 * StateIdle until the first change.
	 */
	public State currentState()
	{
		if (currentState_ == null)
		{
			currentState_ = StateIdle.instance();
		}
		return currentState_;
	}

	public void changeState(State state)
	{
		Logger.debug(TAG, "Changing state to " + state.getClass().getSimpleName());
		currentState().onExit();
		currentState_ = state;
		state.onEntry();
	}

	public boolean isSyncCodeword(long codeword)
	{
		return syncTimes_.containsKey(codeword);
	}

	public boolean codewordHasSequence(long codeword)
	{
		return sequences_.containsKey(codeword);
	}

	/**
	 * The time into the track, in ms, that a sync codeword stands for; 0 for any other codeword.
	 */
	public long getCodewordSyncTime(long codeword)
	{
		Long syncTime = syncTimes_.get(codeword);
		return (syncTime == null) ? 0 : syncTime;
	}

	public void syncWithCodeword(long codeword, long steadyTimeStamp)
	{
		syncWithAnchor(new SyncAnchor(steadyTimeStamp, getCodewordSyncTime(codeword)));
	}

	public void syncWithAnchor(SyncAnchor anchor)
	{
		anchor_ = anchor;
		scheduleEvents();
	}

	/**
	 * Takes a fresh copy of the track's events, sorted by time, and stops the timing of the last
	 * track.
	 */
	public void prepareWithEventsForTrack(long trackId)
	{
		stopTiming();
		trackEvents_ = new ArrayList<TimedEvent>();
		List<TimedEvent> events = sequences_.get(trackId);
		if (events != null)
		{
			for (TimedEvent event : events)
			{
				trackEvents_.add(new TimedEvent(event.name, event.timeInTrack));
			}
			Collections.sort(trackEvents_);
		}
	}

	/**
	 * Makes every event of the track due again. Those already behind the track's time are then
	 * passed over by the scheduling.
	 */
	public void resetEventFlags()
	{
		for (TimedEvent event : trackEvents_)
		{
			event.done = false;
		}
		scheduleEvents();
	}

	public void stopTiming()
	{
		timingHandler_.removeCallbacksAndMessages(null);
		anchor_ = null;
	}

	public void onEventEngineEvent(Event event)
	{
		Logger.debug(TAG, "Event " + event);
		engine_.notifyListeners(event);
	}

	/**
	 * Time into the track now: the anchor's sync time plus the time since the anchor's codeword.
	 */
	private long trackTimeNow()
	{
		return anchor_.syncTime + (UpTime.getUptime() - anchor_.timestamp);
	}

	private void scheduleEvents()
	{
		timingHandler_.removeCallbacksAndMessages(null);
		if (anchor_ == null)
		{
			return;
		}
		long now = trackTimeNow();
		for (final TimedEvent event : trackEvents_)
		{
			if (event.done)
			{
				continue;
			}
			if (event.timeInTrack < now)
			{
				// Already behind the track's time: it is not reported late.
				event.done = true;
				continue;
			}
			timingHandler_.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					fire(event);
				}
			}, event.timeInTrack - now);
		}
	}

	private void fire(TimedEvent event)
	{
		if (event.done || currentState() != StateSynchronised.instance())
		{
			return;
		}
		event.done = true;
		onEventEngineEvent(new EventTimed(event.name, System.currentTimeMillis()));
		for (TimedEvent other : trackEvents_)
		{
			if (!other.done)
			{
				return;
			}
		}
		changeState(StateSequenceEnded.instance());
	}
}
