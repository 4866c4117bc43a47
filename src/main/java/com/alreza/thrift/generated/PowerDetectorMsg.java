/*
 * Represents a Thrift struct with no fields, so every instance encodes as an empty struct and all
 * instances compare equal. read and write look up the protocol's scheme class in the static
 * schemes map and hand off to one of two schemes. The standard scheme writes a struct header and a
 * STOP marker, and when reading it skips every incoming field. The tuple scheme writes and reads
 * nothing. Java serialization goes through the same read and write path using the compact
 * protocol.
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
 * Message of the native power detector. It carries no fields on the Java side.
 */
public class PowerDetectorMsg implements org.apache.thrift.TBase<PowerDetectorMsg, PowerDetectorMsg._Fields>, java.io.Serializable, Cloneable, Comparable<PowerDetectorMsg> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; with no fields, this is the
   * only descriptor the struct needs.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PowerDetectorMsg");


  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). read and write need both
   * entries, because a missing key makes get return null and the chained getScheme() call then
   * throws.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PowerDetectorMsgStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PowerDetectorMsgTupleSchemeFactory());
  }


  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
/**
 * With no constants, byName stays empty, so findByName returns null for every name and
 * findByThriftIdOrThrow throws for every id.
 */
;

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
      switch(fieldId) {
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

  /**
   * Built from an empty EnumMap and registered with FieldMetaData under this class, so Thrift's
   * reflective lookups find an empty field table; the unmodifiable wrapper stops callers from
   * adding entries.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PowerDetectorMsg.class, metaDataMap);
  }

  public PowerDetectorMsg() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PowerDetectorMsg(PowerDetectorMsg other) {
  }

  /**
   * With no state to copy, the copy is simply a new empty instance.
   */
  public PowerDetectorMsg deepCopy() {
    return new PowerDetectorMsg(this);
  }

  @Override
  public void clear() {
  }

  /**
   * _Fields has no constants, so the only value a caller can pass is null, and a switch on null
   * throws NullPointerException; getFieldValue behaves the same way before its
   * IllegalStateException is reached.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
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
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PowerDetectorMsg)
      return this.equals((PowerDetectorMsg)that);
    return false;
  }

  /**
   * Any non-null instance equals any other, since there are no fields that could differ; hashCode
   * and compareTo agree with this.
   */
  public boolean equals(PowerDetectorMsg that) {
    if (that == null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The hash of an empty list is 1, so every instance hashes to 1, which stays consistent with
    // equals.
    List<Object> list = new ArrayList<Object>();

    return list.hashCode();
  }

  @Override
  public int compareTo(PowerDetectorMsg other) {
    // Only an instance of a subclass takes this branch, and it is ordered by class name; a null
    // other throws NullPointerException at this call.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The result is always "PowerDetectorMsg()".
    StringBuilder sb = new StringBuilder("PowerDetectorMsg(");
    boolean first = true;

    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java serialization with the Thrift compact encoding written onto the object
   * stream; a TException is wrapped in IOException to fit the serialization hooks' signature.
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

  private static class PowerDetectorMsgStandardSchemeFactory implements SchemeFactory {
    public PowerDetectorMsgStandardScheme getScheme() {
      return new PowerDetectorMsgStandardScheme();
    }
  }

  private static class PowerDetectorMsgStandardScheme extends StandardScheme<PowerDetectorMsg> {

    /**
     * Reads until the STOP field and skips every field id by its wire type, so any fields in the
     * input are consumed and discarded rather than causing an error.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PowerDetectorMsg struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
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
     * The output is only a struct header followed by the STOP marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PowerDetectorMsg struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PowerDetectorMsgTupleSchemeFactory implements SchemeFactory {
    public PowerDetectorMsgTupleScheme getScheme() {
      return new PowerDetectorMsgTupleScheme();
    }
  }

  private static class PowerDetectorMsgTupleScheme extends TupleScheme<PowerDetectorMsg> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PowerDetectorMsg struct) throws org.apache.thrift.TException {
      // The tuple encoding of a struct with no fields is empty, so nothing is written or read; the
      // cast throws ClassCastException if the protocol is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PowerDetectorMsg struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
    }
  }

}
