/*
 * Read-only view of one heartbeat event: its kind, identifier, stream, stream position and
 * timestamps.
 */
package com.alreza.heartbeatengine;

import java.util.Date;

public interface IHeartbeatEvent {
	public enum HeartbeatEventType {
		Sync,
		Desync,
		TimedEvent
	}
	
	public HeartbeatEventType getEventType();
	public String getEvent();
	public long getStationId();
	public Date getDate();
	public long getTimeInYear();
	public long getMillisecondsSinceEpoch();
}
