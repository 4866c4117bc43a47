/*
 * Holds three optional values, two strings and a DownloadStatusType, and encodes or decodes them
 * through one of two Thrift schemes chosen by the protocol in use. A field counts as set only
 * while it is non-null, and isSet*, equals, hashCode, compareTo and both schemes all apply that
 * same rule. read and write look up a factory in the static schemes map by the protocol's scheme
 * class. The standard scheme writes a header for each field and skips unknown or mistyped input,
 * while the tuple scheme writes a 3-bit presence mask followed by the present values in field
 * order. Java serialization goes through write and read over a compact protocol.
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
 * Progress of a bundle file download.
 */
public class DownloadStatusSignal implements org.apache.thrift.TBase<DownloadStatusSignal, DownloadStatusSignal._Fields>, java.io.Serializable, Cloneable, Comparable<DownloadStatusSignal> {
  /**
   * Passed to writeStructBegin by the standard scheme; the tuple scheme does not use it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DownloadStatusSignal");

  /**
   * Each descriptor pairs a field name with its wire type and id; ids 1, 2 and 3 must match
   * _Fields.findByThriftId and the cases in the standard reader, or decoded values land in the
   * wrong field or are skipped.
   */
  private static final org.apache.thrift.protocol.TField ASSET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("assetId", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField FILENAME_FIELD_DESC = new org.apache.thrift.protocol.TField("filename", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField DOWNLOAD_STATUS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("downloadStatusType", org.apache.thrift.protocol.TType.I32, (short)3);

  /**
   * Keyed by the scheme class that a TProtocol reports from getScheme(); read and write look a
   * factory up here on every call, and only the two classes registered below are keys.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DownloadStatusSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DownloadStatusSignalTupleSchemeFactory());
  }

  /**
   * Both strings are unset exactly when null; no separate presence flags exist for these reference
   * fields.
   */
  public String assetId;
  public String filename;
  /**
   * 
   * @see DownloadStatusType
   */
  public DownloadStatusType downloadStatusType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id used by findByThriftId and the name used by findByName.
     */
    ASSET_ID((short)1, "assetId"),
    FILENAME((short)2, "filename"),
    /**
     * 
     * @see DownloadStatusType
     */
    DOWNLOAD_STATUS_TYPE((short)3, "downloadStatusType");

    /**
     * Filled once from every constant in the static block below, so findByName resolves all three
     * exact, case-sensitive names and returns null for anything else.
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
      // Any id other than 1, 2 or 3, including 0 and negatives, returns null; fieldForId passes
      // this result straight through.
      switch(fieldId) {
        case 1: // ASSET_ID
          return ASSET_ID;
        case 2: // FILENAME
          return FILENAME;
        case 3: // DOWNLOAD_STATUS_TYPE
          return DOWNLOAD_STATUS_TYPE;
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
      // For example, findByThriftIdOrThrow(4) gets null from findByThriftId and throws with the
      // message "Field 4 doesn't exist!".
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
   * Maps every field to its metadata: all three use the DEFAULT requirement, the strings are
   * STRING values and the status is an ENUM tied to DownloadStatusType.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ASSET_ID, new org.apache.thrift.meta_data.FieldMetaData("assetId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FILENAME, new org.apache.thrift.meta_data.FieldMetaData("filename", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOWNLOAD_STATUS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("downloadStatusType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DownloadStatusType.class)));
    // The map is wrapped as unmodifiable before it is published, then registered with
    // FieldMetaData under this class so that a lookup by class returns this same map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DownloadStatusSignal.class, metaDataMap);
  }

  public DownloadStatusSignal() {
  }

  /**
   * A null argument leaves that field unset, because being set is judged only by non-null.
   */
  public DownloadStatusSignal(
    String assetId,
    String filename,
    DownloadStatusType downloadStatusType)
  {
    this();
    this.assetId = assetId;
    this.filename = filename;
    this.downloadStatusType = downloadStatusType;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DownloadStatusSignal(DownloadStatusSignal other) {
    // Copies only fields that are set. Strings and enum constants are immutable, so sharing the
    // references still leaves the two objects independent.
    if (other.isSetAssetId()) {
      this.assetId = other.assetId;
    }
    if (other.isSetFilename()) {
      this.filename = other.filename;
    }
    if (other.isSetDownloadStatusType()) {
      this.downloadStatusType = other.downloadStatusType;
    }
  }

  public DownloadStatusSignal deepCopy() {
    return new DownloadStatusSignal(this);
  }

  /**
   * Leaves the object in the same state as the no-arg constructor, with all three fields unset.
   */
  @Override
  public void clear() {
    this.assetId = null;
    this.filename = null;
    this.downloadStatusType = null;
  }

  public String getAssetId() {
    return this.assetId;
  }

  /**
   * Returns this so setters can chain, for example new
   * DownloadStatusSignal().setAssetId("a").setFilename("f").
   */
  public DownloadStatusSignal setAssetId(String assetId) {
    this.assetId = assetId;
    return this;
  }

  public void unsetAssetId() {
    this.assetId = null;
  }

  /** Returns true if field assetId is set (has been assigned a value) and false otherwise */
  public boolean isSetAssetId() {
    return this.assetId != null;
  }

  /**
   * Passing true has no effect, because there is no flag to raise; a field becomes set only by
   * assigning a non-null value. The readers call this with true right after assigning.
   */
  public void setAssetIdIsSet(boolean value) {
    if (!value) {
      this.assetId = null;
    }
  }

  public String getFilename() {
    return this.filename;
  }

  public DownloadStatusSignal setFilename(String filename) {
    this.filename = filename;
    return this;
  }

  public void unsetFilename() {
    this.filename = null;
  }

  /** Returns true if field filename is set (has been assigned a value) and false otherwise */
  public boolean isSetFilename() {
    return this.filename != null;
  }

  public void setFilenameIsSet(boolean value) {
    if (!value) {
      this.filename = null;
    }
  }

  /**
   * 
   * @see DownloadStatusType
   */
  public DownloadStatusType getDownloadStatusType() {
    return this.downloadStatusType;
  }

  /**
   * 
   * @see DownloadStatusType
   */
  public DownloadStatusSignal setDownloadStatusType(DownloadStatusType downloadStatusType) {
    this.downloadStatusType = downloadStatusType;
    return this;
  }

  public void unsetDownloadStatusType() {
    this.downloadStatusType = null;
  }

  /** Returns true if field downloadStatusType is set (has been assigned a value) and false otherwise */
  public boolean isSetDownloadStatusType() {
    return this.downloadStatusType != null;
  }

  public void setDownloadStatusTypeIsSet(boolean value) {
    if (!value) {
      this.downloadStatusType = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's type, so a value of the
   * wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ASSET_ID:
      if (value == null) {
        unsetAssetId();
      } else {
        setAssetId((String)value);
      }
      break;

    case FILENAME:
      if (value == null) {
        unsetFilename();
      } else {
        setFilename((String)value);
      }
      break;

    case DOWNLOAD_STATUS_TYPE:
      if (value == null) {
        unsetDownloadStatusType();
      } else {
        setDownloadStatusType((DownloadStatusType)value);
      }
      break;

    }
  }

  /**
   * Returns null for a field that is unset. The final throw lies outside the switch, which returns
   * for each of the three constants.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ASSET_ID:
      return getAssetId();

    case FILENAME:
      return getFilename();

    case DOWNLOAD_STATUS_TYPE:
      return getDownloadStatusType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ASSET_ID:
      return isSetAssetId();
    case FILENAME:
      return isSetFilename();
    case DOWNLOAD_STATUS_TYPE:
      return isSetDownloadStatusType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only objects that are instances of this class reach the typed comparison; anything else is
    // unequal.
    if (that instanceof DownloadStatusSignal)
      return this.equals((DownloadStatusSignal)that);
    return false;
  }

  public boolean equals(DownloadStatusSignal that) {
    if (that == null)
      return false;

    // The leading true && has no effect, so presence is just isSetAssetId(). For each field, both
    // unset counts as equal, exactly one set returns false, and both set compares the values with
    // equals; for example, a null assetId against "x" gives false.
    boolean this_present_assetId = true && this.isSetAssetId();
    boolean that_present_assetId = true && that.isSetAssetId();
    if (this_present_assetId || that_present_assetId) {
      if (!(this_present_assetId && that_present_assetId))
        return false;
      if (!this.assetId.equals(that.assetId))
        return false;
    }

    boolean this_present_filename = true && this.isSetFilename();
    boolean that_present_filename = true && that.isSetFilename();
    if (this_present_filename || that_present_filename) {
      if (!(this_present_filename && that_present_filename))
        return false;
      if (!this.filename.equals(that.filename))
        return false;
    }

    boolean this_present_downloadStatusType = true && this.isSetDownloadStatusType();
    boolean that_present_downloadStatusType = true && that.isSetDownloadStatusType();
    if (this_present_downloadStatusType || that_present_downloadStatusType) {
      if (!(this_present_downloadStatusType && that_present_downloadStatusType))
        return false;
      if (!this.downloadStatusType.equals(that.downloadStatusType))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a presence flag for each field, then its value if set. The enum contributes its integer
    // value, so objects that are equal under equals build equal lists; with all fields unset the
    // list is [false, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_assetId = true && (isSetAssetId());
    list.add(present_assetId);
    if (present_assetId)
      list.add(assetId);

    boolean present_filename = true && (isSetFilename());
    list.add(present_filename);
    if (present_filename)
      list.add(filename);

    boolean present_downloadStatusType = true && (isSetDownloadStatusType());
    list.add(present_downloadStatusType);
    if (present_downloadStatusType)
      list.add(downloadStatusType.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(DownloadStatusSignal other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Because Boolean false sorts before true, an unset field sorts first. For example, this
    // object without an assetId against another with one gives -1 at once. Fields are compared in
    // id order, and the first difference decides.
    lastComparison = Boolean.valueOf(isSetAssetId()).compareTo(other.isSetAssetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assetId, other.assetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilename()).compareTo(other.isSetFilename());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilename()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filename, other.filename);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDownloadStatusType()).compareTo(other.isSetDownloadStatusType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDownloadStatusType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.downloadStatusType, other.downloadStatusType);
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
    // The factory is chosen by the protocol's scheme class, and each call creates a fresh scheme
    // object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DownloadStatusSignal(");
    boolean first = true;

    sb.append("assetId:");
    if (this.assetId == null) {
      sb.append("null");
    } else {
      sb.append(this.assetId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("filename:");
    if (this.filename == null) {
      sb.append("null");
    } else {
      sb.append(this.filename);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("downloadStatusType:");
    if (this.downloadStatusType == null) {
      sb.append("null");
    } else {
      sb.append(this.downloadStatusType);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, because every field is optional; both standard read and write call it, and it
   * never throws.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct with TCompactProtocol over the object stream and
      // wraps any TException in IOException; readObject must use the same protocol to read it
      // back.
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

  private static class DownloadStatusSignalStandardSchemeFactory implements SchemeFactory {
    public DownloadStatusSignalStandardScheme getScheme() {
      return new DownloadStatusSignalStandardScheme();
    }
  }

  private static class DownloadStatusSignalStandardScheme extends StandardScheme<DownloadStatusSignal> {

    /**
     * Reads field headers until a STOP header arrives. Fields may come in any order, and a known
     * id with the wrong wire type or an unknown id is skipped, so input with extra fields still
     * decodes.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DownloadStatusSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ASSET_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assetId = iprot.readString();
              struct.setAssetIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FILENAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.filename = iprot.readString();
              struct.setFilenameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DOWNLOAD_STATUS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // findByValue returns null for any integer other than 0, 1 or 2, and
              // setDownloadStatusTypeIsSet(true) cannot mark it. For example, a wire value of 7
              // leaves downloadStatusType null and unset.
              struct.downloadStatusType = DownloadStatusType.findByValue(iprot.readI32());
              struct.setDownloadStatusTypeIsSet(true);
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
     * Writes only the non-null fields, each with its header, and ends with the STOP marker that
     * the reader's loop waits for.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DownloadStatusSignal struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.assetId != null) {
        oprot.writeFieldBegin(ASSET_ID_FIELD_DESC);
        oprot.writeString(struct.assetId);
        oprot.writeFieldEnd();
      }
      if (struct.filename != null) {
        oprot.writeFieldBegin(FILENAME_FIELD_DESC);
        oprot.writeString(struct.filename);
        oprot.writeFieldEnd();
      }
      if (struct.downloadStatusType != null) {
        oprot.writeFieldBegin(DOWNLOAD_STATUS_TYPE_FIELD_DESC);
        // Sends the enum as its integer value, which findByValue maps back on read.
        oprot.writeI32(struct.downloadStatusType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DownloadStatusSignalTupleSchemeFactory implements SchemeFactory {
    public DownloadStatusSignalTupleScheme getScheme() {
      return new DownloadStatusSignalTupleScheme();
    }
  }

  private static class DownloadStatusSignalTupleScheme extends TupleScheme<DownloadStatusSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DownloadStatusSignal struct) throws org.apache.thrift.TException {
      // The cast requires the protocol to be a TTupleProtocol, since the bit-set calls below exist
      // only there.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. For example, if only filename is set, only bit 1
      // is raised, and just the filename string follows the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetAssetId()) {
        optionals.set(0);
      }
      if (struct.isSetFilename()) {
        optionals.set(1);
      }
      if (struct.isSetDownloadStatusType()) {
        optionals.set(2);
      }
      // The tuple values carry no headers, so the reader depends entirely on this 3-bit mask and
      // on the same value order that follows.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetAssetId()) {
        oprot.writeString(struct.assetId);
      }
      if (struct.isSetFilename()) {
        oprot.writeString(struct.filename);
      }
      if (struct.isSetDownloadStatusType()) {
        oprot.writeI32(struct.downloadStatusType.getValue());
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DownloadStatusSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the mask with the same width of 3, then reads the present values in the order write
      // emitted them; the order of these blocks must match write.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.assetId = iprot.readString();
        struct.setAssetIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.filename = iprot.readString();
        struct.setFilenameIsSet(true);
      }
      if (incoming.get(2)) {
        // As in the standard reader, an unknown integer gives null, so the field stays unset even
        // though its bit was present.
        struct.downloadStatusType = DownloadStatusType.findByValue(iprot.readI32());
        struct.setDownloadStatusTypeIsSet(true);
      }
    }
  }

}
