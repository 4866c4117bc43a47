package com.alreza.heartbeatengine;

import com.alreza.IEngine;

/**
 * Engine that matches registered event sequences in a media stream and reports sync, desync and
 * timed events to listeners.
 */
public interface IHeartbeatEngine extends IEngine {

	/**
	 * This function registers a sequence of events that you want to match in a stream. Returns true if it was possible to set it up.
	 * 
	 * @param mediastreamId this is the internal identifier to the media stream the events are related to
	 * @param eventJSON this is a JSON string that defines the events
	 * @param syncTimeoutSecs the sync timeout, in seconds
	 * @return true if function succeded
	 */
	public boolean registerEventSequence(long mediastreamId, String eventJSON, int syncTimeoutSecs);

}
