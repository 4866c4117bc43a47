/*
 * Synchronised state. Entry reports EventSync, resets event flags and arms a missed-codeword
 * timer. Each sync codeword resyncs and re-arms the timer, and the current track's codeword only
 * re-arms it. Any other codeword reports EventInterrupted and switches track or goes idle. If the
 * timer fires, EventDesync is reported and the machine returns to StateIdle.
 */
package com.alreza.eventengine.statemachine;

import android.os.Handler;
import android.os.Message;

import com.alreza.CodewordEventParams;
import com.alreza.eventengine.EventDesync;
import com.alreza.eventengine.EventInterrupted;
import com.alreza.eventengine.EventSync;
import com.alreza.log.Logger;

public class StateSynchronised extends State
{
	private static String TAG = "EventEngineStateSynchronised";
	private static StateSynchronised instance = null;
	public static StateSynchronised instance()
	{
		if (instance == null)
		{
			instance = new StateSynchronised();
		}
		return instance;
	}

	@Override
	public void onEntry()
	{
		Logger.debug(TAG, "onEntry()");
		Machine.instance.onEventEngineEvent(new EventSync(null, System.currentTimeMillis()));
		Machine.instance.resetEventFlags();
		resetMissedCodewordsTimer();
	}

	@Override
	public void onExit()
	{
		// Cancelling here stops a late timeout from reporting a desync and forcing Idle after the
		// machine has already left this state.
		timeoutHandler.removeMessages(0);
	}

	@Override
	public void onCodewordReceived(CodewordEventParams codewordParams)
	{
		long codeword = codewordParams.mMsg;

		if (Machine.instance.isSyncCodeword(codeword))
		{
			Machine.instance.syncWithCodeword(codeword, codewordParams.getSteadyTimeStamp());
			resetMissedCodewordsTimer();
		}
		else
		{
			if (codeword == Machine.instance.currentTrackId)
			{
				// A plain track codeword proves the signal is still present, but it does not move
				// the timing anchor.
				resetMissedCodewordsTimer();
			}
			else
			{
				// Interrupted is reported before the transition, for a track with or without a
				// sequence.
				Machine.instance.onEventEngineEvent(new EventInterrupted(null, System.currentTimeMillis()));
				
				if (Machine.instance.codewordHasSequence(codeword))
				{
					Machine.instance.currentTrackId = codeword;
					Machine.instance.changeState(StateReady.instance());
				}
				else
				{
					Machine.instance.changeState(StateIdle.instance());
				}
			}
		}
	}

	@Override
	public void onStop()
	{
		Machine.instance.changeState(StateIdle.instance());
	}

	@Override
	public void onPause()
	{
		Machine.instance.changeState(StatePaused.instance());
	}

	/**
	 * Clears any pending timeout before arming a new one, so there is only ever one. A
	 * syncTimeoutMs of 0 or less disables the timeout. With 5000 ms, five seconds without a sync
	 * or current-track codeword cause a desync.
	 */
	private void resetMissedCodewordsTimer()
	{
		timeoutHandler.removeMessages(0);
		if (Machine.instance.syncTimeoutMs > 0)
		{
			Logger.debug(TAG, "Resetting missed codewords timer to " + Machine.instance.syncTimeoutMs + " ms");
			timeoutHandler.sendEmptyMessageDelayed(0, Machine.instance.syncTimeoutMs);
		}
	}

	/**
	 * Bound to the looper of the thread that first builds this singleton, so the timeout callback
	 * runs on that thread.
	 */
	private Handler timeoutHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Machine.instance.onEventEngineEvent(new EventDesync(null, System.currentTimeMillis()));
			Machine.instance.changeState(StateIdle.instance());
		}
	};
}
