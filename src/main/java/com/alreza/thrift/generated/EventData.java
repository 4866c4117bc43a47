/*
 * Holds a long stream id, a string stream identifier, event JSON text, a timeout in seconds and an
 * EngineType, and encodes them through the standard or tuple Thrift scheme picked from the
 * protocol. The two primitive fields cannot be null, so bits 0 and 1 of __isset_bitfield record
 * whether they are set, while the three reference fields count as set when non-null. Setters, the
 * all-args constructor and both readers raise those bits, and unset and clear lower them. equals
 * and hashCode compare the primitives by value whatever their bits say, whereas compareTo and the
 * tuple scheme consult the bits, and the standard writer always emits both primitives.
 */
package com.alreza.thrift.generated;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * An event sequence registered with a sync engine: the stream it belongs to, its events
 * as JSON and the sync timeout.
 */
public class EventData implements org.apache.thrift.TBase<EventData, EventData._Fields>, java.io.Serializable, Cloneable, Comparable<EventData> {
  /**
   * Passed to writeStructBegin by the standard writer only.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("EventData");

  /**
   * Wire ids 1 to 5 with their types: I64 for the stream id, STRING for the two text fields, and
   * I32 for both the timeout and the enum. The standard reader checks these same types before
   * accepting a value.
   */
  private static final org.apache.thrift.protocol.TField MEDIA_STREAM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("mediaStreamId", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField MEDIA_STREAM_AMID_FIELD_DESC = new org.apache.thrift.protocol.TField("mediaStreamAMId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField EVENT_JSON_FIELD_DESC = new org.apache.thrift.protocol.TField("eventJson", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SYNC_TIMEOUT_SECS_FIELD_DESC = new org.apache.thrift.protocol.TField("syncTimeoutSecs", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField ENGINE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("engineType", org.apache.thrift.protocol.TType.I32, (short)5);

  /**
   * Keyed by the scheme class a protocol reports; read and write pick their factory from here on
   * every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new EventDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new EventDataTupleSchemeFactory());
  }

  /**
   * A primitive that defaults to 0 and cannot be null. Whether it is set lives in bit
   * __MEDIASTREAMID_ISSET_ID of __isset_bitfield, not in the value.
   */
  public long mediaStreamId;
  public String mediaStreamAMId;
  public String eventJson;
  /**
   * Also a primitive; its set flag is bit __SYNCTIMEOUTSECS_ISSET_ID, so a stored 0 may be either
   * set or unset.
   */
  public int syncTimeoutSecs;
  /**
   * 
   * @see EngineType
   */
  public EngineType engineType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id matched by findByThriftId and the name matched by
     * findByName.
     */
    MEDIA_STREAM_ID((short)1, "mediaStreamId"),
    MEDIA_STREAM_AMID((short)2, "mediaStreamAMId"),
    EVENT_JSON((short)3, "eventJson"),
    SYNC_TIMEOUT_SECS((short)4, "syncTimeoutSecs"),
    /**
     * 
     * @see EngineType
     */
    ENGINE_TYPE((short)5, "engineType");

    /**
     * Filled from every constant in the static block, so all five exact names resolve and any
     * other name gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for any id outside 1 to 5; fieldForId returns this unchanged.
      switch(fieldId) {
        case 1: // MEDIA_STREAM_ID
          return MEDIA_STREAM_ID;
        case 2: // MEDIA_STREAM_AMID
          return MEDIA_STREAM_AMID;
        case 3: // EVENT_JSON
          return EVENT_JSON;
        case 4: // SYNC_TIMEOUT_SECS
          return SYNC_TIMEOUT_SECS;
        case 5: // ENGINE_TYPE
          return ENGINE_TYPE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, id 6 finds nothing and throws with the message "Field 6 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MEDIASTREAMID_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: 0 for mediaStreamId and 1 for syncTimeoutSecs. A byte
   * has room for eight such flags.
   */
  private static final int __SYNCTIMEOUTSECS_ISSET_ID = 1;
  /**
   * Starts at 0, so a new object reports both primitives unset even though both hold 0. After
   * setSyncTimeoutSecs(30) alone the byte is 2 (binary 10), and after also calling
   * setMediaStreamId it is 3.
   */
  private byte __isset_bitfield = 0;
  /**
   * Metadata for all five fields, each with the DEFAULT requirement; the engine field is typed as
   * an ENUM of EngineType.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_STREAM_ID, new org.apache.thrift.meta_data.FieldMetaData("mediaStreamId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MEDIA_STREAM_AMID, new org.apache.thrift.meta_data.FieldMetaData("mediaStreamAMId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EVENT_JSON, new org.apache.thrift.meta_data.FieldMetaData("eventJson", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SYNC_TIMEOUT_SECS, new org.apache.thrift.meta_data.FieldMetaData("syncTimeoutSecs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ENGINE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("engineType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, EngineType.class)));
    // Made unmodifiable before publication and registered with FieldMetaData under
    // EventData.class, so a lookup by class returns this same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(EventData.class, metaDataMap);
  }

  public EventData() {
  }

  /**
   * Marks both primitives set even when the value passed is 0. For example, new EventData(0, null,
   * null, 0, null) reports isSetMediaStreamId() as true, unlike the no-arg constructor; the null
   * references stay unset.
   */
  public EventData(
    long mediaStreamId,
    String mediaStreamAMId,
    String eventJson,
    int syncTimeoutSecs,
    EngineType engineType)
  {
    this();
    this.mediaStreamId = mediaStreamId;
    setMediaStreamIdIsSet(true);
    this.mediaStreamAMId = mediaStreamAMId;
    this.eventJson = eventJson;
    this.syncTimeoutSecs = syncTimeoutSecs;
    setSyncTimeoutSecsIsSet(true);
    this.engineType = engineType;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EventData(EventData other) {
    // Copying the whole byte carries both primitive flags in one step. The primitive values are
    // copied unconditionally because an unset primitive still holds a value, and the reference
    // fields are shared only when set.
    __isset_bitfield = other.__isset_bitfield;
    this.mediaStreamId = other.mediaStreamId;
    if (other.isSetMediaStreamAMId()) {
      this.mediaStreamAMId = other.mediaStreamAMId;
    }
    if (other.isSetEventJson()) {
      this.eventJson = other.eventJson;
    }
    this.syncTimeoutSecs = other.syncTimeoutSecs;
    if (other.isSetEngineType()) {
      this.engineType = other.engineType;
    }
  }

  public EventData deepCopy() {
    return new EventData(this);
  }

  /**
   * Lowers both primitive bits and zeroes their values, and nulls the references, which matches a
   * freshly built object.
   */
  @Override
  public void clear() {
    setMediaStreamIdIsSet(false);
    this.mediaStreamId = 0;
    this.mediaStreamAMId = null;
    this.eventJson = null;
    setSyncTimeoutSecsIsSet(false);
    this.syncTimeoutSecs = 0;
    this.engineType = null;
  }

  public long getMediaStreamId() {
    return this.mediaStreamId;
  }

  /**
   * Stores the value and raises its bit together, then returns this for chaining.
   */
  public EventData setMediaStreamId(long mediaStreamId) {
    this.mediaStreamId = mediaStreamId;
    setMediaStreamIdIsSet(true);
    return this;
  }

  /**
   * Lowers only the flag. The stored number stays, so getMediaStreamId() still returns the old
   * value after this call.
   */
  public void unsetMediaStreamId() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID);
  }

  /** Returns true if field mediaStreamId is set (has been assigned a value) and false otherwise */
  public boolean isSetMediaStreamId() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID);
  }

  /**
   * Raises or lowers bit 0 without touching the value. Apart from unset and clear, this is the
   * only place the flag changes, and setMediaStreamId and both readers call it.
   */
  public void setMediaStreamIdIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEDIASTREAMID_ISSET_ID, value);
  }

  public String getMediaStreamAMId() {
    return this.mediaStreamAMId;
  }

  public EventData setMediaStreamAMId(String mediaStreamAMId) {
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
   * Passing true does nothing; the string counts as set only once a non-null value is assigned.
   */
  public void setMediaStreamAMIdIsSet(boolean value) {
    if (!value) {
      this.mediaStreamAMId = null;
    }
  }

  public String getEventJson() {
    return this.eventJson;
  }

  public EventData setEventJson(String eventJson) {
    this.eventJson = eventJson;
    return this;
  }

  public void unsetEventJson() {
    this.eventJson = null;
  }

  /** Returns true if field eventJson is set (has been assigned a value) and false otherwise */
  public boolean isSetEventJson() {
    return this.eventJson != null;
  }

  public void setEventJsonIsSet(boolean value) {
    if (!value) {
      this.eventJson = null;
    }
  }

  public int getSyncTimeoutSecs() {
    return this.syncTimeoutSecs;
  }

  /**
   * Like setMediaStreamId, this stores the value and raises bit 1 together.
   */
  public EventData setSyncTimeoutSecs(int syncTimeoutSecs) {
    this.syncTimeoutSecs = syncTimeoutSecs;
    setSyncTimeoutSecsIsSet(true);
    return this;
  }

  /**
   * Lowers bit 1 only, leaving the stored timeout in place.
   */
  public void unsetSyncTimeoutSecs() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SYNCTIMEOUTSECS_ISSET_ID);
  }

  /** Returns true if field syncTimeoutSecs is set (has been assigned a value) and false otherwise */
  public boolean isSetSyncTimeoutSecs() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SYNCTIMEOUTSECS_ISSET_ID);
  }

  public void setSyncTimeoutSecsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SYNCTIMEOUTSECS_ISSET_ID, value);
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
  public EventData setEngineType(EngineType engineType) {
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
   * Primitive fields are unboxed from Long and Integer, so passing an Integer for MEDIA_STREAM_ID
   * throws ClassCastException. A null value calls the matching unset method instead.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_STREAM_ID:
      if (value == null) {
        unsetMediaStreamId();
      } else {
        setMediaStreamId((Long)value);
      }
      break;

    case MEDIA_STREAM_AMID:
      if (value == null) {
        unsetMediaStreamAMId();
      } else {
        setMediaStreamAMId((String)value);
      }
      break;

    case EVENT_JSON:
      if (value == null) {
        unsetEventJson();
      } else {
        setEventJson((String)value);
      }
      break;

    case SYNC_TIMEOUT_SECS:
      if (value == null) {
        unsetSyncTimeoutSecs();
      } else {
        setSyncTimeoutSecs((Integer)value);
      }
      break;

    case ENGINE_TYPE:
      if (value == null) {
        unsetEngineType();
      } else {
        setEngineType((EngineType)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed even when their bit is clear; for example, an unset syncTimeoutSecs
   * on a fresh object returns 0, not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_STREAM_ID:
      return getMediaStreamId();

    case MEDIA_STREAM_AMID:
      return getMediaStreamAMId();

    case EVENT_JSON:
      return getEventJson();

    case SYNC_TIMEOUT_SECS:
      return getSyncTimeoutSecs();

    case ENGINE_TYPE:
      return getEngineType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_STREAM_ID:
      return isSetMediaStreamId();
    case MEDIA_STREAM_AMID:
      return isSetMediaStreamAMId();
    case EVENT_JSON:
      return isSetEventJson();
    case SYNC_TIMEOUT_SECS:
      return isSetSyncTimeoutSecs();
    case ENGINE_TYPE:
      return isSetEngineType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EventData)
      return this.equals((EventData)that);
    return false;
  }

  public boolean equals(EventData that) {
    if (that == null)
      return false;

    // Both presence flags are the constant true, so mediaStreamId is compared by value alone; two
    // objects holding 0, one set and one unset, are equal on this field.
    boolean this_present_mediaStreamId = true;
    boolean that_present_mediaStreamId = true;
    if (this_present_mediaStreamId || that_present_mediaStreamId) {
      if (!(this_present_mediaStreamId && that_present_mediaStreamId))
        return false;
      if (this.mediaStreamId != that.mediaStreamId)
        return false;
    }

    // Reference fields follow the usual rule: both unset counts as equal, one set returns false,
    // and both set compares the values with equals.
    boolean this_present_mediaStreamAMId = true && this.isSetMediaStreamAMId();
    boolean that_present_mediaStreamAMId = true && that.isSetMediaStreamAMId();
    if (this_present_mediaStreamAMId || that_present_mediaStreamAMId) {
      if (!(this_present_mediaStreamAMId && that_present_mediaStreamAMId))
        return false;
      if (!this.mediaStreamAMId.equals(that.mediaStreamAMId))
        return false;
    }

    boolean this_present_eventJson = true && this.isSetEventJson();
    boolean that_present_eventJson = true && that.isSetEventJson();
    if (this_present_eventJson || that_present_eventJson) {
      if (!(this_present_eventJson && that_present_eventJson))
        return false;
      if (!this.eventJson.equals(that.eventJson))
        return false;
    }

    // As with mediaStreamId, the timeout is compared by value alone, with no regard to its set
    // bit.
    boolean this_present_syncTimeoutSecs = true;
    boolean that_present_syncTimeoutSecs = true;
    if (this_present_syncTimeoutSecs || that_present_syncTimeoutSecs) {
      if (!(this_present_syncTimeoutSecs && that_present_syncTimeoutSecs))
        return false;
      if (this.syncTimeoutSecs != that.syncTimeoutSecs)
        return false;
    }

    boolean this_present_engineType = true && this.isSetEngineType();
    boolean that_present_engineType = true && that.isSetEngineType();
    if (this_present_engineType || that_present_engineType) {
      if (!(this_present_engineType && that_present_engineType))
        return false;
      if (!this.engineType.equals(that.engineType))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each primitive always adds true and then its value, and each reference field adds its
    // presence and then its value if set, with the enum as its integer. A fresh object gives
    // [true, 0L, false, false, true, 0, false], which keeps the hash in line with equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_mediaStreamId = true;
    list.add(present_mediaStreamId);
    if (present_mediaStreamId)
      list.add(mediaStreamId);

    boolean present_mediaStreamAMId = true && (isSetMediaStreamAMId());
    list.add(present_mediaStreamAMId);
    if (present_mediaStreamAMId)
      list.add(mediaStreamAMId);

    boolean present_eventJson = true && (isSetEventJson());
    list.add(present_eventJson);
    if (present_eventJson)
      list.add(eventJson);

    boolean present_syncTimeoutSecs = true;
    list.add(present_syncTimeoutSecs);
    if (present_syncTimeoutSecs)
      list.add(syncTimeoutSecs);

    boolean present_engineType = true && (isSetEngineType());
    list.add(present_engineType);
    if (present_engineType)
      list.add(engineType.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(EventData other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, this consults the set bits for primitives. An object whose mediaStreamId is
    // unset sorts before one where it is set, even if both hold 0; fields are compared in id order
    // and the first difference decides.
    lastComparison = Boolean.valueOf(isSetMediaStreamId()).compareTo(other.isSetMediaStreamId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMediaStreamId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mediaStreamId, other.mediaStreamId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMediaStreamAMId()).compareTo(other.isSetMediaStreamAMId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMediaStreamAMId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mediaStreamAMId, other.mediaStreamAMId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEventJson()).compareTo(other.isSetEventJson());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventJson()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eventJson, other.eventJson);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSyncTimeoutSecs()).compareTo(other.isSetSyncTimeoutSecs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSyncTimeoutSecs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.syncTimeoutSecs, other.syncTimeoutSecs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEngineType()).compareTo(other.isSetEngineType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngineType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.engineType, other.engineType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the standard or tuple scheme from the protocol's scheme class, creating a new scheme
    // object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("EventData(");
    boolean first = true;

    sb.append("mediaStreamId:");
    // Primitives are printed as their stored values whether or not their bits are set.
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
    sb.append("eventJson:");
    if (this.eventJson == null) {
      sb.append("null");
    } else {
      sb.append(this.eventJson);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("syncTimeoutSecs:");
    sb.append(this.syncTimeoutSecs);
    first = false;
    if (!first) sb.append(", ");
    sb.append("engineType:");
    if (this.engineType == null) {
      sb.append("null");
    } else {
      sb.append(this.engineType);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, because all fields are optional; the standard reader and writer still call it,
   * and it never throws.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Serializes through TCompactProtocol over the object stream and wraps a TException in
      // IOException; readObject reads with the same protocol.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class EventDataStandardSchemeFactory implements SchemeFactory {
    public EventDataStandardScheme getScheme() {
      return new EventDataStandardScheme();
    }
  }

  private static class EventDataStandardScheme extends StandardScheme<EventData> {

    /**
     * Loops over field headers until STOP. Fields may arrive in any order, and an unknown id or a
     * known id with the wrong wire type is skipped rather than failing.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, EventData struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_STREAM_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Each primitive branch assigns the value and then raises its bit. A primitive
              // absent from the input keeps its previous value and flag.
              struct.mediaStreamId = iprot.readI64();
              struct.setMediaStreamIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MEDIA_STREAM_AMID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mediaStreamAMId = iprot.readString();
              struct.setMediaStreamAMIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EVENT_JSON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.eventJson = iprot.readString();
              struct.setEventJsonIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SYNC_TIMEOUT_SECS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.syncTimeoutSecs = iprot.readI32();
              struct.setSyncTimeoutSecsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ENGINE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // findByValue returns null for an unknown integer, so engineType stays unset in that
              // case despite the setIsSet call.
              struct.engineType = EngineType.findByValue(iprot.readI32());
              struct.setEngineTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Both primitives are written with headers whatever their bits say, while the references are
     * written only when non-null. A fresh object therefore sends mediaStreamId 0 and
     * syncTimeoutSecs 0, and after reading it back both are marked set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, EventData struct) throws org.apache.thrift.TException {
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
      if (struct.eventJson != null) {
        oprot.writeFieldBegin(EVENT_JSON_FIELD_DESC);
        oprot.writeString(struct.eventJson);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SYNC_TIMEOUT_SECS_FIELD_DESC);
      oprot.writeI32(struct.syncTimeoutSecs);
      oprot.writeFieldEnd();
      if (struct.engineType != null) {
        oprot.writeFieldBegin(ENGINE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.engineType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class EventDataTupleSchemeFactory implements SchemeFactory {
    public EventDataTupleScheme getScheme() {
      return new EventDataTupleScheme();
    }
  }

  private static class EventDataTupleScheme extends TupleScheme<EventData> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, EventData struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol, because the bit-set methods used below exist only
      // there.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1, and here the primitives are included only when
      // their bits are set. For example, with only eventJson and syncTimeoutSecs set, bits 2 and 3
      // are raised, followed by one string and then one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetMediaStreamId()) {
        optionals.set(0);
      }
      if (struct.isSetMediaStreamAMId()) {
        optionals.set(1);
      }
      if (struct.isSetEventJson()) {
        optionals.set(2);
      }
      if (struct.isSetSyncTimeoutSecs()) {
        optionals.set(3);
      }
      if (struct.isSetEngineType()) {
        optionals.set(4);
      }
      // The values that follow have no headers, so the reader depends entirely on this 5-bit mask
      // and on the same field order.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetMediaStreamId()) {
        oprot.writeI64(struct.mediaStreamId);
      }
      if (struct.isSetMediaStreamAMId()) {
        oprot.writeString(struct.mediaStreamAMId);
      }
      if (struct.isSetEventJson()) {
        oprot.writeString(struct.eventJson);
      }
      if (struct.isSetSyncTimeoutSecs()) {
        oprot.writeI32(struct.syncTimeoutSecs);
      }
      if (struct.isSetEngineType()) {
        oprot.writeI32(struct.engineType.getValue());
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, EventData struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads a mask of the same width, 5, then reads the values in write's order. Each primitive
      // read raises its bit, so flags on the receiver mirror those of the sender.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.mediaStreamId = iprot.readI64();
        struct.setMediaStreamIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.mediaStreamAMId = iprot.readString();
        struct.setMediaStreamAMIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.eventJson = iprot.readString();
        struct.setEventJsonIsSet(true);
      }
      if (incoming.get(3)) {
        struct.syncTimeoutSecs = iprot.readI32();
        struct.setSyncTimeoutSecsIsSet(true);
      }
      if (incoming.get(4)) {
        // As in the standard reader, an integer outside EngineType's values yields null, so the
        // field ends up unset.
        struct.engineType = EngineType.findByValue(iprot.readI32());
        struct.setEngineTypeIsSet(true);
      }
    }
  }

}
