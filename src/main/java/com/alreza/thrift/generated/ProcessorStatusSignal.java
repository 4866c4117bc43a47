/*
 * Carries a processor status enum, a free-text description and a list of strings as a Thrift
 * struct with field ids 1, 2 and 3, each of them optional. A field is present only when its public
 * reference is non-null, and equals, hashCode, compareTo, toString and both wire schemes all test
 * that. read and write choose between two schemes. The standard scheme tags each field with its id
 * and type and skips unknown or mistyped fields. The tuple scheme writes a 3-bit presence mask and
 * then the present values in id order. Java serialization goes through the same path using the
 * compact protocol.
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
 * Status of a native processor.
 */
public class ProcessorStatusSignal implements org.apache.thrift.TBase<ProcessorStatusSignal, ProcessorStatusSignal._Fields>, java.io.Serializable, Cloneable, Comparable<ProcessorStatusSignal> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProcessorStatusSignal");

  /**
   * Id 1 carries the enum as its I32 value, not its name; for example, Idle travels as 0.
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField STATUS_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("statusDescription", org.apache.thrift.protocol.TType.STRING, (short)2);
  /**
   * Id 3 is a list; in the standard scheme its element type, STRING, is written in the list
   * header.
   */
  private static final org.apache.thrift.protocol.TField STATUS_STRINGS_FIELD_DESC = new org.apache.thrift.protocol.TField("statusStrings", org.apache.thrift.protocol.TType.LIST, (short)3);

  /**
   * Maps the scheme class a protocol reports to the factory that read and write use. Both keys
   * must stay registered, or the lookup returns null and dispatch throws.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ProcessorStatusSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ProcessorStatusSignalTupleSchemeFactory());
  }

  /**
   * 
   * @see ProcessorStatus
   */
  public ProcessorStatus status;
  /**
   * As with status, null marks this field and statusStrings as unset. There are no separate
   * presence flags, so assigning null directly is the same as calling the matching unset method.
   */
  public String statusDescription;
  public List<String> statusStrings;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see ProcessorStatus
     */
    STATUS((short)1, "status"),
    STATUS_DESCRIPTION((short)2, "statusDescription"),
    STATUS_STRINGS((short)3, "statusStrings");

    /**
     * Keyed by getFieldName, so findByName matches wire names such as "statusDescription", not
     * constant names such as STATUS_DESCRIPTION.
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
      // Only ids 1 to 3 resolve; any other id, for example 4, yields null, and fieldForId returns
      // that result unchanged.
      switch(fieldId) {
        case 1: // STATUS
          return STATUS;
        case 2: // STATUS_DESCRIPTION
          return STATUS_DESCRIPTION;
        case 3: // STATUS_STRINGS
          return STATUS_STRINGS;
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
      // For example, id 7 produces the message "Field 7 doesn't exist!".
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // All three fields are registered with DEFAULT requirement. status is described as an ENUM
    // backed by ProcessorStatus and statusStrings as a LIST of STRING, and the map is registered
    // globally under this class.
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, ProcessorStatus.class)));
    tmpMap.put(_Fields.STATUS_DESCRIPTION, new org.apache.thrift.meta_data.FieldMetaData("statusDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATUS_STRINGS, new org.apache.thrift.meta_data.FieldMetaData("statusStrings", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ProcessorStatusSignal.class, metaDataMap);
  }

  public ProcessorStatusSignal() {
  }

  /**
   * Stores the arguments as given. The list is kept by reference, so later changes to the caller's
   * list are visible through this struct.
   */
  public ProcessorStatusSignal(
    ProcessorStatus status,
    String statusDescription,
    List<String> statusStrings)
  {
    this();
    this.status = status;
    this.statusDescription = statusDescription;
    this.statusStrings = statusStrings;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProcessorStatusSignal(ProcessorStatusSignal other) {
    // Copies only fields that are set. The list goes into a new ArrayList, so adding or removing
    // elements on either struct leaves the other unchanged. The String elements and the enum value
    // are shared between the two structs.
    if (other.isSetStatus()) {
      this.status = other.status;
    }
    if (other.isSetStatusDescription()) {
      this.statusDescription = other.statusDescription;
    }
    if (other.isSetStatusStrings()) {
      List<String> __this__statusStrings = new ArrayList<String>(other.statusStrings);
      this.statusStrings = __this__statusStrings;
    }
  }

  public ProcessorStatusSignal deepCopy() {
    return new ProcessorStatusSignal(this);
  }

  @Override
  public void clear() {
    // Resetting all three references to null leaves every field unset.
    this.status = null;
    this.statusDescription = null;
    this.statusStrings = null;
  }

  /**
   * 
   * @see ProcessorStatus
   */
  public ProcessorStatus getStatus() {
    return this.status;
  }

  /**
   * 
   * @see ProcessorStatus
   */
  public ProcessorStatusSignal setStatus(ProcessorStatus status) {
    this.status = status;
    return this;
  }

  public void unsetStatus() {
    this.status = null;
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return this.status != null;
  }

  /**
   * Only false has an effect. true leaves the field as it is, because presence follows from the
   * value being non-null. So after a reader stores a null returned by findByValue, status stays
   * unset despite the call with true.
   */
  public void setStatusIsSet(boolean value) {
    if (!value) {
      this.status = null;
    }
  }

  public String getStatusDescription() {
    return this.statusDescription;
  }

  public ProcessorStatusSignal setStatusDescription(String statusDescription) {
    this.statusDescription = statusDescription;
    return this;
  }

  public void unsetStatusDescription() {
    this.statusDescription = null;
  }

  /** Returns true if field statusDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetStatusDescription() {
    return this.statusDescription != null;
  }

  public void setStatusDescriptionIsSet(boolean value) {
    if (!value) {
      this.statusDescription = null;
    }
  }

  /**
   * An unset list and an empty list both report 0, so callers that need to tell them apart must
   * use isSetStatusStrings.
   */
  public int getStatusStringsSize() {
    return (this.statusStrings == null) ? 0 : this.statusStrings.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<String> getStatusStringsIterator() {
    return (this.statusStrings == null) ? null : this.statusStrings.iterator();
  }

  /**
   * Creates the list on first use, so adding to an unset field also makes it set; for example,
   * addToStatusStrings("x") on a fresh struct gives ["x"].
   */
  public void addToStatusStrings(String elem) {
    if (this.statusStrings == null) {
      this.statusStrings = new ArrayList<String>();
    }
    this.statusStrings.add(elem);
  }

  public List<String> getStatusStrings() {
    return this.statusStrings;
  }

  public ProcessorStatusSignal setStatusStrings(List<String> statusStrings) {
    this.statusStrings = statusStrings;
    return this;
  }

  public void unsetStatusStrings() {
    this.statusStrings = null;
  }

  /** Returns true if field statusStrings is set (has been assigned a value) and false otherwise */
  public boolean isSetStatusStrings() {
    return this.statusStrings != null;
  }

  public void setStatusStringsIsSet(boolean value) {
    if (!value) {
      this.statusStrings = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, and a value of the
   * wrong class throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((ProcessorStatus)value);
      }
      break;

    case STATUS_DESCRIPTION:
      if (value == null) {
        unsetStatusDescription();
      } else {
        setStatusDescription((String)value);
      }
      break;

    case STATUS_STRINGS:
      if (value == null) {
        unsetStatusStrings();
      } else {
        setStatusStrings((List<String>)value);
      }
      break;

    }
  }

  /**
   * Unset fields come back as null; a null field argument makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATUS:
      return getStatus();

    case STATUS_DESCRIPTION:
      return getStatusDescription();

    case STATUS_STRINGS:
      return getStatusStrings();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is reported as IllegalArgumentException here, before the switch could throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATUS:
      return isSetStatus();
    case STATUS_DESCRIPTION:
      return isSetStatusDescription();
    case STATUS_STRINGS:
      return isSetStatusStrings();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ProcessorStatusSignal)
      return this.equals((ProcessorStatusSignal)that);
    return false;
  }

  public boolean equals(ProcessorStatusSignal that) {
    if (that == null)
      return false;

    // For each field, the structs match only if both leave it unset, or both set it and the values
    // are equal. For example, a null description and an empty description count as different.
    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (!this.status.equals(that.status))
        return false;
    }

    boolean this_present_statusDescription = true && this.isSetStatusDescription();
    boolean that_present_statusDescription = true && that.isSetStatusDescription();
    if (this_present_statusDescription || that_present_statusDescription) {
      if (!(this_present_statusDescription && that_present_statusDescription))
        return false;
      if (!this.statusDescription.equals(that.statusDescription))
        return false;
    }

    boolean this_present_statusStrings = true && this.isSetStatusStrings();
    boolean that_present_statusStrings = true && that.isSetStatusStrings();
    if (this_present_statusStrings || that_present_statusStrings) {
      if (!(this_present_statusStrings && that_present_statusStrings))
        return false;
      // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are not
      // equal.
      if (!this.statusStrings.equals(that.statusStrings))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // Builds a list holding, for each field, a presence flag followed by the value when it is set.
    // status contributes getValue() instead of the enum object, so its part of the hash is a fixed
    // int. A struct with all fields unset hashes the list [false, false, false].
    boolean present_status = true && (isSetStatus());
    list.add(present_status);
    if (present_status)
      list.add(status.getValue());

    boolean present_statusDescription = true && (isSetStatusDescription());
    list.add(present_statusDescription);
    if (present_statusDescription)
      list.add(statusDescription);

    boolean present_statusStrings = true && (isSetStatusStrings());
    list.add(present_statusStrings);
    if (present_statusStrings)
      list.add(statusStrings);

    return list.hashCode();
  }

  @Override
  public int compareTo(ProcessorStatusSignal other) {
    // Only instances of different classes, such as a subclass, take this branch; a null other
    // throws NullPointerException at this call.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and the first difference decides. An unset field sorts
    // before a set one because false compares below true. For example, a struct with only status
    // set compares as greater than one with only statusDescription set, and the result is 1.
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // Enum values compare by their declaration order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatusDescription()).compareTo(other.isSetStatusDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatusDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statusDescription, other.statusDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatusStrings()).compareTo(other.isSetStatusStrings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatusStrings()) {
      // The lists are compared through TBaseHelper; this is reached only when both lists are set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statusStrings, other.statusStrings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields are not cleared first, so any field missing from the input keeps the value it had
   * before the read.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // For example, this produces "ProcessorStatusSignal(status:Idle, statusDescription:null,
    // statusStrings:[a, b])".
    StringBuilder sb = new StringBuilder("ProcessorStatusSignal(");
    boolean first = true;

    sb.append("status:");
    if (this.status == null) {
      sb.append("null");
    } else {
      sb.append(this.status);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("statusDescription:");
    if (this.statusDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.statusDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("statusStrings:");
    if (this.statusStrings == null) {
      sb.append("null");
    } else {
      sb.append(this.statusStrings);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java serialization with the Thrift compact encoding on the object stream; a
   * TException is wrapped in IOException to fit the serialization hooks.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ProcessorStatusSignalStandardSchemeFactory implements SchemeFactory {
    public ProcessorStatusSignalStandardScheme getScheme() {
      return new ProcessorStatusSignalStandardScheme();
    }
  }

  private static class ProcessorStatusSignalStandardScheme extends StandardScheme<ProcessorStatusSignal> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ProcessorStatusSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Loops until STOP. Each known id is accepted only with its expected wire type; any other
        // type, or an unknown id, is skipped, and the field keeps its previous value.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // An I32 that matches no ProcessorStatus value becomes null, so status ends up unset
              // instead of the read failing.
              struct.status = ProcessorStatus.findByValue(iprot.readI32());
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // STATUS_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.statusDescription = iprot.readString();
              struct.setStatusDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STATUS_STRINGS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Replaces any previous list with a new one presized to the count from the list
                // header, then reads that many strings.
                struct.statusStrings = new ArrayList<String>(_list0.size);
                String _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = iprot.readString();
                  struct.statusStrings.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setStatusStringsIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, ProcessorStatusSignal struct) throws org.apache.thrift.TException {
      // Fields that are null are left out of the output entirely; the fields that are present are
      // written in id order and followed by STOP.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.status != null) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        oprot.writeI32(struct.status.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.statusDescription != null) {
        oprot.writeFieldBegin(STATUS_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.statusDescription);
        oprot.writeFieldEnd();
      }
      if (struct.statusStrings != null) {
        oprot.writeFieldBegin(STATUS_STRINGS_FIELD_DESC);
        {
          // The header records STRING as the element type and the list's size before iteration;
          // the reader relies on that count to know how many strings follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.statusStrings.size()));
          for (String _iter3 : struct.statusStrings)
          {
            oprot.writeString(_iter3);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ProcessorStatusSignalTupleSchemeFactory implements SchemeFactory {
    public ProcessorStatusSignalTupleScheme getScheme() {
      return new ProcessorStatusSignalTupleScheme();
    }
  }

  private static class ProcessorStatusSignalTupleScheme extends TupleScheme<ProcessorStatusSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ProcessorStatusSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0, 1 and 2 stand for status, statusDescription and statusStrings, and the mask is
      // always written as 3 bits.
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetStatusDescription()) {
        optionals.set(1);
      }
      if (struct.isSetStatusStrings()) {
        optionals.set(2);
      }
      // For example, status Idle, no description and strings ["a","b"] set bits 0 and 2, so the
      // output is the mask, then 0, then 2, then "a" and "b".
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status.getValue());
      }
      if (struct.isSetStatusDescription()) {
        oprot.writeString(struct.statusDescription);
      }
      if (struct.isSetStatusStrings()) {
        {
          // The count is written as a plain I32 with no element type, unlike the list header in
          // the standard scheme.
          oprot.writeI32(struct.statusStrings.size());
          for (String _iter4 : struct.statusStrings)
          {
            oprot.writeString(_iter4);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ProcessorStatusSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must consume the same 3-bit mask, and then the values in the same order the writer used.
      // No field ids are present, so the reader has no other way to find field boundaries.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // An I32 that matches no ProcessorStatus value yields null, leaving status unset.
        struct.status = ProcessorStatus.findByValue(iprot.readI32());
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.statusDescription = iprot.readString();
        struct.setStatusDescriptionIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // The TList only carries the count read from the stream; the element type STRING is
          // supplied by this code, not read from the wire.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.statusStrings = new ArrayList<String>(_list5.size);
          String _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = iprot.readString();
            struct.statusStrings.add(_elem6);
          }
        }
        struct.setStatusStringsIsSet(true);
      }
    }
  }

}
