/*
 * Reached after a sequence ends. Its entry reports an EventSequenceEnd with a null id. Codewords
 * move it on the same way as in StatePaused: sync goes to StateSynchronised, a different track
 * goes to StateReady or StateIdle, and a repeat of the current track is ignored.
 */
package com.alreza.eventengine.statemachine;

import com.alreza.CodewordEventParams;
import com.alreza.eventengine.EventSequenceEnd;
import com.alreza.log.Logger;

public class StateSequenceEnded extends State
{
	private static String TAG = "EventEngineStateSequenceEnded";
	private static StateSequenceEnded instance = null;
	public static StateSequenceEnded instance()
	{
		if (instance == null)
		{
			instance = new StateSequenceEnded();
		}
		return instance;
	}

	@Override
	public void onEntry()
	{
		Logger.debug(TAG, "onEntry()");
		// The timestamp is wall-clock time at entry and the id is null, because no track is
		// attached to this event.
		Machine.instance.onEventEngineEvent(new EventSequenceEnd(null, System.currentTimeMillis()));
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
			// A repeat of the ended track does not restart it; only a sync codeword or a new track
			// moves the machine.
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
