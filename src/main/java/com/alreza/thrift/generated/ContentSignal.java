/*
 * Defines a Thrift struct with four string fields (ids 1 to 4) and a long timeInTrack (id 5). A
 * string field counts as set when it is non-null, and timeInTrack counts as set when bit 0 of
 * __isset_bitfield is on. Setters, constructors, clear and both readers keep each value and its
 * presence in step. read and write dispatch through the static schemes map. The standard scheme
 * writes tagged fields and omits null strings. The tuple scheme writes a 5-bit presence set and
 * then only the present values, in id order. Java serialization reuses that path through the
 * compact protocol.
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
 * An emit of a bundle action heard in the audio.
 */
public class ContentSignal implements org.apache.thrift.TBase<ContentSignal, ContentSignal._Fields>, java.io.Serializable, Cloneable, Comparable<ContentSignal> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ContentSignal");

  /**
   * Each descriptor gives the name, wire type and id written before a value. These ids must match
   * the cases in findByThriftId and in the standard reader's switch, or the fields will not be
   * recognised on read.
   */
  private static final org.apache.thrift.protocol.TField EMIT_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("emitKey", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField EMIT_VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("emitValue", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField BUNDLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bundleId", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField ACTION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("actionId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField TIME_IN_TRACK_FIELD_DESC = new org.apache.thrift.protocol.TField("timeInTrack", org.apache.thrift.protocol.TType.I64, (short)5);

  /**
   * Keyed by the protocol's getScheme() class, which read and write use to pick the standard or
   * tuple encoding.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ContentSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ContentSignalTupleSchemeFactory());
  }

  /**
   * For each of the four strings, null means "unset". isSet, equals, hashCode and both writers all
   * test presence this way.
   */
  public String emitKey;
  public String emitValue;
  public String bundleId;
  public String actionId;
  /**
   * A primitive cannot be null, so its presence is kept separately in __isset_bitfield.
   */
  public long timeInTrack;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    EMIT_KEY((short)1, "emitKey"),
    EMIT_VALUE((short)2, "emitValue"),
    BUNDLE_ID((short)3, "bundleId"),
    ACTION_ID((short)4, "actionId"),
    TIME_IN_TRACK((short)5, "timeInTrack");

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
      // Maps a wire id to its constant, for example 5 to TIME_IN_TRACK. Any other id returns null,
      // which is what fieldForId passes on.
      switch(fieldId) {
        case 1: // EMIT_KEY
          return EMIT_KEY;
        case 2: // EMIT_VALUE
          return EMIT_VALUE;
        case 3: // BUNDLE_ID
          return BUNDLE_ID;
        case 4: // ACTION_ID
          return ACTION_ID;
        case 5: // TIME_IN_TRACK
          return TIME_IN_TRACK;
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
  private static final int __TIMEINTRACK_ISSET_ID = 0;
  /**
   * Holds the presence flag for timeInTrack at bit __TIMEINTRACK_ISSET_ID (0). The string fields
   * need no bit, because null marks them unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // All five fields use the DEFAULT requirement, so there are no required fields and validate
    // has nothing to check.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EMIT_KEY, new org.apache.thrift.meta_data.FieldMetaData("emitKey", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.EMIT_VALUE, new org.apache.thrift.meta_data.FieldMetaData("emitValue", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BUNDLE_ID, new org.apache.thrift.meta_data.FieldMetaData("bundleId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ACTION_ID, new org.apache.thrift.meta_data.FieldMetaData("actionId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TIME_IN_TRACK, new org.apache.thrift.meta_data.FieldMetaData("timeInTrack", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ContentSignal.class, metaDataMap);
  }

  public ContentSignal() {
  }

  /**
   * timeInTrack is marked set even when 0 is passed. Any string passed as null is left unset.
   */
  public ContentSignal(
    String emitKey,
    String emitValue,
    String bundleId,
    String actionId,
    long timeInTrack)
  {
    this();
    this.emitKey = emitKey;
    this.emitValue = emitValue;
    this.bundleId = bundleId;
    this.actionId = actionId;
    this.timeInTrack = timeInTrack;
    setTimeInTrackIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ContentSignal(ContentSignal other) {
    // The bitfield is copied first, so the presence of timeInTrack carries over. Strings are
    // immutable, so sharing the references copies their values in full.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetEmitKey()) {
      this.emitKey = other.emitKey;
    }
    if (other.isSetEmitValue()) {
      this.emitValue = other.emitValue;
    }
    if (other.isSetBundleId()) {
      this.bundleId = other.bundleId;
    }
    if (other.isSetActionId()) {
      this.actionId = other.actionId;
    }
    // Copied whether or not it is set; its presence already came across with the bitfield above.
    this.timeInTrack = other.timeInTrack;
  }

  public ContentSignal deepCopy() {
    return new ContentSignal(this);
  }

  @Override
  public void clear() {
    this.emitKey = null;
    this.emitValue = null;
    this.bundleId = null;
    this.actionId = null;
    // Clears the presence bit and resets the value to 0, so a cleared struct matches a newly
    // constructed one.
    setTimeInTrackIsSet(false);
    this.timeInTrack = 0;
  }

  public String getEmitKey() {
    return this.emitKey;
  }

  public ContentSignal setEmitKey(String emitKey) {
    this.emitKey = emitKey;
    return this;
  }

  public void unsetEmitKey() {
    this.emitKey = null;
  }

  /** Returns true if field emitKey is set (has been assigned a value) and false otherwise */
  public boolean isSetEmitKey() {
    return this.emitKey != null;
  }

  /**
   * Passing true has no effect, because a string's presence comes only from its value being
   * non-null. Only false changes state, by nulling the field.
   */
  public void setEmitKeyIsSet(boolean value) {
    if (!value) {
      this.emitKey = null;
    }
  }

  public String getEmitValue() {
    return this.emitValue;
  }

  public ContentSignal setEmitValue(String emitValue) {
    this.emitValue = emitValue;
    return this;
  }

  public void unsetEmitValue() {
    this.emitValue = null;
  }

  /** Returns true if field emitValue is set (has been assigned a value) and false otherwise */
  public boolean isSetEmitValue() {
    return this.emitValue != null;
  }

  public void setEmitValueIsSet(boolean value) {
    if (!value) {
      this.emitValue = null;
    }
  }

  public String getBundleId() {
    return this.bundleId;
  }

  public ContentSignal setBundleId(String bundleId) {
    this.bundleId = bundleId;
    return this;
  }

  public void unsetBundleId() {
    this.bundleId = null;
  }

  /** Returns true if field bundleId is set (has been assigned a value) and false otherwise */
  public boolean isSetBundleId() {
    return this.bundleId != null;
  }

  public void setBundleIdIsSet(boolean value) {
    if (!value) {
      this.bundleId = null;
    }
  }

  public String getActionId() {
    return this.actionId;
  }

  public ContentSignal setActionId(String actionId) {
    this.actionId = actionId;
    return this;
  }

  public void unsetActionId() {
    this.actionId = null;
  }

  /** Returns true if field actionId is set (has been assigned a value) and false otherwise */
  public boolean isSetActionId() {
    return this.actionId != null;
  }

  public void setActionIdIsSet(boolean value) {
    if (!value) {
      this.actionId = null;
    }
  }

  public long getTimeInTrack() {
    return this.timeInTrack;
  }

  /**
   * Marks the value as present, so setting 0 still counts as set.
   */
  public ContentSignal setTimeInTrack(long timeInTrack) {
    this.timeInTrack = timeInTrack;
    setTimeInTrackIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared. The stored value stays, so getTimeInTrack and the standard
   * writer still see the last value.
   */
  public void unsetTimeInTrack() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TIMEINTRACK_ISSET_ID);
  }

  /** Returns true if field timeInTrack is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeInTrack() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TIMEINTRACK_ISSET_ID);
  }

  public void setTimeInTrackIsSet(boolean value) {
    // For example, with the bitfield at 0, passing true gives 1, and passing false afterwards
    // returns it to 0.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TIMEINTRACK_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value must have the field's Java type: String for
   * ids 1 to 4 and Long for TIME_IN_TRACK, which is unboxed. Any other type throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case EMIT_KEY:
      if (value == null) {
        unsetEmitKey();
      } else {
        setEmitKey((String)value);
      }
      break;

    case EMIT_VALUE:
      if (value == null) {
        unsetEmitValue();
      } else {
        setEmitValue((String)value);
      }
      break;

    case BUNDLE_ID:
      if (value == null) {
        unsetBundleId();
      } else {
        setBundleId((String)value);
      }
      break;

    case ACTION_ID:
      if (value == null) {
        unsetActionId();
      } else {
        setActionId((String)value);
      }
      break;

    case TIME_IN_TRACK:
      if (value == null) {
        unsetTimeInTrack();
      } else {
        setTimeInTrack((Long)value);
      }
      break;

    }
  }

  /**
   * For TIME_IN_TRACK this returns a boxed Long even when the field is unset. That is the last
   * stored value, or 0 after construction or clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EMIT_KEY:
      return getEmitKey();

    case EMIT_VALUE:
      return getEmitValue();

    case BUNDLE_ID:
      return getBundleId();

    case ACTION_ID:
      return getActionId();

    case TIME_IN_TRACK:
      return getTimeInTrack();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here, rather than failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EMIT_KEY:
      return isSetEmitKey();
    case EMIT_VALUE:
      return isSetEmitValue();
    case BUNDLE_ID:
      return isSetBundleId();
    case ACTION_ID:
      return isSetActionId();
    case TIME_IN_TRACK:
      return isSetTimeInTrack();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ContentSignal)
      return this.equals((ContentSignal)that);
    return false;
  }

  public boolean equals(ContentSignal that) {
    if (that == null)
      return false;

    // For each string, two structs match only if both are null or both are non-null and
    // String.equals agrees. One null and one non-null makes them unequal.
    boolean this_present_emitKey = true && this.isSetEmitKey();
    boolean that_present_emitKey = true && that.isSetEmitKey();
    if (this_present_emitKey || that_present_emitKey) {
      if (!(this_present_emitKey && that_present_emitKey))
        return false;
      if (!this.emitKey.equals(that.emitKey))
        return false;
    }

    boolean this_present_emitValue = true && this.isSetEmitValue();
    boolean that_present_emitValue = true && that.isSetEmitValue();
    if (this_present_emitValue || that_present_emitValue) {
      if (!(this_present_emitValue && that_present_emitValue))
        return false;
      if (!this.emitValue.equals(that.emitValue))
        return false;
    }

    boolean this_present_bundleId = true && this.isSetBundleId();
    boolean that_present_bundleId = true && that.isSetBundleId();
    if (this_present_bundleId || that_present_bundleId) {
      if (!(this_present_bundleId && that_present_bundleId))
        return false;
      if (!this.bundleId.equals(that.bundleId))
        return false;
    }

    boolean this_present_actionId = true && this.isSetActionId();
    boolean that_present_actionId = true && that.isSetActionId();
    if (this_present_actionId || that_present_actionId) {
      if (!(this_present_actionId && that_present_actionId))
        return false;
      if (!this.actionId.equals(that.actionId))
        return false;
    }

    // timeInTrack is treated as always present, so only the values are compared and the presence
    // bit is not consulted. For example, a struct with timeInTrack unset and one with timeInTrack
    // set to 0 are equal when their strings match.
    boolean this_present_timeInTrack = true;
    boolean that_present_timeInTrack = true;
    if (this_present_timeInTrack || that_present_timeInTrack) {
      if (!(this_present_timeInTrack && that_present_timeInTrack))
        return false;
      if (this.timeInTrack != that.timeInTrack)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of a presence flag followed by the value for each field, and takes
    // List.hashCode of it. Because timeInTrack is always added as present, equal structs always
    // hash alike. For example, all strings null and timeInTrack 0 gives [false, false, false,
    // false, true, 0L].
    List<Object> list = new ArrayList<Object>();

    boolean present_emitKey = true && (isSetEmitKey());
    list.add(present_emitKey);
    if (present_emitKey)
      list.add(emitKey);

    boolean present_emitValue = true && (isSetEmitValue());
    list.add(present_emitValue);
    if (present_emitValue)
      list.add(emitValue);

    boolean present_bundleId = true && (isSetBundleId());
    list.add(present_bundleId);
    if (present_bundleId)
      list.add(bundleId);

    boolean present_actionId = true && (isSetActionId());
    list.add(present_actionId);
    if (present_actionId)
      list.add(actionId);

    boolean present_timeInTrack = true;
    list.add(present_timeInTrack);
    if (present_timeInTrack)
      list.add(timeInTrack);

    return list.hashCode();
  }

  @Override
  public int compareTo(ContentSignal other) {
    // Structs of different runtime classes are ordered by class name. Otherwise fields are
    // compared in id order, and the first difference decides.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with emitKey unset sorts before one
    // with it set. The values themselves are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetEmitKey()).compareTo(other.isSetEmitKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmitKey()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.emitKey, other.emitKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmitValue()).compareTo(other.isSetEmitValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmitValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.emitValue, other.emitValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBundleId()).compareTo(other.isSetBundleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBundleId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bundleId, other.bundleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActionId()).compareTo(other.isSetActionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionId, other.actionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the presence bit of timeInTrack does take part. An unset timeInTrack sorts before a set
    // one even when both values are 0.
    lastComparison = Boolean.valueOf(isSetTimeInTrack()).compareTo(other.isSetTimeInTrack());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeInTrack()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeInTrack, other.timeInTrack);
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
    // The scheme chosen by the protocol's class decodes into this instance. Fields absent from the
    // input keep their current values, because nothing is cleared first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // The scheme chosen by the protocol's class decides whether the output is tagged fields or the
    // tuple form.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all five fields in id order. Null strings print as "null", and timeInTrack is printed
    // whether or not it is set.
    StringBuilder sb = new StringBuilder("ContentSignal(");
    boolean first = true;

    sb.append("emitKey:");
    if (this.emitKey == null) {
      sb.append("null");
    } else {
      sb.append(this.emitKey);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("emitValue:");
    if (this.emitValue == null) {
      sb.append("null");
    } else {
      sb.append(this.emitValue);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bundleId:");
    if (this.bundleId == null) {
      sb.append("null");
    } else {
      sb.append(this.bundleId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("actionId:");
    if (this.actionId == null) {
      sb.append("null");
    } else {
      sb.append(this.actionId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("timeInTrack:");
    sb.append(this.timeInTrack);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook that writes the compact Thrift encoding to the object stream. A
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
   * Any field missing from the stream keeps the default left by deserialization: null for strings
   * and 0 for timeInTrack.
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

  private static class ContentSignalStandardSchemeFactory implements SchemeFactory {
    public ContentSignalStandardScheme getScheme() {
      return new ContentSignalStandardScheme();
    }
  }

  private static class ContentSignalStandardScheme extends StandardScheme<ContentSignal> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ContentSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops over field headers until STOP. A field is stored only when both its id and its wire
      // type match. Otherwise its value is skipped by type, so unknown or mistyped fields do not
      // stop the read.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // EMIT_KEY
            // For example, an id 1 field sent as I32 is skipped and emitKey keeps its previous
            // value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.emitKey = iprot.readString();
              struct.setEmitKeyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // EMIT_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.emitValue = iprot.readString();
              struct.setEmitValueIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BUNDLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bundleId = iprot.readString();
              struct.setBundleIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACTION_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.actionId = iprot.readString();
              struct.setActionIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TIME_IN_TRACK
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.timeInTrack = iprot.readI64();
              struct.setTimeInTrackIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, ContentSignal struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null string is omitted from the output, so a reader leaves that field at whatever value
      // it had.
      if (struct.emitKey != null) {
        oprot.writeFieldBegin(EMIT_KEY_FIELD_DESC);
        oprot.writeString(struct.emitKey);
        oprot.writeFieldEnd();
      }
      if (struct.emitValue != null) {
        oprot.writeFieldBegin(EMIT_VALUE_FIELD_DESC);
        oprot.writeString(struct.emitValue);
        oprot.writeFieldEnd();
      }
      if (struct.bundleId != null) {
        oprot.writeFieldBegin(BUNDLE_ID_FIELD_DESC);
        oprot.writeString(struct.bundleId);
        oprot.writeFieldEnd();
      }
      if (struct.actionId != null) {
        oprot.writeFieldBegin(ACTION_ID_FIELD_DESC);
        oprot.writeString(struct.actionId);
        oprot.writeFieldEnd();
      }
      // timeInTrack is written unconditionally, even when its bit is clear, so the standard reader
      // always marks it as set afterwards.
      oprot.writeFieldBegin(TIME_IN_TRACK_FIELD_DESC);
      oprot.writeI64(struct.timeInTrack);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ContentSignalTupleSchemeFactory implements SchemeFactory {
    public ContentSignalTupleScheme getScheme() {
      return new ContentSignalTupleScheme();
    }
  }

  private static class ContentSignalTupleScheme extends TupleScheme<ContentSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ContentSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. The reader tests the same positions.
      BitSet optionals = new BitSet();
      if (struct.isSetEmitKey()) {
        optionals.set(0);
      }
      if (struct.isSetEmitValue()) {
        optionals.set(1);
      }
      if (struct.isSetBundleId()) {
        optionals.set(2);
      }
      if (struct.isSetActionId()) {
        optionals.set(3);
      }
      if (struct.isSetTimeInTrack()) {
        optionals.set(4);
      }
      // Exactly 5 bits are written. For example, if only emitKey and timeInTrack are set, bits 0
      // and 4 are on. The reader must ask for the same count.
      oprot.writeBitSet(optionals, 5);
      // Values follow in id order with no field headers. The reader can only match them up by
      // replaying this order under the same bits.
      if (struct.isSetEmitKey()) {
        oprot.writeString(struct.emitKey);
      }
      if (struct.isSetEmitValue()) {
        oprot.writeString(struct.emitValue);
      }
      if (struct.isSetBundleId()) {
        oprot.writeString(struct.bundleId);
      }
      if (struct.isSetActionId()) {
        oprot.writeString(struct.actionId);
      }
      if (struct.isSetTimeInTrack()) {
        oprot.writeI64(struct.timeInTrack);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ContentSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The bit count of 5 must equal the one used by write, or the values that follow are
      // misaligned.
      BitSet incoming = iprot.readBitSet(5);
      // A field whose bit is off is left untouched in the struct, keeping any prior value.
      if (incoming.get(0)) {
        struct.emitKey = iprot.readString();
        struct.setEmitKeyIsSet(true);
      }
      if (incoming.get(1)) {
        struct.emitValue = iprot.readString();
        struct.setEmitValueIsSet(true);
      }
      if (incoming.get(2)) {
        struct.bundleId = iprot.readString();
        struct.setBundleIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.actionId = iprot.readString();
        struct.setActionIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.timeInTrack = iprot.readI64();
        struct.setTimeInTrackIsSet(true);
      }
    }
  }

}
