/*
 * AssetInfo holds three optional strings, one int and two longs, and moves them over Thrift in two
 * encodings. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class and hand the struct to that scheme. The standard scheme writes each field as a
 * tagged entry with ids 1 to 6 and skips ids or types it does not know. The tuple scheme writes a
 * six-bit presence mask followed by the present values, in id order. A string counts as present
 * when it is non-null, each number by its own bit in __isset_bitfield, and Java serialization is
 * routed through the compact protocol.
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
 * Description of one content bundle. validFrom and validTo are epoch milliseconds.
 */
public class AssetInfo implements org.apache.thrift.TBase<AssetInfo, AssetInfo._Fields>, java.io.Serializable, Cloneable, Comparable<AssetInfo> {
  /**
   * Passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AssetInfo");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id; the ids must agree with the
   * _Fields constants and with the case labels in the standard scheme's read switch, or fields
   * land in the wrong member.
   */
  private static final org.apache.thrift.protocol.TField ASSET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("assetID", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ASSET_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("assetTitle", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField ASSET_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("assetDescription", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("version", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField VALID_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("validFrom", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField VALID_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("validTo", org.apache.thrift.protocol.TType.I64, (short)6);

  /**
   * Keyed by scheme class; read and write call get with the protocol's getScheme(), so a protocol
   * whose scheme class is not one of the two keys gets null here and the call ends in a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AssetInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AssetInfoTupleSchemeFactory());
  }

  /**
   * The three string fields carry no separate presence bit: null means absent, any other value,
   * including an empty string, means present.
   */
  public String assetID;
  public String assetTitle;
  public String assetDescription;
  /**
   * The numbers default to 0, so whether they were assigned is tracked separately in
   * __isset_bitfield; a stored 0 and a never-set field look alike without that bit.
   */
  public int version;
  public long validFrom;
  public long validTo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the Thrift field id with the wire name; findByThriftId maps ids back,
     * and byName maps names back.
     */
    ASSET_ID((short)1, "assetID"),
    ASSET_TITLE((short)2, "assetTitle"),
    ASSET_DESCRIPTION((short)3, "assetDescription"),
    VERSION((short)4, "version"),
    VALID_FROM((short)5, "validFrom"),
    VALID_TO((short)6, "validTo");

    /**
     * Filled once in the static block from every constant, so findByName is an exact,
     * case-sensitive match that returns null for any unknown name.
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
      // For example 4 yields VERSION, while 0, 7 or any negative id falls to default and yields
      // null.
      switch(fieldId) {
        case 1: // ASSET_ID
          return ASSET_ID;
        case 2: // ASSET_TITLE
          return ASSET_TITLE;
        case 3: // ASSET_DESCRIPTION
          return ASSET_DESCRIPTION;
        case 4: // VERSION
          return VERSION;
        case 5: // VALID_FROM
          return VALID_FROM;
        case 6: // VALID_TO
          return VALID_TO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example findByThriftIdOrThrow(9) throws IllegalArgumentException with the message
      // "Field 9 doesn't exist!".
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

  // isset id assignments
  private static final int __VERSION_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: version uses bit 0, validFrom bit 1, validTo bit 2; a
   * byte has room for eight such flags.
   */
  private static final int __VALIDFROM_ISSET_ID = 1;
  private static final int __VALIDTO_ISSET_ID = 2;
  /**
   * With all three numbers set the byte is 0b111, that is 7; with only validTo set it is 0b100,
   * that is 4.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // One entry per field, each with requirement DEFAULT, so no field is required; the map is
    // wrapped unmodifiable and registered under AssetInfo.class so metadata lookups by class find
    // it.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ASSET_ID, new org.apache.thrift.meta_data.FieldMetaData("assetID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ASSET_TITLE, new org.apache.thrift.meta_data.FieldMetaData("assetTitle", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ASSET_DESCRIPTION, new org.apache.thrift.meta_data.FieldMetaData("assetDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VERSION, new org.apache.thrift.meta_data.FieldMetaData("version", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.VALID_FROM, new org.apache.thrift.meta_data.FieldMetaData("validFrom", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.VALID_TO, new org.apache.thrift.meta_data.FieldMetaData("validTo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AssetInfo.class, metaDataMap);
  }

  /**
   * Leaves every string null and every bit clear, so no field reports isSet until assigned.
   */
  public AssetInfo() {
  }

  /**
   * Marks all three numbers set even when the values passed are 0; each string counts as set only
   * if a non-null value was passed.
   */
  public AssetInfo(
    String assetID,
    String assetTitle,
    String assetDescription,
    int version,
    long validFrom,
    long validTo)
  {
    this();
    this.assetID = assetID;
    this.assetTitle = assetTitle;
    this.assetDescription = assetDescription;
    this.version = version;
    setVersionIsSet(true);
    this.validFrom = validFrom;
    setValidFromIsSet(true);
    this.validTo = validTo;
    setValidToIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AssetInfo(AssetInfo other) {
    // Copying the bitfield first keeps the numeric presence flags identical to the source; the
    // String references themselves are shared, not duplicated.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetAssetID()) {
      this.assetID = other.assetID;
    }
    if (other.isSetAssetTitle()) {
      this.assetTitle = other.assetTitle;
    }
    if (other.isSetAssetDescription()) {
      this.assetDescription = other.assetDescription;
    }
    this.version = other.version;
    this.validFrom = other.validFrom;
    this.validTo = other.validTo;
  }

  /**
   * Delegates to the copy constructor, so the result carries the same values and the same presence
   * bits.
   */
  public AssetInfo deepCopy() {
    return new AssetInfo(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg constructor's state: strings null, all three bits cleared,
    // numbers back to 0.
    this.assetID = null;
    this.assetTitle = null;
    this.assetDescription = null;
    setVersionIsSet(false);
    this.version = 0;
    setValidFromIsSet(false);
    this.validFrom = 0;
    setValidToIsSet(false);
    this.validTo = 0;
  }

  public String getAssetID() {
    return this.assetID;
  }

  /**
   * Returns this so setters can be chained; passing null leaves the field unset, since presence is
   * just a non-null check.
   */
  public AssetInfo setAssetID(String assetID) {
    this.assetID = assetID;
    return this;
  }

  public void unsetAssetID() {
    this.assetID = null;
  }

  /** Returns true if field assetID is set (has been assigned a value) and false otherwise */
  public boolean isSetAssetID() {
    return this.assetID != null;
  }

  /**
   * Passing true does nothing here because presence follows from the value itself; only false has
   * an effect, nulling the field. The readers call this with true after assigning.
   */
  public void setAssetIDIsSet(boolean value) {
    if (!value) {
      this.assetID = null;
    }
  }

  public String getAssetTitle() {
    return this.assetTitle;
  }

  public AssetInfo setAssetTitle(String assetTitle) {
    this.assetTitle = assetTitle;
    return this;
  }

  public void unsetAssetTitle() {
    this.assetTitle = null;
  }

  /** Returns true if field assetTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetAssetTitle() {
    return this.assetTitle != null;
  }

  public void setAssetTitleIsSet(boolean value) {
    if (!value) {
      this.assetTitle = null;
    }
  }

  public String getAssetDescription() {
    return this.assetDescription;
  }

  public AssetInfo setAssetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
    return this;
  }

  public void unsetAssetDescription() {
    this.assetDescription = null;
  }

  /** Returns true if field assetDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetAssetDescription() {
    return this.assetDescription != null;
  }

  public void setAssetDescriptionIsSet(boolean value) {
    if (!value) {
      this.assetDescription = null;
    }
  }

  public int getVersion() {
    return this.version;
  }

  /**
   * Stores the value and raises bit 0 together, so setVersion(0) still makes isSetVersion() true.
   */
  public AssetInfo setVersion(int version) {
    this.version = version;
    setVersionIsSet(true);
    return this;
  }

  public void unsetVersion() {
    // Clears only the bit; the stored number stays, so getVersion() keeps returning the last
    // value. EncodingUtils returns a new byte, which must be assigned back.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __VERSION_ISSET_ID);
  }

  /** Returns true if field version is set (has been assigned a value) and false otherwise */
  public boolean isSetVersion() {
    // For example a bitfield of 5 (0b101) reports version and validTo set but validFrom unset.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __VERSION_ISSET_ID);
  }

  public void setVersionIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __VERSION_ISSET_ID, value);
  }

  public long getValidFrom() {
    return this.validFrom;
  }

  public AssetInfo setValidFrom(long validFrom) {
    this.validFrom = validFrom;
    setValidFromIsSet(true);
    return this;
  }

  public void unsetValidFrom() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __VALIDFROM_ISSET_ID);
  }

  /** Returns true if field validFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetValidFrom() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __VALIDFROM_ISSET_ID);
  }

  public void setValidFromIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __VALIDFROM_ISSET_ID, value);
  }

  public long getValidTo() {
    return this.validTo;
  }

  public AssetInfo setValidTo(long validTo) {
    this.validTo = validTo;
    setValidToIsSet(true);
    return this;
  }

  public void unsetValidTo() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __VALIDTO_ISSET_ID);
  }

  /** Returns true if field validTo is set (has been assigned a value) and false otherwise */
  public boolean isSetValidTo() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __VALIDTO_ISSET_ID);
  }

  public void setValidToIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __VALIDTO_ISSET_ID, value);
  }

  /**
   * Null unsets the chosen field; any other value is cast to the field's boxed type, so passing an
   * Integer for VALID_FROM fails the cast to Long with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ASSET_ID:
      if (value == null) {
        unsetAssetID();
      } else {
        setAssetID((String)value);
      }
      break;

    case ASSET_TITLE:
      if (value == null) {
        unsetAssetTitle();
      } else {
        setAssetTitle((String)value);
      }
      break;

    case ASSET_DESCRIPTION:
      if (value == null) {
        unsetAssetDescription();
      } else {
        setAssetDescription((String)value);
      }
      break;

    case VERSION:
      if (value == null) {
        unsetVersion();
      } else {
        setVersion((Integer)value);
      }
      break;

    case VALID_FROM:
      if (value == null) {
        unsetValidFrom();
      } else {
        setValidFrom((Long)value);
      }
      break;

    case VALID_TO:
      if (value == null) {
        unsetValidTo();
      } else {
        setValidTo((Long)value);
      }
      break;

    }
  }

  /**
   * Numbers come back boxed and are returned whether or not their bit is set, so an unset field
   * yields 0 or its last stored value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ASSET_ID:
      return getAssetID();

    case ASSET_TITLE:
      return getAssetTitle();

    case ASSET_DESCRIPTION:
      return getAssetDescription();

    case VERSION:
      return getVersion();

    case VALID_FROM:
      return getValidFrom();

    case VALID_TO:
      return getValidTo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException rather than reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ASSET_ID:
      return isSetAssetID();
    case ASSET_TITLE:
      return isSetAssetTitle();
    case ASSET_DESCRIPTION:
      return isSetAssetDescription();
    case VERSION:
      return isSetVersion();
    case VALID_FROM:
      return isSetValidFrom();
    case VALID_TO:
      return isSetValidTo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not an AssetInfo, including null, compares unequal; otherwise the typed
    // overload decides.
    if (that == null)
      return false;
    if (that instanceof AssetInfo)
      return this.equals((AssetInfo)that);
    return false;
  }

  /**
   * Strings must be both null or equal by String.equals. For the three numbers the presence flags
   * are the constant true, so only the values are compared and the isset bits play no part; for
   * example a new AssetInfo() and one given setVersion(0) are equal.
   */
  public boolean equals(AssetInfo that) {
    if (that == null)
      return false;

    boolean this_present_assetID = true && this.isSetAssetID();
    boolean that_present_assetID = true && that.isSetAssetID();
    if (this_present_assetID || that_present_assetID) {
      if (!(this_present_assetID && that_present_assetID))
        return false;
      if (!this.assetID.equals(that.assetID))
        return false;
    }

    boolean this_present_assetTitle = true && this.isSetAssetTitle();
    boolean that_present_assetTitle = true && that.isSetAssetTitle();
    if (this_present_assetTitle || that_present_assetTitle) {
      if (!(this_present_assetTitle && that_present_assetTitle))
        return false;
      if (!this.assetTitle.equals(that.assetTitle))
        return false;
    }

    boolean this_present_assetDescription = true && this.isSetAssetDescription();
    boolean that_present_assetDescription = true && that.isSetAssetDescription();
    if (this_present_assetDescription || that_present_assetDescription) {
      if (!(this_present_assetDescription && that_present_assetDescription))
        return false;
      if (!this.assetDescription.equals(that.assetDescription))
        return false;
    }

    boolean this_present_version = true;
    boolean that_present_version = true;
    if (this_present_version || that_present_version) {
      if (!(this_present_version && that_present_version))
        return false;
      if (this.version != that.version)
        return false;
    }

    boolean this_present_validFrom = true;
    boolean that_present_validFrom = true;
    if (this_present_validFrom || that_present_validFrom) {
      if (!(this_present_validFrom && that_present_validFrom))
        return false;
      if (this.validFrom != that.validFrom)
        return false;
    }

    boolean this_present_validTo = true;
    boolean that_present_validTo = true;
    if (this_present_validTo || that_present_validTo) {
      if (!(this_present_validTo && that_present_validTo))
        return false;
      if (this.validTo != that.validTo)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding each field's presence flag followed by its value when present and
    // hashes it with List.hashCode; the numbers are always included, in step with equals, so equal
    // objects hash alike.
    List<Object> list = new ArrayList<Object>();

    boolean present_assetID = true && (isSetAssetID());
    list.add(present_assetID);
    if (present_assetID)
      list.add(assetID);

    boolean present_assetTitle = true && (isSetAssetTitle());
    list.add(present_assetTitle);
    if (present_assetTitle)
      list.add(assetTitle);

    boolean present_assetDescription = true && (isSetAssetDescription());
    list.add(present_assetDescription);
    if (present_assetDescription)
      list.add(assetDescription);

    boolean present_version = true;
    list.add(present_version);
    if (present_version)
      list.add(version);

    boolean present_validFrom = true;
    list.add(present_validFrom);
    if (present_validFrom)
      list.add(validFrom);

    boolean present_validTo = true;
    list.add(present_validTo);
    if (present_validTo)
      list.add(validTo);

    return list.hashCode();
  }

  @Override
  public int compareTo(AssetInfo other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAssetID()).compareTo(other.isSetAssetID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetID()) {
      // Reached only when both sides have assetID set, since a presence mismatch already returned
      // above, so neither string is null here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assetID, other.assetID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAssetTitle()).compareTo(other.isSetAssetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assetTitle, other.assetTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAssetDescription()).compareTo(other.isSetAssetDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assetDescription, other.assetDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.version, other.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidFrom()).compareTo(other.isSetValidFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.validFrom, other.validFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidTo()).compareTo(other.isSetValidTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidTo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.validTo, other.validTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Resolves through findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is picked from the protocol at call time; the struct itself does not know which
   * encoding is in use.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all six fields in id order; null strings print as "null" and numbers print whatever
    // they hold regardless of their bits, for example AssetInfo(assetID:a1, assetTitle:null,
    // assetDescription:null, version:0, validFrom:0, validTo:0).
    StringBuilder sb = new StringBuilder("AssetInfo(");
    boolean first = true;

    sb.append("assetID:");
    if (this.assetID == null) {
      sb.append("null");
    } else {
      sb.append(this.assetID);
    }
    first = false;
    // first is set false just before each check, so the separator is added every time.
    if (!first) sb.append(", ");
    sb.append("assetTitle:");
    if (this.assetTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.assetTitle);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("assetDescription:");
    if (this.assetDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.assetDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("version:");
    sb.append(this.version);
    first = false;
    if (!first) sb.append(", ");
    sb.append("validFrom:");
    sb.append(this.validFrom);
    first = false;
    if (!first) sb.append(", ");
    sb.append("validTo:");
    sb.append(this.validTo);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is required; the standard scheme calls it before writing and after
   * reading, so a rule added here is applied on both paths.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the compact-protocol encoding of the struct instead of default field
   * serialization; a TException is rethrown wrapped in IOException.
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Decodes with the same compact protocol that writeObject used, so both methods must keep
      // using one protocol.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme on each getScheme call; the schemes keep no state between calls.
   */
  private static class AssetInfoStandardSchemeFactory implements SchemeFactory {
    public AssetInfoStandardScheme getScheme() {
      return new AssetInfoStandardScheme();
    }
  }

  private static class AssetInfoStandardScheme extends StandardScheme<AssetInfo> {

    /**
     * Reads field headers until a STOP entry. A known id with the expected wire type is assigned
     * and marked set; a mismatched type or an unknown id is skipped, so the input may carry fields
     * this class does not know. For example id 4 arriving as STRING is skipped and version stays
     * as it was. Fields missing from the input keep whatever the struct already held, because
     * nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AssetInfo struct) throws org.apache.thrift.TException {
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
              struct.assetID = iprot.readString();
              struct.setAssetIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ASSET_TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assetTitle = iprot.readString();
              struct.setAssetTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ASSET_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assetDescription = iprot.readString();
              struct.setAssetDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.version = iprot.readI32();
              struct.setVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // VALID_FROM
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.validFrom = iprot.readI64();
              struct.setValidFromIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // VALID_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.validTo = iprot.readI64();
              struct.setValidToIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped ones included, so the protocol stays aligned for the
        // next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Strings are written only when non-null, but the three numbers are written every time,
     * whatever their bits say. An unset version 0 therefore goes out as 0, and the reader then
     * marks it set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, AssetInfo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.assetID != null) {
        oprot.writeFieldBegin(ASSET_ID_FIELD_DESC);
        oprot.writeString(struct.assetID);
        oprot.writeFieldEnd();
      }
      if (struct.assetTitle != null) {
        oprot.writeFieldBegin(ASSET_TITLE_FIELD_DESC);
        oprot.writeString(struct.assetTitle);
        oprot.writeFieldEnd();
      }
      if (struct.assetDescription != null) {
        oprot.writeFieldBegin(ASSET_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.assetDescription);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(VERSION_FIELD_DESC);
      oprot.writeI32(struct.version);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VALID_FROM_FIELD_DESC);
      oprot.writeI64(struct.validFrom);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VALID_TO_FIELD_DESC);
      oprot.writeI64(struct.validTo);
      oprot.writeFieldEnd();
      // The STOP marker ends the field list; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AssetInfoTupleSchemeFactory implements SchemeFactory {
    public AssetInfoTupleScheme getScheme() {
      return new AssetInfoTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so writer and reader must agree exactly on field order and on
   * the six-bit mask width.
   */
  private static class AssetInfoTupleScheme extends TupleScheme<AssetInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AssetInfo struct) throws org.apache.thrift.TException {
      // Needs a TTupleProtocol; any other protocol fails this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i flags field id i+1. For example only assetID and version set gives bits 0 and 3,
      // followed by one string and one i32.
      BitSet optionals = new BitSet();
      if (struct.isSetAssetID()) {
        optionals.set(0);
      }
      if (struct.isSetAssetTitle()) {
        optionals.set(1);
      }
      if (struct.isSetAssetDescription()) {
        optionals.set(2);
      }
      if (struct.isSetVersion()) {
        optionals.set(3);
      }
      if (struct.isSetValidFrom()) {
        optionals.set(4);
      }
      if (struct.isSetValidTo()) {
        optionals.set(5);
      }
      // Writes a mask six bits wide; readBitSet in read must use the same width.
      oprot.writeBitSet(optionals, 6);
      // Values follow in bit order, and unset numbers are left out, unlike the standard scheme,
      // which always writes them.
      if (struct.isSetAssetID()) {
        oprot.writeString(struct.assetID);
      }
      if (struct.isSetAssetTitle()) {
        oprot.writeString(struct.assetTitle);
      }
      if (struct.isSetAssetDescription()) {
        oprot.writeString(struct.assetDescription);
      }
      if (struct.isSetVersion()) {
        oprot.writeI32(struct.version);
      }
      if (struct.isSetValidFrom()) {
        oprot.writeI64(struct.validFrom);
      }
      if (struct.isSetValidTo()) {
        oprot.writeI64(struct.validTo);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AssetInfo struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask and then one value per set bit, in the order the writer used.
      BitSet incoming = iprot.readBitSet(6);
      // A field whose bit is clear is left untouched on the struct, so earlier values and bits
      // survive the read.
      if (incoming.get(0)) {
        struct.assetID = iprot.readString();
        struct.setAssetIDIsSet(true);
      }
      if (incoming.get(1)) {
        struct.assetTitle = iprot.readString();
        struct.setAssetTitleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.assetDescription = iprot.readString();
        struct.setAssetDescriptionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.version = iprot.readI32();
        struct.setVersionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.validFrom = iprot.readI64();
        struct.setValidFromIsSet(true);
      }
      if (incoming.get(5)) {
        struct.validTo = iprot.readI64();
        struct.setValidToIsSet(true);
      }
    }
  }

}
