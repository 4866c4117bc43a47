/*
 * Ready state for a known track. On entry it reports the track, loads that track's events and, if
 * StateIdle captured a reverse-sync anchor before the track codeword arrived, syncs from it at
 * once and moves on to StateSynchronised. Codewords are then handled as in the other waiting
 * states.
 */
package com.alreza.eventengine.statemachine;

import com.alreza.CodewordEventParams;
import com.alreza.eventengine.EventTrack;

public class StateReady extends State
{
	private static StateReady instance = null;
	public static StateReady instance()
	{
		if (instance == null)
		{
			instance = new StateReady();
		}
		return instance;
	}

	@Override
	public void onEntry()
	{
		Machine.instance.onEventEngineEvent(new EventTrack(Long.toString(Machine.instance.currentTrackId), System.currentTimeMillis()));
		Machine.instance.prepareWithEventsForTrack(Machine.instance.currentTrackId);
		// The anchor is non-null only if a sync codeword preceded the track codeword within the
		// expiry window, which lets sync happen without waiting for the next one.
		if (Machine.instance.reverseSyncAnchor != null)
		{
			Machine.instance.syncWithAnchor(Machine.instance.reverseSyncAnchor);
			Machine.instance.changeState(StateSynchronised.instance());
		}
	}

	@Override
	public void onExit()
	{
		// Clearing on exit means an anchor is used for at most one track.
		Machine.instance.reverseSyncAnchor = null;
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
			if (codeword != Machine.instance.currentTrackId)
			{
				if (Machine.instance.codewordHasSequence(codeword))
				{
					Machine.instance.currentTrackId = codeword;
					// A new track is handled by targeting this same state with the updated
					// currentTrackId.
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
