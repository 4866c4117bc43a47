/*
 * Holds one action record of thirteen fields and moves it to and from Thrift protocols, either as
 * tagged fields or as a compact tuple. String and enum fields count as set when they are non-null.
 * The four primitive fields track "set" in a shared bit mask, which setters, unsetters, clear, the
 * copy constructor and both readers keep up to date. Reads and writes go through a static map from
 * the protocol's scheme class to a factory, so the protocol the caller passes picks the standard
 * or the tuple path. Equality, hashing, ordering, access by _Fields and Java serialization are all
 * built on these fields and their set checks.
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
 * One action of a content bundle. scheduleEngineActionTimestamp is in epoch seconds.
 */
public class AssetAction implements org.apache.thrift.TBase<AssetAction, AssetAction._Fields>, java.io.Serializable, Cloneable, Comparable<AssetAction> {
  /**
   * Struct descriptor that writeStructBegin receives at the start of each standard-scheme write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AssetAction");

  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id. The standard reader matches
   * on id and type, so changing either here stops data written with the previous id or type from
   * being read into this field.
   */
  private static final org.apache.thrift.protocol.TField ACTION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("actionID", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ASSET_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("assetID", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField TRIGGER_FIELD_DESC = new org.apache.thrift.protocol.TField("trigger", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SCHEME_FIELD_DESC = new org.apache.thrift.protocol.TField("scheme", org.apache.thrift.protocol.TType.STRING, (short)4);
  /**
   * engine travels as I32 in both schemes and is converted to and from EngineType through its
   * numeric value.
   */
  private static final org.apache.thrift.protocol.TField ENGINE_FIELD_DESC = new org.apache.thrift.protocol.TField("engine", org.apache.thrift.protocol.TType.I32, (short)5);
  /**
   * secondsDelay, scheduleEngineActionTimestamp and timeStamp are I64 and completed is BOOL; these
   * four are the primitive fields tracked by the bit mask below.
   */
  private static final org.apache.thrift.protocol.TField SECONDS_DELAY_FIELD_DESC = new org.apache.thrift.protocol.TField("secondsDelay", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField ENTRY_POINT_FIELD_DESC = new org.apache.thrift.protocol.TField("entryPoint", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField NOTIFICATION_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationTitle", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField NOTIFICATION_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationText", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField NOTIFICATION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("notificationID", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField SCHEDULE_ENGINE_ACTION_TIMESTAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("scheduleEngineActionTimestamp", org.apache.thrift.protocol.TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField COMPLETED_FIELD_DESC = new org.apache.thrift.protocol.TField("completed", org.apache.thrift.protocol.TType.BOOL, (short)12);
  private static final org.apache.thrift.protocol.TField TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("timeStamp", org.apache.thrift.protocol.TType.I64, (short)13);

  /**
   * Maps a scheme class to the factory that builds the matching serializer. read and write look up
   * the protocol's getScheme() result here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled once when the class loads; these two entries are the only keys that read and write
    // can find.
    schemes.put(StandardScheme.class, new AssetActionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AssetActionTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly. For the string fields this also changes their set
   * state, because isSetActionID and its siblings only test for null.
   */
  public String actionID;
  public String assetID;
  public String trigger;
  public String scheme;
  /**
   * 
   * @see EngineType
   */
  public EngineType engine;
  /**
   * Assigning this primitive directly does not touch __isset_bitfield, so isSetSecondsDelay keeps
   * its old answer; setSecondsDelay updates both the value and the bit.
   */
  public long secondsDelay;
  public String entryPoint;
  public String notificationTitle;
  public String notificationText;
  public String notificationID;
  /**
   * The same bit-mask rule as for secondsDelay holds here and for completed and timeStamp: direct
   * assignment leaves the set bit unchanged.
   */
  public long scheduleEngineActionTimestamp;
  public boolean completed;
  public long timeStamp;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name; the ids match the field
     * descriptors and the case labels in both readers.
     */
    ACTION_ID((short)1, "actionID"),
    ASSET_ID((short)2, "assetID"),
    TRIGGER((short)3, "trigger"),
    SCHEME((short)4, "scheme"),
    /**
     * 
     * @see EngineType
     */
    ENGINE((short)5, "engine"),
    SECONDS_DELAY((short)6, "secondsDelay"),
    ENTRY_POINT((short)7, "entryPoint"),
    NOTIFICATION_TITLE((short)8, "notificationTitle"),
    NOTIFICATION_TEXT((short)9, "notificationText"),
    NOTIFICATION_ID((short)10, "notificationID"),
    SCHEDULE_ENGINE_ACTION_TIMESTAMP((short)11, "scheduleEngineActionTimestamp"),
    COMPLETED((short)12, "completed"),
    TIME_STAMP((short)13, "timeStamp");

    /**
     * Index from wire name to constant, filled once in the static block below, so findByName is a
     * single hash lookup and is case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order; the names are distinct, so no
      // entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 13, such as 0 or 14, fall to the default and give null, which fieldForId
      // passes on unchanged.
      switch(fieldId) {
        case 1: // ACTION_ID
          return ACTION_ID;
        case 2: // ASSET_ID
          return ASSET_ID;
        case 3: // TRIGGER
          return TRIGGER;
        case 4: // SCHEME
          return SCHEME;
        case 5: // ENGINE
          return ENGINE;
        case 6: // SECONDS_DELAY
          return SECONDS_DELAY;
        case 7: // ENTRY_POINT
          return ENTRY_POINT;
        case 8: // NOTIFICATION_TITLE
          return NOTIFICATION_TITLE;
        case 9: // NOTIFICATION_TEXT
          return NOTIFICATION_TEXT;
        case 10: // NOTIFICATION_ID
          return NOTIFICATION_ID;
        case 11: // SCHEDULE_ENGINE_ACTION_TIMESTAMP
          return SCHEDULE_ENGINE_ACTION_TIMESTAMP;
        case 12: // COMPLETED
          return COMPLETED;
        case 13: // TIME_STAMP
          return TIME_STAMP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null returned for an unknown id into IllegalArgumentException; an id of 42, for
      // example, produces the message "Field 42 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A name that is not in the table, including null, gives null rather than an exception.
      return byName.get(name);
    }

    /**
     * Short Thrift id of this field, the same value used in the matching field descriptor.
     */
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
  private static final int __SECONDSDELAY_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield. secondsDelay uses bit 0 and this field bit 1, so bits 0
   * to 3 cover the four primitives, well inside one byte.
   */
  private static final int __SCHEDULEENGINEACTIONTIMESTAMP_ISSET_ID = 1;
  private static final int __COMPLETED_ISSET_ID = 2;
  private static final int __TIMESTAMP_ISSET_ID = 3;
  /**
   * One byte of set flags for the primitives. After setSecondsDelay and setCompleted it holds 1 |
   * 4 = 5, and isSetCompleted tests bit 2. It starts at 0, so no primitive counts as set until a
   * setter, the all-arguments constructor or a reader marks it.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only field metadata keyed by _Fields; it is public and is also registered with
   * FieldMetaData under this class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap follows field
    // ids 1 to 13.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is given the DEFAULT requirement, which matches validate having nothing to
    // check.
    tmpMap.put(_Fields.ACTION_ID, new org.apache.thrift.meta_data.FieldMetaData("actionID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ASSET_ID, new org.apache.thrift.meta_data.FieldMetaData("assetID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TRIGGER, new org.apache.thrift.meta_data.FieldMetaData("trigger", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SCHEME, new org.apache.thrift.meta_data.FieldMetaData("scheme", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // engine is described as an ENUM of EngineType, while on the wire it is written as I32.
    tmpMap.put(_Fields.ENGINE, new org.apache.thrift.meta_data.FieldMetaData("engine", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, EngineType.class)));
    tmpMap.put(_Fields.SECONDS_DELAY, new org.apache.thrift.meta_data.FieldMetaData("secondsDelay", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ENTRY_POINT, new org.apache.thrift.meta_data.FieldMetaData("entryPoint", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NOTIFICATION_TITLE, new org.apache.thrift.meta_data.FieldMetaData("notificationTitle", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NOTIFICATION_TEXT, new org.apache.thrift.meta_data.FieldMetaData("notificationText", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.NOTIFICATION_ID, new org.apache.thrift.meta_data.FieldMetaData("notificationID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SCHEDULE_ENGINE_ACTION_TIMESTAMP, new org.apache.thrift.meta_data.FieldMetaData("scheduleEngineActionTimestamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COMPLETED, new org.apache.thrift.meta_data.FieldMetaData("completed", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("timeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapped before it is published, so callers cannot add, remove or replace entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under AssetAction.class in the library's global registry; this runs once,
    // when the class initialises.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AssetAction.class, metaDataMap);
  }

  /**
   * Leaves every reference null, every primitive at 0 or false and the bit mask at 0, so no field
   * counts as set.
   */
  public AssetAction() {
  }

  /**
   * Marks all four primitives as set even when they are passed as 0 or false, so the tuple scheme
   * will write them. Reference fields count as set only when their argument is non-null.
   */
  public AssetAction(
    String actionID,
    String assetID,
    String trigger,
    String scheme,
    EngineType engine,
    long secondsDelay,
    String entryPoint,
    String notificationTitle,
    String notificationText,
    String notificationID,
    long scheduleEngineActionTimestamp,
    boolean completed,
    long timeStamp)
  {
    this();
    this.actionID = actionID;
    this.assetID = assetID;
    this.trigger = trigger;
    this.scheme = scheme;
    this.engine = engine;
    this.secondsDelay = secondsDelay;
    setSecondsDelayIsSet(true);
    this.entryPoint = entryPoint;
    this.notificationTitle = notificationTitle;
    this.notificationText = notificationText;
    this.notificationID = notificationID;
    this.scheduleEngineActionTimestamp = scheduleEngineActionTimestamp;
    setScheduleEngineActionTimestampIsSet(true);
    this.completed = completed;
    setCompletedIsSet(true);
    this.timeStamp = timeStamp;
    setTimeStampIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AssetAction(AssetAction other) {
    // Copies the primitive set flags in one step, so the copy reports the same set state as other
    // for secondsDelay, scheduleEngineActionTimestamp, completed and timeStamp.
    __isset_bitfield = other.__isset_bitfield;
    // Reference fields are assigned only when set in other. Because "set" means non-null here, a
    // skipped field stays null in the copy either way. The strings and the enum value are shared
    // with other, not cloned.
    if (other.isSetActionID()) {
      this.actionID = other.actionID;
    }
    if (other.isSetAssetID()) {
      this.assetID = other.assetID;
    }
    if (other.isSetTrigger()) {
      this.trigger = other.trigger;
    }
    if (other.isSetScheme()) {
      this.scheme = other.scheme;
    }
    if (other.isSetEngine()) {
      this.engine = other.engine;
    }
    // Primitive values are copied whether or not their bit is set, which matches the flags already
    // copied above.
    this.secondsDelay = other.secondsDelay;
    if (other.isSetEntryPoint()) {
      this.entryPoint = other.entryPoint;
    }
    if (other.isSetNotificationTitle()) {
      this.notificationTitle = other.notificationTitle;
    }
    if (other.isSetNotificationText()) {
      this.notificationText = other.notificationText;
    }
    if (other.isSetNotificationID()) {
      this.notificationID = other.notificationID;
    }
    this.scheduleEngineActionTimestamp = other.scheduleEngineActionTimestamp;
    this.completed = other.completed;
    this.timeStamp = other.timeStamp;
  }

  /**
   * Returns a new object built by the copy constructor, with the same field values and set flags.
   */
  public AssetAction deepCopy() {
    return new AssetAction(this);
  }

  @Override
  public void clear() {
    this.actionID = null;
    this.assetID = null;
    this.trigger = null;
    this.scheme = null;
    this.engine = null;
    setSecondsDelayIsSet(false);
    this.secondsDelay = 0;
    this.entryPoint = null;
    this.notificationTitle = null;
    this.notificationText = null;
    this.notificationID = null;
    setScheduleEngineActionTimestampIsSet(false);
    this.scheduleEngineActionTimestamp = 0;
    setCompletedIsSet(false);
    this.completed = false;
    setTimeStampIsSet(false);
    this.timeStamp = 0;
  }

  public String getActionID() {
    return this.actionID;
  }

  /**
   * Returns this so that setters can be chained; passing null has the same effect as
   * unsetActionID.
   */
  public AssetAction setActionID(String actionID) {
    this.actionID = actionID;
    return this;
  }

  public void unsetActionID() {
    this.actionID = null;
  }

  /** Returns true if field actionID is set (has been assigned a value) and false otherwise */
  public boolean isSetActionID() {
    return this.actionID != null;
  }

  /**
   * For string and enum fields only false has an effect, nulling the field; true does nothing,
   * because the field is set only by holding a value. The readers call it with true just after
   * assigning.
   */
  public void setActionIDIsSet(boolean value) {
    if (!value) {
      this.actionID = null;
    }
  }

  public String getAssetID() {
    return this.assetID;
  }

  public AssetAction setAssetID(String assetID) {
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

  public void setAssetIDIsSet(boolean value) {
    if (!value) {
      this.assetID = null;
    }
  }

  public String getTrigger() {
    return this.trigger;
  }

  public AssetAction setTrigger(String trigger) {
    this.trigger = trigger;
    return this;
  }

  public void unsetTrigger() {
    this.trigger = null;
  }

  /** Returns true if field trigger is set (has been assigned a value) and false otherwise */
  public boolean isSetTrigger() {
    return this.trigger != null;
  }

  public void setTriggerIsSet(boolean value) {
    if (!value) {
      this.trigger = null;
    }
  }

  public String getScheme() {
    return this.scheme;
  }

  public AssetAction setScheme(String scheme) {
    this.scheme = scheme;
    return this;
  }

  public void unsetScheme() {
    this.scheme = null;
  }

  /** Returns true if field scheme is set (has been assigned a value) and false otherwise */
  public boolean isSetScheme() {
    return this.scheme != null;
  }

  public void setSchemeIsSet(boolean value) {
    if (!value) {
      this.scheme = null;
    }
  }

  /**
   * 
   * @see EngineType
   */
  public EngineType getEngine() {
    return this.engine;
  }

  /**
   * 
   * @see EngineType
   */
  public AssetAction setEngine(EngineType engine) {
    this.engine = engine;
    return this;
  }

  public void unsetEngine() {
    this.engine = null;
  }

  /** Returns true if field engine is set (has been assigned a value) and false otherwise */
  public boolean isSetEngine() {
    return this.engine != null;
  }

  public void setEngineIsSet(boolean value) {
    if (!value) {
      this.engine = null;
    }
  }

  public long getSecondsDelay() {
    return this.secondsDelay;
  }

  /**
   * Stores the value and raises bit 0 of __isset_bitfield, so even 0 counts as set afterwards.
   */
  public AssetAction setSecondsDelay(long secondsDelay) {
    this.secondsDelay = secondsDelay;
    setSecondsDelayIsSet(true);
    return this;
  }

  /**
   * Clears only the set bit and keeps the stored value, so getSecondsDelay still returns it and
   * equals and hashCode still use it.
   */
  public void unsetSecondsDelay() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SECONDSDELAY_ISSET_ID);
  }

  /** Returns true if field secondsDelay is set (has been assigned a value) and false otherwise */
  public boolean isSetSecondsDelay() {
    // testBit reads bit 0. It is true only after a setter, the all-arguments constructor, a reader
    // or setSecondsDelayIsSet(true).
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SECONDSDELAY_ISSET_ID);
  }

  /**
   * setBit raises or clears bit 0 and leaves the other three flags as they are.
   */
  public void setSecondsDelayIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SECONDSDELAY_ISSET_ID, value);
  }

  public String getEntryPoint() {
    return this.entryPoint;
  }

  public AssetAction setEntryPoint(String entryPoint) {
    this.entryPoint = entryPoint;
    return this;
  }

  public void unsetEntryPoint() {
    this.entryPoint = null;
  }

  /** Returns true if field entryPoint is set (has been assigned a value) and false otherwise */
  public boolean isSetEntryPoint() {
    return this.entryPoint != null;
  }

  public void setEntryPointIsSet(boolean value) {
    if (!value) {
      this.entryPoint = null;
    }
  }

  public String getNotificationTitle() {
    return this.notificationTitle;
  }

  public AssetAction setNotificationTitle(String notificationTitle) {
    this.notificationTitle = notificationTitle;
    return this;
  }

  public void unsetNotificationTitle() {
    this.notificationTitle = null;
  }

  /** Returns true if field notificationTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetNotificationTitle() {
    return this.notificationTitle != null;
  }

  public void setNotificationTitleIsSet(boolean value) {
    if (!value) {
      this.notificationTitle = null;
    }
  }

  public String getNotificationText() {
    return this.notificationText;
  }

  public AssetAction setNotificationText(String notificationText) {
    this.notificationText = notificationText;
    return this;
  }

  public void unsetNotificationText() {
    this.notificationText = null;
  }

  /** Returns true if field notificationText is set (has been assigned a value) and false otherwise */
  public boolean isSetNotificationText() {
    return this.notificationText != null;
  }

  public void setNotificationTextIsSet(boolean value) {
    if (!value) {
      this.notificationText = null;
    }
  }

  public String getNotificationID() {
    return this.notificationID;
  }

  public AssetAction setNotificationID(String notificationID) {
    this.notificationID = notificationID;
    return this;
  }

  public void unsetNotificationID() {
    this.notificationID = null;
  }

  /** Returns true if field notificationID is set (has been assigned a value) and false otherwise */
  public boolean isSetNotificationID() {
    return this.notificationID != null;
  }

  public void setNotificationIDIsSet(boolean value) {
    if (!value) {
      this.notificationID = null;
    }
  }

  public long getScheduleEngineActionTimestamp() {
    return this.scheduleEngineActionTimestamp;
  }

  /**
   * Raises bit 1. On a fresh object, calling only this setter leaves __isset_bitfield at 2.
   */
  public AssetAction setScheduleEngineActionTimestamp(long scheduleEngineActionTimestamp) {
    this.scheduleEngineActionTimestamp = scheduleEngineActionTimestamp;
    setScheduleEngineActionTimestampIsSet(true);
    return this;
  }

  public void unsetScheduleEngineActionTimestamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SCHEDULEENGINEACTIONTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field scheduleEngineActionTimestamp is set (has been assigned a value) and false otherwise */
  public boolean isSetScheduleEngineActionTimestamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SCHEDULEENGINEACTIONTIMESTAMP_ISSET_ID);
  }

  public void setScheduleEngineActionTimestampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SCHEDULEENGINEACTIONTIMESTAMP_ISSET_ID, value);
  }

  public boolean isCompleted() {
    return this.completed;
  }

  /**
   * Raises bit 2 even when the value is false, so isSetCompleted can be true while isCompleted is
   * false.
   */
  public AssetAction setCompleted(boolean completed) {
    this.completed = completed;
    setCompletedIsSet(true);
    return this;
  }

  public void unsetCompleted() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __COMPLETED_ISSET_ID);
  }

  /** Returns true if field completed is set (has been assigned a value) and false otherwise */
  public boolean isSetCompleted() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __COMPLETED_ISSET_ID);
  }

  public void setCompletedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __COMPLETED_ISSET_ID, value);
  }

  public long getTimeStamp() {
    return this.timeStamp;
  }

  /**
   * Raises bit 3. With all four primitives set, the mask is 1 + 2 + 4 + 8 = 15.
   */
  public AssetAction setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
    setTimeStampIsSet(true);
    return this;
  }

  public void unsetTimeStamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  /** Returns true if field timeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeStamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TIMESTAMP_ISSET_ID);
  }

  public void setTimeStampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TIMESTAMP_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type. A wrong type
   * throws ClassCastException, and an Integer passed for a long field fails the cast to Long
   * instead of widening.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACTION_ID:
      if (value == null) {
        unsetActionID();
      } else {
        setActionID((String)value);
      }
      break;

    case ASSET_ID:
      if (value == null) {
        unsetAssetID();
      } else {
        setAssetID((String)value);
      }
      break;

    case TRIGGER:
      if (value == null) {
        unsetTrigger();
      } else {
        setTrigger((String)value);
      }
      break;

    case SCHEME:
      if (value == null) {
        unsetScheme();
      } else {
        setScheme((String)value);
      }
      break;

    case ENGINE:
      if (value == null) {
        unsetEngine();
      } else {
        setEngine((EngineType)value);
      }
      break;

    case SECONDS_DELAY:
      if (value == null) {
        unsetSecondsDelay();
      } else {
        setSecondsDelay((Long)value);
      }
      break;

    case ENTRY_POINT:
      if (value == null) {
        unsetEntryPoint();
      } else {
        setEntryPoint((String)value);
      }
      break;

    case NOTIFICATION_TITLE:
      if (value == null) {
        unsetNotificationTitle();
      } else {
        setNotificationTitle((String)value);
      }
      break;

    case NOTIFICATION_TEXT:
      if (value == null) {
        unsetNotificationText();
      } else {
        setNotificationText((String)value);
      }
      break;

    case NOTIFICATION_ID:
      if (value == null) {
        unsetNotificationID();
      } else {
        setNotificationID((String)value);
      }
      break;

    case SCHEDULE_ENGINE_ACTION_TIMESTAMP:
      if (value == null) {
        unsetScheduleEngineActionTimestamp();
      } else {
        setScheduleEngineActionTimestamp((Long)value);
      }
      break;

    case COMPLETED:
      if (value == null) {
        unsetCompleted();
      } else {
        // The Boolean is unboxed here, so passing Boolean.FALSE still marks completed as set.
        setCompleted((Boolean)value);
      }
      break;

    case TIME_STAMP:
      if (value == null) {
        unsetTimeStamp();
      } else {
        setTimeStamp((Long)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed, as Long or Boolean, whatever their set bit says, so an unset
   * secondsDelay gives 0L rather than null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ACTION_ID:
      return getActionID();

    case ASSET_ID:
      return getAssetID();

    case TRIGGER:
      return getTrigger();

    case SCHEME:
      return getScheme();

    case ENGINE:
      return getEngine();

    case SECONDS_DELAY:
      return getSecondsDelay();

    case ENTRY_POINT:
      return getEntryPoint();

    case NOTIFICATION_TITLE:
      return getNotificationTitle();

    case NOTIFICATION_TEXT:
      return getNotificationText();

    case NOTIFICATION_ID:
      return getNotificationID();

    case SCHEDULE_ENGINE_ACTION_TIMESTAMP:
      return getScheduleEngineActionTimestamp();

    case COMPLETED:
      return isCompleted();

    case TIME_STAMP:
      return getTimeStamp();

    }
    // Reached only for a _Fields constant that has no case above; a null field throws
    // NullPointerException at the switch before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException, whereas getFieldValue fails on null
    // at its switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACTION_ID:
      return isSetActionID();
    case ASSET_ID:
      return isSetAssetID();
    case TRIGGER:
      return isSetTrigger();
    case SCHEME:
      return isSetScheme();
    case ENGINE:
      return isSetEngine();
    case SECONDS_DELAY:
      return isSetSecondsDelay();
    case ENTRY_POINT:
      return isSetEntryPoint();
    case NOTIFICATION_TITLE:
      return isSetNotificationTitle();
    case NOTIFICATION_TEXT:
      return isSetNotificationText();
    case NOTIFICATION_ID:
      return isSetNotificationID();
    case SCHEDULE_ENGINE_ACTION_TIMESTAMP:
      return isSetScheduleEngineActionTimestamp();
    case COMPLETED:
      return isSetCompleted();
    case TIME_STAMP:
      return isSetTimeStamp();
    }
    // As in getFieldValue, reached only for a constant that has no case above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not an AssetAction, including null, is unequal; instances go on to the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof AssetAction)
      return this.equals((AssetAction)that);
    return false;
  }

  /**
   * Checks fields in id order and stops at the first difference. A reference field matches when
   * both sides are unset, or when both are set with equal values. The four primitives are compared
   * by value alone, because their presence flags here are the constant true.
   */
  public boolean equals(AssetAction that) {
    if (that == null)
      return false;

    // The leading "true &&" does not change the result; presence is just the set check.
    boolean this_present_actionID = true && this.isSetActionID();
    boolean that_present_actionID = true && that.isSetActionID();
    if (this_present_actionID || that_present_actionID) {
      if (!(this_present_actionID && that_present_actionID))
        return false;
      if (!this.actionID.equals(that.actionID))
        return false;
    }

    boolean this_present_assetID = true && this.isSetAssetID();
    boolean that_present_assetID = true && that.isSetAssetID();
    if (this_present_assetID || that_present_assetID) {
      if (!(this_present_assetID && that_present_assetID))
        return false;
      if (!this.assetID.equals(that.assetID))
        return false;
    }

    boolean this_present_trigger = true && this.isSetTrigger();
    boolean that_present_trigger = true && that.isSetTrigger();
    if (this_present_trigger || that_present_trigger) {
      if (!(this_present_trigger && that_present_trigger))
        return false;
      if (!this.trigger.equals(that.trigger))
        return false;
    }

    boolean this_present_scheme = true && this.isSetScheme();
    boolean that_present_scheme = true && that.isSetScheme();
    if (this_present_scheme || that_present_scheme) {
      if (!(this_present_scheme && that_present_scheme))
        return false;
      if (!this.scheme.equals(that.scheme))
        return false;
    }

    boolean this_present_engine = true && this.isSetEngine();
    boolean that_present_engine = true && that.isSetEngine();
    if (this_present_engine || that_present_engine) {
      if (!(this_present_engine && that_present_engine))
        return false;
      if (!this.engine.equals(that.engine))
        return false;
    }

    // Both flags are always true, so only the values decide; secondsDelay 0 with its bit clear and
    // 0 with its bit set compare as equal here.
    boolean this_present_secondsDelay = true;
    boolean that_present_secondsDelay = true;
    if (this_present_secondsDelay || that_present_secondsDelay) {
      if (!(this_present_secondsDelay && that_present_secondsDelay))
        return false;
      if (this.secondsDelay != that.secondsDelay)
        return false;
    }

    boolean this_present_entryPoint = true && this.isSetEntryPoint();
    boolean that_present_entryPoint = true && that.isSetEntryPoint();
    if (this_present_entryPoint || that_present_entryPoint) {
      if (!(this_present_entryPoint && that_present_entryPoint))
        return false;
      if (!this.entryPoint.equals(that.entryPoint))
        return false;
    }

    boolean this_present_notificationTitle = true && this.isSetNotificationTitle();
    boolean that_present_notificationTitle = true && that.isSetNotificationTitle();
    if (this_present_notificationTitle || that_present_notificationTitle) {
      if (!(this_present_notificationTitle && that_present_notificationTitle))
        return false;
      if (!this.notificationTitle.equals(that.notificationTitle))
        return false;
    }

    boolean this_present_notificationText = true && this.isSetNotificationText();
    boolean that_present_notificationText = true && that.isSetNotificationText();
    if (this_present_notificationText || that_present_notificationText) {
      if (!(this_present_notificationText && that_present_notificationText))
        return false;
      if (!this.notificationText.equals(that.notificationText))
        return false;
    }

    boolean this_present_notificationID = true && this.isSetNotificationID();
    boolean that_present_notificationID = true && that.isSetNotificationID();
    if (this_present_notificationID || that_present_notificationID) {
      if (!(this_present_notificationID && that_present_notificationID))
        return false;
      if (!this.notificationID.equals(that.notificationID))
        return false;
    }

    boolean this_present_scheduleEngineActionTimestamp = true;
    boolean that_present_scheduleEngineActionTimestamp = true;
    if (this_present_scheduleEngineActionTimestamp || that_present_scheduleEngineActionTimestamp) {
      if (!(this_present_scheduleEngineActionTimestamp && that_present_scheduleEngineActionTimestamp))
        return false;
      if (this.scheduleEngineActionTimestamp != that.scheduleEngineActionTimestamp)
        return false;
    }

    boolean this_present_completed = true;
    boolean that_present_completed = true;
    if (this_present_completed || that_present_completed) {
      if (!(this_present_completed && that_present_completed))
        return false;
      if (this.completed != that.completed)
        return false;
    }

    boolean this_present_timeStamp = true;
    boolean that_present_timeStamp = true;
    if (this_present_timeStamp || that_present_timeStamp) {
      if (!(this_present_timeStamp && that_present_timeStamp))
        return false;
      if (this.timeStamp != that.timeStamp)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list holding each field's presence flag, followed by its value when present, in id
    // order, and returns the list's hash. The result therefore depends on which fields are set and
    // on their order.
    List<Object> list = new ArrayList<Object>();

    boolean present_actionID = true && (isSetActionID());
    list.add(present_actionID);
    if (present_actionID)
      list.add(actionID);

    boolean present_assetID = true && (isSetAssetID());
    list.add(present_assetID);
    if (present_assetID)
      list.add(assetID);

    boolean present_trigger = true && (isSetTrigger());
    list.add(present_trigger);
    if (present_trigger)
      list.add(trigger);

    boolean present_scheme = true && (isSetScheme());
    list.add(present_scheme);
    if (present_scheme)
      list.add(scheme);

    boolean present_engine = true && (isSetEngine());
    list.add(present_engine);
    // The enum contributes its numeric value rather than the enum object, so the hash follows the
    // same number that goes on the wire.
    if (present_engine)
      list.add(engine.getValue());

    // Primitives are always treated as present, as in equals, so objects that equals accepts give
    // equal hashes whatever their set bits.
    boolean present_secondsDelay = true;
    list.add(present_secondsDelay);
    if (present_secondsDelay)
      list.add(secondsDelay);

    boolean present_entryPoint = true && (isSetEntryPoint());
    list.add(present_entryPoint);
    if (present_entryPoint)
      list.add(entryPoint);

    boolean present_notificationTitle = true && (isSetNotificationTitle());
    list.add(present_notificationTitle);
    if (present_notificationTitle)
      list.add(notificationTitle);

    boolean present_notificationText = true && (isSetNotificationText());
    list.add(present_notificationText);
    if (present_notificationText)
      list.add(notificationText);

    boolean present_notificationID = true && (isSetNotificationID());
    list.add(present_notificationID);
    if (present_notificationID)
      list.add(notificationID);

    boolean present_scheduleEngineActionTimestamp = true;
    list.add(present_scheduleEngineActionTimestamp);
    if (present_scheduleEngineActionTimestamp)
      list.add(scheduleEngineActionTimestamp);

    boolean present_completed = true;
    list.add(present_completed);
    if (present_completed)
      list.add(completed);

    boolean present_timeStamp = true;
    list.add(present_timeStamp);
    if (present_timeStamp)
      list.add(timeStamp);

    // List.hashCode starts from 1 and folds each element as 31 * h plus the element's hash; every
    // element added above is non-null.
    return list.hashCode();
  }

  @Override
  public int compareTo(AssetAction other) {
    // Objects of different runtime classes are ordered by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Each field is compared first on whether it is set and then, if set on both sides, on its
    // value; the first non-zero result decides.
    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object with no actionID sorts before one that
    // has "a", giving a negative result.
    lastComparison = Boolean.valueOf(isSetActionID()).compareTo(other.isSetActionID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // When this runs with a true test, other is set too, because the set flags were just found
    // equal.
    if (isSetActionID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionID, other.actionID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAssetID()).compareTo(other.isSetAssetID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAssetID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.assetID, other.assetID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTrigger()).compareTo(other.isSetTrigger());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTrigger()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.trigger, other.trigger);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScheme()).compareTo(other.isSetScheme());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScheme()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scheme, other.scheme);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEngine()).compareTo(other.isSetEngine());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngine()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.engine, other.engine);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the primitive fields are ordered by their set bits before their values, so an unset
    // secondsDelay sorts before a set one even when both hold 0.
    lastComparison = Boolean.valueOf(isSetSecondsDelay()).compareTo(other.isSetSecondsDelay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecondsDelay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.secondsDelay, other.secondsDelay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEntryPoint()).compareTo(other.isSetEntryPoint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntryPoint()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.entryPoint, other.entryPoint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotificationTitle()).compareTo(other.isSetNotificationTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notificationTitle, other.notificationTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotificationText()).compareTo(other.isSetNotificationText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationText()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notificationText, other.notificationText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotificationID()).compareTo(other.isSetNotificationID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotificationID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notificationID, other.notificationID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScheduleEngineActionTimestamp()).compareTo(other.isSetScheduleEngineActionTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScheduleEngineActionTimestamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scheduleEngineActionTimestamp, other.scheduleEngineActionTimestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompleted()).compareTo(other.isSetCompleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompleted()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.completed, other.completed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeStamp()).compareTo(other.isSetTimeStamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeStamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeStamp, other.timeStamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All thirteen fields matched on set state and, where set, on value.
    return 0;
  }

  /**
   * Gives null for an unknown id, passed straight through from findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the serializer by the scheme class the protocol reports, then lets it fill this object.
   * The factory builds a new scheme object on every call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same lookup as read; the chosen scheme validates the struct and then writes it.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all thirteen fields in id order as name:value. Absent references print as null, and
    // primitives print their stored value whatever their set bits, as in "AssetAction(actionID:a,
    // assetID:null, ...".
    StringBuilder sb = new StringBuilder("AssetAction(");
    boolean first = true;

    sb.append("actionID:");
    if (this.actionID == null) {
      sb.append("null");
    } else {
      sb.append(this.actionID);
    }
    // first is cleared after each field, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("assetID:");
    if (this.assetID == null) {
      sb.append("null");
    } else {
      sb.append(this.assetID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("trigger:");
    if (this.trigger == null) {
      sb.append("null");
    } else {
      sb.append(this.trigger);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("scheme:");
    if (this.scheme == null) {
      sb.append("null");
    } else {
      sb.append(this.scheme);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("engine:");
    if (this.engine == null) {
      sb.append("null");
    } else {
      sb.append(this.engine);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("secondsDelay:");
    sb.append(this.secondsDelay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("entryPoint:");
    if (this.entryPoint == null) {
      sb.append("null");
    } else {
      sb.append(this.entryPoint);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("notificationTitle:");
    if (this.notificationTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.notificationTitle);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("notificationText:");
    if (this.notificationText == null) {
      sb.append("null");
    } else {
      sb.append(this.notificationText);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("notificationID:");
    if (this.notificationID == null) {
      sb.append("null");
    } else {
      sb.append(this.notificationID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("scheduleEngineActionTimestamp:");
    sb.append(this.scheduleEngineActionTimestamp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("completed:");
    sb.append(this.completed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timeStamp:");
    sb.append(this.timeStamp);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Holds no checks because no field is required; read and write both call it, so any check added
   * here applies on both paths.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization stores the struct's Thrift encoding, written with the compact protocol
   * straight onto the object stream; a TException is rethrown as IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject stored, using the same compact protocol over the input stream; a
   * TException surfaces as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Stateless factory that hands out a new standard scheme each time; it is registered in schemes.
   */
  private static class AssetActionStandardSchemeFactory implements SchemeFactory {
    public AssetActionStandardScheme getScheme() {
      return new AssetActionStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field goes out with its id and type, and a STOP marker ends the
   * struct, which lets the reader skip fields it does not know or whose type does not match.
   */
  private static class AssetActionStandardScheme extends StandardScheme<AssetAction> {

    /**
     * Reads field headers until STOP and dispatches on the field id. Fields missing from the input
     * keep their current value and set state, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AssetAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACTION_ID
            // The wire type must match the expected type. On a mismatch the value is skipped and
            // the field keeps its previous value, without an error.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.actionID = iprot.readString();
              struct.setActionIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ASSET_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.assetID = iprot.readString();
              struct.setAssetIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TRIGGER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.trigger = iprot.readString();
              struct.setTriggerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SCHEME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scheme = iprot.readString();
              struct.setSchemeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ENGINE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The I32 is mapped back to EngineType by its numeric value; the
              // setEngineIsSet(true) that follows has no effect on a reference field.
              struct.engine = EngineType.findByValue(iprot.readI32());
              struct.setEngineIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SECONDS_DELAY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.secondsDelay = iprot.readI64();
              // Raises bit 0 alongside the value, so whatever was read, even 0, counts as set.
              struct.setSecondsDelayIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ENTRY_POINT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.entryPoint = iprot.readString();
              struct.setEntryPointIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // NOTIFICATION_TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.notificationTitle = iprot.readString();
              struct.setNotificationTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // NOTIFICATION_TEXT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.notificationText = iprot.readString();
              struct.setNotificationTextIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // NOTIFICATION_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.notificationID = iprot.readString();
              struct.setNotificationIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SCHEDULE_ENGINE_ACTION_TIMESTAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.scheduleEngineActionTimestamp = iprot.readI64();
              struct.setScheduleEngineActionTimestampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // COMPLETED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.completed = iprot.readBool();
              struct.setCompletedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.timeStamp = iprot.readI64();
              struct.setTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know are skipped, so input that carries extra fields still
          // reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field header is closed, including skipped ones, before the next one is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Validates, then writes each non-null reference field and all four primitives, in id order,
     * and ends with a STOP marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, AssetAction struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null reference is left out entirely, so on reading the matching field keeps whatever
      // value it had.
      if (struct.actionID != null) {
        oprot.writeFieldBegin(ACTION_ID_FIELD_DESC);
        oprot.writeString(struct.actionID);
        oprot.writeFieldEnd();
      }
      if (struct.assetID != null) {
        oprot.writeFieldBegin(ASSET_ID_FIELD_DESC);
        oprot.writeString(struct.assetID);
        oprot.writeFieldEnd();
      }
      if (struct.trigger != null) {
        oprot.writeFieldBegin(TRIGGER_FIELD_DESC);
        oprot.writeString(struct.trigger);
        oprot.writeFieldEnd();
      }
      if (struct.scheme != null) {
        oprot.writeFieldBegin(SCHEME_FIELD_DESC);
        oprot.writeString(struct.scheme);
        oprot.writeFieldEnd();
      }
      if (struct.engine != null) {
        oprot.writeFieldBegin(ENGINE_FIELD_DESC);
        oprot.writeI32(struct.engine.getValue());
        oprot.writeFieldEnd();
      }
      // Primitives are written whatever their set bits, so after a round trip through this scheme
      // all four come back marked as set.
      oprot.writeFieldBegin(SECONDS_DELAY_FIELD_DESC);
      oprot.writeI64(struct.secondsDelay);
      oprot.writeFieldEnd();
      if (struct.entryPoint != null) {
        oprot.writeFieldBegin(ENTRY_POINT_FIELD_DESC);
        oprot.writeString(struct.entryPoint);
        oprot.writeFieldEnd();
      }
      if (struct.notificationTitle != null) {
        oprot.writeFieldBegin(NOTIFICATION_TITLE_FIELD_DESC);
        oprot.writeString(struct.notificationTitle);
        oprot.writeFieldEnd();
      }
      if (struct.notificationText != null) {
        oprot.writeFieldBegin(NOTIFICATION_TEXT_FIELD_DESC);
        oprot.writeString(struct.notificationText);
        oprot.writeFieldEnd();
      }
      if (struct.notificationID != null) {
        oprot.writeFieldBegin(NOTIFICATION_ID_FIELD_DESC);
        oprot.writeString(struct.notificationID);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SCHEDULE_ENGINE_ACTION_TIMESTAMP_FIELD_DESC);
      oprot.writeI64(struct.scheduleEngineActionTimestamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(COMPLETED_FIELD_DESC);
      oprot.writeBool(struct.completed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.timeStamp);
      oprot.writeFieldEnd();
      // Writes the STOP marker that ends the reader's loop over field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Stateless factory for the tuple scheme, registered in schemes next to the standard one.
   */
  private static class AssetActionTupleSchemeFactory implements SchemeFactory {
    public AssetActionTupleScheme getScheme() {
      return new AssetActionTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers: a 13-bit presence mask, then the values of the set
   * fields in id order. Writer and reader must agree on this order and on the field count, because
   * nothing on the wire names a field.
   */
  private static class AssetActionTupleScheme extends TupleScheme<AssetAction> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AssetAction struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol that reaches this scheme throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1, so bit 0 is actionID and bit 12 is timeStamp.
      BitSet optionals = new BitSet();
      if (struct.isSetActionID()) {
        optionals.set(0);
      }
      if (struct.isSetAssetID()) {
        optionals.set(1);
      }
      if (struct.isSetTrigger()) {
        optionals.set(2);
      }
      if (struct.isSetScheme()) {
        optionals.set(3);
      }
      if (struct.isSetEngine()) {
        optionals.set(4);
      }
      // Uses the primitive's set bit, unlike the standard writer, so an unset secondsDelay is left
      // off the wire even though it holds a value.
      if (struct.isSetSecondsDelay()) {
        optionals.set(5);
      }
      if (struct.isSetEntryPoint()) {
        optionals.set(6);
      }
      if (struct.isSetNotificationTitle()) {
        optionals.set(7);
      }
      if (struct.isSetNotificationText()) {
        optionals.set(8);
      }
      if (struct.isSetNotificationID()) {
        optionals.set(9);
      }
      if (struct.isSetScheduleEngineActionTimestamp()) {
        optionals.set(10);
      }
      if (struct.isSetCompleted()) {
        optionals.set(11);
      }
      if (struct.isSetTimeStamp()) {
        optionals.set(12);
      }
      // Writes exactly 13 bits. With only actionID and timeStamp set, the mask has bits 0 and 12
      // raised and just two values follow.
      oprot.writeBitSet(optionals, 13);
      // Values follow in the same order as the mask bits, which the reader relies on to assign
      // each value to the right field.
      if (struct.isSetActionID()) {
        oprot.writeString(struct.actionID);
      }
      if (struct.isSetAssetID()) {
        oprot.writeString(struct.assetID);
      }
      if (struct.isSetTrigger()) {
        oprot.writeString(struct.trigger);
      }
      if (struct.isSetScheme()) {
        oprot.writeString(struct.scheme);
      }
      if (struct.isSetEngine()) {
        oprot.writeI32(struct.engine.getValue());
      }
      if (struct.isSetSecondsDelay()) {
        oprot.writeI64(struct.secondsDelay);
      }
      if (struct.isSetEntryPoint()) {
        oprot.writeString(struct.entryPoint);
      }
      if (struct.isSetNotificationTitle()) {
        oprot.writeString(struct.notificationTitle);
      }
      if (struct.isSetNotificationText()) {
        oprot.writeString(struct.notificationText);
      }
      if (struct.isSetNotificationID()) {
        oprot.writeString(struct.notificationID);
      }
      if (struct.isSetScheduleEngineActionTimestamp()) {
        oprot.writeI64(struct.scheduleEngineActionTimestamp);
      }
      if (struct.isSetCompleted()) {
        oprot.writeBool(struct.completed);
      }
      if (struct.isSetTimeStamp()) {
        oprot.writeI64(struct.timeStamp);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AssetAction struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 13-bit mask. Fields whose bit is clear are not touched, so they keep the value
      // and set state the struct already had.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.actionID = iprot.readString();
        struct.setActionIDIsSet(true);
      }
      if (incoming.get(1)) {
        struct.assetID = iprot.readString();
        struct.setAssetIDIsSet(true);
      }
      if (incoming.get(2)) {
        struct.trigger = iprot.readString();
        struct.setTriggerIsSet(true);
      }
      if (incoming.get(3)) {
        struct.scheme = iprot.readString();
        struct.setSchemeIsSet(true);
      }
      if (incoming.get(4)) {
        // The enum is read from its numeric value, as in the standard reader.
        struct.engine = EngineType.findByValue(iprot.readI32());
        struct.setEngineIsSet(true);
      }
      // Raises bit 0 alongside the value so that the struct reports secondsDelay as set.
      if (incoming.get(5)) {
        struct.secondsDelay = iprot.readI64();
        struct.setSecondsDelayIsSet(true);
      }
      if (incoming.get(6)) {
        struct.entryPoint = iprot.readString();
        struct.setEntryPointIsSet(true);
      }
      if (incoming.get(7)) {
        struct.notificationTitle = iprot.readString();
        struct.setNotificationTitleIsSet(true);
      }
      if (incoming.get(8)) {
        struct.notificationText = iprot.readString();
        struct.setNotificationTextIsSet(true);
      }
      if (incoming.get(9)) {
        struct.notificationID = iprot.readString();
        struct.setNotificationIDIsSet(true);
      }
      if (incoming.get(10)) {
        struct.scheduleEngineActionTimestamp = iprot.readI64();
        struct.setScheduleEngineActionTimestampIsSet(true);
      }
      if (incoming.get(11)) {
        struct.completed = iprot.readBool();
        struct.setCompletedIsSet(true);
      }
      if (incoming.get(12)) {
        struct.timeStamp = iprot.readI64();
        struct.setTimeStampIsSet(true);
      }
    }
  }

}
