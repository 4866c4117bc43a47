/*
 * Holds one message between a bundle's web view and the native side as four optional fields, a
 * JavascriptMessageType and three strings, and converts it to and from Thrift protocols. A field
 * counts as set exactly when it is non-null, and the copy constructor, equals, hashCode, compareTo
 * and both serializers all test presence that way. read and write pick a serializer from the
 * static schemes map by the protocol's scheme class: the standard scheme writes id-tagged fields
 * ended by a STOP marker, while the tuple scheme writes a four-bit presence mask and then bare
 * values. Java serialization reuses write and read over the compact protocol.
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
 * A message between a bundle's web view and the native side.
 */
public class JavascriptMessage implements org.apache.thrift.TBase<JavascriptMessage, JavascriptMessage._Fields>, java.io.Serializable, Cloneable, Comparable<JavascriptMessage> {
  /**
   * Descriptor handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("JavascriptMessage");

  /**
   * Gives each field its wire id and type for the standard scheme: messageType travels as an I32
   * holding JavascriptMessageType.getValue(), the other three as strings. Ids 1 to 4 must match
   * the case labels in the standard scheme's read and in _Fields.findByThriftId.
   */
  private static final org.apache.thrift.protocol.TField MESSAGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("messageType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField BUNDLE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bundleId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField MESSAGE_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("messageContent", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("key", org.apache.thrift.protocol.TType.STRING, (short)4);

  /**
   * Maps the scheme class a protocol reports through getScheme() to the factory that builds the
   * matching serializer; read and write look it up on every call, and the static block below fills
   * both entries when the class loads.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new JavascriptMessageStandardSchemeFactory());
    schemes.put(TupleScheme.class, new JavascriptMessageTupleSchemeFactory());
  }

  /**
   * 
   * @see JavascriptMessageType
   */
  public JavascriptMessageType messageType;
  /**
   * The public fields may be assigned directly without the setters; null means unset throughout
   * this class, so assigning null is the same as calling the matching unset method.
   */
  public String bundleId;
  public String messageContent;
  public String key;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see JavascriptMessageType
     */
    MESSAGE_TYPE((short)1, "messageType"),
    /**
     * Ids match the descriptors above, and the tuple scheme's presence bit for each field is its
     * id minus one, so messageType is bit 0 and key is bit 3.
     */
    BUNDLE_ID((short)2, "bundleId"),
    MESSAGE_CONTENT((short)3, "messageContent"),
    KEY((short)4, "key");

    /**
     * Name index filled once by the static block below from each constant's field name, so
     * findByName("bundleId") returns BUNDLE_ID and an unknown or differently cased name returns
     * null.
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
      // Any id outside 1 to 4 gives null, which fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // MESSAGE_TYPE
          return MESSAGE_TYPE;
        case 2: // BUNDLE_ID
          return BUNDLE_ID;
        case 3: // MESSAGE_CONTENT
          return MESSAGE_CONTENT;
        case 4: // KEY
          return KEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns a miss from findByThriftId into an IllegalArgumentException naming the id; for
      // example 7 gives "Field 7 doesn't exist!".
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
   * Per-field metadata keyed by _Fields, with every field registered as DEFAULT requirement, so
   * none is required; the map is wrapped unmodifiable and registered under this class so Thrift's
   * metadata lookup by class can find it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MESSAGE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("messageType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, JavascriptMessageType.class)));
    tmpMap.put(_Fields.BUNDLE_ID, new org.apache.thrift.meta_data.FieldMetaData("bundleId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MESSAGE_CONTENT, new org.apache.thrift.meta_data.FieldMetaData("messageContent", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.KEY, new org.apache.thrift.meta_data.FieldMetaData("key", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(JavascriptMessage.class, metaDataMap);
  }

  public JavascriptMessage() {
  }

  /**
   * Any argument may be null, which leaves that field unset.
   */
  public JavascriptMessage(
    JavascriptMessageType messageType,
    String bundleId,
    String messageContent,
    String key)
  {
    this();
    this.messageType = messageType;
    this.bundleId = bundleId;
    this.messageContent = messageContent;
    this.key = key;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public JavascriptMessage(JavascriptMessage other) {
    // Each field is copied only when set; a skipped field stays null in the new object, so the
    // copy equals the original either way. Copying the references suffices because enum constants
    // and strings are immutable.
    if (other.isSetMessageType()) {
      this.messageType = other.messageType;
    }
    if (other.isSetBundleId()) {
      this.bundleId = other.bundleId;
    }
    if (other.isSetMessageContent()) {
      this.messageContent = other.messageContent;
    }
    if (other.isSetKey()) {
      this.key = other.key;
    }
  }

  /**
   * Delegates to the copy constructor.
   */
  public JavascriptMessage deepCopy() {
    return new JavascriptMessage(this);
  }

  @Override
  public void clear() {
    // Resets all four fields to null, leaving an object equal to one built by the no-argument
    // constructor.
    this.messageType = null;
    this.bundleId = null;
    this.messageContent = null;
    this.key = null;
  }

  /**
   * 
   * @see JavascriptMessageType
   */
  public JavascriptMessageType getMessageType() {
    return this.messageType;
  }

  /**
   * 
   * @see JavascriptMessageType
   */
  public JavascriptMessage setMessageType(JavascriptMessageType messageType) {
    this.messageType = messageType;
    return this;
  }

  /**
   * Unsetting and assigning null are the same operation, since presence is tested as non-null.
   */
  public void unsetMessageType() {
    this.messageType = null;
  }

  /** Returns true if field messageType is set (has been assigned a value) and false otherwise */
  public boolean isSetMessageType() {
    return this.messageType != null;
  }

  /**
   * Only false has an effect, clearing the field; passing true changes nothing because a field
   * counts as set only once it holds a non-null value, which has to be assigned separately.
   */
  public void setMessageTypeIsSet(boolean value) {
    if (!value) {
      this.messageType = null;
    }
  }

  public String getBundleId() {
    return this.bundleId;
  }

  public JavascriptMessage setBundleId(String bundleId) {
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

  public String getMessageContent() {
    return this.messageContent;
  }

  public JavascriptMessage setMessageContent(String messageContent) {
    this.messageContent = messageContent;
    return this;
  }

  public void unsetMessageContent() {
    this.messageContent = null;
  }

  /** Returns true if field messageContent is set (has been assigned a value) and false otherwise */
  public boolean isSetMessageContent() {
    return this.messageContent != null;
  }

  public void setMessageContentIsSet(boolean value) {
    if (!value) {
      this.messageContent = null;
    }
  }

  public String getKey() {
    return this.key;
  }

  public JavascriptMessage setKey(String key) {
    this.key = key;
    return this;
  }

  public void unsetKey() {
    this.key = null;
  }

  /** Returns true if field key is set (has been assigned a value) and false otherwise */
  public boolean isSetKey() {
    return this.key != null;
  }

  public void setKeyIsSet(boolean value) {
    if (!value) {
      this.key = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a value of
   * the wrong type throws ClassCastException. A null field throws NullPointerException from the
   * switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MESSAGE_TYPE:
      if (value == null) {
        unsetMessageType();
      } else {
        setMessageType((JavascriptMessageType)value);
      }
      break;

    case BUNDLE_ID:
      if (value == null) {
        unsetBundleId();
      } else {
        setBundleId((String)value);
      }
      break;

    case MESSAGE_CONTENT:
      if (value == null) {
        unsetMessageContent();
      } else {
        setMessageContent((String)value);
      }
      break;

    case KEY:
      if (value == null) {
        unsetKey();
      } else {
        setKey((String)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field value, null when unset; the trailing IllegalStateException is reached
   * only if a _Fields constant lacks a case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MESSAGE_TYPE:
      return getMessageType();

    case BUNDLE_ID:
      return getBundleId();

    case MESSAGE_CONTENT:
      return getMessageContent();

    case KEY:
      return getKey();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException rather than reaching the switch,
    // which would throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MESSAGE_TYPE:
      return isSetMessageType();
    case BUNDLE_ID:
      return isSetBundleId();
    case MESSAGE_CONTENT:
      return isSetMessageContent();
    case KEY:
      return isSetKey();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only JavascriptMessage instances reach the typed overload; null and every other type compare
    // unequal.
    if (that == null)
      return false;
    if (that instanceof JavascriptMessage)
      return this.equals((JavascriptMessage)that);
    return false;
  }

  public boolean equals(JavascriptMessage that) {
    if (that == null)
      return false;

    // For each field, both unset counts as equal, exactly one set makes the objects unequal, and
    // both set compares the values with equals. Example: a message with key null and one with key
    // "k" differ at the key check even when the other three fields match.
    boolean this_present_messageType = true && this.isSetMessageType();
    boolean that_present_messageType = true && that.isSetMessageType();
    if (this_present_messageType || that_present_messageType) {
      if (!(this_present_messageType && that_present_messageType))
        return false;
      if (!this.messageType.equals(that.messageType))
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

    boolean this_present_messageContent = true && this.isSetMessageContent();
    boolean that_present_messageContent = true && that.isSetMessageContent();
    if (this_present_messageContent || that_present_messageContent) {
      if (!(this_present_messageContent && that_present_messageContent))
        return false;
      if (!this.messageContent.equals(that.messageContent))
        return false;
    }

    boolean this_present_key = true && this.isSetKey();
    boolean that_present_key = true && that.isSetKey();
    if (this_present_key || that_present_key) {
      if (!(this_present_key && that_present_key))
        return false;
      if (!this.key.equals(that.key))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding a presence flag per field followed by the value when set, then hashes
    // the list, so objects that equals accepts, being alike in presence and values, get equal
    // hashes. Example: only key "a" set gives the list [false, false, false, true, "a"].
    List<Object> list = new ArrayList<Object>();

    boolean present_messageType = true && (isSetMessageType());
    list.add(present_messageType);
    // Uses the enum's integer value, whose hash is fixed, rather than the constant's
    // identity-based hash.
    if (present_messageType)
      list.add(messageType.getValue());

    boolean present_bundleId = true && (isSetBundleId());
    list.add(present_bundleId);
    if (present_bundleId)
      list.add(bundleId);

    boolean present_messageContent = true && (isSetMessageContent());
    list.add(present_messageContent);
    if (present_messageContent)
      list.add(messageContent);

    boolean present_key = true && (isSetKey());
    list.add(present_key);
    if (present_key)
      list.add(key);

    return list.hashCode();
  }

  @Override
  public int compareTo(JavascriptMessage other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order; for each, an unset field sorts before a set one because
    // Boolean false is less than true, and values are compared only when both are set. Example: if
    // this has messageType and other does not, this step returns a positive number and no later
    // field is examined.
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
    lastComparison = Boolean.valueOf(isSetMessageContent()).compareTo(other.isSetMessageContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageContent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageContent, other.messageContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKey()).compareTo(other.isSetKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.key, other.key);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Resolves a wire id to its _Fields constant, null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * A tuple protocol reports TupleScheme and gets the bitmask form below; protocols reporting
   * StandardScheme get the tagged form.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, unset ones as null, separated by ", "; the enum prints its constant
    // name. Example: JavascriptMessage(messageType:Request, bundleId:b1, messageContent:null,
    // key:null).
    StringBuilder sb = new StringBuilder("JavascriptMessage(");
    boolean first = true;

    sb.append("messageType:");
    if (this.messageType == null) {
      sb.append("null");
    } else {
      sb.append(this.messageType);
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
    sb.append("messageContent:");
    if (this.messageContent == null) {
      sb.append("null");
    } else {
      sb.append(this.messageContent);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("key:");
    if (this.key == null) {
      sb.append("null");
    } else {
      sb.append(this.key);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has nothing to check since no field is required; the standard scheme calls it after reading
   * and before writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the struct through write over the compact protocol on the object
   * stream instead of default field serialization; a TException is wrapped in IOException, the
   * only checked failure this hook may throw.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject, reading the compact form back through read, so the two must use the
   * same protocol.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a fresh standard scheme object on every read or write call.
   */
  private static class JavascriptMessageStandardSchemeFactory implements SchemeFactory {
    public JavascriptMessageStandardScheme getScheme() {
      return new JavascriptMessageStandardScheme();
    }
  }

  private static class JavascriptMessageStandardScheme extends StandardScheme<JavascriptMessage> {

    /**
     * Reads field headers until STOP. A known id is accepted only with its expected wire type; a
     * known id carrying another type, or any unknown id, is skipped with TProtocolUtil.skip so the
     * stream stays aligned for the next header. Fields absent from the input keep whatever value
     * the struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, JavascriptMessage struct) throws org.apache.thrift.TException {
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
              // An integer with no matching constant makes findByValue return null, so messageType
              // ends up unset; for example 5 is read and dropped.
              struct.messageType = JavascriptMessageType.findByValue(iprot.readI32());
              struct.setMessageTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BUNDLE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bundleId = iprot.readString();
              struct.setBundleIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MESSAGE_CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.messageContent = iprot.readString();
              struct.setMessageContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // KEY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.key = iprot.readString();
              struct.setKeyIsSet(true);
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
     * Writes only non-null fields, each behind its descriptor header, then the STOP marker that
     * the reader's loop waits for; a struct with nothing set is written as just STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, JavascriptMessage struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.messageType != null) {
        oprot.writeFieldBegin(MESSAGE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.messageType.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.bundleId != null) {
        oprot.writeFieldBegin(BUNDLE_ID_FIELD_DESC);
        oprot.writeString(struct.bundleId);
        oprot.writeFieldEnd();
      }
      if (struct.messageContent != null) {
        oprot.writeFieldBegin(MESSAGE_CONTENT_FIELD_DESC);
        oprot.writeString(struct.messageContent);
        oprot.writeFieldEnd();
      }
      if (struct.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        oprot.writeString(struct.key);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class JavascriptMessageTupleSchemeFactory implements SchemeFactory {
    public JavascriptMessageTupleScheme getScheme() {
      return new JavascriptMessageTupleScheme();
    }
  }

  /**
   * The tuple form carries no field headers: a four-bit presence mask, then the values of the set
   * fields in id order, so reader and writer must agree on the field list and its order. Example:
   * only bundleId and key set gives mask bits 1 and 3, followed by two strings.
   */
  private static class JavascriptMessageTupleScheme extends TupleScheme<JavascriptMessage> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, JavascriptMessage struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMessageType()) {
        optionals.set(0);
      }
      if (struct.isSetBundleId()) {
        optionals.set(1);
      }
      if (struct.isSetMessageContent()) {
        optionals.set(2);
      }
      if (struct.isSetKey()) {
        optionals.set(3);
      }
      // Width 4 must match readBitSet(4) in read; bit i stands for the field with id i+1.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetMessageType()) {
        oprot.writeI32(struct.messageType.getValue());
      }
      if (struct.isSetBundleId()) {
        oprot.writeString(struct.bundleId);
      }
      if (struct.isSetMessageContent()) {
        oprot.writeString(struct.messageContent);
      }
      if (struct.isSetKey()) {
        oprot.writeString(struct.key);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, JavascriptMessage struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are consumed in bit order exactly as write produced them; reading them in another
      // order would misassign every later value.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        // As in the standard scheme, an integer with no matching constant leaves messageType null.
        struct.messageType = JavascriptMessageType.findByValue(iprot.readI32());
        struct.setMessageTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.bundleId = iprot.readString();
        struct.setBundleIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.messageContent = iprot.readString();
        struct.setMessageContentIsSet(true);
      }
      if (incoming.get(3)) {
        struct.key = iprot.readString();
        struct.setKeyIsSet(true);
      }
    }
  }

}
