/*
 * Callback contract through which heartbeat sync, desync and timed events reach listeners.
 */
package com.alreza.heartbeatengine;

import com.alreza.IEngineListener;

public interface IHeartbeatEngineListener extends IEngineListener {
	public void onHeartbeatEngineEvent(IHeartbeatEvent event);	
}
