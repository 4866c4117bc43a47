/*
 * Holds one message made of an action, a list of file paths, a preference, an error code and an
 * error description, and reads and writes it over Thrift protocols. read and write look up the
 * protocol's scheme in the schemes map. The standard scheme tags each field with its id and type
 * and ends with a stop marker, while the tuple scheme writes a five-bit presence set followed by
 * the present values in field order. Object fields count as set when non-null, while errorCode, a
 * primitive, keeps its presence in bit 0 of __isset_bitfield. Java serialization goes through the
 * compact protocol, so the serialized form is that protocol's encoding.
 */
package com.alreza.thrift.generated;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * A request to, or an answer from, the audio match database.
 */
public class AMDBSignal implements org.apache.thrift.TBase<AMDBSignal, AMDBSignal._Fields>, java.io.Serializable, Cloneable, Comparable<AMDBSignal> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AMDBSignal");

  /**
   * Each descriptor pairs a field name with its wire type and its id from 1 to 5; the standard
   * writer emits these, and the reader matches fields by id, not by name.
   */
  private static final org.apache.thrift.protocol.TField ACTION_FIELD_DESC = new org.apache.thrift.protocol.TField("action", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField FILEPATHS_FIELD_DESC = new org.apache.thrift.protocol.TField("filepaths", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField PREFERENCE_FIELD_DESC = new org.apache.thrift.protocol.TField("preference", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField ERROR_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("errorCode", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField ERROR_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("errorDescription", org.apache.thrift.protocol.TType.STRING, (short)5);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a protocol
   * reporting any other scheme class gets null from the map.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AMDBSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AMDBSignalTupleSchemeFactory());
  }

  /**
   * 
   * @see AMDBAction
   */
  public AMDBAction action;
  /**
   * Null means unset; setFilepaths stores the caller's list as given, so the caller and the struct
   * share it.
   */
  public List<String> filepaths;
  /**
   * 
   * @see AMDBPreference
   */
  public AMDBPreference preference;
  /**
   * A primitive cannot be null, so whether it has been set is tracked separately in
   * __isset_bitfield, and its value defaults to 0.
   */
  public int errorCode;
  public String errorDescription;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see AMDBAction
     */
    ACTION((short)1, "action"),
    FILEPATHS((short)2, "filepaths"),
    /**
     * 
     * @see AMDBPreference
     */
    PREFERENCE((short)3, "preference"),
    ERROR_CODE((short)4, "errorCode"),
    ERROR_DESCRIPTION((short)5, "errorDescription");

    /**
     * Filled once at class load from every constant, mapping each field's name string to its
     * constant for findByName.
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
      // Ids are the numbers used on the wire; any id outside 1 to 5 returns null, and fieldForId
      // passes that null on.
      switch(fieldId) {
        case 1: // ACTION
          return ACTION;
        case 2: // FILEPATHS
          return FILEPATHS;
        case 3: // PREFERENCE
          return PREFERENCE;
        case 4: // ERROR_CODE
          return ERROR_CODE;
        case 5: // ERROR_DESCRIPTION
          return ERROR_DESCRIPTION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 throws IllegalArgumentException
      // with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the names given to the constants, such as "errorCode"; any
      // other string gives null.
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
  private static final int __ERRORCODE_ISSET_ID = 0;
  /**
   * Only bit 0, __ERRORCODE_ISSET_ID, is read or written, and always through EncodingUtils.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps its entries in field-id order; the finished map is wrapped read-only and
    // registered for AMDBSignal.class with FieldMetaData, where Thrift's reflective helpers can
    // find it.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACTION, new org.apache.thrift.meta_data.FieldMetaData("action", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AMDBAction.class)));
    tmpMap.put(_Fields.FILEPATHS, new org.apache.thrift.meta_data.FieldMetaData("filepaths", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.PREFERENCE, new org.apache.thrift.meta_data.FieldMetaData("preference", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AMDBPreference.class)));
    tmpMap.put(_Fields.ERROR_CODE, new org.apache.thrift.meta_data.FieldMetaData("errorCode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ERROR_DESCRIPTION, new org.apache.thrift.meta_data.FieldMetaData("errorDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AMDBSignal.class, metaDataMap);
  }

  public AMDBSignal() {
  }

  public AMDBSignal(
    AMDBAction action,
    List<String> filepaths,
    AMDBPreference preference,
    int errorCode,
    String errorDescription)
  {
    this();
    this.action = action;
    this.filepaths = filepaths;
    this.preference = preference;
    this.errorCode = errorCode;
    // errorCode is marked set even when the value given is 0, so a struct built this way always
    // reports isSetErrorCode as true.
    setErrorCodeIsSet(true);
    this.errorDescription = errorDescription;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AMDBSignal(AMDBSignal other) {
    // The bitfield is copied first so that errorCode's presence carries over, because errorCode
    // itself is copied below without a check.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetAction()) {
      this.action = other.action;
    }
    if (other.isSetFilepaths()) {
      // Copies into a new list, so adding to or removing from either struct's list leaves the
      // other unchanged; the String elements are shared, since strings are immutable.
      List<String> __this__filepaths = new ArrayList<String>(other.filepaths);
      this.filepaths = __this__filepaths;
    }
    if (other.isSetPreference()) {
      this.preference = other.preference;
    }
    this.errorCode = other.errorCode;
    if (other.isSetErrorDescription()) {
      this.errorDescription = other.errorDescription;
    }
  }

  public AMDBSignal deepCopy() {
    return new AMDBSignal(this);
  }

  @Override
  public void clear() {
    // Returns the struct to its freshly constructed state: every object field null, and errorCode
    // 0 with its bit cleared.
    this.action = null;
    this.filepaths = null;
    this.preference = null;
    setErrorCodeIsSet(false);
    this.errorCode = 0;
    this.errorDescription = null;
  }

  /**
   * 
   * @see AMDBAction
   */
  public AMDBAction getAction() {
    return this.action;
  }

  /**
   * 
   * @see AMDBAction
   */
  public AMDBSignal setAction(AMDBAction action) {
    this.action = action;
    return this;
  }

  public void unsetAction() {
    this.action = null;
  }

  /** Returns true if field action is set (has been assigned a value) and false otherwise */
  public boolean isSetAction() {
    return this.action != null;
  }

  /**
   * Passing true does nothing, because an object field's presence is simply its non-null value;
   * only false has an effect.
   */
  public void setActionIsSet(boolean value) {
    if (!value) {
      this.action = null;
    }
  }

  public int getFilepathsSize() {
    return (this.filepaths == null) ? 0 : this.filepaths.size();
  }

  public java.util.Iterator<String> getFilepathsIterator() {
    // Returns null rather than an empty iterator when the list is unset, although getFilepathsSize
    // returns 0 in that case.
    return (this.filepaths == null) ? null : this.filepaths.iterator();
  }

  public void addToFilepaths(String elem) {
    // The list is created on the first add, so addToFilepaths alone is enough to make filepaths
    // set.
    if (this.filepaths == null) {
      this.filepaths = new ArrayList<String>();
    }
    this.filepaths.add(elem);
  }

  public List<String> getFilepaths() {
    return this.filepaths;
  }

  public AMDBSignal setFilepaths(List<String> filepaths) {
    this.filepaths = filepaths;
    return this;
  }

  public void unsetFilepaths() {
    this.filepaths = null;
  }

  /** Returns true if field filepaths is set (has been assigned a value) and false otherwise */
  public boolean isSetFilepaths() {
    return this.filepaths != null;
  }

  public void setFilepathsIsSet(boolean value) {
    if (!value) {
      this.filepaths = null;
    }
  }

  /**
   * 
   * @see AMDBPreference
   */
  public AMDBPreference getPreference() {
    return this.preference;
  }

  /**
   * 
   * @see AMDBPreference
   */
  public AMDBSignal setPreference(AMDBPreference preference) {
    this.preference = preference;
    return this;
  }

  public void unsetPreference() {
    this.preference = null;
  }

  /** Returns true if field preference is set (has been assigned a value) and false otherwise */
  public boolean isSetPreference() {
    return this.preference != null;
  }

  public void setPreferenceIsSet(boolean value) {
    if (!value) {
      this.preference = null;
    }
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  /**
   * Setting the value also sets its presence bit, so setErrorCode(0) differs from never calling
   * it, both in isSetErrorCode and in the tuple encoding.
   */
  public AMDBSignal setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    setErrorCodeIsSet(true);
    return this;
  }

  public void unsetErrorCode() {
    // Clears only the bit; the old value stays in errorCode, is still returned by getErrorCode and
    // is still written by the standard scheme.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ERRORCODE_ISSET_ID);
  }

  /** Returns true if field errorCode is set (has been assigned a value) and false otherwise */
  public boolean isSetErrorCode() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ERRORCODE_ISSET_ID);
  }

  public void setErrorCodeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ERRORCODE_ISSET_ID, value);
  }

  public String getErrorDescription() {
    return this.errorDescription;
  }

  public AMDBSignal setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
    return this;
  }

  public void unsetErrorDescription() {
    this.errorDescription = null;
  }

  /** Returns true if field errorDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetErrorDescription() {
    return this.errorDescription != null;
  }

  public void setErrorDescriptionIsSet(boolean value) {
    if (!value) {
      this.errorDescription = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's type, so a value of the
   * wrong type throws ClassCastException; ERROR_CODE needs an Integer, which is then unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACTION:
      if (value == null) {
        unsetAction();
      } else {
        setAction((AMDBAction)value);
      }
      break;

    case FILEPATHS:
      if (value == null) {
        unsetFilepaths();
      } else {
        setFilepaths((List<String>)value);
      }
      break;

    case PREFERENCE:
      if (value == null) {
        unsetPreference();
      } else {
        setPreference((AMDBPreference)value);
      }
      break;

    case ERROR_CODE:
      if (value == null) {
        unsetErrorCode();
      } else {
        setErrorCode((Integer)value);
      }
      break;

    case ERROR_DESCRIPTION:
      if (value == null) {
        unsetErrorDescription();
      } else {
        setErrorDescription((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ACTION:
      return getAction();

    case FILEPATHS:
      return getFilepaths();

    case PREFERENCE:
      return getPreference();

    case ERROR_CODE:
      // Autoboxed to Integer and returned whether or not the presence bit is set.
      return getErrorCode();

    case ERROR_DESCRIPTION:
      return getErrorDescription();

    }
    // Reached only if the switch matches no constant; a null field already throws
    // NullPointerException at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected here with an explicit exception.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACTION:
      return isSetAction();
    case FILEPATHS:
      return isSetFilepaths();
    case PREFERENCE:
      return isSetPreference();
    case ERROR_CODE:
      return isSetErrorCode();
    case ERROR_DESCRIPTION:
      return isSetErrorDescription();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // An object that is not an AMDBSignal is never equal to one.
    if (that instanceof AMDBSignal)
      return this.equals((AMDBSignal)that);
    return false;
  }

  public boolean equals(AMDBSignal that) {
    if (that == null)
      return false;

    // For each object field, both structs must be set or both unset, and when both are set their
    // values must be equal.
    boolean this_present_action = true && this.isSetAction();
    boolean that_present_action = true && that.isSetAction();
    if (this_present_action || that_present_action) {
      if (!(this_present_action && that_present_action))
        return false;
      if (!this.action.equals(that.action))
        return false;
    }

    boolean this_present_filepaths = true && this.isSetFilepaths();
    boolean that_present_filepaths = true && that.isSetFilepaths();
    if (this_present_filepaths || that_present_filepaths) {
      if (!(this_present_filepaths && that_present_filepaths))
        return false;
      if (!this.filepaths.equals(that.filepaths))
        return false;
    }

    boolean this_present_preference = true && this.isSetPreference();
    boolean that_present_preference = true && that.isSetPreference();
    if (this_present_preference || that_present_preference) {
      if (!(this_present_preference && that_present_preference))
        return false;
      if (!this.preference.equals(that.preference))
        return false;
    }

    // errorCode is compared by value alone, so two structs that differ only in its presence bit
    // are equal here.
    boolean this_present_errorCode = true;
    boolean that_present_errorCode = true;
    if (this_present_errorCode || that_present_errorCode) {
      if (!(this_present_errorCode && that_present_errorCode))
        return false;
      if (this.errorCode != that.errorCode)
        return false;
    }

    boolean this_present_errorDescription = true && this.isSetErrorDescription();
    boolean that_present_errorDescription = true && that.isSetErrorDescription();
    if (this_present_errorDescription || that_present_errorDescription) {
      if (!(this_present_errorDescription && that_present_errorDescription))
        return false;
      if (!this.errorDescription.equals(that.errorDescription))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Pushes a presence flag for each field in id order, followed by its value where the field is
    // present, and hashes the list; enum fields contribute their integer value. For example, an
    // all-unset struct hashes the list false, false, false, true, 0, false.
    List<Object> list = new ArrayList<Object>();

    boolean present_action = true && (isSetAction());
    list.add(present_action);
    if (present_action)
      list.add(action.getValue());

    boolean present_filepaths = true && (isSetFilepaths());
    list.add(present_filepaths);
    if (present_filepaths)
      list.add(filepaths);

    boolean present_preference = true && (isSetPreference());
    list.add(present_preference);
    if (present_preference)
      list.add(preference.getValue());

    boolean present_errorCode = true;
    list.add(present_errorCode);
    if (present_errorCode)
      list.add(errorCode);

    boolean present_errorDescription = true && (isSetErrorDescription());
    list.add(present_errorDescription);
    if (present_errorDescription)
      list.add(errorDescription);

    return list.hashCode();
  }

  @Override
  public int compareTo(AMDBSignal other) {
    // Structs of different classes are ordered by their class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared first by presence, with unset before set because false orders below
    // true, and then by value through TBaseHelper; the first difference decides. For example, a
    // struct with no action sorts before one with any action, whatever its other fields hold.
    lastComparison = Boolean.valueOf(isSetAction()).compareTo(other.isSetAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAction()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.action, other.action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilepaths()).compareTo(other.isSetFilepaths());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilepaths()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filepaths, other.filepaths);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreference()).compareTo(other.isSetPreference());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreference()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preference, other.preference);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Presence bits are compared before values, so two structs with the same errorCode but
    // different bits are ordered apart.
    lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(other.isSetErrorCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrorCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.errorCode, other.errorCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErrorDescription()).compareTo(other.isSetErrorDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrorDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.errorDescription, other.errorDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id outside 1 to 5.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The struct is filled in place, so fields absent from the input keep whatever values they
    // held before.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AMDBSignal(");
    boolean first = true;

    sb.append("action:");
    // Unset object fields print as null, and errorCode prints its value whether or not its bit is
    // set; a fresh struct gives AMDBSignal(action:null, filepaths:null, preference:null,
    // errorCode:0, errorDescription:null).
    if (this.action == null) {
      sb.append("null");
    } else {
      sb.append(this.action);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("filepaths:");
    if (this.filepaths == null) {
      sb.append("null");
    } else {
      sb.append(this.filepaths);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("preference:");
    if (this.preference == null) {
      sb.append("null");
    } else {
      sb.append(this.preference);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("errorCode:");
    sb.append(this.errorCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("errorDescription:");
    if (this.errorDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.errorDescription);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is required, so the calls to it from both schemes never reject a
   * struct.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct's compact-protocol bytes to the stream, and a Thrift
      // error comes out as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Reads back what writeObject wrote, in the same compact protocol.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class AMDBSignalStandardSchemeFactory implements SchemeFactory {
    public AMDBSignalStandardScheme getScheme() {
      return new AMDBSignalStandardScheme();
    }
  }

  private static class AMDBSignalStandardScheme extends StandardScheme<AMDBSignal> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AMDBSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. Fields may arrive in any order, and an unknown
      // id, or a known id with an unexpected wire type, is skipped rather than failing the read.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACTION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The wire value is an i32, mapped to the enum through AMDBAction.findByValue.
              struct.action = AMDBAction.findByValue(iprot.readI32());
              struct.setActionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FILEPATHS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Sized from the count read from the wire and filled one string at a time; any
                // earlier list is replaced, not appended to.
                struct.filepaths = new ArrayList<String>(_list0.size);
                String _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = iprot.readString();
                  struct.filepaths.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setFilepathsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PREFERENCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.preference = AMDBPreference.findByValue(iprot.readI32());
              struct.setPreferenceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ERROR_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Setting the bit makes isSetErrorCode report whether field 4 was on the wire.
              struct.errorCode = iprot.readI32();
              struct.setErrorCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ERROR_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.errorDescription = iprot.readString();
              struct.setErrorDescriptionIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, AMDBSignal struct) throws org.apache.thrift.TException {
      // Null object fields are left out of the output. errorCode is written every time, even with
      // its bit cleared, so a reader always receives field 4.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.action != null) {
        oprot.writeFieldBegin(ACTION_FIELD_DESC);
        oprot.writeI32(struct.action.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.filepaths != null) {
        oprot.writeFieldBegin(FILEPATHS_FIELD_DESC);
        {
          // The list header carries the element type STRING and the count, followed by each
          // string.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.filepaths.size()));
          for (String _iter3 : struct.filepaths)
          {
            oprot.writeString(_iter3);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.preference != null) {
        oprot.writeFieldBegin(PREFERENCE_FIELD_DESC);
        oprot.writeI32(struct.preference.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
      oprot.writeI32(struct.errorCode);
      oprot.writeFieldEnd();
      if (struct.errorDescription != null) {
        oprot.writeFieldBegin(ERROR_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.errorDescription);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct; it is what the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AMDBSignalTupleSchemeFactory implements SchemeFactory {
    public AMDBSignalTupleScheme getScheme() {
      return new AMDBSignalTupleScheme();
    }
  }

  private static class AMDBSignalTupleScheme extends TupleScheme<AMDBSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AMDBSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0 to 4 stand for fields 1 to 5 in order, and after the bitset only the set fields are
      // written, in that same order, so reader and writer must agree on it exactly. For example,
      // with only action and errorCode set, bits 0 and 3 go out, then action's i32, then
      // errorCode's i32.
      BitSet optionals = new BitSet();
      if (struct.isSetAction()) {
        optionals.set(0);
      }
      if (struct.isSetFilepaths()) {
        optionals.set(1);
      }
      if (struct.isSetPreference()) {
        optionals.set(2);
      }
      if (struct.isSetErrorCode()) {
        optionals.set(3);
      }
      if (struct.isSetErrorDescription()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetAction()) {
        oprot.writeI32(struct.action.getValue());
      }
      if (struct.isSetFilepaths()) {
        {
          // Unlike the standard scheme, only the count is written, with no element type, because
          // both sides know the elements are strings.
          oprot.writeI32(struct.filepaths.size());
          for (String _iter4 : struct.filepaths)
          {
            oprot.writeString(_iter4);
          }
        }
      }
      if (struct.isSetPreference()) {
        oprot.writeI32(struct.preference.getValue());
      }
      if (struct.isSetErrorCode()) {
        oprot.writeI32(struct.errorCode);
      }
      if (struct.isSetErrorDescription()) {
        oprot.writeString(struct.errorDescription);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AMDBSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same five bits, then each flagged value in field order; a field whose bit is
      // clear keeps its previous value in the struct.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.action = AMDBAction.findByValue(iprot.readI32());
        struct.setActionIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type is fixed to STRING here because the tuple form carries only the
          // count.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.filepaths = new ArrayList<String>(_list5.size);
          String _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = iprot.readString();
            struct.filepaths.add(_elem6);
          }
        }
        struct.setFilepathsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.preference = AMDBPreference.findByValue(iprot.readI32());
        struct.setPreferenceIsSet(true);
      }
      if (incoming.get(3)) {
        struct.errorCode = iprot.readI32();
        struct.setErrorCodeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.errorDescription = iprot.readString();
        struct.setErrorDescriptionIsSet(true);
      }
    }
  }

}
