/*
 * Holds one record of ten numbered fields (two strings, three enum codes and five longs) and moves
 * it to and from Apache Thrift protocols and Java serialization. Presence is tracked in two ways.
 * The string and enum fields count as set when they are non-null. The five long fields each own a
 * bit in a one-byte mask, which their setters raise and their unset methods clear. Reads and
 * writes go through a scheme map that picks either a field-by-field standard encoding or a compact
 * tuple encoding led by a ten-flag bit set, depending on the protocol passed in. Equality, hashing
 * and ordering all walk the fields in id order, and Java serialization reuses the compact protocol
 * path.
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The fields are public, so callers can assign them directly. Doing that for a long field skips
 * its setter, so its presence bit stays as it was. The tuple writer checks those bits, so it may
 * leave such a value out, while the standard writer sends it anyway.
 */
public class SyncEngineSignal implements TBase<SyncEngineSignal, SyncEngineSignal._Fields>, Serializable,
		Cloneable, Comparable<SyncEngineSignal> {

	/**
	 * Descriptor handed to writeStructBegin by the standard writer. The order of fields on the
	 * wire comes from the writer's call sequence, not from this object.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("SyncEngineSignal");

	/**
	 * Each descriptor pairs a wire id with its Thrift type. The standard reader checks incoming
	 * types against these same types (I64, STRING, I32) and skips any field whose type differs.
	 */
	private static final TField MEDIA_STREAM_ID_FIELD_DESC = new TField("mediaStreamId", TType.I64, (short) 1);
	private static final TField MEDIA_STREAM_AMID_FIELD_DESC = new TField("mediaStreamAMId", TType.STRING, (short) 2);
	private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.STRING, (short) 3);
	private static final TField SIGNAL_TYPE_FIELD_DESC = new TField("signalType", TType.I32, (short) 4);
	private static final TField ENGINE_TYPE_FIELD_DESC = new TField("engineType", TType.I32, (short) 5);
	private static final TField EVENT_TYPE_FIELD_DESC = new TField("eventType", TType.I32, (short) 6);
	private static final TField ORIGINAL_UP_TIME_FIELD_DESC = new TField("originalUpTime", TType.I64, (short) 7);
	private static final TField MILLISECONDS_IN_MEDIA_STREAM_FIELD_DESC = new TField("millisecondsInMediaStream",
			TType.I64, (short) 8);
	private static final TField MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM_FIELD_DESC = new TField(
			"millisecondsSinceEpochInMediaStream", TType.I64, (short) 9);
	private static final TField MILLISECONDS_SINCE_EPOCH_DEVICE_TIME_FIELD_DESC = new TField(
			"millisecondsSinceEpochDeviceTime", TType.I64, (short) 10);

	/**
	 * Scheme table keyed by the class a protocol reports from getScheme(). Both read and write
	 * index it on every call. A protocol that reports any class other than these two keys gets
	 * null back, and the call fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// Both entries are filled once, during class initialization, before any instance can read
		// or write.
		schemes.put(StandardScheme.class, new SyncEngineSignalStandardSchemeFactory());
		schemes.put(TupleScheme.class, new SyncEngineSignalTupleSchemeFactory());
	}

	/**
	 * For the long fields (ids 1 and 7 to 10), a stored 0 looks the same as "never assigned". Only
	 * the bits in __isset_bitfield tell the two apart.
	 */
	public long mediaStreamId;
	/**
	 * The string and enum fields have no presence bit. A null reference is their only "unset"
	 * marker.
	 */
	public String mediaStreamAMId;
	public String eventId;
	public SignalType signalType;
	public EngineType engineType;
	public EventType eventType;
	public long originalUpTime;
	public long millisecondsInMediaStream;
	public long millisecondsSinceEpochInMediaStream;
	public long millisecondsSinceEpochDeviceTime;

	/**
	 * Maps each wire id and field name to a constant. Ids 1 to 10 must stay in step with the
	 * TField descriptors above and the case labels in the standard reader, so all three change
	 * together.
	 */
	public enum _Fields implements TFieldIdEnum {
		MEDIA_STREAM_ID((short) 1, "mediaStreamId"), MEDIA_STREAM_AMID((short) 2, "mediaStreamAMId"), EVENT_ID(
				(short) 3, "eventId"), SIGNAL_TYPE((short) 4, "signalType"), ENGINE_TYPE((short) 5, "engineType"), EVENT_TYPE(
				(short) 6, "eventType"), ORIGINAL_UP_TIME((short) 7, "originalUpTime"), MILLISECONDS_IN_MEDIA_STREAM(
				(short) 8, "millisecondsInMediaStream"), MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM((short) 9,
				"millisecondsSinceEpochInMediaStream"), MILLISECONDS_SINCE_EPOCH_DEVICE_TIME((short) 10,
				"millisecondsSinceEpochDeviceTime");

		/**
		 * Filled once in the static block from every constant. findByName is therefore a plain map
		 * lookup that returns null for any name not in the table.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Unknown ids, such as 0 or 11, fall through to the default branch and return null rather
		 * than throwing. fieldForId passes that null straight to its caller.
		 */
		public static _Fields findByThriftId(int fieldId) {
			_Fields fields;
			switch (fieldId) {
			case 1: // MEDIA_STREAM_ID
				fields = _Fields.MEDIA_STREAM_ID; break;
			case 2: // MEDIA_STREAM_AMID
				fields = _Fields.MEDIA_STREAM_AMID; break;
			case 3: // EVENT_ID
				fields = _Fields.EVENT_ID; break;
			case 4: // SIGNAL_TYPE
				fields = _Fields.SIGNAL_TYPE; break;
			case 5: // ENGINE_TYPE
				fields = _Fields.ENGINE_TYPE; break;
			case 6: // EVENT_TYPE
				fields = _Fields.EVENT_TYPE; break;
			case 7: // ORIGINAL_UP_TIME
				fields = _Fields.ORIGINAL_UP_TIME; break;
			case 8: // MILLISECONDS_IN_MEDIA_STREAM
				fields = _Fields.MILLISECONDS_IN_MEDIA_STREAM; break;
			case 9: // MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM
				fields = _Fields.MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM;break;
			case 10: // MILLISECONDS_SINCE_EPOCH_DEVICE_TIME
				fields = _Fields.MILLISECONDS_SINCE_EPOCH_DEVICE_TIME; break;
			default:
				fields = null;
				break;
			}
			return fields;
		}

		/**
		 * Same lookup as findByThriftId, but a null result becomes an IllegalArgumentException
		 * naming the id, for example "Field 11 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId() {
			return _thriftId;
		}

		@Override
		public String getFieldName() {
			return _fieldName;
		}
	}

	/**
	 * Bit positions inside __isset_bitfield for the five long fields. EncodingUtils sets, clears
	 * and tests these positions, so each must stay distinct and below 8 to fit in the byte.
	 */
	private static final int __MEDIASTREAMID_ISSET_ID = 0;
	private static final int __ORIGINALUPTIME_ISSET_ID = 1;
	private static final int __MILLISECONDSINMEDIASTREAM_ISSET_ID = 2;
	private static final int __MILLISECONDSSINCEEPOCHINMEDIASTREAM_ISSET_ID = 3;
	private static final int __MILLISECONDSSINCEEPOCHDEVICETIME_ISSET_ID = 4;
	/**
	 * Presence mask for the long fields. Example: after only setMediaStreamId and
	 * setMillisecondsInMediaStream, bits 0 and 2 are raised, so the byte holds 5.
	 */
	private byte __isset_bitfield = 0;
	/**
	 * Every field is registered with the DEFAULT requirement, so no field is marked required or
	 * optional.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// An EnumMap iterates in _Fields declaration order, which here is ascending wire id.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.MEDIA_STREAM_ID, new FieldMetaData("mediaStreamId", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.MEDIA_STREAM_AMID, new FieldMetaData("mediaStreamAMId", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SIGNAL_TYPE, new FieldMetaData("signalType", TFieldRequirementType.DEFAULT,
				new EnumMetaData(TType.ENUM, SignalType.class)));
		tmpMap.put(_Fields.ENGINE_TYPE, new FieldMetaData("engineType", TFieldRequirementType.DEFAULT,
				new EnumMetaData(TType.ENUM, EngineType.class)));
		tmpMap.put(_Fields.EVENT_TYPE, new FieldMetaData("eventType", TFieldRequirementType.DEFAULT,
				new EnumMetaData(TType.ENUM, EventType.class)));
		tmpMap.put(_Fields.ORIGINAL_UP_TIME, new FieldMetaData("originalUpTime", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.MILLISECONDS_IN_MEDIA_STREAM, new FieldMetaData("millisecondsInMediaStream",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM, new FieldMetaData(
				"millisecondsSinceEpochInMediaStream", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
		tmpMap.put(_Fields.MILLISECONDS_SINCE_EPOCH_DEVICE_TIME, new FieldMetaData("millisecondsSinceEpochDeviceTime",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
		// The map is wrapped read-only before it is published. It is then registered under this
		// class so that library code can find the metadata from the struct class alone.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(SyncEngineSignal.class, metaDataMap);
	}

	/**
	 * Leaves every long at 0 with its bit clear and every reference null, so isSet reports false
	 * for all ten fields.
	 */
	public SyncEngineSignal() {
	}

	/**
	 * Copies the presence mask first and then the longs unconditionally, so the copy's bits and
	 * values match the source exactly. For the reference fields, "set" means non-null, so the
	 * guarded copies give the same result as copying them as they are. The String and enum
	 * references are shared, not duplicated.
	 */
	public SyncEngineSignal(SyncEngineSignal other) {
		__isset_bitfield = other.__isset_bitfield;
		this.mediaStreamId = other.mediaStreamId;
		if (other.isSetMediaStreamAMId()) {
			this.mediaStreamAMId = other.mediaStreamAMId;
		}
		if (other.isSetEventId()) {
			this.eventId = other.eventId;
		}
		if (other.isSetSignalType()) {
			this.signalType = other.signalType;
		}
		if (other.isSetEngineType()) {
			this.engineType = other.engineType;
		}
		if (other.isSetEventType()) {
			this.eventType = other.eventType;
		}
		this.originalUpTime = other.originalUpTime;
		this.millisecondsInMediaStream = other.millisecondsInMediaStream;
		this.millisecondsSinceEpochInMediaStream = other.millisecondsSinceEpochInMediaStream;
		this.millisecondsSinceEpochDeviceTime = other.millisecondsSinceEpochDeviceTime;
	}

	/**
	 * Marks all five longs as set even when the value passed is 0. A null string or enum argument
	 * leaves that field unset.
	 */
	public SyncEngineSignal(long mediaStreamId, String mediaStreamAMId, String eventId, SignalType signalType,
			EngineType engineType, EventType eventType, long originalUpTime, long millisecondsInMediaStream,
			long millisecondsSinceEpochInMediaStream, long millisecondsSinceEpochDeviceTime) {
		this();
		this.mediaStreamId = mediaStreamId;
		setMediaStreamIdIsSet(true);
		this.mediaStreamAMId = mediaStreamAMId;
		this.eventId = eventId;
		this.signalType = signalType;
		this.engineType = engineType;
		this.eventType = eventType;
		this.originalUpTime = originalUpTime;
		setOriginalUpTimeIsSet(true);
		this.millisecondsInMediaStream = millisecondsInMediaStream;
		setMillisecondsInMediaStreamIsSet(true);
		this.millisecondsSinceEpochInMediaStream = millisecondsSinceEpochInMediaStream;
		setMillisecondsSinceEpochInMediaStreamIsSet(true);
		this.millisecondsSinceEpochDeviceTime = millisecondsSinceEpochDeviceTime;
		setMillisecondsSinceEpochDeviceTimeIsSet(true);
	}

	/**
	 * Delegates to the copy constructor. The copy has its own primitives and presence mask and
	 * shares the same String and enum references.
	 */
	public SyncEngineSignal deepCopy() {
		return new SyncEngineSignal(this);
	}

	@Override
	public void clear() {
		setMediaStreamIdIsSet(false);
		this.mediaStreamId = 0;
		this.mediaStreamAMId = null;
		this.eventId = null;
		this.signalType = null;
		this.engineType = null;
		this.eventType = null;
		setOriginalUpTimeIsSet(false);
		this.originalUpTime = 0;
		setMillisecondsInMediaStreamIsSet(false);
		this.millisecondsInMediaStream = 0;
		setMillisecondsSinceEpochInMediaStreamIsSet(false);
		this.millisecondsSinceEpochInMediaStream = 0;
		setMillisecondsSinceEpochDeviceTimeIsSet(false);
		this.millisecondsSinceEpochDeviceTime = 0;
	}

	public long getMediaStreamId() {
		return this.mediaStreamId;
	}

	/**
	 * Stores the value and raises bit 0 in one step. Like the other setters, it returns this so
	 * calls can be chained.
	 */
	public SyncEngineSignal setMediaStreamId(long mediaStreamId) {
		this.mediaStreamId = mediaStreamId;
		setMediaStreamIdIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit and keeps the stored number. getMediaStreamId, equals, hashCode
	 * and the standard writer still see that number afterwards.
	 */
	public void unsetMediaStreamId() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID);
	}

	/** Returns true if field mediaStreamId is set (has been assigned a value) and false otherwise */
	public boolean isSetMediaStreamId() {
		return EncodingUtils.testBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID);
	}

	/**
	 * Passing false has the same effect as unsetMediaStreamId, and neither one touches the stored
	 * value.
	 */
	public void setMediaStreamIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID, value);
	}

	public String getMediaStreamAMId() {
		return this.mediaStreamAMId;
	}

	/**
	 * A null argument is accepted and leaves the field unset, because presence for this field is
	 * just a non-null check.
	 */
	public SyncEngineSignal setMediaStreamAMId(String mediaStreamAMId) {
		this.mediaStreamAMId = mediaStreamAMId;
		return this;
	}

	public void unsetMediaStreamAMId() {
		this.mediaStreamAMId = null;
	}

	/** Returns true if field mediaStreamAMId is set (has been assigned a value) and false otherwise */
	public boolean isSetMediaStreamAMId() {
		return this.mediaStreamAMId != null;
	}

	/**
	 * Only false has an effect, and it nulls the field. true is a no-op, which is why the readers
	 * assign the value before calling this.
	 */
	public void setMediaStreamAMIdIsSet(boolean value) {
		if (!value) {
			this.mediaStreamAMId = null;
		}
	}

	public String getEventId() {
		return this.eventId;
	}

	/**
	 * Follows the same null-means-unset rule as mediaStreamAMId.
	 */
	public SyncEngineSignal setEventId(String eventId) {
		this.eventId = eventId;
		return this;
	}

	public void unsetEventId() {
		this.eventId = null;
	}

	/** Returns true if field eventId is set (has been assigned a value) and false otherwise */
	public boolean isSetEventId() {
		return this.eventId != null;
	}

	public void setEventIdIsSet(boolean value) {
		if (!value) {
			this.eventId = null;
		}
	}

	/** 
	 *
	 * @see SignalType
	 */
	public SignalType getSignalType() {
		return this.signalType;
	}

	/**
	 * 
	 * @see SignalType
	 */
	public SyncEngineSignal setSignalType(SignalType signalType) {
		// A null argument unsets the field. When the field is set, only its numeric code from
		// getValue() goes on the wire.
		this.signalType = signalType;
		return this;
	}

	public void unsetSignalType() {
		this.signalType = null;
	}

	/** Returns true if field signalType is set (has been assigned a value) and false otherwise */
	public boolean isSetSignalType() {
		return this.signalType != null;
	}

	/**
	 * As with the strings, true does nothing here. Presence follows the reference alone.
	 */
	public void setSignalTypeIsSet(boolean value) {
		if (!value) {
			this.signalType = null;
		}
	}

	/** 
	 * 
	 * @see EngineType
	 */
	public EngineType getEngineType() {
		return this.engineType;
	}

	/**
	 * 
	 * @see EngineType
	 */
	public SyncEngineSignal setEngineType(EngineType engineType) {
		this.engineType = engineType;
		return this;
	}

	public void unsetEngineType() {
		this.engineType = null;
	}

	/** Returns true if field engineType is set (has been assigned a value) and false otherwise */
	public boolean isSetEngineType() {
		return this.engineType != null;
	}

	public void setEngineTypeIsSet(boolean value) {
		if (!value) {
			this.engineType = null;
		}
	}

	/** 
	 * 
	 * @see EventType
	 */
	public EventType getEventType() {
		return this.eventType;
	}

	/**
	 * 
	 * @see EventType
	 */
	public SyncEngineSignal setEventType(EventType eventType) {
		this.eventType = eventType;
		return this;
	}

	public void unsetEventType() {
		this.eventType = null;
	}

	/** Returns true if field eventType is set (has been assigned a value) and false otherwise */
	public boolean isSetEventType() {
		return this.eventType != null;
	}

	public void setEventTypeIsSet(boolean value) {
		if (!value) {
			this.eventType = null;
		}
	}

	public long getOriginalUpTime() {
		return this.originalUpTime;
	}

	/**
	 * Raising bit 1 here is what makes the tuple writer include this value.
	 */
	public SyncEngineSignal setOriginalUpTime(long originalUpTime) {
		this.originalUpTime = originalUpTime;
		setOriginalUpTimeIsSet(true);
		return this;
	}

	/**
	 * Clears bit 1 only, so the stored time is left in place.
	 */
	public void unsetOriginalUpTime() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORIGINALUPTIME_ISSET_ID);
	}

	/** Returns true if field originalUpTime is set (has been assigned a value) and false otherwise */
	public boolean isSetOriginalUpTime() {
		return EncodingUtils.testBit(__isset_bitfield, __ORIGINALUPTIME_ISSET_ID);
	}

	public void setOriginalUpTimeIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORIGINALUPTIME_ISSET_ID, value);
	}

	public long getMillisecondsInMediaStream() {
		return this.millisecondsInMediaStream;
	}

	/**
	 * Stores the value and raises bit 2.
	 */
	public SyncEngineSignal setMillisecondsInMediaStream(long millisecondsInMediaStream) {
		this.millisecondsInMediaStream = millisecondsInMediaStream;
		setMillisecondsInMediaStreamIsSet(true);
		return this;
	}

	public void unsetMillisecondsInMediaStream() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MILLISECONDSINMEDIASTREAM_ISSET_ID);
	}

	/** Returns true if field millisecondsInMediaStream is set (has been assigned a value) and false otherwise */
	public boolean isSetMillisecondsInMediaStream() {
		return EncodingUtils.testBit(__isset_bitfield, __MILLISECONDSINMEDIASTREAM_ISSET_ID);
	}

	public void setMillisecondsInMediaStreamIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MILLISECONDSINMEDIASTREAM_ISSET_ID, value);
	}

	public long getMillisecondsSinceEpochInMediaStream() {
		return this.millisecondsSinceEpochInMediaStream;
	}

	/**
	 * Stores the value and raises bit 3.
	 */
	public SyncEngineSignal setMillisecondsSinceEpochInMediaStream(long millisecondsSinceEpochInMediaStream) {
		this.millisecondsSinceEpochInMediaStream = millisecondsSinceEpochInMediaStream;
		setMillisecondsSinceEpochInMediaStreamIsSet(true);
		return this;
	}

	public void unsetMillisecondsSinceEpochInMediaStream() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHINMEDIASTREAM_ISSET_ID);
	}

	/** Returns true if field millisecondsSinceEpochInMediaStream is set (has been assigned a value) and false otherwise */
	public boolean isSetMillisecondsSinceEpochInMediaStream() {
		return EncodingUtils.testBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHINMEDIASTREAM_ISSET_ID);
	}

	public void setMillisecondsSinceEpochInMediaStreamIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHINMEDIASTREAM_ISSET_ID, value);
	}

	public long getMillisecondsSinceEpochDeviceTime() {
		return this.millisecondsSinceEpochDeviceTime;
	}

	/**
	 * Stores the value and raises bit 4, the highest position the mask uses.
	 */
	public SyncEngineSignal setMillisecondsSinceEpochDeviceTime(long millisecondsSinceEpochDeviceTime) {
		this.millisecondsSinceEpochDeviceTime = millisecondsSinceEpochDeviceTime;
		setMillisecondsSinceEpochDeviceTimeIsSet(true);
		return this;
	}

	/**
	 * Clears bit 4 only. The standard writer still sends the stored value afterwards.
	 */
	public void unsetMillisecondsSinceEpochDeviceTime() {
		__isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHDEVICETIME_ISSET_ID);
	}

	/** Returns true if field millisecondsSinceEpochDeviceTime is set (has been assigned a value) and false otherwise */
	public boolean isSetMillisecondsSinceEpochDeviceTime() {
		return EncodingUtils.testBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHDEVICETIME_ISSET_ID);
	}

	public void setMillisecondsSinceEpochDeviceTimeIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MILLISECONDSSINCEEPOCHDEVICETIME_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		// null routes to the field's unset method. Any other value is cast to the field's type, so
		// a boxed Integer passed for a long field fails with ClassCastException instead of being
		// widened. A null field makes the switch itself throw NullPointerException.
		switch (field) {
		case MEDIA_STREAM_ID:
			if (value == null) {
				unsetMediaStreamId();
			} else {
				setMediaStreamId((Long) value);
			}
			break;
		case MEDIA_STREAM_AMID:
			if (value == null) {
				unsetMediaStreamAMId();
			} else {
				setMediaStreamAMId((String) value);
			}
			break;
		case EVENT_ID:
			if (value == null) {
				unsetEventId();
			} else {
				setEventId((String) value);
			}
			break;
		case SIGNAL_TYPE:
			if (value == null) {
				unsetSignalType();
			} else {
				setSignalType((SignalType) value);
			}
			break;
		case ENGINE_TYPE:
			if (value == null) {
				unsetEngineType();
			} else {
				setEngineType((EngineType) value);
			}
			break;
		case EVENT_TYPE:
			if (value == null) {
				unsetEventType();
			} else {
				setEventType((EventType) value);
			}
			break;
		case ORIGINAL_UP_TIME:
			if (value == null) {
				unsetOriginalUpTime();
			} else {
				setOriginalUpTime((Long) value);
			}
			break;
		case MILLISECONDS_IN_MEDIA_STREAM:
			if (value == null) {
				unsetMillisecondsInMediaStream();
			} else {
				setMillisecondsInMediaStream((Long) value);
			}
			break;
		case MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM:
			if (value == null) {
				unsetMillisecondsSinceEpochInMediaStream();
			} else {
				setMillisecondsSinceEpochInMediaStream((Long) value);
			}
			break;
		case MILLISECONDS_SINCE_EPOCH_DEVICE_TIME:
			if (value == null) {
				unsetMillisecondsSinceEpochDeviceTime();
			} else {
				setMillisecondsSinceEpochDeviceTime((Long) value);
			}
			break;
		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		// Longs come back boxed as Long even when their bit is clear, for example 0 after the
		// no-arg constructor. A null field makes the switch throw NullPointerException.
		switch (field) {
		case MEDIA_STREAM_ID:
			return getMediaStreamId();

		case MEDIA_STREAM_AMID:
			return getMediaStreamAMId();

		case EVENT_ID:
			return getEventId();

		case SIGNAL_TYPE:
			return getSignalType();

		case ENGINE_TYPE:
			return getEngineType();

		case EVENT_TYPE:
			return getEventType();

		case ORIGINAL_UP_TIME:
			return getOriginalUpTime();

		case MILLISECONDS_IN_MEDIA_STREAM:
			return getMillisecondsInMediaStream();

		case MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM:
			return getMillisecondsSinceEpochInMediaStream();

		case MILLISECONDS_SINCE_EPOCH_DEVICE_TIME:
			return getMillisecondsSinceEpochDeviceTime();

		}
		// Reached only if a _Fields constant has no case above.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		// Checked explicitly so that a null field gives IllegalArgumentException rather than the
		// switch's NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case MEDIA_STREAM_ID:
			return isSetMediaStreamId();
		case MEDIA_STREAM_AMID:
			return isSetMediaStreamAMId();
		case EVENT_ID:
			return isSetEventId();
		case SIGNAL_TYPE:
			return isSetSignalType();
		case ENGINE_TYPE:
			return isSetEngineType();
		case EVENT_TYPE:
			return isSetEventType();
		case ORIGINAL_UP_TIME:
			return isSetOriginalUpTime();
		case MILLISECONDS_IN_MEDIA_STREAM:
			return isSetMillisecondsInMediaStream();
		case MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM:
			return isSetMillisecondsSinceEpochInMediaStream();
		case MILLISECONDS_SINCE_EPOCH_DEVICE_TIME:
			return isSetMillisecondsSinceEpochDeviceTime();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		// Accepts any Object. Null and objects of other types are unequal, and instances of this
		// class go on to the typed overload.
		if (that == null)
			return false;
		if (that instanceof SyncEngineSignal)
			return this.equals((SyncEngineSignal) that);
		return false;
	}

	public boolean equals(SyncEngineSignal that) {
		if (that == null) {
			return false;
		}

		// The longs are treated as always present here. They are compared by value alone, and
		// their presence bits play no part, so an unset 0 equals a set 0.
		boolean this_present_mediaStreamId = true;
		boolean that_present_mediaStreamId = true;
		if (this_present_mediaStreamId || that_present_mediaStreamId) {
			if (!(this_present_mediaStreamId && that_present_mediaStreamId)) {
				return false;
			}
			if (this.mediaStreamId != that.mediaStreamId) {
				return false;
			}
		}

		// For each reference field, both null counts as a match and exactly one null as a
		// mismatch. When both are non-null, String or enum equals decides.
		boolean this_present_mediaStreamAMId = this.isSetMediaStreamAMId();
		boolean that_present_mediaStreamAMId = that.isSetMediaStreamAMId();
		if (this_present_mediaStreamAMId || that_present_mediaStreamAMId) {
			if (!(this_present_mediaStreamAMId && that_present_mediaStreamAMId)) {
				return false;
			}
			if (!this.mediaStreamAMId.equals(that.mediaStreamAMId)) {
				return false;
			}
		}

		boolean this_present_eventId = this.isSetEventId();
		boolean that_present_eventId = that.isSetEventId();
		if (this_present_eventId || that_present_eventId) {
			if (!(this_present_eventId && that_present_eventId)) {
				return false;
			}
			if (!this.eventId.equals(that.eventId)) {
				return false;
			}
		}

		boolean this_present_signalType = this.isSetSignalType();
		boolean that_present_signalType = that.isSetSignalType();
		if (this_present_signalType || that_present_signalType) {
			if (!(this_present_signalType && that_present_signalType)) {
				return false;
			}
			if (!this.signalType.equals(that.signalType)) {
				return false;
			}
		}

		boolean this_present_engineType = this.isSetEngineType();
		boolean that_present_engineType = that.isSetEngineType();
		if (this_present_engineType || that_present_engineType) {
			if (!(this_present_engineType && that_present_engineType)) {
				return false;
			}
			if (!this.engineType.equals(that.engineType)) {
				return false;
			}
		}

		boolean this_present_eventType = this.isSetEventType();
		boolean that_present_eventType = that.isSetEventType();
		if (this_present_eventType || that_present_eventType) {
			if (!(this_present_eventType && that_present_eventType)) {
				return false;
			}
			if (!this.eventType.equals(that.eventType)) {
				return false;
			}
		}

		// The remaining longs follow the same value-only rule as mediaStreamId.
		boolean this_present_originalUpTime = true;
		boolean that_present_originalUpTime = true;
		if (this_present_originalUpTime || that_present_originalUpTime) {
			if (!(this_present_originalUpTime && that_present_originalUpTime)) {
				return false;
			}
			if (this.originalUpTime != that.originalUpTime) {
				return false;
			}
		}

		boolean this_present_millisecondsInMediaStream = true;
		boolean that_present_millisecondsInMediaStream = true;
		if (this_present_millisecondsInMediaStream || that_present_millisecondsInMediaStream) {
			if (!(this_present_millisecondsInMediaStream && that_present_millisecondsInMediaStream)) {
				return false;
			}
			if (this.millisecondsInMediaStream != that.millisecondsInMediaStream) {
				return false;
			}
		}

		boolean this_present_millisecondsSinceEpochInMediaStream = true;
		boolean that_present_millisecondsSinceEpochInMediaStream = true;
		if (this_present_millisecondsSinceEpochInMediaStream || that_present_millisecondsSinceEpochInMediaStream) {
			if (!(this_present_millisecondsSinceEpochInMediaStream && that_present_millisecondsSinceEpochInMediaStream)) {
				return false;
			}
			if (this.millisecondsSinceEpochInMediaStream != that.millisecondsSinceEpochInMediaStream) {
				return false;
			}
		}

		boolean this_present_millisecondsSinceEpochDeviceTime = true;
		boolean that_present_millisecondsSinceEpochDeviceTime = true;
		if (this_present_millisecondsSinceEpochDeviceTime || that_present_millisecondsSinceEpochDeviceTime) {
			if (!(this_present_millisecondsSinceEpochDeviceTime && that_present_millisecondsSinceEpochDeviceTime)) {
				return false;
			}
			if (this.millisecondsSinceEpochDeviceTime != that.millisecondsSinceEpochDeviceTime) {
				return false;
			}
		}

		// All ten fields matched.
		return true;
	}

	@Override
	public int hashCode() {
		// Builds a list of presence flags and values in field order and returns the List hash, so
		// equal objects get equal hashes. The longs are always added, while an absent reference
		// adds only a false flag.
		List<Object> list = new ArrayList<Object>();

		boolean present_mediaStreamId = true;
		list.add(present_mediaStreamId);
		if (present_mediaStreamId)
			list.add(mediaStreamId);

		// The leading "true &&" has no effect; the flag is simply whether the field is non-null.
		boolean present_mediaStreamAMId = true && (isSetMediaStreamAMId());
		list.add(present_mediaStreamAMId);
		if (present_mediaStreamAMId)
			list.add(mediaStreamAMId);

		boolean present_eventId = true && (isSetEventId());
		list.add(present_eventId);
		if (present_eventId)
			list.add(eventId);

		boolean present_signalType = true && (isSetSignalType());
		list.add(present_signalType);
		if (present_signalType)
			list.add(signalType.getValue());

		boolean present_engineType = true && (isSetEngineType());
		list.add(present_engineType);
		if (present_engineType)
			list.add(engineType.getValue());

		boolean present_eventType = true && (isSetEventType());
		list.add(present_eventType);
		if (present_eventType)
			list.add(eventType.getValue());

		boolean present_originalUpTime = true;
		list.add(present_originalUpTime);
		if (present_originalUpTime)
			list.add(originalUpTime);

		boolean present_millisecondsInMediaStream = true;
		list.add(present_millisecondsInMediaStream);
		if (present_millisecondsInMediaStream)
			list.add(millisecondsInMediaStream);

		boolean present_millisecondsSinceEpochInMediaStream = true;
		list.add(present_millisecondsSinceEpochInMediaStream);
		if (present_millisecondsSinceEpochInMediaStream)
			list.add(millisecondsSinceEpochInMediaStream);

		boolean present_millisecondsSinceEpochDeviceTime = true;
		list.add(present_millisecondsSinceEpochDeviceTime);
		if (present_millisecondsSinceEpochDeviceTime)
			list.add(millisecondsSinceEpochDeviceTime);

		return list.hashCode();
	}

	@Override
	public int compareTo(SyncEngineSignal other) {
		// Objects of different classes, such as a subclass, are ordered by class name before any
		// field is compared.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Each field is handled in id order. An unset side sorts first, because Boolean false
		// precedes true, and then set values are compared. Example: with mediaStreamId set on this
		// object and unset on other, the result is 1 immediately, whatever later fields hold.
		lastComparison = Boolean.valueOf(isSetMediaStreamId()).compareTo(other.isSetMediaStreamId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMediaStreamId()) {
			lastComparison = TBaseHelper.compareTo(this.mediaStreamId, other.mediaStreamId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMediaStreamAMId()).compareTo(other.isSetMediaStreamAMId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMediaStreamAMId()) {
			// TBaseHelper compares the two strings here; both are non-null, because the presence
			// check above already matched.
			lastComparison = TBaseHelper.compareTo(this.mediaStreamAMId, other.mediaStreamAMId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEventId()).compareTo(other.isSetEventId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEventId()) {
			lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSignalType()).compareTo(other.isSetSignalType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSignalType()) {
			lastComparison = TBaseHelper.compareTo(this.signalType, other.signalType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEngineType()).compareTo(other.isSetEngineType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEngineType()) {
			lastComparison = TBaseHelper.compareTo(this.engineType, other.engineType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEventType()).compareTo(other.isSetEventType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEventType()) {
			lastComparison = TBaseHelper.compareTo(this.eventType, other.eventType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOriginalUpTime()).compareTo(other.isSetOriginalUpTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOriginalUpTime()) {
			lastComparison = TBaseHelper.compareTo(this.originalUpTime, other.originalUpTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMillisecondsInMediaStream()).compareTo(other.isSetMillisecondsInMediaStream());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMillisecondsInMediaStream()) {
			lastComparison = TBaseHelper.compareTo(this.millisecondsInMediaStream, other.millisecondsInMediaStream);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMillisecondsSinceEpochInMediaStream()).compareTo(other.isSetMillisecondsSinceEpochInMediaStream());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMillisecondsSinceEpochInMediaStream()) {
			lastComparison = TBaseHelper.compareTo(this.millisecondsSinceEpochInMediaStream, other.millisecondsSinceEpochInMediaStream);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMillisecondsSinceEpochDeviceTime()).compareTo(other.isSetMillisecondsSinceEpochDeviceTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMillisecondsSinceEpochDeviceTime()) {
			lastComparison = TBaseHelper.compareTo(this.millisecondsSinceEpochDeviceTime, other.millisecondsSinceEpochDeviceTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Zero only when every field agrees on both presence and value.
		return 0;
	}

	/**
	 * Returns null for ids outside 1 to 10.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Dispatches on the protocol's scheme class: a TTupleProtocol gets the tuple scheme and other
	 * protocols the standard one. The factory builds a fresh scheme object for each call.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Same dispatch as read, so the byte layout depends entirely on which protocol the caller
	 * passes in.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints all ten fields in id order. Longs are printed whatever their presence bit, and
		// null references print as "null". A fresh object starts
		// "SyncEngineSignal(mediaStreamId:0, mediaStreamAMId:null, ...".
		StringBuilder sb = new StringBuilder("SyncEngineSignal(");
		boolean first = true;

		sb.append("mediaStreamId:");
		sb.append(this.mediaStreamId);
		first = false;
		if (!first) sb.append(", ");
		sb.append("mediaStreamAMId:");
		if (this.mediaStreamAMId == null) {
			sb.append("null");
		} else {
			sb.append(this.mediaStreamAMId);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("eventId:");
		if (this.eventId == null) {
			sb.append("null");
		} else {
			sb.append(this.eventId);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("signalType:");
		if (this.signalType == null) {
			sb.append("null");
		} else {
			sb.append(this.signalType);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("engineType:");
		if (this.engineType == null) {
			sb.append("null");
		} else {
			sb.append(this.engineType);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("eventType:");
		if (this.eventType == null) {
			sb.append("null");
		} else {
			sb.append(this.eventType);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("originalUpTime:");
		sb.append(this.originalUpTime);
		first = false;
		if (!first) sb.append(", ");
		sb.append("millisecondsInMediaStream:");
		sb.append(this.millisecondsInMediaStream);
		first = false;
		if (!first) sb.append(", ");
		sb.append("millisecondsSinceEpochInMediaStream:");
		sb.append(this.millisecondsSinceEpochInMediaStream);
		first = false;
		if (!first) sb.append(", ");
		sb.append("millisecondsSinceEpochDeviceTime:");
		sb.append(this.millisecondsSinceEpochDeviceTime);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Runs no checks. The standard scheme calls it after reading and before writing, so any check
	 * added here runs on those paths; the tuple scheme never calls it.
	 */
	public void validate() throws TException {
	}

	/**
	 * Writes the objects out to the ObjectOutputStream
	 * @param out
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Java serialization stores only the compact-protocol encoding of the struct. A TException
		// is rethrown wrapped in an IOException, as this method's signature requires.
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Reads the objects from the ObjectInputStream
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Clears the presence mask before reading, so only the longs actually present in the
			// stream end up marked set.
			__isset_bitfield = 0;
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Hands out a new standard scheme on every call.
	 */
	private static class SyncEngineSignalStandardSchemeFactory implements SchemeFactory {
		public SyncEngineSignalStandardScheme getScheme() {
			return new SyncEngineSignalStandardScheme();
		}
	}

	private static class SyncEngineSignalStandardScheme extends StandardScheme<SyncEngineSignal> {

		@Override
		public void read(TProtocol iprot, SyncEngineSignal struct) throws TException {
			TField schemeField;
			// Reads fields until the STOP marker, in whatever order they arrive. If an id repeats,
			// the later value overwrites the earlier one.
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // MEDIA_STREAM_ID
					// When an id is known but its wire type differs from the expected one, the
					// field is skipped. Its previous value and presence stay as they were.
					if (schemeField.type == TType.I64) {
						struct.mediaStreamId = iprot.readI64();
						struct.setMediaStreamIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // MEDIA_STREAM_AMID
					if (schemeField.type == TType.STRING) {
						struct.mediaStreamAMId = iprot.readString();
						// The string is assigned first. Passing true afterwards does nothing, and
						// the non-null value is what makes the field count as set.
						struct.setMediaStreamAMIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // EVENT_ID
					if (schemeField.type == TType.STRING) {
						struct.eventId = iprot.readString();
						struct.setEventIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // SIGNAL_TYPE
					if (schemeField.type == TType.I32) {
						// The I32 code is turned into an enum via findByValue and stored exactly
						// as returned. Whether the field then counts as set depends only on that
						// result being non-null, since setSignalTypeIsSet(true) changes nothing.
						struct.signalType = SignalType.findByValue(iprot.readI32());
						struct.setSignalTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // ENGINE_TYPE
					if (schemeField.type == TType.I32) {
						// Same decoding as signalType, using EngineType.findByValue.
						struct.engineType = EngineType.findByValue(iprot.readI32());
						struct.setEngineTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // EVENT_TYPE
					if (schemeField.type == TType.I32) {
						// Same decoding as signalType, using EventType.findByValue.
						struct.eventType = EventType.findByValue(iprot.readI32());
						struct.setEventTypeIsSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7: // ORIGINAL_UP_TIME
					if (schemeField.type == TType.I64) {
						struct.originalUpTime = iprot.readI64();
						struct.setOriginalUpTimeIsSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8: // MILLISECONDS_IN_MEDIA_STREAM
					if (schemeField.type == TType.I64) {
						struct.millisecondsInMediaStream = iprot.readI64();
						struct.setMillisecondsInMediaStreamIsSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9: // MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM
					if (schemeField.type == TType.I64) {
						struct.millisecondsSinceEpochInMediaStream = iprot.readI64();
						struct.setMillisecondsSinceEpochInMediaStreamIsSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10: // MILLISECONDS_SINCE_EPOCH_DEVICE_TIME
					if (schemeField.type == TType.I64) {
						struct.millisecondsSinceEpochDeviceTime = iprot.readI64();
						struct.setMillisecondsSinceEpochDeviceTimeIsSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Ids outside 1 to 10 are skipped, so a struct carrying extra fields still
					// reads without error.
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Each field, whether read or skipped, is closed before the next header is read.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs only after the STOP marker, once every field has been taken in.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, SyncEngineSignal struct) throws TException {
			// Fields are written in id order. The five longs are always written, even when their
			// bit is clear, while strings and enums are written only when non-null. A fresh object
			// therefore writes ids 1, 7, 8, 9 and 10, each with value 0.
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(MEDIA_STREAM_ID_FIELD_DESC);
			oprot.writeI64(struct.mediaStreamId);
			oprot.writeFieldEnd();
			if (struct.mediaStreamAMId != null) {
				oprot.writeFieldBegin(MEDIA_STREAM_AMID_FIELD_DESC);
				oprot.writeString(struct.mediaStreamAMId);
				oprot.writeFieldEnd();
			}
			if (struct.eventId != null) {
				oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
				oprot.writeString(struct.eventId);
				oprot.writeFieldEnd();
			}
			if (struct.signalType != null) {
				oprot.writeFieldBegin(SIGNAL_TYPE_FIELD_DESC);
				// Only the numeric code goes on the wire, and the reader maps it back through
				// findByValue.
				oprot.writeI32(struct.signalType.getValue());
				oprot.writeFieldEnd();
			}
			if (struct.engineType != null) {
				oprot.writeFieldBegin(ENGINE_TYPE_FIELD_DESC);
				oprot.writeI32(struct.engineType.getValue());
				oprot.writeFieldEnd();
			}
			if (struct.eventType != null) {
				oprot.writeFieldBegin(EVENT_TYPE_FIELD_DESC);
				oprot.writeI32(struct.eventType.getValue());
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(ORIGINAL_UP_TIME_FIELD_DESC);
			oprot.writeI64(struct.originalUpTime);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MILLISECONDS_IN_MEDIA_STREAM_FIELD_DESC);
			oprot.writeI64(struct.millisecondsInMediaStream);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MILLISECONDS_SINCE_EPOCH_IN_MEDIA_STREAM_FIELD_DESC);
			oprot.writeI64(struct.millisecondsSinceEpochInMediaStream);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MILLISECONDS_SINCE_EPOCH_DEVICE_TIME_FIELD_DESC);
			oprot.writeI64(struct.millisecondsSinceEpochDeviceTime);
			oprot.writeFieldEnd();
			// This stop marker is what ends the standard reader's loop.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Hands out a new tuple scheme on every call, for protocols that report TupleScheme.
	 */
	private static class SyncEngineSignalTupleSchemeFactory implements SchemeFactory {
		public SyncEngineSignalTupleScheme getScheme() {
			return new SyncEngineSignalTupleScheme();
		}
	}

	/**
	 * Compact form used with TTupleProtocol. There are no field headers or stop marker, just a
	 * presence bit set followed by the present values in id order, so the writer and reader must
	 * agree exactly on this layout.
	 */
	private static class SyncEngineSignalTupleScheme extends TupleScheme<SyncEngineSignal> {

		@Override
		public void write(TProtocol prot, SyncEngineSignal struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i marks field id i+1. Unlike the standard writer, longs are included only when
			// their presence bit is raised.
			BitSet optionals = new BitSet();
			if (struct.isSetMediaStreamId()) {
				optionals.set(0);
			}
			if (struct.isSetMediaStreamAMId()) {
				optionals.set(1);
			}
			if (struct.isSetEventId()) {
				optionals.set(2);
			}
			if (struct.isSetSignalType()) {
				optionals.set(3);
			}
			if (struct.isSetEngineType()) {
				optionals.set(4);
			}
			if (struct.isSetEventType()) {
				optionals.set(5);
			}
			if (struct.isSetOriginalUpTime()) {
				optionals.set(6);
			}
			if (struct.isSetMillisecondsInMediaStream()) {
				optionals.set(7);
			}
			if (struct.isSetMillisecondsSinceEpochInMediaStream()) {
				optionals.set(8);
			}
			if (struct.isSetMillisecondsSinceEpochDeviceTime()) {
				optionals.set(9);
			}
			// Writes ten flags, which the tuple protocol packs into two bytes. Example: if only
			// mediaStreamId and eventId are set, bits 0 and 2 are raised, and one I64 and one
			// string follow.
			oprot.writeBitSet(optionals, 10);
			// The values follow in the same order as the flags. Reordering these blocks without
			// changing read would misalign every later value.
			if (struct.isSetMediaStreamId()) {
				oprot.writeI64(struct.mediaStreamId);
			}
			if (struct.isSetMediaStreamAMId()) {
				oprot.writeString(struct.mediaStreamAMId);
			}
			if (struct.isSetEventId()) {
				oprot.writeString(struct.eventId);
			}
			if (struct.isSetSignalType()) {
				// Only the numeric code is written, mirroring the standard writer.
				oprot.writeI32(struct.signalType.getValue());
			}
			if (struct.isSetEngineType()) {
				oprot.writeI32(struct.engineType.getValue());
			}
			if (struct.isSetEventType()) {
				oprot.writeI32(struct.eventType.getValue());
			}
			if (struct.isSetOriginalUpTime()) {
				oprot.writeI64(struct.originalUpTime);
			}
			if (struct.isSetMillisecondsInMediaStream()) {
				oprot.writeI64(struct.millisecondsInMediaStream);
			}
			if (struct.isSetMillisecondsSinceEpochInMediaStream()) {
				oprot.writeI64(struct.millisecondsSinceEpochInMediaStream);
			}
			if (struct.isSetMillisecondsSinceEpochDeviceTime()) {
				oprot.writeI64(struct.millisecondsSinceEpochDeviceTime);
			}
		}

		@Override
		public void read(TProtocol prot, SyncEngineSignal struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the same ten flags and then each flagged value in order. A field whose flag is
			// clear keeps whatever the struct already held.
			BitSet incoming = iprot.readBitSet(10);
			if (incoming.get(0)) {
				struct.mediaStreamId = iprot.readI64();
				struct.setMediaStreamIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.mediaStreamAMId = iprot.readString();
				struct.setMediaStreamAMIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct.eventId = iprot.readString();
				struct.setEventIdIsSet(true);
			}
			if (incoming.get(3)) {
				// As in the standard reader, the stored enum is whatever findByValue returns for
				// the code read.
				struct.signalType = SignalType.findByValue(iprot.readI32());
				struct.setSignalTypeIsSet(true);
			}
			if (incoming.get(4)) {
				struct.engineType = EngineType.findByValue(iprot.readI32());
				struct.setEngineTypeIsSet(true);
			}
			if (incoming.get(5)) {
				struct.eventType = EventType.findByValue(iprot.readI32());
				struct.setEventTypeIsSet(true);
			}
			if (incoming.get(6)) {
				// Reading a flagged long raises its bit, so the presence flags survive a tuple
				// round trip.
				struct.originalUpTime = iprot.readI64();
				struct.setOriginalUpTimeIsSet(true);
			}
			if (incoming.get(7)) {
				struct.millisecondsInMediaStream = iprot.readI64();
				struct.setMillisecondsInMediaStreamIsSet(true);
			}
			if (incoming.get(8)) {
				struct.millisecondsSinceEpochInMediaStream = iprot.readI64();
				struct.setMillisecondsSinceEpochInMediaStreamIsSet(true);
			}
			if (incoming.get(9)) {
				struct.millisecondsSinceEpochDeviceTime = iprot.readI64();
				struct.setMillisecondsSinceEpochDeviceTimeIsSet(true);
			}
		}
	}

}
