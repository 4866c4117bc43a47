/*
 * Carries one log line from the native side as three optional fields, a LogType, the message text
 * and the sender, and moves it across Thrift protocols. A field is set exactly when it is
 * non-null, and copying, equality, hashing, ordering and both serializers all apply that one rule.
 * read and write choose between the standard scheme, which writes id-labelled fields ended by
 * STOP, and the tuple scheme, which writes a three-bit presence mask followed by bare values. Java
 * serialization is routed through write and read over the compact protocol.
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
 * One log line of the native side.
 */
public class LogSignal implements org.apache.thrift.TBase<LogSignal, LogSignal._Fields>, java.io.Serializable, Cloneable, Comparable<LogSignal> {
  /**
   * Descriptor handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LogSignal");

  /**
   * Wire id and type per field for the standard scheme: logType goes out as an I32 holding the
   * enum's getValue(), message and sender as strings. Ids 1 to 3 must stay in step with the read
   * switch and _Fields.findByThriftId.
   */
  private static final org.apache.thrift.protocol.TField LOG_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("logType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("message", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField SENDER_FIELD_DESC = new org.apache.thrift.protocol.TField("sender", org.apache.thrift.protocol.TType.STRING, (short)3);

  /**
   * Keyed by the scheme class a protocol reports through getScheme(); read and write fetch the
   * matching factory here on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LogSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LogSignalTupleSchemeFactory());
  }

  /**
   * 
   * @see LogType
   */
  public LogType logType;
  /**
   * The public fields can be assigned directly; a null value here is exactly what every isSet
   * method and serializer treats as unset.
   */
  public String message;
  public String sender;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see LogType
     */
    LOG_TYPE((short)1, "logType"),
    /**
     * Ids match the descriptors above; in the tuple scheme each field's presence bit is its id
     * minus one, logType bit 0 through sender bit 2.
     */
    MESSAGE((short)2, "message"),
    SENDER((short)3, "sender");

    /**
     * Filled once by the static block below, so findByName("sender") returns SENDER and any
     * unknown name returns null.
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
      // Ids other than 1, 2 and 3 yield null, which fieldForId returns as is.
      switch(fieldId) {
        case 1: // LOG_TYPE
          return LOG_TYPE;
        case 2: // MESSAGE
          return MESSAGE;
        case 3: // SENDER
          return SENDER;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId with a miss turned into IllegalArgumentException; for
      // example 4 gives "Field 4 doesn't exist!".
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
   * All three fields are registered with DEFAULT requirement, so none is required; the
   * unmodifiable map is also registered under LogSignal.class for Thrift's metadata lookup by
   * class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LOG_TYPE, new org.apache.thrift.meta_data.FieldMetaData("logType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, LogType.class)));
    tmpMap.put(_Fields.MESSAGE, new org.apache.thrift.meta_data.FieldMetaData("message", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SENDER, new org.apache.thrift.meta_data.FieldMetaData("sender", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LogSignal.class, metaDataMap);
  }

  public LogSignal() {
  }

  /**
   * A null argument leaves that field unset.
   */
  public LogSignal(
    LogType logType,
    String message,
    String sender)
  {
    this();
    this.logType = logType;
    this.message = message;
    this.sender = sender;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LogSignal(LogSignal other) {
    // Copies only set fields; an unset one stays null either way, so the copy equals the source.
    // Sharing references is enough because strings and enum constants cannot change.
    if (other.isSetLogType()) {
      this.logType = other.logType;
    }
    if (other.isSetMessage()) {
      this.message = other.message;
    }
    if (other.isSetSender()) {
      this.sender = other.sender;
    }
  }

  /**
   * Delegates to the copy constructor.
   */
  public LogSignal deepCopy() {
    return new LogSignal(this);
  }

  @Override
  public void clear() {
    // Puts every field back to null, matching a freshly built empty LogSignal.
    this.logType = null;
    this.message = null;
    this.sender = null;
  }

  /**
   * 
   * @see LogType
   */
  public LogType getLogType() {
    return this.logType;
  }

  /**
   * 
   * @see LogType
   */
  public LogSignal setLogType(LogType logType) {
    this.logType = logType;
    return this;
  }

  /**
   * Same effect as assigning null, since presence means non-null.
   */
  public void unsetLogType() {
    this.logType = null;
  }

  /** Returns true if field logType is set (has been assigned a value) and false otherwise */
  public boolean isSetLogType() {
    return this.logType != null;
  }

  /**
   * false clears the field; true changes nothing, because a field becomes set only by assigning it
   * a non-null value.
   */
  public void setLogTypeIsSet(boolean value) {
    if (!value) {
      this.logType = null;
    }
  }

  public String getMessage() {
    return this.message;
  }

  public LogSignal setMessage(String message) {
    this.message = message;
    return this;
  }

  public void unsetMessage() {
    this.message = null;
  }

  /** Returns true if field message is set (has been assigned a value) and false otherwise */
  public boolean isSetMessage() {
    return this.message != null;
  }

  public void setMessageIsSet(boolean value) {
    if (!value) {
      this.message = null;
    }
  }

  public String getSender() {
    return this.sender;
  }

  public LogSignal setSender(String sender) {
    this.sender = sender;
    return this;
  }

  public void unsetSender() {
    this.sender = null;
  }

  /** Returns true if field sender is set (has been assigned a value) and false otherwise */
  public boolean isSetSender() {
    return this.sender != null;
  }

  public void setSenderIsSet(boolean value) {
    if (!value) {
      this.sender = null;
    }
  }

  /**
   * null unsets the chosen field and any other value is cast to that field's type, throwing
   * ClassCastException on a mismatch; a null field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LOG_TYPE:
      if (value == null) {
        unsetLogType();
      } else {
        setLogType((LogType)value);
      }
      break;

    case MESSAGE:
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((String)value);
      }
      break;

    case SENDER:
      if (value == null) {
        unsetSender();
      } else {
        setSender((String)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field; the final IllegalStateException is only reached if a constant
   * has no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LOG_TYPE:
      return getLogType();

    case MESSAGE:
      return getMessage();

    case SENDER:
      return getSender();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field with IllegalArgumentException before the switch could throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LOG_TYPE:
      return isSetLogType();
    case MESSAGE:
      return isSetMessage();
    case SENDER:
      return isSetSender();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types compare unequal; LogSignal instances go to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof LogSignal)
      return this.equals((LogSignal)that);
    return false;
  }

  public boolean equals(LogSignal that) {
    if (that == null)
      return false;

    // Per field: both unset is a match, one set and one unset is a mismatch, both set compares
    // with equals. Example: signals with the same logType and message but senders "a" and null are
    // unequal at the sender step.
    boolean this_present_logType = true && this.isSetLogType();
    boolean that_present_logType = true && that.isSetLogType();
    if (this_present_logType || that_present_logType) {
      if (!(this_present_logType && that_present_logType))
        return false;
      if (!this.logType.equals(that.logType))
        return false;
    }

    boolean this_present_message = true && this.isSetMessage();
    boolean that_present_message = true && that.isSetMessage();
    if (this_present_message || that_present_message) {
      if (!(this_present_message && that_present_message))
        return false;
      if (!this.message.equals(that.message))
        return false;
    }

    boolean this_present_sender = true && this.isSetSender();
    boolean that_present_sender = true && that.isSetSender();
    if (this_present_sender || that_present_sender) {
      if (!(this_present_sender && that_present_sender))
        return false;
      if (!this.sender.equals(that.sender))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list of presence flags each followed by its value when set, agreeing with equals,
    // which also compares presence before values. Example: only message "x" set gives [false,
    // true, "x", false].
    List<Object> list = new ArrayList<Object>();

    boolean present_logType = true && (isSetLogType());
    list.add(present_logType);
    // The enum's integer value is hashed instead of the constant's identity-based hash, so the
    // result does not depend on object identity.
    if (present_logType)
      list.add(logType.getValue());

    boolean present_message = true && (isSetMessage());
    list.add(present_message);
    if (present_message)
      list.add(message);

    boolean present_sender = true && (isSetSender());
    list.add(present_sender);
    if (present_sender)
      list.add(sender);

    return list.hashCode();
  }

  @Override
  public int compareTo(LogSignal other) {
    // Different runtime classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, unset before set because Boolean false sorts below true,
    // with values compared only when both sides are set. Example: two signals with equal logType
    // where only the other has a message give a positive result at the message step.
    lastComparison = Boolean.valueOf(isSetLogType()).compareTo(other.isSetLogType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.logType, other.logType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.message, other.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSender()).compareTo(other.isSetSender());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSender()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sender, other.sender);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Maps a wire id to its constant, null if unknown.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme class selects the serializer: TupleScheme for a tuple protocol,
   * StandardScheme for protocols that report it.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field appears, unset ones as null, joined by ", "; message and sender are appended
    // raw, unquoted.
    StringBuilder sb = new StringBuilder("LogSignal(");
    boolean first = true;

    sb.append("logType:");
    if (this.logType == null) {
      sb.append("null");
    } else {
      sb.append(this.logType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("message:");
    if (this.message == null) {
      sb.append("null");
    } else {
      sb.append(this.message);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sender:");
    if (this.sender == null) {
      sb.append("null");
    } else {
      sb.append(this.sender);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; the standard scheme still calls this after
   * reading and before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java field serialization with the compact protocol form produced by write,
   * wrapping any TException in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must stay the counterpart of writeObject, reading the same compact form through read.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard scheme object per read or write.
   */
  private static class LogSignalStandardSchemeFactory implements SchemeFactory {
    public LogSignalStandardScheme getScheme() {
      return new LogSignalStandardScheme();
    }
  }

  private static class LogSignalStandardScheme extends StandardScheme<LogSignal> {

    /**
     * Loops over field headers until STOP; ids 1 to 3 are read only when their wire type matches,
     * and anything else is skipped with TProtocolUtil.skip to keep the stream aligned. Fields
     * missing from the input keep the values the struct held before the call.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, LogSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LOG_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // logType becomes whatever LogType.findByValue returns for the integer; a null
              // result leaves the field unset.
              struct.logType = LogType.findByValue(iprot.readI32());
              struct.setLogTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MESSAGE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.message = iprot.readString();
              struct.setMessageIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SENDER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sender = iprot.readString();
              struct.setSenderIsSet(true);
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
     * Emits a header and value for each non-null field, then STOP; an empty signal serializes to
     * STOP alone.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, LogSignal struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.logType != null) {
        oprot.writeFieldBegin(LOG_TYPE_FIELD_DESC);
        oprot.writeI32(struct.logType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.message != null) {
        oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
        oprot.writeString(struct.message);
        oprot.writeFieldEnd();
      }
      if (struct.sender != null) {
        oprot.writeFieldBegin(SENDER_FIELD_DESC);
        oprot.writeString(struct.sender);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LogSignalTupleSchemeFactory implements SchemeFactory {
    public LogSignalTupleScheme getScheme() {
      return new LogSignalTupleScheme();
    }
  }

  /**
   * No field ids are sent in this form: a three-bit mask marks which fields follow, then their
   * values in id order. Example: only logType and sender set gives bits 0 and 2, then an I32 and
   * one string.
   */
  private static class LogSignalTupleScheme extends TupleScheme<LogSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, LogSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLogType()) {
        optionals.set(0);
      }
      if (struct.isSetMessage()) {
        optionals.set(1);
      }
      if (struct.isSetSender()) {
        optionals.set(2);
      }
      // Width 3 must match readBitSet(3) in read.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetLogType()) {
        oprot.writeI32(struct.logType.getValue());
      }
      if (struct.isSetMessage()) {
        oprot.writeString(struct.message);
      }
      if (struct.isSetSender()) {
        oprot.writeString(struct.sender);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, LogSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values must be consumed in the same bit order write used, since nothing in the stream
      // labels them.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // As in the standard scheme, a null result from findByValue leaves logType unset.
        struct.logType = LogType.findByValue(iprot.readI32());
        struct.setLogTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.message = iprot.readString();
        struct.setMessageIsSet(true);
      }
      if (incoming.get(2)) {
        struct.sender = iprot.readString();
        struct.setSenderIsSet(true);
      }
    }
  }

}
