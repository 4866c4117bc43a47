/*
 * Holds one recorder event made of three fields, an event kind, a packet size and an audio byte
 * buffer, and converts it to and from a Thrift protocol stream. read and write look up a scheme
 * factory by the protocol's scheme class in the static schemes map. The standard scheme reads
 * tagged fields until a stop marker, while the tuple scheme writes a three-bit presence set
 * followed by only the present values. eventType and audio count as present when they are
 * non-null. The int packetSize has its own bit in __isset_bitfield, which its setters, clear, the
 * copy constructor and both readers keep in step. Java serialization is routed through the same
 * write and read calls over the compact protocol.
 */
package com.alreza.thrift.generated;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Traffic between a custom recorder and the native decoder.
 */
public class RecorderEvent implements org.apache.thrift.TBase<RecorderEvent, RecorderEvent._Fields>, java.io.Serializable, Cloneable, Comparable<RecorderEvent> {
  /**
   * Struct name passed to writeStructBegin by the standard writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RecorderEvent");

  /**
   * Each descriptor pairs a wire id with its type; the standard writer emits them, and the
   * standard reader checks incoming ids 1, 2 and 3 against the same types, skipping any field
   * whose type does not match.
   */
  private static final org.apache.thrift.protocol.TField EVENT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("eventType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField PACKET_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("packetSize", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * audio travels as the STRING wire type; the metadata below marks it binary, which is why it is
   * read with readBinary rather than readString.
   */
  private static final org.apache.thrift.protocol.TField AUDIO_FIELD_DESC = new org.apache.thrift.protocol.TField("audio", org.apache.thrift.protocol.TType.STRING, (short)3);

  /**
   * Keyed by scheme class; read and write look up the entry for the protocol's getScheme(), and
   * only the standard and tuple entries are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RecorderEventStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RecorderEventTupleSchemeFactory());
  }

  /**
   * 
   * @see RecorderEventType
   */
  public RecorderEventType eventType;
  /**
   * A primitive has no null state, so whether packetSize was set lives in bit
   * __PACKETSIZE_ISSET_ID of __isset_bitfield rather than in its value.
   */
  public int packetSize;
  /**
   * Null means absent, and the standard writer and the tuple writer then omit the field.
   */
  public ByteBuffer audio;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 
     * @see RecorderEventType
     */
    EVENT_TYPE((short)1, "eventType"),
    PACKET_SIZE((short)2, "packetSize"),
    AUDIO((short)3, "audio");

    /**
     * Filled once in the static block from each constant's field name, so findByName answers
     * 'eventType', 'packetSize' or 'audio' and returns null for anything else, including names
     * that differ only in case.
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
      // Matches the wire numbering rather than ordinal(); an unknown id such as 4 returns null,
      // and fieldForId passes that null on unchanged.
      switch(fieldId) {
        case 1: // EVENT_TYPE
          return EVENT_TYPE;
        case 2: // PACKET_SIZE
          return PACKET_SIZE;
        case 3: // AUDIO
          return AUDIO;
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
      // Turns the null from findByThriftId into an exception; for example, id 7 yields 'Field 7
      // doesn't exist!'.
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
  private static final int __PACKETSIZE_ISSET_ID = 0;
  /**
   * One byte holds presence bits for primitive fields; only bit 0 (packetSize) is used, and it
   * starts at 0, meaning packetSize is unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap, then wrapped unmodifiable and registered under RecorderEvent.class so
    // metadata lookups see all three fields, each with the DEFAULT requirement.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EVENT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("eventType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, RecorderEventType.class)));
    tmpMap.put(_Fields.PACKET_SIZE, new org.apache.thrift.meta_data.FieldMetaData("packetSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The trailing true marks audio as binary rather than text in the metadata.
    tmpMap.put(_Fields.AUDIO, new org.apache.thrift.meta_data.FieldMetaData("audio", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RecorderEvent.class, metaDataMap);
  }

  /**
   * Leaves every field absent: eventType and audio are null, and packetSize is 0 with its bit
   * clear.
   */
  public RecorderEvent() {
  }

  public RecorderEvent(
    RecorderEventType eventType,
    int packetSize,
    ByteBuffer audio)
  {
    this();
    this.eventType = eventType;
    this.packetSize = packetSize;
    // Assigning the int does not touch the presence bit, so the bit is set explicitly; without
    // this the new event would report packetSize as unset, and the tuple writer would omit it.
    setPacketSizeIsSet(true);
    this.audio = org.apache.thrift.TBaseHelper.copyBinary(audio);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RecorderEvent(RecorderEvent other) {
    // Copying the whole byte carries packetSize's presence bit across, so packetSize itself is
    // copied without a presence check.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetEventType()) {
      // Enum constants are singletons, so the reference is shared.
      this.eventType = other.eventType;
    }
    this.packetSize = other.packetSize;
    if (other.isSetAudio()) {
      this.audio = org.apache.thrift.TBaseHelper.copyBinary(other.audio);
    }
  }

  public RecorderEvent deepCopy() {
    return new RecorderEvent(this);
  }

  @Override
  public void clear() {
    this.eventType = null;
    // Clears the presence bit as well as zeroing the value, because 0 alone would still read as
    // set if the bit stayed on.
    setPacketSizeIsSet(false);
    this.packetSize = 0;
    this.audio = null;
  }

  /**
   * 
   * @see RecorderEventType
   */
  public RecorderEventType getEventType() {
    return this.eventType;
  }

  /**
   * 
   * @see RecorderEventType
   */
  public RecorderEvent setEventType(RecorderEventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public void unsetEventType() {
    this.eventType = null;
  }

  /** Returns true if field eventType is set (has been assigned a value) and false otherwise */
  public boolean isSetEventType() {
    return this.eventType != null;
  }

  /**
   * Passing true does nothing here, because presence of eventType is its non-null value; only
   * false has an effect, by nulling the field, which is why the readers assign the value before
   * calling this with true.
   */
  public void setEventTypeIsSet(boolean value) {
    if (!value) {
      this.eventType = null;
    }
  }

  public int getPacketSize() {
    return this.packetSize;
  }

  public RecorderEvent setPacketSize(int packetSize) {
    this.packetSize = packetSize;
    // Keeps the value and its bit in step, so setting 0 still counts as set, unlike the state
    // after clear().
    setPacketSizeIsSet(true);
    return this;
  }

  public void unsetPacketSize() {
    // Only the bit is cleared and the stored int stays, so getPacketSize still returns the old
    // number after unsetting.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __PACKETSIZE_ISSET_ID);
  }

  /** Returns true if field packetSize is set (has been assigned a value) and false otherwise */
  public boolean isSetPacketSize() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __PACKETSIZE_ISSET_ID);
  }

  public void setPacketSizeIsSet(boolean value) {
    // setBit returns a new byte with bit 0 forced to the given value, and that byte must be stored
    // back because the byte is passed by value.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __PACKETSIZE_ISSET_ID, value);
  }

  public byte[] getAudio() {
    // Each call replaces the field with rightSize's result passed through setAudio before
    // returning the array, so the getter reassigns audio, and the returned array is the backing
    // array of the buffer the field now holds.
    setAudio(org.apache.thrift.TBaseHelper.rightSize(audio));
    return audio == null ? null : audio.array();
  }

  public ByteBuffer bufferForAudio() {
    // Unlike getAudio, this leaves the field untouched and returns copyBinary's result.
    return org.apache.thrift.TBaseHelper.copyBinary(audio);
  }

  public RecorderEvent setAudio(byte[] audio) {
    // A byte[] is copied with Arrays.copyOf before wrapping, so later changes to the caller's
    // array do not reach this event; null clears the field.
    this.audio = audio == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(audio, audio.length));
    return this;
  }

  public RecorderEvent setAudio(ByteBuffer audio) {
    this.audio = org.apache.thrift.TBaseHelper.copyBinary(audio);
    return this;
  }

  public void unsetAudio() {
    this.audio = null;
  }

  /** Returns true if field audio is set (has been assigned a value) and false otherwise */
  public boolean isSetAudio() {
    return this.audio != null;
  }

  /**
   * As with eventType, only false has an effect here.
   */
  public void setAudioIsSet(boolean value) {
    if (!value) {
      this.audio = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to that
   * field's type. A value of the wrong class therefore raises ClassCastException, and an Integer
   * for PACKET_SIZE is unboxed and also sets the bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case EVENT_TYPE:
      if (value == null) {
        unsetEventType();
      } else {
        setEventType((RecorderEventType)value);
      }
      break;

    case PACKET_SIZE:
      if (value == null) {
        unsetPacketSize();
      } else {
        setPacketSize((Integer)value);
      }
      break;

    case AUDIO:
      if (value == null) {
        unsetAudio();
      } else {
        setAudio((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * PACKET_SIZE comes back boxed even when its bit is clear, and AUDIO comes back as a byte[]
   * through getAudio, which reassigns the field; an absent eventType or audio comes back null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT_TYPE:
      return getEventType();

    case PACKET_SIZE:
      return getPacketSize();

    case AUDIO:
      return getAudio();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, before the switch would dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EVENT_TYPE:
      return isSetEventType();
    case PACKET_SIZE:
      return isSetPacketSize();
    case AUDIO:
      return isSetAudio();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RecorderEvent)
      return this.equals((RecorderEvent)that);
    return false;
  }

  /**
   * Fields are compared in id order. For eventType and audio, absent in both counts as equal and
   * absent in only one counts as unequal. packetSize is treated as always present, so its raw int
   * is compared whether or not either bit is set; for example, two events after clear() are equal
   * because both hold 0.
   */
  public boolean equals(RecorderEvent that) {
    if (that == null)
      return false;

    boolean this_present_eventType = true && this.isSetEventType();
    boolean that_present_eventType = true && that.isSetEventType();
    if (this_present_eventType || that_present_eventType) {
      if (!(this_present_eventType && that_present_eventType))
        return false;
      if (!this.eventType.equals(that.eventType))
        return false;
    }

    boolean this_present_packetSize = true;
    boolean that_present_packetSize = true;
    if (this_present_packetSize || that_present_packetSize) {
      if (!(this_present_packetSize && that_present_packetSize))
        return false;
      if (this.packetSize != that.packetSize)
        return false;
    }

    boolean this_present_audio = true && this.isSetAudio();
    boolean that_present_audio = true && that.isSetAudio();
    if (this_present_audio || that_present_audio) {
      if (!(this_present_audio && that_present_audio))
        return false;
      // ByteBuffer.equals compares the remaining bytes, not position or capacity.
      if (!this.audio.equals(that.audio))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list of presence flags and values in the same order that equals checks them.
    // eventType contributes its wire number from getValue, and packetSize is always included, in
    // line with equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_eventType = true && (isSetEventType());
    list.add(present_eventType);
    if (present_eventType)
      list.add(eventType.getValue());

    boolean present_packetSize = true;
    list.add(present_packetSize);
    if (present_packetSize)
      list.add(packetSize);

    boolean present_audio = true && (isSetAudio());
    list.add(present_audio);
    if (present_audio)
      list.add(audio);

    return list.hashCode();
  }

  @Override
  public int compareTo(RecorderEvent other) {
    // Objects of a different class are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field orders first by presence, with unset before set because false compares below
    // true, and then by value; packetSize here goes by its presence bit first.
    lastComparison = Boolean.valueOf(isSetEventType()).compareTo(other.isSetEventType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.eventType, other.eventType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPacketSize()).compareTo(other.isSetPacketSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPacketSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.packetSize, other.packetSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudio()).compareTo(other.isSetAudio());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudio()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audio, other.audio);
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
    // Reads into this instance, and the standard reader assigns only the fields found in the
    // stream, so fields missing from it keep their current values.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all three fields in id order regardless of presence, so an unset packetSize shows its
    // stored int.
    StringBuilder sb = new StringBuilder("RecorderEvent(");
    boolean first = true;

    sb.append("eventType:");
    if (this.eventType == null) {
      sb.append("null");
    } else {
      sb.append(this.eventType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("packetSize:");
    sb.append(this.packetSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("audio:");
    if (this.audio == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.audio, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check, though both standard read and write still
   * call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding onto the object stream instead of
      // default field serialization, and any TException is wrapped as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // The compact protocol uses the standard scheme, so fields absent from the stream stay at
      // their defaults.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RecorderEventStandardSchemeFactory implements SchemeFactory {
    public RecorderEventStandardScheme getScheme() {
      return new RecorderEventStandardScheme();
    }
  }

  /**
   * Reads tagged fields in any order until STOP; unknown ids and fields of an unexpected type are
   * skipped, so extra or mistyped fields do not abort the read.
   */
  private static class RecorderEventStandardScheme extends StandardScheme<RecorderEvent> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, RecorderEvent struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // EVENT_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // findByValue returns null for any number outside 0..4, so an unknown kind leaves
              // eventType null, that is unset, even though the field was in the stream.
              struct.eventType = RecorderEventType.findByValue(iprot.readI32());
              struct.setEventTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PACKET_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.packetSize = iprot.readI32();
              // The bit must be set after the raw assignment; without it isSetPacketSize would
              // report false, and the tuple writer would drop the value.
              struct.setPacketSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // AUDIO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.audio = iprot.readBinary();
              struct.setAudioIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, RecorderEvent struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.eventType != null) {
        oprot.writeFieldBegin(EVENT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.eventType.getValue());
        oprot.writeFieldEnd();
      }
      // packetSize is written unconditionally, even when its bit is clear, while eventType and
      // audio are omitted when null.
      oprot.writeFieldBegin(PACKET_SIZE_FIELD_DESC);
      oprot.writeI32(struct.packetSize);
      oprot.writeFieldEnd();
      if (struct.audio != null) {
        oprot.writeFieldBegin(AUDIO_FIELD_DESC);
        oprot.writeBinary(struct.audio);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list, and the reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RecorderEventTupleSchemeFactory implements SchemeFactory {
    public RecorderEventTupleScheme getScheme() {
      return new RecorderEventTupleScheme();
    }
  }

  /**
   * Tuple encoding drops field headers: a fixed-width presence bit set comes first, then only the
   * present values in id order, so reader and writer must agree on field count and order; the
   * protocol is cast to TTupleProtocol.
   */
  private static class RecorderEventTupleScheme extends TupleScheme<RecorderEvent> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RecorderEvent struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetEventType()) {
        optionals.set(0);
      }
      if (struct.isSetPacketSize()) {
        optionals.set(1);
      }
      if (struct.isSetAudio()) {
        optionals.set(2);
      }
      // Width 3 matches the three fields; for example, an event with eventType and audio set but
      // packetSize unset writes bits 0 and 2, then one I32 and one binary value.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetEventType()) {
        oprot.writeI32(struct.eventType.getValue());
      }
      if (struct.isSetPacketSize()) {
        oprot.writeI32(struct.packetSize);
      }
      if (struct.isSetAudio()) {
        oprot.writeBinary(struct.audio);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RecorderEvent struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same three-bit set and consumes values in the order the writer emitted them;
      // clear bits leave the matching fields untouched.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // As in the standard reader, an unknown number yields a null eventType, which then reads
        // as unset.
        struct.eventType = RecorderEventType.findByValue(iprot.readI32());
        struct.setEventTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.packetSize = iprot.readI32();
        struct.setPacketSizeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.audio = iprot.readBinary();
        struct.setAudioIsSet(true);
      }
    }
  }

}
