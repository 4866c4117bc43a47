/*
 * Holds one heartbeat event as built by the engine and exposes it through the read-only event
 * interface. Sync and Desync events replace the supplied identifier with their type name, while
 * timed events keep the signal's event id.
 */
package com.alreza.heartbeatengine.internal;

import com.alreza.heartbeatengine.IHeartbeatEvent;

import java.util.Date;

class HeartbeatEvent implements IHeartbeatEvent {
	private final String eventId_;
	private final long stationId_;
	private final long timeInYear_;
	private final HeartbeatEventType type_;
	private final long timeStamp_;
	private long millisecondsSinceEpoch_;
	
	HeartbeatEvent(HeartbeatEventType type, String eventStr, long stationId, long timeInYear, long timeStamp, long millisecondsSinceEpoch) {
		stationId_ = stationId;
		timeInYear_ = timeInYear;
		type_ = type;
		timeStamp_ = timeStamp;
		millisecondsSinceEpoch_ = millisecondsSinceEpoch;
		// Because eventId_ is final, every branch must assign it; the default branch covers
		// TimedEvent.
		switch (type) {
        case Sync:
        {
        	eventId_ = "Sync";
        }
        break;
        case Desync:
        {
        	eventId_ = "Desync";
        }
        break;
        default:
        {
        	eventId_ = eventStr;
        }
        break;
		}
		
	}
	
	public HeartbeatEventType getEventType() { 
		return type_; 
	}

	public String getEvent() { 
		return eventId_;
	}
	
	public long getStationId() {
		return stationId_;
	}
	/**
	 * A new Date is made on each call from the stored millisecond timestamp.
	 */
	public Date getDate() {
		return new Date(timeStamp_);
	}
	public long getTimeInYear() {
		return timeInYear_;
	}

	public long getMillisecondsSinceEpoch() {
		return millisecondsSinceEpoch_;
	}
}
