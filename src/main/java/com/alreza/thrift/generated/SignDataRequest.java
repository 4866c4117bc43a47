/*
 * Holds a request to sign bytes, made of a text identifier and a binary payload, and moves it
 * through Thrift protocols. Both fields are objects, so presence is simply non-null and there is
 * no presence bitfield. Constructors, setters, equality, hashing and ordering all key off those
 * null checks. read and write pick the standard or tuple scheme from the static schemes map by the
 * protocol's scheme class, and Java serialization runs the same write and read over the compact
 * protocol.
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
 * Data the native side wants signed with the device key.
 */
public class SignDataRequest implements org.apache.thrift.TBase<SignDataRequest, SignDataRequest._Fields>, java.io.Serializable, Cloneable, Comparable<SignDataRequest> {
  /**
   * Struct name given to writeStructBegin by the standard writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SignDataRequest");

  /**
   * Both fields use the STRING wire type; the metadata below flags only data as binary, which is
   * why dataId is read with readString and data with readBinary.
   */
  private static final org.apache.thrift.protocol.TField DATA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("dataId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("data", org.apache.thrift.protocol.TType.STRING, (short)2);

  /**
   * Only the standard and tuple schemes are registered, and each read or write gets a fresh scheme
   * object from the matching factory.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SignDataRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignDataRequestTupleSchemeFactory());
  }

  /**
   * Null means absent; an empty string is present and is written.
   */
  public String dataId;
  /**
   * Null means absent; setData(byte[]) copies the caller's array before storing it.
   */
  public ByteBuffer data;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    DATA_ID((short)1, "dataId"),
    DATA((short)2, "data");

    /**
     * Filled in the static block so findByName maps 'dataId' and 'data' to their constants,
     * case-sensitively, and maps anything else to null.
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
      // Matches wire ids 1 and 2 only; any other id, including 0, returns null.
      switch(fieldId) {
        case 1: // DATA_ID
          return DATA_ID;
        case 2: // DATA
          return DATA;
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
      // For example, id 3 throws with 'Field 3 doesn't exist!'.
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
    // Both entries use the DEFAULT requirement, so neither field is mandatory; the map is wrapped
    // unmodifiable and registered under SignDataRequest.class for metadata lookups.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATA_ID, new org.apache.thrift.meta_data.FieldMetaData("dataId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The trailing true marks data as binary rather than text.
    tmpMap.put(_Fields.DATA, new org.apache.thrift.meta_data.FieldMetaData("data", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SignDataRequest.class, metaDataMap);
  }

  /**
   * Both fields start null, that is absent.
   */
  public SignDataRequest() {
  }

  public SignDataRequest(
    String dataId,
    ByteBuffer data)
  {
    this();
    this.dataId = dataId;
    // data goes through copyBinary, the same path setData(ByteBuffer) uses, while dataId is stored
    // as given.
    this.data = org.apache.thrift.TBaseHelper.copyBinary(data);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SignDataRequest(SignDataRequest other) {
    // With no bitfield, the copy only checks each field for null, and an absent field stays null
    // in the copy.
    if (other.isSetDataId()) {
      this.dataId = other.dataId;
    }
    if (other.isSetData()) {
      this.data = org.apache.thrift.TBaseHelper.copyBinary(other.data);
    }
  }

  public SignDataRequest deepCopy() {
    return new SignDataRequest(this);
  }

  @Override
  public void clear() {
    this.dataId = null;
    this.data = null;
  }

  public String getDataId() {
    return this.dataId;
  }

  public SignDataRequest setDataId(String dataId) {
    this.dataId = dataId;
    return this;
  }

  public void unsetDataId() {
    this.dataId = null;
  }

  /** Returns true if field dataId is set (has been assigned a value) and false otherwise */
  public boolean isSetDataId() {
    return this.dataId != null;
  }

  /**
   * Only false has an effect, by nulling dataId; true cannot mark a null field present, which is
   * why the readers assign the value before calling this with true.
   */
  public void setDataIdIsSet(boolean value) {
    if (!value) {
      this.dataId = null;
    }
  }

  public byte[] getData() {
    // Each call replaces data with rightSize's result passed through setData before returning the
    // array, so the getter reassigns the field, and the returned array is the new buffer's backing
    // array.
    setData(org.apache.thrift.TBaseHelper.rightSize(data));
    return data == null ? null : data.array();
  }

  public ByteBuffer bufferForData() {
    // Leaves the field as it is and returns copyBinary's result, unlike getData.
    return org.apache.thrift.TBaseHelper.copyBinary(data);
  }

  public SignDataRequest setData(byte[] data) {
    // Copies the caller's array with Arrays.copyOf before wrapping, so later edits to that array
    // do not change the request; null clears the field.
    this.data = data == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(data, data.length));
    return this;
  }

  public SignDataRequest setData(ByteBuffer data) {
    this.data = org.apache.thrift.TBaseHelper.copyBinary(data);
    return this;
  }

  public void unsetData() {
    this.data = null;
  }

  /** Returns true if field data is set (has been assigned a value) and false otherwise */
  public boolean isSetData() {
    return this.data != null;
  }

  public void setDataIsSet(boolean value) {
    if (!value) {
      this.data = null;
    }
  }

  /**
   * Null unsets the field; otherwise the value is cast, so DATA must be given a ByteBuffer, and a
   * byte[] here fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATA_ID:
      if (value == null) {
        unsetDataId();
      } else {
        setDataId((String)value);
      }
      break;

    case DATA:
      if (value == null) {
        unsetData();
      } else {
        setData((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * DATA is returned as a byte[] through getData, which reassigns the field; absent fields come
   * back null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATA_ID:
      return getDataId();

    case DATA:
      return getData();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch would dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATA_ID:
      return isSetDataId();
    case DATA:
      return isSetData();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SignDataRequest)
      return this.equals((SignDataRequest)that);
    return false;
  }

  /**
   * Two requests are equal when each field is absent in both, or present in both with equal
   * values. For example, dataId 'a' with no data equals another with dataId 'a' and no data, but
   * not one that carries an empty data buffer.
   */
  public boolean equals(SignDataRequest that) {
    if (that == null)
      return false;

    boolean this_present_dataId = true && this.isSetDataId();
    boolean that_present_dataId = true && that.isSetDataId();
    if (this_present_dataId || that_present_dataId) {
      if (!(this_present_dataId && that_present_dataId))
        return false;
      if (!this.dataId.equals(that.dataId))
        return false;
    }

    boolean this_present_data = true && this.isSetData();
    boolean that_present_data = true && that.isSetData();
    if (this_present_data || that_present_data) {
      if (!(this_present_data && that_present_data))
        return false;
      // ByteBuffer.equals compares only the remaining bytes.
      if (!this.data.equals(that.data))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Presence flags and values go into a list in the same order that equals compares them, so
    // equal requests hash alike.
    List<Object> list = new ArrayList<Object>();

    boolean present_dataId = true && (isSetDataId());
    list.add(present_dataId);
    if (present_dataId)
      list.add(dataId);

    boolean present_data = true && (isSetData());
    list.add(present_data);
    if (present_data)
      list.add(data);

    return list.hashCode();
  }

  @Override
  public int compareTo(SignDataRequest other) {
    // A different class is ordered by class name first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, absent sorts before present because false compares below true, and then the
    // present values are compared; dataId is checked before data.
    lastComparison = Boolean.valueOf(isSetDataId()).compareTo(other.isSetDataId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dataId, other.dataId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData()).compareTo(other.isSetData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data, other.data);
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
    // The standard reader assigns only the fields found in the stream, so fields missing from it
    // keep whatever this instance already held.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints both fields in id order, with null for absent ones and data rendered through
    // TBaseHelper.toString.
    StringBuilder sb = new StringBuilder("SignDataRequest(");
    boolean first = true;

    sb.append("dataId:");
    if (this.dataId == null) {
      sb.append("null");
    } else {
      sb.append(this.dataId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("data:");
    if (this.data == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.data, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding to the object stream, and any
      // TException surfaces as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // There is no presence bitfield to reset here, so the read goes straight into the instance.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SignDataRequestStandardSchemeFactory implements SchemeFactory {
    public SignDataRequestStandardScheme getScheme() {
      return new SignDataRequestStandardScheme();
    }
  }

  /**
   * Loops over tagged fields until STOP; unknown ids and fields whose type does not match are
   * skipped rather than failing the read.
   */
  private static class SignDataRequestStandardScheme extends StandardScheme<SignDataRequest> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SignDataRequest struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // readString decodes the value as text, unlike the readBinary used for data.
              struct.dataId = iprot.readString();
              struct.setDataIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DATA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.data = iprot.readBinary();
              struct.setDataIsSet(true);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot, SignDataRequest struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Absent fields are left out entirely, so a request with both fields null writes only the
      // stop marker.
      if (struct.dataId != null) {
        oprot.writeFieldBegin(DATA_ID_FIELD_DESC);
        oprot.writeString(struct.dataId);
        oprot.writeFieldEnd();
      }
      if (struct.data != null) {
        oprot.writeFieldBegin(DATA_FIELD_DESC);
        oprot.writeBinary(struct.data);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SignDataRequestTupleSchemeFactory implements SchemeFactory {
    public SignDataRequestTupleScheme getScheme() {
      return new SignDataRequestTupleScheme();
    }
  }

  /**
   * Tuple form writes a two-bit presence set, then the present values in id order with no headers,
   * so reader and writer must use the same width and order.
   */
  private static class SignDataRequestTupleScheme extends TupleScheme<SignDataRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SignDataRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetDataId()) {
        optionals.set(0);
      }
      if (struct.isSetData()) {
        optionals.set(1);
      }
      // For example, with only data set, this writes bit 1 alone, followed by one binary value.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetDataId()) {
        oprot.writeString(struct.dataId);
      }
      if (struct.isSetData()) {
        oprot.writeBinary(struct.data);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SignDataRequest struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads width 2 to match the writer, then the values in the same order; clear bits leave
      // those fields as they were.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.dataId = iprot.readString();
        struct.setDataIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.data = iprot.readBinary();
        struct.setDataIsSet(true);
      }
    }
  }

}
