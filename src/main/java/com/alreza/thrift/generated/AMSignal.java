/*
 * Holds one match record of two strings and three 64-bit numbers, and converts it to and from
 * Thrift protocols. The strings count as set when they are non-null. The three longs track their
 * set state in a one-byte bitmask that setters, the all-values constructor and both readers
 * update. read and write look up the protocol's scheme class in a static map and hand off to one
 * of two codecs: a standard codec that writes field-tagged values, or a compact tuple codec that
 * writes a 5-bit presence mask followed by untagged values. Java serialization goes through the
 * compact protocol, and equals, hashCode and compareTo walk the five fields in id order.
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
 * An audio match: the matched content, its database entry, and where and when in the
 * clip it was heard (ms).
 */
public class AMSignal implements org.apache.thrift.TBase<AMSignal, AMSignal._Fields>, java.io.Serializable, Cloneable, Comparable<AMSignal> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard codec's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AMSignal");

  /**
   * Each descriptor pairs a wire name with a type and a numeric id. Ids 1 to 5 must match the
   * _Fields constants and the case labels in the standard reader, because readers dispatch on the
   * id and never on the name.
   */
  private static final org.apache.thrift.protocol.TField AM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("amId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField DB_ENTRY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("dbEntryName", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField OFFSET_FIELD_DESC = new org.apache.thrift.protocol.TField("offset", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField DURATION_FIELD_DESC = new org.apache.thrift.protocol.TField("duration", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("timeStamp", org.apache.thrift.protocol.TType.I64, (short)5);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme; read and write do a plain
   * get on this map and then call getScheme on the returned factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AMSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AMSignalTupleSchemeFactory());
  }

  /**
   * These fields are public, so assigning offset, duration or timeStamp directly leaves their
   * isset bits untouched; the tuple codec writes a long only when its bit is set.
   */
  public String amId;
  public String dbEntryName;
  public long offset;
  public long duration;
  public long timeStamp;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and name as the matching TField descriptor above.
     */
    AM_ID((short)1, "amId"),
    DB_ENTRY_NAME((short)2, "dbEntryName"),
    OFFSET((short)3, "offset"),
    DURATION((short)4, "duration"),
    TIME_STAMP((short)5, "timeStamp");

    /**
     * Filled once by the static block below from every constant and read by findByName; an unknown
     * name returns null.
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
      // Any id outside 1 to 5 returns null, which is how callers detect a field this struct does
      // not know.
      switch(fieldId) {
        case 1: // AM_ID
          return AM_ID;
        case 2: // DB_ENTRY_NAME
          return DB_ENTRY_NAME;
        case 3: // OFFSET
          return OFFSET;
        case 4: // DURATION
          return DURATION;
        case 5: // TIME_STAMP
          return TIME_STAMP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 raises IllegalArgumentException
      // with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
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
  private static final int __OFFSET_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: bit 0 is offset, bit 1 duration, bit 2 timeStamp. The two
   * strings need no bit because null marks them unset.
   */
  private static final int __DURATION_ISSET_ID = 1;
  private static final int __TIMESTAMP_ISSET_ID = 2;
  /**
   * After setOffset and setTimeStamp on a fresh object this byte is binary 101, which is 5; after
   * clear it is 0 again.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only per-field type information, registered under AMSignal.class so code that works from
   * a class can look up field types. All five fields have DEFAULT requirement, so none is
   * mandatory.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AM_ID, new org.apache.thrift.meta_data.FieldMetaData("amId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DB_ENTRY_NAME, new org.apache.thrift.meta_data.FieldMetaData("dbEntryName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OFFSET, new org.apache.thrift.meta_data.FieldMetaData("offset", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.DURATION, new org.apache.thrift.meta_data.FieldMetaData("duration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("timeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AMSignal.class, metaDataMap);
  }

  /**
   * Leaves both strings null, the longs at 0 and every bit clear, so isSet reports false for all
   * five fields.
   */
  public AMSignal() {
  }

  /**
   * Marks all three longs as set even when 0 is passed, so an explicit zero is told apart from an
   * absent value.
   */
  public AMSignal(
    String amId,
    String dbEntryName,
    long offset,
    long duration,
    long timeStamp)
  {
    this();
    this.amId = amId;
    this.dbEntryName = dbEntryName;
    this.offset = offset;
    setOffsetIsSet(true);
    this.duration = duration;
    setDurationIsSet(true);
    this.timeStamp = timeStamp;
    setTimeStampIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AMSignal(AMSignal other) {
    // The mask is copied first so that the copy's isset state for the longs matches the source.
    // String references are shared, and because String is immutable the copy stays independent.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetAmId()) {
      this.amId = other.amId;
    }
    if (other.isSetDbEntryName()) {
      this.dbEntryName = other.dbEntryName;
    }
    this.offset = other.offset;
    this.duration = other.duration;
    this.timeStamp = other.timeStamp;
  }

  /**
   * Delegates to the copy constructor, so the returned object has the same values and the same set
   * state.
   */
  public AMSignal deepCopy() {
    return new AMSignal(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state the no-arg constructor produces: null strings, zeroed longs
    // and cleared bits.
    this.amId = null;
    this.dbEntryName = null;
    setOffsetIsSet(false);
    this.offset = 0;
    setDurationIsSet(false);
    this.duration = 0;
    setTimeStampIsSet(false);
    this.timeStamp = 0;
  }

  public String getAmId() {
    return this.amId;
  }

  /**
   * Setters return this so calls can be chained, e.g. new AMSignal().setAmId(a).setOffset(10).
   */
  public AMSignal setAmId(String amId) {
    this.amId = amId;
    return this;
  }

  public void unsetAmId() {
    this.amId = null;
  }

  /** Returns true if field amId is set (has been assigned a value) and false otherwise */
  public boolean isSetAmId() {
    return this.amId != null;
  }

  /**
   * Passing true does nothing, because a string's set state follows only from a non-null value;
   * this is why readers assign the string before calling this.
   */
  public void setAmIdIsSet(boolean value) {
    if (!value) {
      this.amId = null;
    }
  }

  public String getDbEntryName() {
    return this.dbEntryName;
  }

  public AMSignal setDbEntryName(String dbEntryName) {
    this.dbEntryName = dbEntryName;
    return this;
  }

  public void unsetDbEntryName() {
    this.dbEntryName = null;
  }

  /** Returns true if field dbEntryName is set (has been assigned a value) and false otherwise */
  public boolean isSetDbEntryName() {
    return this.dbEntryName != null;
  }

  public void setDbEntryNameIsSet(boolean value) {
    if (!value) {
      this.dbEntryName = null;
    }
  }

  public long getOffset() {
    return this.offset;
  }

  public AMSignal setOffset(long offset) {
    this.offset = offset;
    setOffsetIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared. The stored number stays, getOffset still returns it, and equals,
   * hashCode and the standard writer still use it.
   */
  public void unsetOffset() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  /** Returns true if field offset is set (has been assigned a value) and false otherwise */
  public boolean isSetOffset() {
    // True when bit 0 of the mask is 1.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  /**
   * true sets bit 0 and false clears it; the other bits are untouched.
   */
  public void setOffsetIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __OFFSET_ISSET_ID, value);
  }

  public long getDuration() {
    return this.duration;
  }

  public AMSignal setDuration(long duration) {
    this.duration = duration;
    setDurationIsSet(true);
    return this;
  }

  public void unsetDuration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  /** Returns true if field duration is set (has been assigned a value) and false otherwise */
  public boolean isSetDuration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  public void setDurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DURATION_ISSET_ID, value);
  }

  public long getTimeStamp() {
    return this.timeStamp;
  }

  public AMSignal setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
    setTimeStampIsSet(true);
    return this;
  }

  public void unsetTimeStamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /** Returns true if field timeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeStamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  public void setTimeStampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TIMESTAMP_ISSET_ID, value);
  }

  /**
   * A null value unsets the field, and any other value is cast to the field's type. The numeric
   * fields need a Long, so passing an Integer throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AM_ID:
      if (value == null) {
        unsetAmId();
      } else {
        setAmId((String)value);
      }
      break;

    case DB_ENTRY_NAME:
      if (value == null) {
        unsetDbEntryName();
      } else {
        setDbEntryName((String)value);
      }
      break;

    case OFFSET:
      if (value == null) {
        unsetOffset();
      } else {
        setOffset((Long)value);
      }
      break;

    case DURATION:
      if (value == null) {
        unsetDuration();
      } else {
        setDuration((Long)value);
      }
      break;

    case TIME_STAMP:
      if (value == null) {
        unsetTimeStamp();
      } else {
        setTimeStamp((Long)value);
      }
      break;

    }
  }

  /**
   * Longs are autoboxed into Long and returned whether or not their bit is set. A null field makes
   * the enum switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AM_ID:
      return getAmId();

    case DB_ENTRY_NAME:
      return getDbEntryName();

    case OFFSET:
      return getOffset();

    case DURATION:
      return getDuration();

    case TIME_STAMP:
      return getTimeStamp();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException instead of letting the switch fail.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AM_ID:
      return isSetAmId();
    case DB_ENTRY_NAME:
      return isSetDbEntryName();
    case OFFSET:
      return isSetOffset();
    case DURATION:
      return isSetDuration();
    case TIME_STAMP:
      return isSetTimeStamp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Returns false for null or for any object that is not an AMSignal, and otherwise uses the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof AMSignal)
      return this.equals((AMSignal)that);
    return false;
  }

  public boolean equals(AMSignal that) {
    if (that == null)
      return false;

    // Two strings compare equal when both are absent. If only one is present the objects differ;
    // if both are present, String.equals decides.
    boolean this_present_amId = true && this.isSetAmId();
    boolean that_present_amId = true && that.isSetAmId();
    if (this_present_amId || that_present_amId) {
      if (!(this_present_amId && that_present_amId))
        return false;
      if (!this.amId.equals(that.amId))
        return false;
    }

    boolean this_present_dbEntryName = true && this.isSetDbEntryName();
    boolean that_present_dbEntryName = true && that.isSetDbEntryName();
    if (this_present_dbEntryName || that_present_dbEntryName) {
      if (!(this_present_dbEntryName && that_present_dbEntryName))
        return false;
      if (!this.dbEntryName.equals(that.dbEntryName))
        return false;
    }

    // The longs are treated as always present, so only their values are compared and the isset
    // bits play no part: an unset offset of 0 equals a set offset of 0.
    boolean this_present_offset = true;
    boolean that_present_offset = true;
    if (this_present_offset || that_present_offset) {
      if (!(this_present_offset && that_present_offset))
        return false;
      if (this.offset != that.offset)
        return false;
    }

    boolean this_present_duration = true;
    boolean that_present_duration = true;
    if (this_present_duration || that_present_duration) {
      if (!(this_present_duration && that_present_duration))
        return false;
      if (this.duration != that.duration)
        return false;
    }

    boolean this_present_timeStamp = true;
    boolean that_present_timeStamp = true;
    if (this_present_timeStamp || that_present_timeStamp) {
      if (!(this_present_timeStamp && that_present_timeStamp))
        return false;
      if (this.timeStamp != that.timeStamp)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For each field the list gets a presence flag, followed by the value when present. This
    // follows the same presence rules as equals, so equal objects produce equal list hashes.
    List<Object> list = new ArrayList<Object>();

    boolean present_amId = true && (isSetAmId());
    list.add(present_amId);
    if (present_amId)
      list.add(amId);

    boolean present_dbEntryName = true && (isSetDbEntryName());
    list.add(present_dbEntryName);
    if (present_dbEntryName)
      list.add(dbEntryName);

    boolean present_offset = true;
    list.add(present_offset);
    if (present_offset)
      list.add(offset);

    boolean present_duration = true;
    list.add(present_duration);
    if (present_duration)
      list.add(duration);

    boolean present_timeStamp = true;
    list.add(present_timeStamp);
    if (present_timeStamp)
      list.add(timeStamp);

    return list.hashCode();
  }

  @Override
  public int compareTo(AMSignal other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field an unset value sorts before a set one, since Boolean false is less than true;
    // the values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetAmId()).compareTo(other.isSetAmId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amId, other.amId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDbEntryName()).compareTo(other.isSetDbEntryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDbEntryName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dbEntryName, other.dbEntryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For the longs the isset bits decide first, so an unset offset sorts before a set offset of
    // any value, negatives included.
    lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offset, other.offset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.duration, other.duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeStamp()).compareTo(other.isSetTimeStamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeStamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeStamp, other.timeStamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the id lookup, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the codec from the protocol's scheme class and fills this object in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // All five fields are printed, with "null" for absent strings and the longs printed whatever
    // their bits say, e.g. AMSignal(amId:x, dbEntryName:null, offset:0, duration:0, timeStamp:0).
    StringBuilder sb = new StringBuilder("AMSignal(");
    boolean first = true;

    sb.append("amId:");
    if (this.amId == null) {
      sb.append("null");
    } else {
      sb.append(this.amId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("dbEntryName:");
    if (this.dbEntryName == null) {
      sb.append("null");
    } else {
      sb.append(this.dbEntryName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("offset:");
    sb.append(this.offset);
    first = false;
    if (!first) sb.append(", ");
    sb.append("duration:");
    sb.append(this.duration);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timeStamp:");
    sb.append(this.timeStamp);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, because no field is required; both standard codec paths still call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes into the object stream, and any
   * TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads the same compact-protocol bytes that writeObject produced.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AMSignalStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme instance on every call.
     */
    public AMSignalStandardScheme getScheme() {
      return new AMSignalStandardScheme();
    }
  }

  private static class AMSignalStandardScheme extends StandardScheme<AMSignal> {

    /**
     * Reads tagged fields until the STOP marker, so fields may arrive in any order. A known id
     * carrying the wrong wire type is skipped, as is any unknown id. Fields absent from the input
     * keep whatever values the object already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AMSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AM_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.amId = iprot.readString();
              struct.setAmIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DB_ENTRY_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.dbEntryName = iprot.readString();
              struct.setDbEntryNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OFFSET
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // The bit is set only after a successful read, so a skipped or absent offset keeps
              // its previous set state.
              struct.offset = iprot.readI64();
              struct.setOffsetIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DURATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.duration = iprot.readI64();
              struct.setDurationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.timeStamp = iprot.readI64();
              struct.setTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, skipped ones included, is closed before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AMSignal struct) throws org.apache.thrift.TException {
      // Checks come first, so nothing is written if validation throws.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Strings are written only when non-null, so a null amId is left out of the output instead
      // of being sent as an empty value.
      if (struct.amId != null) {
        oprot.writeFieldBegin(AM_ID_FIELD_DESC);
        oprot.writeString(struct.amId);
        oprot.writeFieldEnd();
      }
      if (struct.dbEntryName != null) {
        oprot.writeFieldBegin(DB_ENTRY_NAME_FIELD_DESC);
        oprot.writeString(struct.dbEntryName);
        oprot.writeFieldEnd();
      }
      // The three longs are written unconditionally, whatever their isset bits, so a reader of
      // this output sees all three as set.
      oprot.writeFieldBegin(OFFSET_FIELD_DESC);
      oprot.writeI64(struct.offset);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DURATION_FIELD_DESC);
      oprot.writeI64(struct.duration);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.timeStamp);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's loop; without it the reader would keep looking
      // for fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AMSignalTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme instance on every call.
     */
    public AMSignalTupleScheme getScheme() {
      return new AMSignalTupleScheme();
    }
  }

  private static class AMSignalTupleScheme extends TupleScheme<AMSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AMSignal struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol reporting the tuple scheme throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1. For example, only amId and timeStamp set gives bits 0
      // and 4.
      BitSet optionals = new BitSet();
      if (struct.isSetAmId()) {
        optionals.set(0);
      }
      if (struct.isSetDbEntryName()) {
        optionals.set(1);
      }
      if (struct.isSetOffset()) {
        optionals.set(2);
      }
      if (struct.isSetDuration()) {
        optionals.set(3);
      }
      if (struct.isSetTimeStamp()) {
        optionals.set(4);
      }
      // Exactly 5 bits are written, one for each field, and the reader must request the same
      // width.
      oprot.writeBitSet(optionals, 5);
      // Values follow the mask with no tags, in id order, so the reader must consume them in
      // exactly this order.
      if (struct.isSetAmId()) {
        oprot.writeString(struct.amId);
      }
      if (struct.isSetDbEntryName()) {
        oprot.writeString(struct.dbEntryName);
      }
      if (struct.isSetOffset()) {
        oprot.writeI64(struct.offset);
      }
      if (struct.isSetDuration()) {
        oprot.writeI64(struct.duration);
      }
      if (struct.isSetTimeStamp()) {
        oprot.writeI64(struct.timeStamp);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AMSignal struct) throws org.apache.thrift.TException {
      // Reads the 5-bit mask, then only the flagged values in the same order the writer used.
      // Fields whose bit is clear keep the values the object already held.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.amId = iprot.readString();
        struct.setAmIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dbEntryName = iprot.readString();
        struct.setDbEntryNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.offset = iprot.readI64();
        struct.setOffsetIsSet(true);
      }
      if (incoming.get(3)) {
        struct.duration = iprot.readI64();
        struct.setDurationIsSet(true);
      }
      if (incoming.get(4)) {
        struct.timeStamp = iprot.readI64();
        struct.setTimeStampIsSet(true);
      }
    }
  }

}
