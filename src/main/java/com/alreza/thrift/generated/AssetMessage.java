/*
 * Holds two nullable strings, bundleId and message, and moves them through Thrift protocols using
 * one of two encodings, chosen by the scheme class the protocol reports. The static schemes map
 * links StandardScheme to a field-tagged reader and writer and TupleScheme to a compact
 * bitset-prefixed one. A null field counts as unset everywhere: in copying, equality, hashing,
 * ordering and both encodings. _Fields maps wire ids and names to enum constants, and metaDataMap
 * registers field metadata when the class loads. Java serialization is routed through the compact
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
 * A message a bundle sent from its web view.
 */
public class AssetMessage implements org.apache.thrift.TBase<AssetMessage, AssetMessage._Fields>, java.io.Serializable, Cloneable, Comparable<AssetMessage> {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the two field descriptors pair
   * each name with type STRING and wire ids 1 and 2, which must match findByThriftId and the case
   * labels in the standard reader's switch.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AssetMessage");

  private static final org.apache.thrift.protocol.TField BUNDLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bundleId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("message", org.apache.thrift.protocol.TType.STRING, (short)2);

  /**
   * read and write look up a scheme factory here by the class the protocol returns from
   * getScheme(), so this map decides whether a protocol gets the tagged or the tuple encoding.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AssetMessageStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AssetMessageTupleSchemeFactory());
  }

  /**
   * Public and nullable; null is the only unset marker, so assigning null here directly has the
   * same effect as calling unsetBundleId.
   */
  public String bundleId;
  public String message;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    BUNDLE_ID((short)1, "bundleId"),
    MESSAGE((short)2, "message");

    /**
     * Filled once from every constant's field name, so findByName("bundleId") returns BUNDLE_ID
     * while an unknown or differently cased name such as "BundleId" returns null.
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
      // Ids other than 1 and 2 give null; the standard reader does not call this and skips unknown
      // ids itself.
      switch(fieldId) {
        case 1: // BUNDLE_ID
          return BUNDLE_ID;
        case 2: // MESSAGE
          return MESSAGE;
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
   * Both fields are recorded with DEFAULT requirement and STRING type; the map is made read-only
   * and then registered under AssetMessage.class so Thrift's metadata lookups can find it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BUNDLE_ID, new org.apache.thrift.meta_data.FieldMetaData("bundleId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MESSAGE, new org.apache.thrift.meta_data.FieldMetaData("message", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AssetMessage.class, metaDataMap);
  }

  public AssetMessage() {
  }

  /**
   * Null arguments are accepted and simply leave that field unset.
   */
  public AssetMessage(
    String bundleId,
    String message)
  {
    this();
    this.bundleId = bundleId;
    this.message = message;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AssetMessage(AssetMessage other) {
    // Strings are immutable, so copying the reference gives an independent copy; a null other
    // throws NullPointerException on this first call.
    if (other.isSetBundleId()) {
      this.bundleId = other.bundleId;
    }
    if (other.isSetMessage()) {
      this.message = other.message;
    }
  }

  public AssetMessage deepCopy() {
    return new AssetMessage(this);
  }

  @Override
  public void clear() {
    this.bundleId = null;
    this.message = null;
  }

  public String getBundleId() {
    return this.bundleId;
  }

  public AssetMessage setBundleId(String bundleId) {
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

  /**
   * Passing true changes nothing, because being set depends only on a non-null value; the readers
   * call this with true right after assigning a string.
   */
  public void setBundleIdIsSet(boolean value) {
    if (!value) {
      this.bundleId = null;
    }
  }

  public String getMessage() {
    return this.message;
  }

  public AssetMessage setMessage(String message) {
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

  /**
   * A null value unsets the field; a value that is not a String makes the cast throw
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BUNDLE_ID:
      if (value == null) {
        unsetBundleId();
      } else {
        setBundleId((String)value);
      }
      break;

    case MESSAGE:
      if (value == null) {
        unsetMessage();
      } else {
        setMessage((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BUNDLE_ID:
      return getBundleId();

    case MESSAGE:
      return getMessage();

    }
    // Both constants return above, so this is reached only if a constant has no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, whereas getFieldValue and
    // setFieldValue switch on the argument directly and so throw NullPointerException for null.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BUNDLE_ID:
      return isSetBundleId();
    case MESSAGE:
      return isSetMessage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AssetMessage)
      return this.equals((AssetMessage)that);
    return false;
  }

  public boolean equals(AssetMessage that) {
    if (that == null)
      return false;

    // Presence is compared first: two unset fields count as equal, one set and one unset are
    // unequal, and only when both are set does String.equals decide, so "a" and "A" differ.
    boolean this_present_bundleId = true && this.isSetBundleId();
    boolean that_present_bundleId = true && that.isSetBundleId();
    if (this_present_bundleId || that_present_bundleId) {
      if (!(this_present_bundleId && that_present_bundleId))
        return false;
      if (!this.bundleId.equals(that.bundleId))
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

    return true;
  }

  @Override
  public int hashCode() {
    // Presence flags go into the list with the values, matching equals: both fields null hashes
    // the list [false, false], while bundleId "x" with message null hashes [true, "x", false].
    List<Object> list = new ArrayList<Object>();

    boolean present_bundleId = true && (isSetBundleId());
    list.add(present_bundleId);
    if (present_bundleId)
      list.add(bundleId);

    boolean present_message = true && (isSetMessage());
    list.add(present_message);
    if (present_message)
      list.add(message);

    return list.hashCode();
  }

  @Override
  public int compareTo(AssetMessage other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance with bundleId unset sorts first;
    // bundleId decides before message, which is compared only when bundleIds tie.
    lastComparison = Boolean.valueOf(isSetBundleId()).compareTo(other.isSetBundleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBundleId()) {
      // Reached only when this side is set, and the presence check above has already returned
      // unless the other side is set too, so neither string is null here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bundleId, other.bundleId);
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's getScheme() picks the standard or tuple encoding, and the factory returns a
    // fresh scheme object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Output takes the form AssetMessage(bundleId:b, message:m), with unset fields printed as
    // null.
    StringBuilder sb = new StringBuilder("AssetMessage(");
    boolean first = true;

    sb.append("bundleId:");
    if (this.bundleId == null) {
      sb.append("null");
    } else {
      sb.append(this.bundleId);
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any state passes, including both fields null; both standard read and
   * write still call this.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct in compact protocol form over the object stream and wraps
   * any Thrift failure in IOException; readObject decodes with the same protocol, so the two must
   * change together.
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

  private static class AssetMessageStandardSchemeFactory implements SchemeFactory {
    public AssetMessageStandardScheme getScheme() {
      return new AssetMessageStandardScheme();
    }
  }

  private static class AssetMessageStandardScheme extends StandardScheme<AssetMessage> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AssetMessage struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields are read until a STOP marker, in any order; an unknown id, or a known id carrying a
      // non-STRING type, is skipped, so input with extra fields still decodes.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BUNDLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Fields missing from the input are not cleared, so reading into a reused instance
              // keeps its earlier values for them.
              struct.bundleId = iprot.readString();
              struct.setBundleIdIsSet(true);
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
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AssetMessage struct) throws org.apache.thrift.TException {
      // Unset fields are left out entirely rather than written as empty, and writeFieldStop marks
      // the end that the reader's loop waits for.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.bundleId != null) {
        oprot.writeFieldBegin(BUNDLE_ID_FIELD_DESC);
        oprot.writeString(struct.bundleId);
        oprot.writeFieldEnd();
      }
      if (struct.message != null) {
        oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
        oprot.writeString(struct.message);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AssetMessageTupleSchemeFactory implements SchemeFactory {
    public AssetMessageTupleScheme getScheme() {
      return new AssetMessageTupleScheme();
    }
  }

  private static class AssetMessageTupleScheme extends TupleScheme<AssetMessage> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AssetMessage struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks bundleId and bit 1 marks message; the two-bit set goes first, then only the
      // set strings in that order, with no field ids or types, so reader and writer must agree on
      // bit order and width.
      BitSet optionals = new BitSet();
      if (struct.isSetBundleId()) {
        optionals.set(0);
      }
      if (struct.isSetMessage()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetBundleId()) {
        oprot.writeString(struct.bundleId);
      }
      if (struct.isSetMessage()) {
        oprot.writeString(struct.message);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AssetMessage struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit leaves that field untouched; for example, bits {1} read only message and keep
      // bundleId as it was.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.bundleId = iprot.readString();
        struct.setBundleIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.message = iprot.readString();
        struct.setMessageIsSet(true);
      }
    }
  }

}
