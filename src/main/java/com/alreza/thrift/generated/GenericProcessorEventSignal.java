/*
 * Holds one optional text value and converts it to and from Thrift wire formats. Presence is
 * judged only by whether event is null; there is no separate set flag, so unsetting and assigning
 * null are the same thing. read and write look up a scheme by the protocol's scheme class and
 * delegate to it. The standard scheme writes id-tagged fields ended by a stop marker, while the
 * tuple scheme writes a one-bit presence set and then the bare value. Java serialization is routed
 * through the same read and write using the compact protocol.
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
 * An event of a native processor, as text.
 */
public class GenericProcessorEventSignal implements org.apache.thrift.TBase<GenericProcessorEventSignal, GenericProcessorEventSignal._Fields>, java.io.Serializable, Cloneable, Comparable<GenericProcessorEventSignal> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GenericProcessorEventSignal");

  /**
   * Id 1 and type STRING here must match case 1 in the standard reader and in findByThriftId; if
   * they drift apart, readers skip the value as an unknown field.
   */
  private static final org.apache.thrift.protocol.TField EVENT_FIELD_DESC = new org.apache.thrift.protocol.TField("event", org.apache.thrift.protocol.TType.STRING, (short)1);

  /**
   * Only the standard and tuple scheme classes are registered, so read and write find a factory
   * only for protocols reporting one of these two.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GenericProcessorEventSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GenericProcessorEventSignalTupleSchemeFactory());
  }

  /**
   * Null means unset, so getEvent returning null is indistinguishable from a field never assigned.
   */
  public String event;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    EVENT((short)1, "event");

    /**
     * The static block fills this from each constant's field name, so findByName("event") gives
     * EVENT and any other name gives null.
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
      switch(fieldId) {
        case 1: // EVENT
          return EVENT;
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
      // For example, fieldId 2 makes findByThriftId return null, so this throws with "Field 2
      // doesn't exist!".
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
    tmpMap.put(_Fields.EVENT, new org.apache.thrift.meta_data.FieldMetaData("event", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The map is wrapped read-only before being published, then registered with Thrift's global
    // metadata registry under this class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GenericProcessorEventSignal.class, metaDataMap);
  }

  public GenericProcessorEventSignal() {
  }

  public GenericProcessorEventSignal(
    String event)
  {
    this();
    this.event = event;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GenericProcessorEventSignal(GenericProcessorEventSignal other) {
    // Because Java strings are immutable, sharing the reference gives an independent copy in
    // effect; an unset source leaves this copy's event null.
    if (other.isSetEvent()) {
      this.event = other.event;
    }
  }

  public GenericProcessorEventSignal deepCopy() {
    return new GenericProcessorEventSignal(this);
  }

  @Override
  public void clear() {
    this.event = null;
  }

  public String getEvent() {
    return this.event;
  }

  public GenericProcessorEventSignal setEvent(String event) {
    this.event = event;
    return this;
  }

  public void unsetEvent() {
    this.event = null;
  }

  /** Returns true if field event is set (has been assigned a value) and false otherwise */
  public boolean isSetEvent() {
    return this.event != null;
  }

  /**
   * Passing true does nothing, since presence follows from event being non-null; only false clears
   * the value.
   */
  public void setEventIsSet(boolean value) {
    if (!value) {
      this.event = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case EVENT:
      // A null value goes through unsetEvent, which is the same as setEvent(null).
      if (value == null) {
        unsetEvent();
      } else {
        setEvent((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT:
      return getEvent();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected here with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EVENT:
      return isSetEvent();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GenericProcessorEventSignal)
      return this.equals((GenericProcessorEventSignal)that);
    return false;
  }

  public boolean equals(GenericProcessorEventSignal that) {
    if (that == null)
      return false;

    // Two unset instances are equal, exactly one set makes them unequal, and when both are set the
    // strings decide.
    boolean this_present_event = true && this.isSetEvent();
    boolean that_present_event = true && that.isSetEvent();
    if (this_present_event || that_present_event) {
      if (!(this_present_event && that_present_event))
        return false;
      if (!this.event.equals(that.event))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the list [present] or [present, event], so all unset instances share one hash,
    // matching equals treating them as equal.
    List<Object> list = new ArrayList<Object>();

    boolean present_event = true && (isSetEvent());
    list.add(present_event);
    if (present_event)
      list.add(event);

    return list.hashCode();
  }

  @Override
  public int compareTo(GenericProcessorEventSignal other) {
    // Instances of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset instance sorts before a set one; two
    // set instances are then ordered by their strings.
    lastComparison = Boolean.valueOf(isSetEvent()).compareTo(other.isSetEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEvent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.event, other.event);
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
    // The protocol picks the scheme: TTupleProtocol reports TupleScheme, and other protocols
    // report StandardScheme by default.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces, for example, "GenericProcessorEventSignal(event:abc)", or "event:null" when unset.
    StringBuilder sb = new StringBuilder("GenericProcessorEventSignal(");
    boolean first = true;

    sb.append("event:");
    if (this.event == null) {
      sb.append("null");
    } else {
      sb.append(this.event);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so this accepts every state, including an unset event.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in compact protocol over the object stream;
      // TException is wrapped in IOException to fit the serialization signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject, filling this instance from compact-encoded data.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GenericProcessorEventSignalStandardSchemeFactory implements SchemeFactory {
    public GenericProcessorEventSignalStandardScheme getScheme() {
      return new GenericProcessorEventSignalStandardScheme();
    }
  }

  private static class GenericProcessorEventSignalStandardScheme extends StandardScheme<GenericProcessorEventSignal> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, GenericProcessorEventSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads fields until the STOP marker; unknown ids, or id 1 with a non-string type, are
      // skipped so that data written with a different schema still parses.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // EVENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.event = iprot.readString();
              // A no-op here, since the line above already made event non-null.
              struct.setEventIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, GenericProcessorEventSignal struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset event is left out entirely, so only the stop marker is written and a reader
      // leaves event untouched.
      if (struct.event != null) {
        oprot.writeFieldBegin(EVENT_FIELD_DESC);
        oprot.writeString(struct.event);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GenericProcessorEventSignalTupleSchemeFactory implements SchemeFactory {
    public GenericProcessorEventSignalTupleScheme getScheme() {
      return new GenericProcessorEventSignalTupleScheme();
    }
  }

  private static class GenericProcessorEventSignalTupleScheme extends TupleScheme<GenericProcessorEventSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GenericProcessorEventSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether event is present; tuple encoding carries no field ids, so the
      // writer's bit count and value order must match the reader's exactly.
      BitSet optionals = new BitSet();
      if (struct.isSetEvent()) {
        optionals.set(0);
      }
      // The count 1 must equal the count passed to readBitSet in the tuple reader.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetEvent()) {
        oprot.writeString(struct.event);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GenericProcessorEventSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      // The value follows only when bit 0 is set; otherwise event keeps whatever the struct held
      // before, because this method does not clear it first.
      if (incoming.get(0)) {
        struct.event = iprot.readString();
        struct.setEventIsSet(true);
      }
    }
  }

}
