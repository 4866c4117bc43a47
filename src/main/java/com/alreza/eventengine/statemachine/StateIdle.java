/*
 * Idle state. A sync codeword is stored as a reverse-sync anchor, pairing its steady timestamp
 * with its sync time, and is dropped again after 110% of one codeword duration. A codeword that
 * has a sequence becomes the current track and moves the machine to StateReady. Any other codeword
 * is ignored.
 */
package com.alreza.eventengine.statemachine;

import android.os.Handler;
import android.os.Message;

import com.alreza.CodewordEventParams;
import com.alreza.eventengine.internal.SyncAnchor;
import com.alreza.log.Logger;

public class StateIdle extends State
{
	private static String TAG = "EventEngineStateIdle";
	private static StateIdle instance = null;
	public static StateIdle instance()
	{
		if (instance == null)
		{
			instance = new StateIdle();
		}
		return instance;
	}

	@Override
	public void onEntry()
	{
		// Entering idle stops timing, so no track position is kept while no track is known.
		Machine.instance.stopTiming();
	}

	@Override
	public void onExit()
	{
		// Cancels the pending expiry so the timer cannot null an anchor that StateReady may now be
		// using.
		reverseSyncTimeoutHandler.removeMessages(0);
	}

	@Override
	public void onCodewordReceived(CodewordEventParams codewordParams)
	{
		if (Machine.instance.isSyncCodeword(codewordParams.mMsg))
		{
			Machine.instance.reverseSyncAnchor = new SyncAnchor(codewordParams.getSteadyTimeStamp(), Machine.instance.getCodewordSyncTime(codewordParams.mMsg));
			// Keep the anchor for a little longer (110%) than the duration of one codeword
			long reverseSyncAnchorTimeout = (11L * codewordParams.mCodewordDuration) / 10L;
			// Integer arithmetic truncates: a 2000 ms codeword gives 22000/10 = 2200 ms, and a 5
			// ms codeword gives 55/10 = 5 ms.
			Logger.debug(TAG, "Reverse sync anchor will be removed in " + reverseSyncAnchorTimeout + "ms");
			// Only one expiry may be pending, so a newer sync codeword restarts the window instead
			// of being cleared by the older timer.
			reverseSyncTimeoutHandler.removeMessages(0);
			reverseSyncTimeoutHandler.sendEmptyMessageDelayed(0, reverseSyncAnchorTimeout);
		}
		else if (Machine.instance.codewordHasSequence(codewordParams.mMsg))
		{
			Machine.instance.currentTrackId = codewordParams.mMsg;
			Machine.instance.changeState(StateReady.instance());
		}
	}

	/**
	 * Handler() binds to the looper of the thread that first builds this singleton, so the expiry
	 * runs on that thread.
	 */
	private Handler reverseSyncTimeoutHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Logger.debug(TAG, "Reverse synch anchor timed out, removing it");
			Machine.instance.reverseSyncAnchor = null;
		}
	};
}
