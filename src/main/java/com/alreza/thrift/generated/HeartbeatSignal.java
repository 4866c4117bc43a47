/*
 * Holds one heartbeat record as a Thrift struct: an enum type, a station id, a string event id and
 * six long time values. It converts the record to and from Thrift protocols and Java
 * serialization. Presence is tracked two ways: the enum and the string count as set when non-null,
 * while the seven long fields each own a bit in __isset_bitfield that the setters, unsetters and
 * readers keep in step. read and write look up a scheme factory by the protocol's scheme class in
 * the static schemes map, and Java serialization reuses that path by wrapping the object stream in
 * the compact protocol. The _Fields enum maps wire ids and names to fields for the generic
 * accessors and the metadata map.
 */
package com.alreza.thrift.generated;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The struct takes part in Thrift's generic TBase handling, Java serialization, cloning and
 * ordering; each of these goes through the methods below rather than through default field
 * handling.
 */
public class HeartbeatSignal implements TBase<HeartbeatSignal, HeartbeatSignal._Fields>, Serializable, Cloneable,
		Comparable<HeartbeatSignal> {
	/**
	 * Struct descriptor handed to writeStructBegin by the standard scheme.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("HeartbeatSignal");

	/**
	 * Each descriptor pairs a field's name, wire type and id. Type 8 is Thrift's I32 and matches
	 * the readI32 in the standard reader, 10 is I64 and 11 is STRING. No field uses id 3, so a
	 * field with id 3 on the wire falls to the reader's skip branch.
	 */
	private static final TField SIGNAL_TYPE_FIELD_DESC = new TField("signalType", (byte) 8, (short) 1);
	private static final TField STATION_ID_FIELD_DESC = new TField("stationId", (byte) 10, (short) 2);
	private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", (byte) 11, (short) 4);
	private static final TField TIME_STAMP_FIELD_DESC = new TField("timeStamp", (byte) 10, (short) 5);
	private static final TField EVENT_SYSTEM_TIME_FIELD_DESC = new TField("eventSystemTime", (byte) 10, (short) 6);
	private static final TField EVENT_STEADY_TIME_FIELD_DESC = new TField("eventSteadyTime", (byte) 10, (short) 7);
	private static final TField TIME_IN_YEAR_FIELD_DESC = new TField("timeInYear", (byte) 10, (short) 8);
	private static final TField MILLISECONDS_SINCE_EPOCH_FIELD_DESC = new TField("millisecondsSinceEpoch", (byte) 10,
			(short) 9);
	private static final TField ORIGINAL_UP_TIME_FIELD_DESC = new TField("originalUpTime", (byte) 10, (short) 10);
	/**
	 * Keyed by the scheme class that a protocol reports through getScheme(). It is filled in the
	 * static block, and read and write get a fresh scheme from the matching factory on every call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
	/**
	 * Unmodifiable per-field metadata, built in the static block and registered with FieldMetaData
	 * under this class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	/**
	 * The fields are public and can be assigned directly. Doing so for a long field leaves its
	 * isset bit as it was; only the setters and the scheme readers turn the bits on.
	 */
	public HeartbeatSignalType signalType;
	public long stationId;
	public String eventId;
	public long timeStamp;
	public long eventSystemTime;
	public long eventSteadyTime;
	public long timeInYear;
	public long millisecondsSinceEpoch;
	public long originalUpTime;
	/**
	 * Bits 0 to 6 mark stationId, timeStamp, eventSystemTime, eventSteadyTime, timeInYear,
	 * millisecondsSinceEpoch and originalUpTime as set, in that order. signalType and eventId have
	 * no bit because null already means unset, so seven bits fit in the one byte.
	 */
	private byte __isset_bitfield = 0;

	/**
	 * Leaves every field at its Java default: null references, zero longs and no isset bits.
	 */
	public HeartbeatSignal() {
	}

	/**
	 * Sets every field and marks all seven long fields as set. The enum and the string count as
	 * set only if the references passed in are non-null.
	 */
	public HeartbeatSignal(HeartbeatSignalType signalType, long stationId, String eventId, long timeStamp,
			long eventSystemTime, long eventSteadyTime, long timeInYear, long millisecondsSinceEpoch,
			long originalUpTime) {
		// Runs the empty constructor first; the isset byte already starts at 0 from its
		// initializer, so only the bits set below end up on.
		this();
		this.signalType = signalType;
		this.stationId = stationId;
		setStationIdIsSet(true);
		this.eventId = eventId;
		this.timeStamp = timeStamp;
		setTimeStampIsSet(true);
		this.eventSystemTime = eventSystemTime;
		setEventSystemTimeIsSet(true);
		this.eventSteadyTime = eventSteadyTime;
		setEventSteadyTimeIsSet(true);
		this.timeInYear = timeInYear;
		setTimeInYearIsSet(true);
		this.millisecondsSinceEpoch = millisecondsSinceEpoch;
		setMillisecondsSinceEpochIsSet(true);
		this.originalUpTime = originalUpTime;
		setOriginalUpTimeIsSet(true);
	}

	/**
	 * Copies the isset byte first so the long fields keep the same presence as in other. The enum
	 * and string references are shared rather than cloned, and a String cannot change.
	 */
	public HeartbeatSignal(HeartbeatSignal other) {
		this.__isset_bitfield = other.__isset_bitfield;
		if (other.isSetSignalType()) {
			this.signalType = other.signalType;
		}

		this.stationId = other.stationId;
		if (other.isSetEventId()) {
			this.eventId = other.eventId;
		}

		this.timeStamp = other.timeStamp;
		this.eventSystemTime = other.eventSystemTime;
		this.eventSteadyTime = other.eventSteadyTime;
		this.timeInYear = other.timeInYear;
		this.millisecondsSinceEpoch = other.millisecondsSinceEpoch;
		this.originalUpTime = other.originalUpTime;
	}

	/**
	 * Goes through the copy constructor, so later assignments to the copy's fields do not reach
	 * this struct.
	 */
	public HeartbeatSignal deepCopy() {
		return new HeartbeatSignal(this);
	}

	/**
	 * Returns the struct to the state the no-arg constructor gives: null references, zero longs
	 * and every isset bit cleared.
	 */
	public void clear() {
		this.signalType = null;
		setStationIdIsSet(false);
		this.stationId = 0L;
		this.eventId = null;
		setTimeStampIsSet(false);
		this.timeStamp = 0L;
		setEventSystemTimeIsSet(false);
		this.eventSystemTime = 0L;
		setEventSteadyTimeIsSet(false);
		this.eventSteadyTime = 0L;
		setTimeInYearIsSet(false);
		this.timeInYear = 0L;
		setMillisecondsSinceEpochIsSet(false);
		this.millisecondsSinceEpoch = 0L;
		setOriginalUpTimeIsSet(false);
		this.originalUpTime = 0L;
	}

	public HeartbeatSignalType getSignalType() {
		return this.signalType;
	}

	/**
	 * Passing null here has the same effect as unsetSignalType, because presence of the enum is
	 * judged only by non-null.
	 */
	public HeartbeatSignal setSignalType(HeartbeatSignalType signalType) {
		this.signalType = signalType;
		return this;
	}

	public void unsetSignalType() {
		this.signalType = null;
	}

	public boolean isSetSignalType() {
		return this.signalType != null;
	}

	/**
	 * Passing true does nothing, since the enum counts as set whenever it is non-null; only false
	 * has an effect, and it clears the reference.
	 */
	public void setSignalTypeIsSet(boolean value) {
		if (!value)
			this.signalType = null;
	}

	public long getStationId() {
		return this.stationId;
	}

	public HeartbeatSignal setStationId(long stationId) {
		this.stationId = stationId;
		setStationIdIsSet(true);
		return this;
	}

	public void unsetStationId() {
		// EncodingUtils.clearBit returns a new byte with bit 0 off. The number in stationId is
		// kept, so getStationId still returns it after the unset.
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
	}

	public boolean isSetStationId() {
		return EncodingUtils.testBit(this.__isset_bitfield, 0);
	}

	public void setStationIdIsSet(boolean value) {
		// Example: starting from a zero bitfield, setTimeStampIsSet(true) sets bit 1 and gives 2,
		// and a following setStationIdIsSet(true) sets bit 0 and gives 3.
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
	}

	public String getEventId() {
		return this.eventId;
	}

	/**
	 * As with signalType, a null argument leaves the field unset.
	 */
	public HeartbeatSignal setEventId(String eventId) {
		this.eventId = eventId;
		return this;
	}

	public void unsetEventId() {
		this.eventId = null;
	}

	public boolean isSetEventId() {
		return this.eventId != null;
	}

	/**
	 * Same rule as for signalType: true changes nothing and false clears the string.
	 */
	public void setEventIdIsSet(boolean value) {
		if (!value)
			this.eventId = null;
	}

	public long getTimeStamp() {
		return this.timeStamp;
	}

	public HeartbeatSignal setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
		setTimeStampIsSet(true);
		return this;
	}

	public void unsetTimeStamp() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
	}

	public boolean isSetTimeStamp() {
		return EncodingUtils.testBit(this.__isset_bitfield, 1);
	}

	public void setTimeStampIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
	}

	public long getEventSystemTime() {
		return this.eventSystemTime;
	}

	public HeartbeatSignal setEventSystemTime(long eventSystemTime) {
		this.eventSystemTime = eventSystemTime;
		setEventSystemTimeIsSet(true);
		return this;
	}

	public void unsetEventSystemTime() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
	}

	public boolean isSetEventSystemTime() {
		return EncodingUtils.testBit(this.__isset_bitfield, 2);
	}

	public void setEventSystemTimeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
	}

	public long getEventSteadyTime() {
		return this.eventSteadyTime;
	}

	public HeartbeatSignal setEventSteadyTime(long eventSteadyTime) {
		this.eventSteadyTime = eventSteadyTime;
		setEventSteadyTimeIsSet(true);
		return this;
	}

	public void unsetEventSteadyTime() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
	}

	public boolean isSetEventSteadyTime() {
		return EncodingUtils.testBit(this.__isset_bitfield, 3);
	}

	public void setEventSteadyTimeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
	}

	public long getTimeInYear() {
		return this.timeInYear;
	}

	public HeartbeatSignal setTimeInYear(long timeInYear) {
		this.timeInYear = timeInYear;
		setTimeInYearIsSet(true);
		return this;
	}

	public void unsetTimeInYear() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 4);
	}

	public boolean isSetTimeInYear() {
		return EncodingUtils.testBit(this.__isset_bitfield, 4);
	}

	public void setTimeInYearIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, value);
	}

	public long getMillisecondsSinceEpoch() {
		return this.millisecondsSinceEpoch;
	}

	public HeartbeatSignal setMillisecondsSinceEpoch(long millisecondsSinceEpoch) {
		this.millisecondsSinceEpoch = millisecondsSinceEpoch;
		setMillisecondsSinceEpochIsSet(true);
		return this;
	}

	public void unsetMillisecondsSinceEpoch() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 5);
	}

	public boolean isSetMillisecondsSinceEpoch() {
		return EncodingUtils.testBit(this.__isset_bitfield, 5);
	}

	public void setMillisecondsSinceEpochIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5, value);
	}

	public long getOriginalUpTime() {
		return this.originalUpTime;
	}

	public HeartbeatSignal setOriginalUpTime(long originalUpTime) {
		this.originalUpTime = originalUpTime;
		setOriginalUpTimeIsSet(true);
		return this;
	}

	public void unsetOriginalUpTime() {
		this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 6);
	}

	public boolean isSetOriginalUpTime() {
		return EncodingUtils.testBit(this.__isset_bitfield, 6);
	}

	public void setOriginalUpTimeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 6, value);
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
	 * the field's boxed type, so a value of the wrong type throws ClassCastException. For the long
	 * fields, unsetting clears only the isset bit and keeps the stored number.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SIGNAL_TYPE:
			if (value == null)
				unsetSignalType();
			else {
				setSignalType((HeartbeatSignalType) value);
			}
			break;
		case STATION_ID:
			if (value == null)
				unsetStationId();
			else {
				setStationId(((Long) value).longValue());
			}
			break;
		case EVENT_ID:
			if (value == null)
				unsetEventId();
			else {
				setEventId((String) value);
			}
			break;
		case TIME_STAMP:
			if (value == null)
				unsetTimeStamp();
			else {
				setTimeStamp(((Long) value).longValue());
			}
			break;
		case EVENT_SYSTEM_TIME:
			if (value == null)
				unsetEventSystemTime();
			else {
				setEventSystemTime(((Long) value).longValue());
			}
			break;
		case EVENT_STEADY_TIME:
			if (value == null)
				unsetEventSteadyTime();
			else {
				setEventSteadyTime(((Long) value).longValue());
			}
			break;
		case TIME_IN_YEAR:
			if (value == null)
				unsetTimeInYear();
			else {
				setTimeInYear(((Long) value).longValue());
			}
			break;
		case MILLISECONDS_SINCE_EPOCH:
			if (value == null)
				unsetMillisecondsSinceEpoch();
			else {
				setMillisecondsSinceEpoch(((Long) value).longValue());
			}
			break;
		case ORIGINAL_UP_TIME:
			if (value == null)
				unsetOriginalUpTime();
			else
				setOriginalUpTime(((Long) value).longValue());
		}
	}

	/**
	 * Boxes the long fields with Long.valueOf and returns them whether or not their bit is set, so
	 * callers that care about presence should ask isSet first. A null field makes the switch throw
	 * NullPointerException.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SIGNAL_TYPE:
			return getSignalType();
		case STATION_ID:
			return Long.valueOf(getStationId());
		case EVENT_ID:
			return getEventId();
		case TIME_STAMP:
			return Long.valueOf(getTimeStamp());
		case EVENT_SYSTEM_TIME:
			return Long.valueOf(getEventSystemTime());
		case EVENT_STEADY_TIME:
			return Long.valueOf(getEventSteadyTime());
		case TIME_IN_YEAR:
			return Long.valueOf(getTimeInYear());
		case MILLISECONDS_SINCE_EPOCH:
			return Long.valueOf(getMillisecondsSinceEpoch());
		case ORIGINAL_UP_TIME:
			return Long.valueOf(getOriginalUpTime());
		}
		// Reached only when the switch has no case for the given constant.
		throw new IllegalStateException();
	}

	/**
	 * Rejects a null field explicitly, then hands off to the matching per-field isSet method.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SIGNAL_TYPE:
			return isSetSignalType();
		case STATION_ID:
			return isSetStationId();
		case EVENT_ID:
			return isSetEventId();
		case TIME_STAMP:
			return isSetTimeStamp();
		case EVENT_SYSTEM_TIME:
			return isSetEventSystemTime();
		case EVENT_STEADY_TIME:
			return isSetEventSteadyTime();
		case TIME_IN_YEAR:
			return isSetTimeInYear();
		case MILLISECONDS_SINCE_EPOCH:
			return isSetMillisecondsSinceEpoch();
		case ORIGINAL_UP_TIME:
			return isSetOriginalUpTime();
		}
		throw new IllegalStateException();
	}

	/**
	 * Accepts any object; only HeartbeatSignal instances, subclasses included, reach the typed
	 * comparison.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof HeartbeatSignal))
			return equals((HeartbeatSignal) that);
		return false;
	}

	/**
	 * Compares field by field and returns false at the first difference. For signalType and
	 * eventId, a null on one side and a value on the other counts as unequal, while two nulls
	 * count as equal. The presence flags of the seven long fields are fixed to true, so those
	 * fields are compared by value whatever their isset bits; two structs that differ only in a
	 * bit compare equal.
	 */
	public boolean equals(HeartbeatSignal that) {
		if (that == null) {
			return false;
		}
		boolean this_present_signalType = isSetSignalType();
		boolean that_present_signalType = that.isSetSignalType();
		if ((this_present_signalType) || (that_present_signalType)) {
			if ((!this_present_signalType) || (!that_present_signalType)) {
				return false;
			}
			if (!this.signalType.equals(that.signalType)) {
				return false;
			}

		}

		boolean this_present_stationId = true;
		boolean that_present_stationId = true;
		if ((this_present_stationId) || (that_present_stationId)) {
			if ((!this_present_stationId) || (!that_present_stationId)) {
				return false;
			}
			if (this.stationId != that.stationId) {
				return false;
			}

		}

		boolean this_present_eventId = isSetEventId();
		boolean that_present_eventId = that.isSetEventId();
		if ((this_present_eventId) || (that_present_eventId)) {
			if ((!this_present_eventId) || (!that_present_eventId)) {
				return false;
			}
			if (!this.eventId.equals(that.eventId)) {
				return false;
			}

		}

		boolean this_present_timeStamp = true;
		boolean that_present_timeStamp = true;
		if ((this_present_timeStamp) || (that_present_timeStamp)) {
			if ((!this_present_timeStamp) || (!that_present_timeStamp)) {
				return false;
			}
			if (this.timeStamp != that.timeStamp) {
				return false;
			}

		}

		boolean this_present_eventSystemTime = true;
		boolean that_present_eventSystemTime = true;
		if ((this_present_eventSystemTime) || (that_present_eventSystemTime)) {
			if ((!this_present_eventSystemTime) || (!that_present_eventSystemTime)) {
				return false;
			}
			if (this.eventSystemTime != that.eventSystemTime) {
				return false;
			}

		}

		boolean this_present_eventSteadyTime = true;
		boolean that_present_eventSteadyTime = true;
		if ((this_present_eventSteadyTime) || (that_present_eventSteadyTime)) {
			if ((!this_present_eventSteadyTime) || (!that_present_eventSteadyTime)) {
				return false;
			}
			if (this.eventSteadyTime != that.eventSteadyTime) {
				return false;
			}

		}

		boolean this_present_timeInYear = true;
		boolean that_present_timeInYear = true;
		if ((this_present_timeInYear) || (that_present_timeInYear)) {
			if ((!this_present_timeInYear) || (!that_present_timeInYear)) {
				return false;
			}
			if (this.timeInYear != that.timeInYear) {
				return false;
			}

		}

		boolean this_present_millisecondsSinceEpoch = true;
		boolean that_present_millisecondsSinceEpoch = true;
		if ((this_present_millisecondsSinceEpoch) || (that_present_millisecondsSinceEpoch)) {
			if ((!this_present_millisecondsSinceEpoch) || (!that_present_millisecondsSinceEpoch)) {
				return false;
			}
			if (this.millisecondsSinceEpoch != that.millisecondsSinceEpoch) {
				return false;
			}

		}

		boolean this_present_originalUpTime = true;
		boolean that_present_originalUpTime = true;
		if ((this_present_originalUpTime) || (that_present_originalUpTime)) {
			if ((!this_present_originalUpTime) || (!that_present_originalUpTime)) {
				return false;
			}
			if (this.originalUpTime != that.originalUpTime) {
				return false;
			}

		}

		return true;
	}

	/**
	 * Builds a list holding, for each field in declaration order, a presence flag followed by the
	 * value when the field is present, and returns the list's hash. It follows the same presence
	 * rules as equals, so the long fields are always added and their bits are ignored. The enum
	 * contributes its integer value rather than its identity hash.
	 */
	public int hashCode() {
		List list = new ArrayList();

		boolean present_signalType = isSetSignalType();
		list.add(Boolean.valueOf(present_signalType));
		if (present_signalType) {
			list.add(Integer.valueOf(this.signalType.getValue()));
		}

		boolean present_stationId = true;
		list.add(Boolean.valueOf(present_stationId));
		if (present_stationId) {
			list.add(Long.valueOf(this.stationId));
		}

		boolean present_eventId = isSetEventId();
		list.add(Boolean.valueOf(present_eventId));
		if (present_eventId) {
			list.add(this.eventId);
		}

		boolean present_timeStamp = true;
		list.add(Boolean.valueOf(present_timeStamp));
		if (present_timeStamp) {
			list.add(Long.valueOf(this.timeStamp));
		}

		boolean present_eventSystemTime = true;
		list.add(Boolean.valueOf(present_eventSystemTime));
		if (present_eventSystemTime) {
			list.add(Long.valueOf(this.eventSystemTime));
		}

		boolean present_eventSteadyTime = true;
		list.add(Boolean.valueOf(present_eventSteadyTime));
		if (present_eventSteadyTime) {
			list.add(Long.valueOf(this.eventSteadyTime));
		}

		boolean present_timeInYear = true;
		list.add(Boolean.valueOf(present_timeInYear));
		if (present_timeInYear) {
			list.add(Long.valueOf(this.timeInYear));
		}

		boolean present_millisecondsSinceEpoch = true;
		list.add(Boolean.valueOf(present_millisecondsSinceEpoch));
		if (present_millisecondsSinceEpoch) {
			list.add(Long.valueOf(this.millisecondsSinceEpoch));
		}

		boolean present_originalUpTime = true;
		list.add(Boolean.valueOf(present_originalUpTime));
		if (present_originalUpTime) {
			list.add(Long.valueOf(this.originalUpTime));
		}

		// List.hashCode folds the elements in order, so two structs with the same values in
		// different fields usually hash differently.
		return list.hashCode();
	}

	/**
	 * Orders by class name when the classes differ, then field by field in id order. For each
	 * field an unset value sorts before a set one, because Boolean false sorts before true, and
	 * the values themselves are compared only when both sides are set. This uses the long fields'
	 * isset bits, which equals does not. A null other throws NullPointerException at getClass.
	 */
	public int compareTo(HeartbeatSignal other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetSignalType()).compareTo(Boolean.valueOf(other.isSetSignalType()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSignalType()) {
			lastComparison = TBaseHelper.compareTo(this.signalType, other.signalType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStationId()).compareTo(Boolean.valueOf(other.isSetStationId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStationId()) {
			// Reaching this branch means both sides are set, since the presence comparison above
			// returned 0.
			lastComparison = TBaseHelper.compareTo(this.stationId, other.stationId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEventId()).compareTo(Boolean.valueOf(other.isSetEventId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEventId()) {
			lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTimeStamp()).compareTo(Boolean.valueOf(other.isSetTimeStamp()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTimeStamp()) {
			lastComparison = TBaseHelper.compareTo(this.timeStamp, other.timeStamp);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEventSystemTime()).compareTo(Boolean.valueOf(other.isSetEventSystemTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEventSystemTime()) {
			lastComparison = TBaseHelper.compareTo(this.eventSystemTime, other.eventSystemTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEventSteadyTime()).compareTo(Boolean.valueOf(other.isSetEventSteadyTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEventSteadyTime()) {
			lastComparison = TBaseHelper.compareTo(this.eventSteadyTime, other.eventSteadyTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTimeInYear()).compareTo(Boolean.valueOf(other.isSetTimeInYear()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTimeInYear()) {
			lastComparison = TBaseHelper.compareTo(this.timeInYear, other.timeInYear);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMillisecondsSinceEpoch())
				.compareTo(Boolean.valueOf(other.isSetMillisecondsSinceEpoch()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMillisecondsSinceEpoch()) {
			lastComparison = TBaseHelper.compareTo(this.millisecondsSinceEpoch, other.millisecondsSinceEpoch);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOriginalUpTime()).compareTo(Boolean.valueOf(other.isSetOriginalUpTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOriginalUpTime()) {
			lastComparison = TBaseHelper.compareTo(this.originalUpTime, other.originalUpTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns null for any id the struct does not define, including 3.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the scheme by the protocol's scheme class. The standard scheme reads tagged fields and
	 * the tuple scheme reads a presence bitset and then values. Fields missing from the input keep
	 * whatever the struct already held.
	 */
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	/**
	 * Writes through the same scheme lookup as read.
	 */
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Prints all nine fields, with null for a missing enum or string. The long fields print their
	 * stored numbers even when their isset bit is clear. first is false after the opening field,
	 * so each later field gets a leading comma.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("HeartbeatSignal(");
		boolean first = true;

		sb.append("signalType:");
		if (this.signalType == null)
			sb.append("null");
		else {
			sb.append(this.signalType);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("stationId:");
		sb.append(this.stationId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("eventId:");
		if (this.eventId == null)
			sb.append("null");
		else {
			sb.append(this.eventId);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("timeStamp:");
		sb.append(this.timeStamp);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("eventSystemTime:");
		sb.append(this.eventSystemTime);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("eventSteadyTime:");
		sb.append(this.eventSteadyTime);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("timeInYear:");
		sb.append(this.timeInYear);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("millisecondsSinceEpoch:");
		sb.append(this.millisecondsSinceEpoch);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("originalUpTime:");
		sb.append(this.originalUpTime);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Has no checks: no field is required, so both schemes accept a struct with any mix of fields
	 * set.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization writes the struct with the compact protocol over the object stream in
	 * place of default field serialization. A TException is wrapped in IOException to fit the
	 * method's signature.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Clears the presence bits before reading, so afterwards only the fields found in the
			// stream are marked set.
			this.__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Both factories must be in the map before any read or write, because read and write find
		// the scheme by the protocol's scheme class.
		schemes.put(StandardScheme.class, new HeartbeatSignalStandardSchemeFactory());
		schemes.put(TupleScheme.class, new HeartbeatSignalTupleSchemeFactory());

		// Requirement type 3 is Thrift's default requirement, neither required nor optional.
		// signalType is described as an enum (type 16) of HeartbeatSignalType, and the other
		// entries carry the same I64 and STRING codes as the field descriptors.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
		tmpMap.put(_Fields.SIGNAL_TYPE, new FieldMetaData("signalType", (byte) 3,
				new EnumMetaData((byte) 16, HeartbeatSignalType.class)));

		tmpMap.put(_Fields.STATION_ID, new FieldMetaData("stationId", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", (byte) 3, new FieldValueMetaData((byte) 11)));

		tmpMap.put(_Fields.TIME_STAMP, new FieldMetaData("timeStamp", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.EVENT_SYSTEM_TIME,
				new FieldMetaData("eventSystemTime", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.EVENT_STEADY_TIME,
				new FieldMetaData("eventSteadyTime", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.TIME_IN_YEAR, new FieldMetaData("timeInYear", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.MILLISECONDS_SINCE_EPOCH,
				new FieldMetaData("millisecondsSinceEpoch", (byte) 3, new FieldValueMetaData((byte) 10)));

		tmpMap.put(_Fields.ORIGINAL_UP_TIME,
				new FieldMetaData("originalUpTime", (byte) 3, new FieldValueMetaData((byte) 10)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registering the map lets generic Thrift code look up this struct's field metadata by
		// class.
		FieldMetaData.addStructMetaDataMap(HeartbeatSignal.class, metaDataMap);
	}

	/**
	 * Tagged-field encoding. Each field on the wire carries its id and type, which lets the reader
	 * skip ids it does not know and types it does not expect.
	 */
	private static class HeartbeatSignalStandardScheme extends StandardScheme<HeartbeatSignal> {
		public void read(TProtocol iprot, HeartbeatSignal struct) throws TException {
			iprot.readStructBegin();
			// Loops until a field of type 0, Thrift's STOP marker, ends the struct. Each field is
			// matched on id first and then checked against the expected wire type.
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 8) {
						// The int from the wire goes through findByValue. setSignalTypeIsSet(true)
						// changes nothing, so whether signalType counts as present depends only on
						// findByValue giving back a non-null value.
						struct.signalType = HeartbeatSignalType.findByValue(iprot.readI32());
						struct.setSignalTypeIsSet(true);
					} else {
						// A known id that arrives with an unexpected type is skipped rather than
						// failing, and the field keeps its earlier value.
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 10) {
						struct.stationId = iprot.readI64();
						struct.setStationIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 11) {
						struct.eventId = iprot.readString();
						struct.setEventIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 10) {
						struct.timeStamp = iprot.readI64();
						struct.setTimeStampIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6:
					if (schemeField.type == 10) {
						struct.eventSystemTime = iprot.readI64();
						struct.setEventSystemTimeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7:
					if (schemeField.type == 10) {
						struct.eventSteadyTime = iprot.readI64();
						struct.setEventSteadyTimeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8:
					if (schemeField.type == 10) {
						struct.timeInYear = iprot.readI64();
						struct.setTimeInYearIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9:
					if (schemeField.type == 10) {
						struct.millisecondsSinceEpoch = iprot.readI64();
						struct.setMillisecondsSinceEpochIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10:
					if (schemeField.type == 10) {
						struct.originalUpTime = iprot.readI64();
						struct.setOriginalUpTimeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Ids with no case here, such as 3 or anything above 10, are skipped, so data that
				// carries extra fields can still be read.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// validate runs only after the whole struct has been consumed.
			struct.validate();
		}

		/**
		 * Writes signalType and eventId only when they are non-null, but writes all seven long
		 * fields every time, including those whose isset bit is clear. A reader of this output
		 * therefore marks all seven as set.
		 */
		public void write(TProtocol oprot, HeartbeatSignal struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(HeartbeatSignal.STRUCT_DESC);
			if (struct.signalType != null) {
				oprot.writeFieldBegin(HeartbeatSignal.SIGNAL_TYPE_FIELD_DESC);
				oprot.writeI32(struct.signalType.getValue());
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(HeartbeatSignal.STATION_ID_FIELD_DESC);
			oprot.writeI64(struct.stationId);
			oprot.writeFieldEnd();
			if (struct.eventId != null) {
				oprot.writeFieldBegin(HeartbeatSignal.EVENT_ID_FIELD_DESC);
				oprot.writeString(struct.eventId);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(HeartbeatSignal.TIME_STAMP_FIELD_DESC);
			oprot.writeI64(struct.timeStamp);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(HeartbeatSignal.EVENT_SYSTEM_TIME_FIELD_DESC);
			oprot.writeI64(struct.eventSystemTime);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(HeartbeatSignal.EVENT_STEADY_TIME_FIELD_DESC);
			oprot.writeI64(struct.eventSteadyTime);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(HeartbeatSignal.TIME_IN_YEAR_FIELD_DESC);
			oprot.writeI64(struct.timeInYear);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(HeartbeatSignal.MILLISECONDS_SINCE_EPOCH_FIELD_DESC);
			oprot.writeI64(struct.millisecondsSinceEpoch);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(HeartbeatSignal.ORIGINAL_UP_TIME_FIELD_DESC);
			oprot.writeI64(struct.originalUpTime);
			oprot.writeFieldEnd();
			// The STOP field ends the struct and is what the reader's loop waits for.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Hands out a new scheme object on each call; the scheme keeps no state between calls.
	 */
	private static class HeartbeatSignalStandardSchemeFactory implements SchemeFactory {
		public HeartbeatSignal.HeartbeatSignalStandardScheme getScheme() {
			return new HeartbeatSignal.HeartbeatSignalStandardScheme();
		}
	}

	/**
	 * Positional encoding: a 9-bit presence set, then the values of the set fields in declaration
	 * order with no tags. Writer and reader must agree on field order and count, since nothing on
	 * the wire names a field.
	 */
	private static class HeartbeatSignalTupleScheme extends TupleScheme<HeartbeatSignal> {
		public void write(TProtocol prot, HeartbeatSignal struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for the i-th field in declaration order, not for its Thrift id.
			// Example: a struct with only signalType and eventId set gives bits 0 and 2, and then
			// an I32 and a string follow.
			BitSet optionals = new BitSet();
			if (struct.isSetSignalType()) {
				optionals.set(0);
			}
			if (struct.isSetStationId()) {
				optionals.set(1);
			}
			if (struct.isSetEventId()) {
				optionals.set(2);
			}
			if (struct.isSetTimeStamp()) {
				optionals.set(3);
			}
			if (struct.isSetEventSystemTime()) {
				optionals.set(4);
			}
			if (struct.isSetEventSteadyTime()) {
				optionals.set(5);
			}
			if (struct.isSetTimeInYear()) {
				optionals.set(6);
			}
			if (struct.isSetMillisecondsSinceEpoch()) {
				optionals.set(7);
			}
			if (struct.isSetOriginalUpTime()) {
				optionals.set(8);
			}
			// Writes exactly 9 bits, one per field; read asks for the same width.
			oprot.writeBitSet(optionals, 9);
			// Values follow in the same order as the bits. A new field has to be appended in the
			// same position here, in the bitset above and in read.
			if (struct.isSetSignalType()) {
				oprot.writeI32(struct.signalType.getValue());
			}
			if (struct.isSetStationId()) {
				oprot.writeI64(struct.stationId);
			}
			if (struct.isSetEventId()) {
				oprot.writeString(struct.eventId);
			}
			if (struct.isSetTimeStamp()) {
				oprot.writeI64(struct.timeStamp);
			}
			if (struct.isSetEventSystemTime()) {
				oprot.writeI64(struct.eventSystemTime);
			}
			if (struct.isSetEventSteadyTime()) {
				oprot.writeI64(struct.eventSteadyTime);
			}
			if (struct.isSetTimeInYear()) {
				oprot.writeI64(struct.timeInYear);
			}
			if (struct.isSetMillisecondsSinceEpoch()) {
				oprot.writeI64(struct.millisecondsSinceEpoch);
			}
			if (struct.isSetOriginalUpTime())
				oprot.writeI64(struct.originalUpTime);
		}

		/**
		 * Mirrors write: reads the 9-bit set, then the values in the same order. A value is
		 * consumed only when its bit is set, so the bitset alone decides the layout of what
		 * follows.
		 */
		public void read(TProtocol prot, HeartbeatSignal struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(9);
			if (incoming.get(0)) {
				// As in the standard reader, whether signalType counts as present depends on
				// findByValue returning non-null.
				struct.signalType = HeartbeatSignalType.findByValue(iprot.readI32());
				struct.setSignalTypeIsSet(true);
			}
			if (incoming.get(1)) {
				struct.stationId = iprot.readI64();
				struct.setStationIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct.eventId = iprot.readString();
				struct.setEventIdIsSet(true);
			}
			if (incoming.get(3)) {
				struct.timeStamp = iprot.readI64();
				struct.setTimeStampIsSet(true);
			}
			if (incoming.get(4)) {
				struct.eventSystemTime = iprot.readI64();
				struct.setEventSystemTimeIsSet(true);
			}
			if (incoming.get(5)) {
				struct.eventSteadyTime = iprot.readI64();
				struct.setEventSteadyTimeIsSet(true);
			}
			if (incoming.get(6)) {
				struct.timeInYear = iprot.readI64();
				struct.setTimeInYearIsSet(true);
			}
			if (incoming.get(7)) {
				struct.millisecondsSinceEpoch = iprot.readI64();
				struct.setMillisecondsSinceEpochIsSet(true);
			}
			if (incoming.get(8)) {
				struct.originalUpTime = iprot.readI64();
				struct.setOriginalUpTimeIsSet(true);
			}
		}
	}

	private static class HeartbeatSignalTupleSchemeFactory implements SchemeFactory {
		public HeartbeatSignal.HeartbeatSignalTupleScheme getScheme() {
			return new HeartbeatSignal.HeartbeatSignalTupleScheme();
		}
	}

	/**
	 * Maps each struct field to its Thrift id and wire name; the ids run 1, 2 and then 4 to 10.
	 */
	public static enum _Fields implements TFieldIdEnum {
		SIGNAL_TYPE((short) 1, "signalType"), STATION_ID((short) 2, "stationId"), EVENT_ID((short) 4,
				"eventId"), TIME_STAMP((short) 5, "timeStamp"), EVENT_SYSTEM_TIME((short) 6,
						"eventSystemTime"), EVENT_STEADY_TIME((short) 7, "eventSteadyTime"),
		TIME_IN_YEAR((short) 8, "timeInYear"), MILLISECONDS_SINCE_EPOCH(
				(short) 9, "millisecondsSinceEpoch"), ORIGINAL_UP_TIME((short) 10, "originalUpTime");

		/**
		 * Filled with every constant in the static block at the end of the enum.
		 */
		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Returns null for an id the struct does not define; callers that want an error use
		 * findByThriftIdOrThrow.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return SIGNAL_TYPE;
			case 2:
				return STATION_ID;
			case 4:
				return EVENT_ID;
			case 5:
				return TIME_STAMP;
			case 6:
				return EVENT_SYSTEM_TIME;
			case 7:
				return EVENT_STEADY_TIME;
			case 8:
				return TIME_IN_YEAR;
			case 9:
				return MILLISECONDS_SINCE_EPOCH;
			case 10:
				return ORIGINAL_UP_TIME;
			}
			return null;
		}

		/**
		 * Example: findByThriftIdOrThrow(3) throws IllegalArgumentException with a message naming
		 * field 3.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Looks up by the names used in the field descriptors, such as signalType; an unknown name
		 * returns null.
		 */
		public static _Fields findByName(String name) {
			return (_Fields) byName.get(name);
		}

		private _Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// An enum's static initializer runs after its constants are built, so the loop sees
			// all nine.
			for (_Fields field : EnumSet.allOf(_Fields.class))
				byName.put(field.getFieldName(), field);
		}
	}
}
