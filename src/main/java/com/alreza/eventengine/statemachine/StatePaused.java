/*
 * Paused state, left only through codewords or stop. A sync codeword resyncs and goes to
 * StateSynchronised. A codeword for a different track goes to StateReady if it has a sequence,
 * otherwise to StateIdle. A repeat of the current track's codeword keeps the machine paused.
 */
package com.alreza.eventengine.statemachine;

import com.alreza.CodewordEventParams;
import com.alreza.log.Logger;

public class StatePaused extends State
{
	private static String TAG = "EventEngineStatePaused";
	private static StatePaused instance = null;
	public static StatePaused instance()
	{
		if (instance == null)
		{
			instance = new StatePaused();
		}
		return instance;
	}

	@Override
	public void onEntry()
	{
		Logger.debug(TAG, "onEntry()");
	}

	@Override
	public void onCodewordReceived(CodewordEventParams codewordParams)
	{
		long codeword = codewordParams.mMsg;

		if (Machine.instance.isSyncCodeword(codeword))
		{
			Machine.instance.syncWithCodeword(codeword, codewordParams.getSteadyTimeStamp());
			Machine.instance.changeState(StateSynchronised.instance());
		}
		else
		{
			// The current track's own codeword is not enough to resume; only a sync codeword does
			// that.
			if (codeword != Machine.instance.currentTrackId)
			{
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
}
