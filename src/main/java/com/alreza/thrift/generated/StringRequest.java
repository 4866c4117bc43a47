/*
 * Carries an optional MessageType and an optional response string across Apache Thrift protocols.
 * A field counts as present exactly when it is non-null, and every accessor, the comparison
 * methods and both wire schemes rely on that. messageType goes on the wire as its integer value
 * (I32) and is turned back into a constant through MessageType.findByValue. read and write pick
 * the tagged standard scheme or the compact tuple scheme from the static registry by the
 * protocol's scheme class, and Java serialization reuses that path with the compact protocol.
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
 * A string the native side asks the Java side for, such as the server URL.
 */
public class StringRequest implements org.apache.thrift.TBase<StringRequest, StringRequest._Fields>, java.io.Serializable, Cloneable, Comparable<StringRequest> {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StringRequest");

  /**
   * messageType is written as I32 with id 1 and response as STRING with id 2; these ids must match
   * findByThriftId and the cases in the standard reader.
   */
  private static final org.apache.thrift.protocol.TField MESSAGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("messageType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField RESPONSE_FIELD_DESC = new org.apache.thrift.protocol.TField("response", org.apache.thrift.protocol.TType.STRING, (short)2);

  /**
   * Keyed by the IScheme class a protocol reports from getScheme(); a TTupleProtocol reaches the
   * tuple factory, field-tagged protocols the standard one, and each call gets a fresh scheme
   * object.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StringRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StringRequestTupleSchemeFactory());
  }

  /**
   * 
   * @see MessageType
   */
  public MessageType messageType;
  /**
   * Both fields are public and mutable; null is the only marker of "unset", so no separate isset
   * bits exist.
   */
  public String response;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see MessageType
     */
    MESSAGE_TYPE((short)1, "messageType"),
    RESPONSE((short)2, "response");

    /**
     * Built once from each constant's field name; findByName("response") returns RESPONSE, while a
     * differently cased name returns null.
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
        case 1: // MESSAGE_TYPE
          return MESSAGE_TYPE;
        case 2: // RESPONSE
          return RESPONSE;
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
      // For example, findByThriftIdOrThrow(3) finds no constant and throws with the message "Field
      // 3 doesn't exist!".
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
    // messageType is described with EnumMetaData tied to MessageType.class, so code reading this
    // table knows the I32 on the wire maps onto that enum.
    tmpMap.put(_Fields.MESSAGE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("messageType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, MessageType.class)));
    tmpMap.put(_Fields.RESPONSE, new org.apache.thrift.meta_data.FieldMetaData("response", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StringRequest.class, metaDataMap);
  }

  public StringRequest() {
  }

  /**
   * Both values are stored as given, with no copying, since an enum constant is a single shared
   * instance and String is immutable.
   */
  public StringRequest(
    MessageType messageType,
    String response)
  {
    this();
    this.messageType = messageType;
    this.response = response;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StringRequest(StringRequest other) {
    // Only fields set on other are copied, and sharing the references is enough for the same
    // reasons as in the field constructor. A null other throws NullPointerException.
    if (other.isSetMessageType()) {
      this.messageType = other.messageType;
    }
    if (other.isSetResponse()) {
      this.response = other.response;
    }
  }

  public StringRequest deepCopy() {
    return new StringRequest(this);
  }

  @Override
  public void clear() {
    this.messageType = null;
    this.response = null;
  }

  /**
   * 
   * @see MessageType
   */
  public MessageType getMessageType() {
    return this.messageType;
  }

  /**
   * 
   * @see MessageType
   */
  public StringRequest setMessageType(MessageType messageType) {
    this.messageType = messageType;
    return this;
  }

  public void unsetMessageType() {
    this.messageType = null;
  }

  /** Returns true if field messageType is set (has been assigned a value) and false otherwise */
  public boolean isSetMessageType() {
    return this.messageType != null;
  }

  /**
   * Passing true has no effect because presence is the non-null value itself; only false clears
   * the field. The readers call this with true after assigning, which is a no-op.
   */
  public void setMessageTypeIsSet(boolean value) {
    if (!value) {
      this.messageType = null;
    }
  }

  public String getResponse() {
    return this.response;
  }

  public StringRequest setResponse(String response) {
    this.response = response;
    return this;
  }

  public void unsetResponse() {
    this.response = null;
  }

  /** Returns true if field response is set (has been assigned a value) and false otherwise */
  public boolean isSetResponse() {
    return this.response != null;
  }

  public void setResponseIsSet(boolean value) {
    if (!value) {
      this.response = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value clears the field; otherwise the value is cast, so MESSAGE_TYPE needs a
    // MessageType constant (not its integer) and RESPONSE a String, or a ClassCastException is
    // thrown. A null field makes the switch throw NullPointerException.
    switch (field) {
    case MESSAGE_TYPE:
      if (value == null) {
        unsetMessageType();
      } else {
        setMessageType((MessageType)value);
      }
      break;

    case RESPONSE:
      if (value == null) {
        unsetResponse();
      } else {
        setResponse((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MESSAGE_TYPE:
      // Returns the enum constant itself, not the integer that goes on the wire.
      return getMessageType();

    case RESPONSE:
      return getResponse();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MESSAGE_TYPE:
      return isSetMessageType();
    case RESPONSE:
      return isSetResponse();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only another StringRequest reaches the field-by-field overload; any other type, and null, is
    // unequal.
    if (that instanceof StringRequest)
      return this.equals((StringRequest)that);
    return false;
  }

  public boolean equals(StringRequest that) {
    if (that == null)
      return false;

    // Both unset counts as a match, exactly one unset is a mismatch, and both set compares values;
    // enum constants compare by identity through equals.
    boolean this_present_messageType = true && this.isSetMessageType();
    boolean that_present_messageType = true && that.isSetMessageType();
    if (this_present_messageType || that_present_messageType) {
      if (!(this_present_messageType && that_present_messageType))
        return false;
      if (!this.messageType.equals(that.messageType))
        return false;
    }

    boolean this_present_response = true && this.isSetResponse();
    boolean that_present_response = true && that.isSetResponse();
    if (this_present_response || that_present_response) {
      if (!(this_present_response && that_present_response))
        return false;
      if (!this.response.equals(that.response))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // Hashes the enum's integer value rather than the constant, because Enum.hashCode is the
    // identity hash and may differ from one JVM run to the next; the integer keeps the result
    // repeatable. A struct with only response "x" hashes the list [false, true, "x"].
    boolean present_messageType = true && (isSetMessageType());
    list.add(present_messageType);
    if (present_messageType)
      list.add(messageType.getValue());

    boolean present_response = true && (isSetResponse());
    list.add(present_response);
    if (present_response)
      list.add(response);

    return list.hashCode();
  }

  @Override
  public int compareTo(StringRequest other) {
    // Different runtime classes are ordered by class name; otherwise messageType is compared
    // first, then response, and in each an unset value sorts before a set one. If both have
    // messageType set to the same constant and only this one has a response, the second step gives
    // 1. A null other throws NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMessageType()).compareTo(other.isSetMessageType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageType, other.messageType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResponse()).compareTo(other.isSetResponse());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResponse()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.response, other.response);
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
    // The protocol's reported scheme decides which serializer runs, so one struct reads from both
    // encodings.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Both fields are printed, unset ones as "null"; the enum appears through its toString, and ",
    // " always separates the two entries because first is cleared before the check.
    StringBuilder sb = new StringBuilder("StringRequest(");
    boolean first = true;

    sb.append("messageType:");
    if (this.messageType == null) {
      sb.append("null");
    } else {
      sb.append(this.messageType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("response:");
    if (this.response == null) {
      sb.append("null");
    } else {
      sb.append(this.response);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so nothing is checked, though both schemes call this around every read
   * and write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Java serialization runs through the compact Thrift protocol on the object stream, and any
    // TException is wrapped in an IOException, the type these hooks are declared to throw.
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

  private static class StringRequestStandardSchemeFactory implements SchemeFactory {
    public StringRequestStandardScheme getScheme() {
      return new StringRequestStandardScheme();
    }
  }

  private static class StringRequestStandardScheme extends StandardScheme<StringRequest> {

    /**
     * Reads tagged fields until STOP; a known id with the wrong wire type is skipped, as is any
     * unknown id. Fields absent from the input keep their previous values, since nothing clears
     * them first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, StringRequest struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MESSAGE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The integer read is mapped through MessageType.findByValue and its result stored
              // directly; if that lookup yields null, the field simply stays unset.
              struct.messageType = MessageType.findByValue(iprot.readI32());
              struct.setMessageTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RESPONSE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.response = iprot.readString();
              struct.setResponseIsSet(true);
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
     * Writes only non-null fields, sending the enum as its getValue() integer, and ends with the
     * STOP marker that terminates the reader's loop.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, StringRequest struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.messageType != null) {
        oprot.writeFieldBegin(MESSAGE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.messageType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.response != null) {
        oprot.writeFieldBegin(RESPONSE_FIELD_DESC);
        oprot.writeString(struct.response);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StringRequestTupleSchemeFactory implements SchemeFactory {
    public StringRequestTupleScheme getScheme() {
      return new StringRequestTupleScheme();
    }
  }

  private static class StringRequestTupleScheme extends TupleScheme<StringRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, StringRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMessageType()) {
        optionals.set(0);
      }
      if (struct.isSetResponse()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetMessageType()) {
        oprot.writeI32(struct.messageType.getValue());
      }
      if (struct.isSetResponse()) {
        oprot.writeString(struct.response);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, StringRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 2-bit width the writer used and consumes the values in the writer's order,
      // messageType before response.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.messageType = MessageType.findByValue(iprot.readI32());
        struct.setMessageTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.response = iprot.readString();
        struct.setResponseIsSet(true);
      }
    }
  }

}
