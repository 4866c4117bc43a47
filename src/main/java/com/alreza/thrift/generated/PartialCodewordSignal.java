/*
 * Holds one record of eighteen values (integer ids and counters, 64-bit times, two flags and two
 * strings) and converts it to and from Thrift protocols. Each primitive field records whether it
 * has been assigned in a 16-bit mask, while a string counts as assigned when it is non-null.
 * Setters, constructors, clear and both readers update that mask. compareTo and the tuple encoding
 * consult the mask, but equals and hashCode compare every primitive whatever its flag. read and
 * write choose one of two encodings from the protocol's scheme: a field-tagged standard encoding
 * that writes every primitive and each non-null string, or a tuple encoding that writes an 18-bit
 * presence mask followed by only the assigned values in id order. Java serialization goes through
 * the same write and read using the compact protocol.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PartialCodewordSignal implements org.apache.thrift.TBase<PartialCodewordSignal, PartialCodewordSignal._Fields>, java.io.Serializable, Cloneable, Comparable<PartialCodewordSignal> {
  /**
   * The struct name that the standard writer passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PartialCodewordSignal");

  /**
   * Each descriptor pairs a wire name, a type and a field id, and the standard writer emits them
   * in this order. The ids 1 to 18 must agree with _Fields, findByThriftId and the case labels of
   * the standard reader, or values land in the wrong field or are skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField ENCODER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("encoderID", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField TIME_SHIFT_FIELD_DESC = new org.apache.thrift.protocol.TField("timeShift", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("startTime", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField STOP_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("stopTime", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField START_TIME_FINAL_FIELD_DESC = new org.apache.thrift.protocol.TField("startTimeFinal", org.apache.thrift.protocol.TType.BOOL, (short)5);
  private static final org.apache.thrift.protocol.TField STOP_TIME_FINAL_FIELD_DESC = new org.apache.thrift.protocol.TField("stopTimeFinal", org.apache.thrift.protocol.TType.BOOL, (short)6);
  private static final org.apache.thrift.protocol.TField ENCODING_SCHEME_FIELD_DESC = new org.apache.thrift.protocol.TField("encodingScheme", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField METRIC_INIT_FIELD_DESC = new org.apache.thrift.protocol.TField("metricInit", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField METRIC_SUM_FIELD_DESC = new org.apache.thrift.protocol.TField("metricSum", org.apache.thrift.protocol.TType.I32, (short)9);
  private static final org.apache.thrift.protocol.TField METRIC_NMERGE_FIELD_DESC = new org.apache.thrift.protocol.TField("metricNMerge", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField N_CODEWORDS_FIELD_DESC = new org.apache.thrift.protocol.TField("nCodewords", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField PLUGIN_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("pluginName", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField FIRST_CODEWORD_FIELD_DESC = new org.apache.thrift.protocol.TField("firstCodeword", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField TIME_SEQ_START_FIELD_DESC = new org.apache.thrift.protocol.TField("timeSeqStart", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField SYSTEM_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("systemTimeStamp", org.apache.thrift.protocol.TType.I64, (short)15);
  private static final org.apache.thrift.protocol.TField STEADY_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("steadyTimeStamp", org.apache.thrift.protocol.TType.I64, (short)16);
  private static final org.apache.thrift.protocol.TField CODEWORD_DURATION_FIELD_DESC = new org.apache.thrift.protocol.TField("codewordDuration", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField ENGINE_REF_FIELD_DESC = new org.apache.thrift.protocol.TField("engineRef", org.apache.thrift.protocol.TType.STRING, (short)18);

  /**
   * Maps each scheme class to a factory. read and write look up the entry using the class returned
   * by the protocol's getScheme, so a tagged protocol gets the standard encoding and a
   * TTupleProtocol gets the tuple encoding. The static block below fills it once, and nothing in
   * this class changes it afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PartialCodewordSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PartialCodewordSignalTupleSchemeFactory());
  }

  /**
   * The fields are public, so code can assign them directly, but doing so for a primitive leaves
   * its bit in __isset_bitfield unchanged. The tuple writer and compareTo then treat the value as
   * unassigned. For example, assigning encoderID = 5 on a fresh object writes nothing for it in
   * the tuple encoding, while setEncoderID(5) sets bit 0 and the value is written.
   */
  public int encoderID;
  public long timeShift;
  public long startTime;
  public long stopTime;
  public boolean startTimeFinal;
  public boolean stopTimeFinal;
  public int encodingScheme;
  public int metricInit;
  public int metricSum;
  public int metricNMerge;
  public int nCodewords;
  /**
   * The two string fields have no mask bit: null means unassigned and any non-null value means
   * assigned.
   */
  public String pluginName;
  public long firstCodeword;
  public long timeSeqStart;
  public long systemTimeStamp;
  public long steadyTimeStamp;
  public long codewordDuration;
  public String engineRef;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name. These ids must stay the same as
     * in the descriptors above and in both scheme readers, since they are what travels on the
     * wire.
     */
    ENCODER_ID((short)1, "encoderID"),
    TIME_SHIFT((short)2, "timeShift"),
    START_TIME((short)3, "startTime"),
    STOP_TIME((short)4, "stopTime"),
    START_TIME_FINAL((short)5, "startTimeFinal"),
    STOP_TIME_FINAL((short)6, "stopTimeFinal"),
    ENCODING_SCHEME((short)7, "encodingScheme"),
    METRIC_INIT((short)8, "metricInit"),
    METRIC_SUM((short)9, "metricSum"),
    METRIC_NMERGE((short)10, "metricNMerge"),
    N_CODEWORDS((short)11, "nCodewords"),
    PLUGIN_NAME((short)12, "pluginName"),
    FIRST_CODEWORD((short)13, "firstCodeword"),
    TIME_SEQ_START((short)14, "timeSeqStart"),
    SYSTEM_TIME_STAMP((short)15, "systemTimeStamp"),
    STEADY_TIME_STAMP((short)16, "steadyTimeStamp"),
    CODEWORD_DURATION((short)17, "codewordDuration"),
    ENGINE_REF((short)18, "engineRef");

    /**
     * Built once in the static block from every constant, keyed by wire name. HashMap.get returns
     * null for a missing key, so findByName gives null rather than an exception for any name not
     * among the eighteen.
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
      // Ids outside 1 to 18, such as 0 or 19, fall to the default and return null, which
      // fieldForId passes on to its callers.
      switch(fieldId) {
        case 1: // ENCODER_ID
          return ENCODER_ID;
        case 2: // TIME_SHIFT
          return TIME_SHIFT;
        case 3: // START_TIME
          return START_TIME;
        case 4: // STOP_TIME
          return STOP_TIME;
        case 5: // START_TIME_FINAL
          return START_TIME_FINAL;
        case 6: // STOP_TIME_FINAL
          return STOP_TIME_FINAL;
        case 7: // ENCODING_SCHEME
          return ENCODING_SCHEME;
        case 8: // METRIC_INIT
          return METRIC_INIT;
        case 9: // METRIC_SUM
          return METRIC_SUM;
        case 10: // METRIC_NMERGE
          return METRIC_NMERGE;
        case 11: // N_CODEWORDS
          return N_CODEWORDS;
        case 12: // PLUGIN_NAME
          return PLUGIN_NAME;
        case 13: // FIRST_CODEWORD
          return FIRST_CODEWORD;
        case 14: // TIME_SEQ_START
          return TIME_SEQ_START;
        case 15: // SYSTEM_TIME_STAMP
          return SYSTEM_TIME_STAMP;
        case 16: // STEADY_TIME_STAMP
          return STEADY_TIME_STAMP;
        case 17: // CODEWORD_DURATION
          return CODEWORD_DURATION;
        case 18: // ENGINE_REF
          return ENGINE_REF;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup for callers that treat an unknown id as an error; for id
      // 19 it throws IllegalArgumentException with the message "Field 19 doesn't exist!".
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

    /**
     * The short id is what protocols carry on the wire, and the name is what findByName and
     * metaDataMap use.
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
  private static final int __ENCODERID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield for the sixteen primitive fields. They are numbered 0 to 15
   * in field order but skip the two strings, so they drift from the Thrift ids: firstCodeword is
   * bit 11 although its id is 13 and its tuple-encoding bit is 12. Sixteen positions exactly fill
   * the 16-bit short below, so one more primitive field would need a wider mask.
   */
  private static final int __TIMESHIFT_ISSET_ID = 1;
  private static final int __STARTTIME_ISSET_ID = 2;
  private static final int __STOPTIME_ISSET_ID = 3;
  private static final int __STARTTIMEFINAL_ISSET_ID = 4;
  private static final int __STOPTIMEFINAL_ISSET_ID = 5;
  private static final int __ENCODINGSCHEME_ISSET_ID = 6;
  private static final int __METRICINIT_ISSET_ID = 7;
  private static final int __METRICSUM_ISSET_ID = 8;
  private static final int __METRICNMERGE_ISSET_ID = 9;
  private static final int __NCODEWORDS_ISSET_ID = 10;
  private static final int __FIRSTCODEWORD_ISSET_ID = 11;
  private static final int __TIMESEQSTART_ISSET_ID = 12;
  private static final int __SYSTEMTIMESTAMP_ISSET_ID = 13;
  private static final int __STEADYTIMESTAMP_ISSET_ID = 14;
  private static final int __CODEWORDDURATION_ISSET_ID = 15;
  /**
   * One bit per primitive field. Setters, the all-values constructor and both readers set it,
   * while the unset methods and clear clear it. It starts at zero, meaning nothing is assigned;
   * after setEncoderID and setStopTime it holds bits 0 and 3, the value 9.
   */
  private short __isset_bitfield = 0;
  /**
   * Read-only map from each field to its name, requirement and type; every field is marked DEFAULT
   * rather than required. The static block also registers the map under this class with
   * FieldMetaData, so code holding only the class can look up the layout.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant order, so the finished map lists fields in id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ENCODER_ID, new org.apache.thrift.meta_data.FieldMetaData("encoderID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TIME_SHIFT, new org.apache.thrift.meta_data.FieldMetaData("timeShift", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.START_TIME, new org.apache.thrift.meta_data.FieldMetaData("startTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STOP_TIME, new org.apache.thrift.meta_data.FieldMetaData("stopTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.START_TIME_FINAL, new org.apache.thrift.meta_data.FieldMetaData("startTimeFinal", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.STOP_TIME_FINAL, new org.apache.thrift.meta_data.FieldMetaData("stopTimeFinal", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ENCODING_SCHEME, new org.apache.thrift.meta_data.FieldMetaData("encodingScheme", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.METRIC_INIT, new org.apache.thrift.meta_data.FieldMetaData("metricInit", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.METRIC_SUM, new org.apache.thrift.meta_data.FieldMetaData("metricSum", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.METRIC_NMERGE, new org.apache.thrift.meta_data.FieldMetaData("metricNMerge", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.N_CODEWORDS, new org.apache.thrift.meta_data.FieldMetaData("nCodewords", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.PLUGIN_NAME, new org.apache.thrift.meta_data.FieldMetaData("pluginName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FIRST_CODEWORD, new org.apache.thrift.meta_data.FieldMetaData("firstCodeword", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TIME_SEQ_START, new org.apache.thrift.meta_data.FieldMetaData("timeSeqStart", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SYSTEM_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("systemTimeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STEADY_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("steadyTimeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CODEWORD_DURATION, new org.apache.thrift.meta_data.FieldMetaData("codewordDuration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ENGINE_REF, new org.apache.thrift.meta_data.FieldMetaData("engineRef", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The map is wrapped unmodifiable before it is published in the static field, so callers
    // cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PartialCodewordSignal.class, metaDataMap);
  }

  /**
   * Leaves every primitive at zero or false with its mask bit clear and both strings null, so a
   * fresh object reports no field as set.
   */
  public PartialCodewordSignal() {
  }

  /**
   * Assigns every field and marks each primitive as set. The strings get no flag of their own, so
   * passing null for pluginName or engineRef leaves that field unassigned.
   */
  public PartialCodewordSignal(
    int encoderID,
    long timeShift,
    long startTime,
    long stopTime,
    boolean startTimeFinal,
    boolean stopTimeFinal,
    int encodingScheme,
    int metricInit,
    int metricSum,
    int metricNMerge,
    int nCodewords,
    String pluginName,
    long firstCodeword,
    long timeSeqStart,
    long systemTimeStamp,
    long steadyTimeStamp,
    long codewordDuration,
    String engineRef)
  {
    // The no-argument constructor adds nothing to default initialisation, so the mask is zero
    // before the bits below are set one by one.
    this();
    this.encoderID = encoderID;
    setEncoderIDIsSet(true);
    this.timeShift = timeShift;
    setTimeShiftIsSet(true);
    this.startTime = startTime;
    setStartTimeIsSet(true);
    this.stopTime = stopTime;
    setStopTimeIsSet(true);
    this.startTimeFinal = startTimeFinal;
    setStartTimeFinalIsSet(true);
    this.stopTimeFinal = stopTimeFinal;
    setStopTimeFinalIsSet(true);
    this.encodingScheme = encodingScheme;
    setEncodingSchemeIsSet(true);
    this.metricInit = metricInit;
    setMetricInitIsSet(true);
    this.metricSum = metricSum;
    setMetricSumIsSet(true);
    this.metricNMerge = metricNMerge;
    setMetricNMergeIsSet(true);
    this.nCodewords = nCodewords;
    setNCodewordsIsSet(true);
    this.pluginName = pluginName;
    this.firstCodeword = firstCodeword;
    setFirstCodewordIsSet(true);
    this.timeSeqStart = timeSeqStart;
    setTimeSeqStartIsSet(true);
    this.systemTimeStamp = systemTimeStamp;
    setSystemTimeStampIsSet(true);
    this.steadyTimeStamp = steadyTimeStamp;
    setSteadyTimeStampIsSet(true);
    this.codewordDuration = codewordDuration;
    setCodewordDurationIsSet(true);
    this.engineRef = engineRef;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PartialCodewordSignal(PartialCodewordSignal other) {
    // The whole mask is copied in one step, so each primitive keeps exactly the assigned state it
    // had in other. The primitive values themselves are copied whatever that state is.
    __isset_bitfield = other.__isset_bitfield;
    this.encoderID = other.encoderID;
    this.timeShift = other.timeShift;
    this.startTime = other.startTime;
    this.stopTime = other.stopTime;
    this.startTimeFinal = other.startTimeFinal;
    this.stopTimeFinal = other.stopTimeFinal;
    this.encodingScheme = other.encodingScheme;
    this.metricInit = other.metricInit;
    this.metricSum = other.metricSum;
    this.metricNMerge = other.metricNMerge;
    this.nCodewords = other.nCodewords;
    // Strings are immutable, so sharing the reference gives an independent copy; a null source
    // leaves this field null.
    if (other.isSetPluginName()) {
      this.pluginName = other.pluginName;
    }
    this.firstCodeword = other.firstCodeword;
    this.timeSeqStart = other.timeSeqStart;
    this.systemTimeStamp = other.systemTimeStamp;
    this.steadyTimeStamp = other.steadyTimeStamp;
    this.codewordDuration = other.codewordDuration;
    if (other.isSetEngineRef()) {
      this.engineRef = other.engineRef;
    }
  }

  /**
   * Returns a new object through the copy constructor, so later setter calls on either object do
   * not reach the other.
   */
  public PartialCodewordSignal deepCopy() {
    return new PartialCodewordSignal(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of the no-argument constructor: each primitive flag is
    // cleared and its value zeroed or set to false, and each string is nulled. Unlike the unset
    // methods, this resets the stored values as well as the flags.
    setEncoderIDIsSet(false);
    this.encoderID = 0;
    setTimeShiftIsSet(false);
    this.timeShift = 0;
    setStartTimeIsSet(false);
    this.startTime = 0;
    setStopTimeIsSet(false);
    this.stopTime = 0;
    setStartTimeFinalIsSet(false);
    this.startTimeFinal = false;
    setStopTimeFinalIsSet(false);
    this.stopTimeFinal = false;
    setEncodingSchemeIsSet(false);
    this.encodingScheme = 0;
    setMetricInitIsSet(false);
    this.metricInit = 0;
    setMetricSumIsSet(false);
    this.metricSum = 0;
    setMetricNMergeIsSet(false);
    this.metricNMerge = 0;
    setNCodewordsIsSet(false);
    this.nCodewords = 0;
    // A string has no flag, so nulling it is its whole reset.
    this.pluginName = null;
    setFirstCodewordIsSet(false);
    this.firstCodeword = 0;
    setTimeSeqStartIsSet(false);
    this.timeSeqStart = 0;
    setSystemTimeStampIsSet(false);
    this.systemTimeStamp = 0;
    setSteadyTimeStampIsSet(false);
    this.steadyTimeStamp = 0;
    setCodewordDurationIsSet(false);
    this.codewordDuration = 0;
    this.engineRef = null;
  }

  public int getEncoderID() {
    return this.encoderID;
  }

  /**
   * Each primitive setter stores the value, sets the matching mask bit and returns this so calls
   * can be chained, as in new PartialCodewordSignal().setEncoderID(3).setTimeShift(40).
   */
  public PartialCodewordSignal setEncoderID(int encoderID) {
    this.encoderID = encoderID;
    setEncoderIDIsSet(true);
    return this;
  }

  /**
   * Only the mask bit is cleared and the old value stays in the field. getEncoderID still returns
   * it, equals and hashCode still compare it, and the standard writer still writes it, while
   * compareTo and the tuple writer treat the field as absent.
   */
  public void unsetEncoderID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENCODERID_ISSET_ID);
  }

  /** Returns true if field encoderID is set (has been assigned a value) and false otherwise */
  public boolean isSetEncoderID() {
    // EncodingUtils.testBit checks bit 0 of the mask. With mask 9 it is true for encoderID (bit 0)
    // and stopTime (bit 3) and false for timeShift (bit 1).
    return EncodingUtils.testBit(__isset_bitfield, __ENCODERID_ISSET_ID);
  }

  public void setEncoderIDIsSet(boolean value) {
    // EncodingUtils.setBit returns a new short with the bit set or cleared, so the result must be
    // stored back. Passing false has the same effect as unsetEncoderID.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENCODERID_ISSET_ID, value);
  }

  public long getTimeShift() {
    return this.timeShift;
  }

  public PartialCodewordSignal setTimeShift(long timeShift) {
    this.timeShift = timeShift;
    setTimeShiftIsSet(true);
    return this;
  }

  public void unsetTimeShift() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESHIFT_ISSET_ID);
  }

  /** Returns true if field timeShift is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeShift() {
    return EncodingUtils.testBit(__isset_bitfield, __TIMESHIFT_ISSET_ID);
  }

  public void setTimeShiftIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESHIFT_ISSET_ID, value);
  }

  public long getStartTime() {
    return this.startTime;
  }

  public PartialCodewordSignal setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  public void unsetStartTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTTIME_ISSET_ID, value);
  }

  public long getStopTime() {
    return this.stopTime;
  }

  public PartialCodewordSignal setStopTime(long stopTime) {
    this.stopTime = stopTime;
    setStopTimeIsSet(true);
    return this;
  }

  public void unsetStopTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STOPTIME_ISSET_ID);
  }

  /** Returns true if field stopTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStopTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STOPTIME_ISSET_ID);
  }

  public void setStopTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STOPTIME_ISSET_ID, value);
  }

  /**
   * An unassigned flag reads false, the same as an assigned false, so only isSetStartTimeFinal can
   * tell the two apart.
   */
  public boolean isStartTimeFinal() {
    return this.startTimeFinal;
  }

  public PartialCodewordSignal setStartTimeFinal(boolean startTimeFinal) {
    this.startTimeFinal = startTimeFinal;
    setStartTimeFinalIsSet(true);
    return this;
  }

  public void unsetStartTimeFinal() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTTIMEFINAL_ISSET_ID);
  }

  /** Returns true if field startTimeFinal is set (has been assigned a value) and false otherwise */
  public boolean isSetStartTimeFinal() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTTIMEFINAL_ISSET_ID);
  }

  public void setStartTimeFinalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTTIMEFINAL_ISSET_ID, value);
  }

  public boolean isStopTimeFinal() {
    return this.stopTimeFinal;
  }

  public PartialCodewordSignal setStopTimeFinal(boolean stopTimeFinal) {
    this.stopTimeFinal = stopTimeFinal;
    setStopTimeFinalIsSet(true);
    return this;
  }

  public void unsetStopTimeFinal() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STOPTIMEFINAL_ISSET_ID);
  }

  /** Returns true if field stopTimeFinal is set (has been assigned a value) and false otherwise */
  public boolean isSetStopTimeFinal() {
    return EncodingUtils.testBit(__isset_bitfield, __STOPTIMEFINAL_ISSET_ID);
  }

  public void setStopTimeFinalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STOPTIMEFINAL_ISSET_ID, value);
  }

  public int getEncodingScheme() {
    return this.encodingScheme;
  }

  public PartialCodewordSignal setEncodingScheme(int encodingScheme) {
    this.encodingScheme = encodingScheme;
    setEncodingSchemeIsSet(true);
    return this;
  }

  public void unsetEncodingScheme() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENCODINGSCHEME_ISSET_ID);
  }

  /** Returns true if field encodingScheme is set (has been assigned a value) and false otherwise */
  public boolean isSetEncodingScheme() {
    return EncodingUtils.testBit(__isset_bitfield, __ENCODINGSCHEME_ISSET_ID);
  }

  public void setEncodingSchemeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENCODINGSCHEME_ISSET_ID, value);
  }

  public int getMetricInit() {
    return this.metricInit;
  }

  public PartialCodewordSignal setMetricInit(int metricInit) {
    this.metricInit = metricInit;
    setMetricInitIsSet(true);
    return this;
  }

  public void unsetMetricInit() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __METRICINIT_ISSET_ID);
  }

  /** Returns true if field metricInit is set (has been assigned a value) and false otherwise */
  public boolean isSetMetricInit() {
    return EncodingUtils.testBit(__isset_bitfield, __METRICINIT_ISSET_ID);
  }

  public void setMetricInitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __METRICINIT_ISSET_ID, value);
  }

  public int getMetricSum() {
    return this.metricSum;
  }

  public PartialCodewordSignal setMetricSum(int metricSum) {
    this.metricSum = metricSum;
    setMetricSumIsSet(true);
    return this;
  }

  public void unsetMetricSum() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __METRICSUM_ISSET_ID);
  }

  /** Returns true if field metricSum is set (has been assigned a value) and false otherwise */
  public boolean isSetMetricSum() {
    return EncodingUtils.testBit(__isset_bitfield, __METRICSUM_ISSET_ID);
  }

  public void setMetricSumIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __METRICSUM_ISSET_ID, value);
  }

  public int getMetricNMerge() {
    return this.metricNMerge;
  }

  public PartialCodewordSignal setMetricNMerge(int metricNMerge) {
    this.metricNMerge = metricNMerge;
    setMetricNMergeIsSet(true);
    return this;
  }

  public void unsetMetricNMerge() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __METRICNMERGE_ISSET_ID);
  }

  /** Returns true if field metricNMerge is set (has been assigned a value) and false otherwise */
  public boolean isSetMetricNMerge() {
    return EncodingUtils.testBit(__isset_bitfield, __METRICNMERGE_ISSET_ID);
  }

  public void setMetricNMergeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __METRICNMERGE_ISSET_ID, value);
  }

  public int getNCodewords() {
    return this.nCodewords;
  }

  public PartialCodewordSignal setNCodewords(int nCodewords) {
    this.nCodewords = nCodewords;
    setNCodewordsIsSet(true);
    return this;
  }

  public void unsetNCodewords() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NCODEWORDS_ISSET_ID);
  }

  /** Returns true if field nCodewords is set (has been assigned a value) and false otherwise */
  public boolean isSetNCodewords() {
    return EncodingUtils.testBit(__isset_bitfield, __NCODEWORDS_ISSET_ID);
  }

  public void setNCodewordsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NCODEWORDS_ISSET_ID, value);
  }

  public String getPluginName() {
    return this.pluginName;
  }

  /**
   * Unlike the primitive setters, there is no bit to set here: any non-null argument makes the
   * field assigned, and null unassigns it just as unsetPluginName does.
   */
  public PartialCodewordSignal setPluginName(String pluginName) {
    this.pluginName = pluginName;
    return this;
  }

  public void unsetPluginName() {
    this.pluginName = null;
  }

  /** Returns true if field pluginName is set (has been assigned a value) and false otherwise */
  public boolean isSetPluginName() {
    // Presence is the null test itself, so it cannot disagree with the stored value the way a
    // primitive's flag can.
    return this.pluginName != null;
  }

  /**
   * Only false has an effect, clearing the string; true does nothing, because a string cannot be
   * marked assigned without a value. Both readers call this with true after storing a string, so
   * there it changes nothing.
   */
  public void setPluginNameIsSet(boolean value) {
    if (!value) {
      this.pluginName = null;
    }
  }

  public long getFirstCodeword() {
    return this.firstCodeword;
  }

  public PartialCodewordSignal setFirstCodeword(long firstCodeword) {
    this.firstCodeword = firstCodeword;
    setFirstCodewordIsSet(true);
    return this;
  }

  public void unsetFirstCodeword() {
    // Clears bit 11, the mask position for firstCodeword, not its Thrift id 13.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIRSTCODEWORD_ISSET_ID);
  }

  /** Returns true if field firstCodeword is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstCodeword() {
    return EncodingUtils.testBit(__isset_bitfield, __FIRSTCODEWORD_ISSET_ID);
  }

  public void setFirstCodewordIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIRSTCODEWORD_ISSET_ID, value);
  }

  public long getTimeSeqStart() {
    return this.timeSeqStart;
  }

  public PartialCodewordSignal setTimeSeqStart(long timeSeqStart) {
    this.timeSeqStart = timeSeqStart;
    setTimeSeqStartIsSet(true);
    return this;
  }

  public void unsetTimeSeqStart() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TIMESEQSTART_ISSET_ID);
  }

  /** Returns true if field timeSeqStart is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeSeqStart() {
    return EncodingUtils.testBit(__isset_bitfield, __TIMESEQSTART_ISSET_ID);
  }

  public void setTimeSeqStartIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TIMESEQSTART_ISSET_ID, value);
  }

  public long getSystemTimeStamp() {
    return this.systemTimeStamp;
  }

  public PartialCodewordSignal setSystemTimeStamp(long systemTimeStamp) {
    this.systemTimeStamp = systemTimeStamp;
    setSystemTimeStampIsSet(true);
    return this;
  }

  public void unsetSystemTimeStamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field systemTimeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetSystemTimeStamp() {
    return EncodingUtils.testBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID);
  }

  public void setSystemTimeStampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID, value);
  }

  public long getSteadyTimeStamp() {
    return this.steadyTimeStamp;
  }

  public PartialCodewordSignal setSteadyTimeStamp(long steadyTimeStamp) {
    this.steadyTimeStamp = steadyTimeStamp;
    setSteadyTimeStampIsSet(true);
    return this;
  }

  public void unsetSteadyTimeStamp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field steadyTimeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetSteadyTimeStamp() {
    return EncodingUtils.testBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID);
  }

  public void setSteadyTimeStampIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID, value);
  }

  public long getCodewordDuration() {
    return this.codewordDuration;
  }

  public PartialCodewordSignal setCodewordDuration(long codewordDuration) {
    this.codewordDuration = codewordDuration;
    setCodewordDurationIsSet(true);
    return this;
  }

  public void unsetCodewordDuration() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID);
  }

  /** Returns true if field codewordDuration is set (has been assigned a value) and false otherwise */
  public boolean isSetCodewordDuration() {
    return EncodingUtils.testBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID);
  }

  public void setCodewordDurationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID, value);
  }

  public String getEngineRef() {
    return this.engineRef;
  }

  /**
   * Same rule as setPluginName: the field is assigned exactly when the argument is non-null.
   */
  public PartialCodewordSignal setEngineRef(String engineRef) {
    this.engineRef = engineRef;
    return this;
  }

  public void unsetEngineRef() {
    this.engineRef = null;
  }

  /** Returns true if field engineRef is set (has been assigned a value) and false otherwise */
  public boolean isSetEngineRef() {
    return this.engineRef != null;
  }

  public void setEngineRefIsSet(boolean value) {
    if (!value) {
      this.engineRef = null;
    }
  }

  /**
   * Generic setter keyed by _Fields, for code that works through field metadata instead of the
   * typed setters. null unsets the field; any other value is cast to the field's boxed type and
   * passed to the typed setter. A wrong type, such as an Integer for TIME_SHIFT, throws
   * ClassCastException at the cast, and a null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ENCODER_ID:
      if (value == null) {
        unsetEncoderID();
      } else {
        // Unboxing goes through setEncoderID, so the mask bit is set just as with a direct call.
        setEncoderID((Integer)value);
      }
      break;

    case TIME_SHIFT:
      if (value == null) {
        unsetTimeShift();
      } else {
        setTimeShift((Long)value);
      }
      break;

    case START_TIME:
      if (value == null) {
        unsetStartTime();
      } else {
        setStartTime((Long)value);
      }
      break;

    case STOP_TIME:
      if (value == null) {
        unsetStopTime();
      } else {
        setStopTime((Long)value);
      }
      break;

    case START_TIME_FINAL:
      if (value == null) {
        unsetStartTimeFinal();
      } else {
        setStartTimeFinal((Boolean)value);
      }
      break;

    case STOP_TIME_FINAL:
      if (value == null) {
        unsetStopTimeFinal();
      } else {
        setStopTimeFinal((Boolean)value);
      }
      break;

    case ENCODING_SCHEME:
      if (value == null) {
        unsetEncodingScheme();
      } else {
        setEncodingScheme((Integer)value);
      }
      break;

    case METRIC_INIT:
      if (value == null) {
        unsetMetricInit();
      } else {
        setMetricInit((Integer)value);
      }
      break;

    case METRIC_SUM:
      if (value == null) {
        unsetMetricSum();
      } else {
        setMetricSum((Integer)value);
      }
      break;

    case METRIC_NMERGE:
      if (value == null) {
        unsetMetricNMerge();
      } else {
        setMetricNMerge((Integer)value);
      }
      break;

    case N_CODEWORDS:
      if (value == null) {
        unsetNCodewords();
      } else {
        setNCodewords((Integer)value);
      }
      break;

    case PLUGIN_NAME:
      if (value == null) {
        unsetPluginName();
      } else {
        setPluginName((String)value);
      }
      break;

    case FIRST_CODEWORD:
      if (value == null) {
        unsetFirstCodeword();
      } else {
        setFirstCodeword((Long)value);
      }
      break;

    case TIME_SEQ_START:
      if (value == null) {
        unsetTimeSeqStart();
      } else {
        setTimeSeqStart((Long)value);
      }
      break;

    case SYSTEM_TIME_STAMP:
      if (value == null) {
        unsetSystemTimeStamp();
      } else {
        setSystemTimeStamp((Long)value);
      }
      break;

    case STEADY_TIME_STAMP:
      if (value == null) {
        unsetSteadyTimeStamp();
      } else {
        setSteadyTimeStamp((Long)value);
      }
      break;

    case CODEWORD_DURATION:
      if (value == null) {
        unsetCodewordDuration();
      } else {
        setCodewordDuration((Long)value);
      }
      break;

    case ENGINE_REF:
      if (value == null) {
        unsetEngineRef();
      } else {
        setEngineRef((String)value);
      }
      break;

    }
  }

  /**
   * Returns each primitive boxed and each string as stored, without checking the mask. An
   * unassigned int therefore comes back as its current value, zero on a fresh object, rather than
   * null; only strings can come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ENCODER_ID:
      return Integer.valueOf(getEncoderID());

    case TIME_SHIFT:
      return Long.valueOf(getTimeShift());

    case START_TIME:
      return Long.valueOf(getStartTime());

    case STOP_TIME:
      return Long.valueOf(getStopTime());

    case START_TIME_FINAL:
      return Boolean.valueOf(isStartTimeFinal());

    case STOP_TIME_FINAL:
      return Boolean.valueOf(isStopTimeFinal());

    case ENCODING_SCHEME:
      return Integer.valueOf(getEncodingScheme());

    case METRIC_INIT:
      return Integer.valueOf(getMetricInit());

    case METRIC_SUM:
      return Integer.valueOf(getMetricSum());

    case METRIC_NMERGE:
      return Integer.valueOf(getMetricNMerge());

    case N_CODEWORDS:
      return Integer.valueOf(getNCodewords());

    case PLUGIN_NAME:
      return getPluginName();

    case FIRST_CODEWORD:
      return Long.valueOf(getFirstCodeword());

    case TIME_SEQ_START:
      return Long.valueOf(getTimeSeqStart());

    case SYSTEM_TIME_STAMP:
      return Long.valueOf(getSystemTimeStamp());

    case STEADY_TIME_STAMP:
      return Long.valueOf(getSteadyTimeStamp());

    case CODEWORD_DURATION:
      return Long.valueOf(getCodewordDuration());

    case ENGINE_REF:
      return getEngineRef();

    }
    // Reached only if a constant had no case above. Every one of the eighteen constants has one,
    // and a null argument fails earlier at the switch.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Dispatches to the per-field test, so primitives answer from the mask and strings from a null
    // check.
    switch (field) {
    case ENCODER_ID:
      return isSetEncoderID();
    case TIME_SHIFT:
      return isSetTimeShift();
    case START_TIME:
      return isSetStartTime();
    case STOP_TIME:
      return isSetStopTime();
    case START_TIME_FINAL:
      return isSetStartTimeFinal();
    case STOP_TIME_FINAL:
      return isSetStopTimeFinal();
    case ENCODING_SCHEME:
      return isSetEncodingScheme();
    case METRIC_INIT:
      return isSetMetricInit();
    case METRIC_SUM:
      return isSetMetricSum();
    case METRIC_NMERGE:
      return isSetMetricNMerge();
    case N_CODEWORDS:
      return isSetNCodewords();
    case PLUGIN_NAME:
      return isSetPluginName();
    case FIRST_CODEWORD:
      return isSetFirstCodeword();
    case TIME_SEQ_START:
      return isSetTimeSeqStart();
    case SYSTEM_TIME_STAMP:
      return isSetSystemTimeStamp();
    case STEADY_TIME_STAMP:
      return isSetSteadyTimeStamp();
    case CODEWORD_DURATION:
      return isSetCodewordDuration();
    case ENGINE_REF:
      return isSetEngineRef();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not an instance of this class is unequal; a matching object goes to the
    // typed overload below.
    if (that == null)
      return false;
    if (that instanceof PartialCodewordSignal)
      return this.equals((PartialCodewordSignal)that);
    return false;
  }

  /**
   * Compares field by field in id order and stops at the first difference. For each primitive both
   * presence values are fixed at true, so values are compared whatever their mask bits say: an
   * object whose encoderID is unset and 0 equals one on which setEncoderID(0) was called. Strings
   * count as present only when non-null, so two nulls match but null against a value does not.
   */
  public boolean equals(PartialCodewordSignal that) {
    if (that == null)
      return false;

    // Both presence values are the constant true, so this block reduces to comparing the two
    // values.
    boolean this_present_encoderID = true;
    boolean that_present_encoderID = true;
    if (this_present_encoderID || that_present_encoderID) {
      if (!(this_present_encoderID && that_present_encoderID))
        return false;
      if (this.encoderID != that.encoderID)
        return false;
    }

    boolean this_present_timeShift = true;
    boolean that_present_timeShift = true;
    if (this_present_timeShift || that_present_timeShift) {
      if (!(this_present_timeShift && that_present_timeShift))
        return false;
      if (this.timeShift != that.timeShift)
        return false;
    }

    boolean this_present_startTime = true;
    boolean that_present_startTime = true;
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      if (this.startTime != that.startTime)
        return false;
    }

    boolean this_present_stopTime = true;
    boolean that_present_stopTime = true;
    if (this_present_stopTime || that_present_stopTime) {
      if (!(this_present_stopTime && that_present_stopTime))
        return false;
      if (this.stopTime != that.stopTime)
        return false;
    }

    boolean this_present_startTimeFinal = true;
    boolean that_present_startTimeFinal = true;
    if (this_present_startTimeFinal || that_present_startTimeFinal) {
      if (!(this_present_startTimeFinal && that_present_startTimeFinal))
        return false;
      if (this.startTimeFinal != that.startTimeFinal)
        return false;
    }

    boolean this_present_stopTimeFinal = true;
    boolean that_present_stopTimeFinal = true;
    if (this_present_stopTimeFinal || that_present_stopTimeFinal) {
      if (!(this_present_stopTimeFinal && that_present_stopTimeFinal))
        return false;
      if (this.stopTimeFinal != that.stopTimeFinal)
        return false;
    }

    boolean this_present_encodingScheme = true;
    boolean that_present_encodingScheme = true;
    if (this_present_encodingScheme || that_present_encodingScheme) {
      if (!(this_present_encodingScheme && that_present_encodingScheme))
        return false;
      if (this.encodingScheme != that.encodingScheme)
        return false;
    }

    boolean this_present_metricInit = true;
    boolean that_present_metricInit = true;
    if (this_present_metricInit || that_present_metricInit) {
      if (!(this_present_metricInit && that_present_metricInit))
        return false;
      if (this.metricInit != that.metricInit)
        return false;
    }

    boolean this_present_metricSum = true;
    boolean that_present_metricSum = true;
    if (this_present_metricSum || that_present_metricSum) {
      if (!(this_present_metricSum && that_present_metricSum))
        return false;
      if (this.metricSum != that.metricSum)
        return false;
    }

    boolean this_present_metricNMerge = true;
    boolean that_present_metricNMerge = true;
    if (this_present_metricNMerge || that_present_metricNMerge) {
      if (!(this_present_metricNMerge && that_present_metricNMerge))
        return false;
      if (this.metricNMerge != that.metricNMerge)
        return false;
    }

    boolean this_present_nCodewords = true;
    boolean that_present_nCodewords = true;
    if (this_present_nCodewords || that_present_nCodewords) {
      if (!(this_present_nCodewords && that_present_nCodewords))
        return false;
      if (this.nCodewords != that.nCodewords)
        return false;
    }

    // For strings, presence is the null check, so the block below is entered when at least one
    // side holds a value.
    boolean this_present_pluginName = true && this.isSetPluginName();
    boolean that_present_pluginName = true && that.isSetPluginName();
    if (this_present_pluginName || that_present_pluginName) {
      if (!(this_present_pluginName && that_present_pluginName))
        return false;
      // Reached only when both strings are non-null, so calling equals on this side does not
      // dereference null.
      if (!this.pluginName.equals(that.pluginName))
        return false;
    }

    boolean this_present_firstCodeword = true;
    boolean that_present_firstCodeword = true;
    if (this_present_firstCodeword || that_present_firstCodeword) {
      if (!(this_present_firstCodeword && that_present_firstCodeword))
        return false;
      if (this.firstCodeword != that.firstCodeword)
        return false;
    }

    boolean this_present_timeSeqStart = true;
    boolean that_present_timeSeqStart = true;
    if (this_present_timeSeqStart || that_present_timeSeqStart) {
      if (!(this_present_timeSeqStart && that_present_timeSeqStart))
        return false;
      if (this.timeSeqStart != that.timeSeqStart)
        return false;
    }

    boolean this_present_systemTimeStamp = true;
    boolean that_present_systemTimeStamp = true;
    if (this_present_systemTimeStamp || that_present_systemTimeStamp) {
      if (!(this_present_systemTimeStamp && that_present_systemTimeStamp))
        return false;
      if (this.systemTimeStamp != that.systemTimeStamp)
        return false;
    }

    boolean this_present_steadyTimeStamp = true;
    boolean that_present_steadyTimeStamp = true;
    if (this_present_steadyTimeStamp || that_present_steadyTimeStamp) {
      if (!(this_present_steadyTimeStamp && that_present_steadyTimeStamp))
        return false;
      if (this.steadyTimeStamp != that.steadyTimeStamp)
        return false;
    }

    boolean this_present_codewordDuration = true;
    boolean that_present_codewordDuration = true;
    if (this_present_codewordDuration || that_present_codewordDuration) {
      if (!(this_present_codewordDuration && that_present_codewordDuration))
        return false;
      if (this.codewordDuration != that.codewordDuration)
        return false;
    }

    boolean this_present_engineRef = true && this.isSetEngineRef();
    boolean that_present_engineRef = true && that.isSetEngineRef();
    if (this_present_engineRef || that_present_engineRef) {
      if (!(this_present_engineRef && that_present_engineRef))
        return false;
      if (!this.engineRef.equals(that.engineRef))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list that holds, for each field in id order, a presence flag followed by the value
    // when present, and hashes that list. Primitives are always added with the flag true, which
    // matches equals, so equal objects build equal lists and get equal hashes.
    List<Object> list = new ArrayList<Object>();

    boolean present_encoderID = true;
    list.add(present_encoderID);
    // The int is autoboxed to Integer, the longs below to Long and the flags to Boolean, so the
    // hash follows those boxed types' hashCode.
    if (present_encoderID)
      list.add(encoderID);

    boolean present_timeShift = true;
    list.add(present_timeShift);
    if (present_timeShift)
      list.add(timeShift);

    boolean present_startTime = true;
    list.add(present_startTime);
    if (present_startTime)
      list.add(startTime);

    boolean present_stopTime = true;
    list.add(present_stopTime);
    if (present_stopTime)
      list.add(stopTime);

    boolean present_startTimeFinal = true;
    list.add(present_startTimeFinal);
    if (present_startTimeFinal)
      list.add(startTimeFinal);

    boolean present_stopTimeFinal = true;
    list.add(present_stopTimeFinal);
    if (present_stopTimeFinal)
      list.add(stopTimeFinal);

    boolean present_encodingScheme = true;
    list.add(present_encodingScheme);
    if (present_encodingScheme)
      list.add(encodingScheme);

    boolean present_metricInit = true;
    list.add(present_metricInit);
    if (present_metricInit)
      list.add(metricInit);

    boolean present_metricSum = true;
    list.add(present_metricSum);
    if (present_metricSum)
      list.add(metricSum);

    boolean present_metricNMerge = true;
    list.add(present_metricNMerge);
    if (present_metricNMerge)
      list.add(metricNMerge);

    boolean present_nCodewords = true;
    list.add(present_nCodewords);
    if (present_nCodewords)
      list.add(nCodewords);

    // A null string adds only its false flag, which matches equals treating two nulls as the same.
    boolean present_pluginName = true && (isSetPluginName());
    list.add(present_pluginName);
    if (present_pluginName)
      list.add(pluginName);

    boolean present_firstCodeword = true;
    list.add(present_firstCodeword);
    if (present_firstCodeword)
      list.add(firstCodeword);

    boolean present_timeSeqStart = true;
    list.add(present_timeSeqStart);
    if (present_timeSeqStart)
      list.add(timeSeqStart);

    boolean present_systemTimeStamp = true;
    list.add(present_systemTimeStamp);
    if (present_systemTimeStamp)
      list.add(systemTimeStamp);

    boolean present_steadyTimeStamp = true;
    list.add(present_steadyTimeStamp);
    if (present_steadyTimeStamp)
      list.add(steadyTimeStamp);

    boolean present_codewordDuration = true;
    list.add(present_codewordDuration);
    if (present_codewordDuration)
      list.add(codewordDuration);

    boolean present_engineRef = true && (isSetEngineRef());
    list.add(present_engineRef);
    if (present_engineRef)
      list.add(engineRef);

    // List.hashCode folds the entries in order as 31 * h + e.hashCode(), so the position of each
    // value affects the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(PartialCodewordSignal other) {
    // Objects of different runtime classes are ordered by class name alone, before any field is
    // examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // From here on, fields are compared in id order: first whether each side has the field
    // assigned, then the values when both do; the first nonzero result decides.
    int lastComparison = 0;

    // Boolean false sorts before true, so an object lacking a field sorts before one that has it.
    // If this object has encoderID set and other does not, the result is 1 and this object sorts
    // after.
    lastComparison = Boolean.valueOf(isSetEncoderID()).compareTo(other.isSetEncoderID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side's flag is tested, because the step above has already returned unless both
    // flags agree.
    if (isSetEncoderID()) {
      // TBaseHelper.compareTo compares the primitives numerically, so encoderID 3 against 7 gives
      // a negative result and lower values sort first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encoderID, other.encoderID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeShift()).compareTo(other.isSetTimeShift());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeShift()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeShift, other.timeShift);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStopTime()).compareTo(other.isSetStopTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStopTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stopTime, other.stopTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartTimeFinal()).compareTo(other.isSetStartTimeFinal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTimeFinal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startTimeFinal, other.startTimeFinal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStopTimeFinal()).compareTo(other.isSetStopTimeFinal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStopTimeFinal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stopTimeFinal, other.stopTimeFinal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncodingScheme()).compareTo(other.isSetEncodingScheme());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncodingScheme()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encodingScheme, other.encodingScheme);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMetricInit()).compareTo(other.isSetMetricInit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMetricInit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.metricInit, other.metricInit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMetricSum()).compareTo(other.isSetMetricSum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMetricSum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.metricSum, other.metricSum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMetricNMerge()).compareTo(other.isSetMetricNMerge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMetricNMerge()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.metricNMerge, other.metricNMerge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNCodewords()).compareTo(other.isSetNCodewords());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNCodewords()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nCodewords, other.nCodewords);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPluginName()).compareTo(other.isSetPluginName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPluginName()) {
      // The helper compares strings lexicographically. Both are non-null here, because the
      // presence tests agreed and this side is set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pluginName, other.pluginName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstCodeword()).compareTo(other.isSetFirstCodeword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstCodeword()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstCodeword, other.firstCodeword);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeSeqStart()).compareTo(other.isSetTimeSeqStart());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeSeqStart()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timeSeqStart, other.timeSeqStart);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSystemTimeStamp()).compareTo(other.isSetSystemTimeStamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSystemTimeStamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.systemTimeStamp, other.systemTimeStamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSteadyTimeStamp()).compareTo(other.isSetSteadyTimeStamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSteadyTimeStamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.steadyTimeStamp, other.steadyTimeStamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCodewordDuration()).compareTo(other.isSetCodewordDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCodewordDuration()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.codewordDuration, other.codewordDuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEngineRef()).compareTo(other.isSetEngineRef());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngineRef()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.engineRef, other.engineRef);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every flag and every assigned value match. A primitive whose flag is clear on
    // both sides is skipped even if the stored values differ.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the encoding from the protocol: the entry for its scheme class supplies a new scheme
   * object, which fills this object from the input. Fields absent from the input keep their
   * current values and flags, since neither reader clears the object first.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup for output. The standard and tuple schemes produce different layouts, so
   * data must be read back through a protocol of the same scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Renders every field in id order as name:value whatever its flag, with null strings printed
    // as null, for example PartialCodewordSignal(encoderID:0, timeShift:0, ...).
    StringBuilder sb = new StringBuilder("PartialCodewordSignal(");
    boolean first = true;

    sb.append("encoderID:");
    sb.append(this.encoderID);
    first = false;
    // first is cleared after the opening field and never set back to true, so from here on each
    // field is preceded by ", ".
    if (!first) sb.append(", ");
    sb.append("timeShift:");
    sb.append(this.timeShift);
    first = false;
    if (!first) sb.append(", ");
    sb.append("startTime:");
    sb.append(this.startTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("stopTime:");
    sb.append(this.stopTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("startTimeFinal:");
    sb.append(this.startTimeFinal);
    first = false;
    if (!first) sb.append(", ");
    sb.append("stopTimeFinal:");
    sb.append(this.stopTimeFinal);
    first = false;
    if (!first) sb.append(", ");
    sb.append("encodingScheme:");
    sb.append(this.encodingScheme);
    first = false;
    if (!first) sb.append(", ");
    sb.append("metricInit:");
    sb.append(this.metricInit);
    first = false;
    if (!first) sb.append(", ");
    sb.append("metricSum:");
    sb.append(this.metricSum);
    first = false;
    if (!first) sb.append(", ");
    sb.append("metricNMerge:");
    sb.append(this.metricNMerge);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nCodewords:");
    sb.append(this.nCodewords);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pluginName:");
    if (this.pluginName == null) {
      sb.append("null");
    } else {
      sb.append(this.pluginName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("firstCodeword:");
    sb.append(this.firstCodeword);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timeSeqStart:");
    sb.append(this.timeSeqStart);
    first = false;
    if (!first) sb.append(", ");
    sb.append("systemTimeStamp:");
    sb.append(this.systemTimeStamp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("steadyTimeStamp:");
    sb.append(this.steadyTimeStamp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("codewordDuration:");
    sb.append(this.codewordDuration);
    first = false;
    if (!first) sb.append(", ");
    sb.append("engineRef:");
    if (this.engineRef == null) {
      sb.append("null");
    } else {
      sb.append(this.engineRef);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks: the metadata marks no field as required, and both standard read and write
   * call this without any effect on the data.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Routes Java serialization through the Thrift write, using the compact protocol over the object
   * stream. TCompactProtocol is a tagged protocol, so the standard scheme is used. A TException is
   * rethrown as IOException, the only checked failure this hook may raise.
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
      // Java deserialization skips the default constructor, so the isset flags must be reset here.
      __isset_bitfield = 0;
      // Reads with the same compact protocol that writeObject uses, so the two methods must stay
      // in step.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory registered under StandardScheme; each getScheme call returns a new scheme object,
   * which holds no state.
   */
  private static class PartialCodewordSignalStandardSchemeFactory implements SchemeFactory {
    public PartialCodewordSignalStandardScheme getScheme() {
      return new PartialCodewordSignalStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value travels with its id and type, so a reader can skip ids and
   * types it does not expect.
   */
  private static class PartialCodewordSignalStandardScheme extends StandardScheme<PartialCodewordSignal> {

    /**
     * Reads tagged fields until the STOP marker, dispatches on each id and stores the value with
     * its flag set. The order of fields in the input does not matter, and a repeated id overwrites
     * the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, PartialCodewordSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker ends the struct; without this check the loop would keep consuming input
        // past it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ENCODER_ID
            // A known id with an unexpected type is skipped rather than misread, so an I64
            // arriving under id 1 leaves encoderID and its flag as they were.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.encoderID = iprot.readI32();
              struct.setEncoderIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TIME_SHIFT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.timeShift = iprot.readI64();
              struct.setTimeShiftIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // START_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.startTime = iprot.readI64();
              struct.setStartTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STOP_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.stopTime = iprot.readI64();
              struct.setStopTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // START_TIME_FINAL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.startTimeFinal = iprot.readBool();
              struct.setStartTimeFinalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // STOP_TIME_FINAL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.stopTimeFinal = iprot.readBool();
              struct.setStopTimeFinalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ENCODING_SCHEME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.encodingScheme = iprot.readI32();
              struct.setEncodingSchemeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // METRIC_INIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.metricInit = iprot.readI32();
              struct.setMetricInitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // METRIC_SUM
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.metricSum = iprot.readI32();
              struct.setMetricSumIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // METRIC_NMERGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.metricNMerge = iprot.readI32();
              struct.setMetricNMergeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // N_CODEWORDS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.nCodewords = iprot.readI32();
              struct.setNCodewordsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // PLUGIN_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pluginName = iprot.readString();
              struct.setPluginNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // FIRST_CODEWORD
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.firstCodeword = iprot.readI64();
              struct.setFirstCodewordIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // TIME_SEQ_START
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.timeSeqStart = iprot.readI64();
              struct.setTimeSeqStartIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SYSTEM_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.systemTimeStamp = iprot.readI64();
              struct.setSystemTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // STEADY_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.steadyTimeStamp = iprot.readI64();
              struct.setSteadyTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // CODEWORD_DURATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.codewordDuration = iprot.readI64();
              struct.setCodewordDurationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ENGINE_REF
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.engineRef = iprot.readString();
              struct.setEngineRefIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not define are skipped according to their declared type, so input
          // carrying extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, whether read or skipped, is closed before the next readFieldBegin, keeping
        // the protocol's field framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed; as shown above, it performs no checks.
      struct.validate();
    }

    /**
     * Writes every primitive field with its tag, whether or not its mask bit is set, then each
     * string only when non-null, then the STOP marker. An unassigned int therefore still appears
     * on the wire with its current value, 0 on a fresh object, and the standard reader on the
     * other side marks it assigned.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PartialCodewordSignal struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ENCODER_ID_FIELD_DESC);
      oprot.writeI32(struct.encoderID);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIME_SHIFT_FIELD_DESC);
      oprot.writeI64(struct.timeShift);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI64(struct.startTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STOP_TIME_FIELD_DESC);
      oprot.writeI64(struct.stopTime);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(START_TIME_FINAL_FIELD_DESC);
      oprot.writeBool(struct.startTimeFinal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STOP_TIME_FINAL_FIELD_DESC);
      oprot.writeBool(struct.stopTimeFinal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENCODING_SCHEME_FIELD_DESC);
      oprot.writeI32(struct.encodingScheme);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(METRIC_INIT_FIELD_DESC);
      oprot.writeI32(struct.metricInit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(METRIC_SUM_FIELD_DESC);
      oprot.writeI32(struct.metricSum);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(METRIC_NMERGE_FIELD_DESC);
      oprot.writeI32(struct.metricNMerge);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(N_CODEWORDS_FIELD_DESC);
      oprot.writeI32(struct.nCodewords);
      oprot.writeFieldEnd();
      // A null string is left out entirely, so the reader leaves that field as it was, which is
      // null on a fresh object.
      if (struct.pluginName != null) {
        oprot.writeFieldBegin(PLUGIN_NAME_FIELD_DESC);
        oprot.writeString(struct.pluginName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FIRST_CODEWORD_FIELD_DESC);
      oprot.writeI64(struct.firstCodeword);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TIME_SEQ_START_FIELD_DESC);
      oprot.writeI64(struct.timeSeqStart);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYSTEM_TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.systemTimeStamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STEADY_TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.steadyTimeStamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CODEWORD_DURATION_FIELD_DESC);
      oprot.writeI64(struct.codewordDuration);
      oprot.writeFieldEnd();
      if (struct.engineRef != null) {
        oprot.writeFieldBegin(ENGINE_REF_FIELD_DESC);
        oprot.writeString(struct.engineRef);
        oprot.writeFieldEnd();
      }
      // This is the STOP marker that the reader's loop waits for; without it the reader would run
      // past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory registered under TupleScheme; each getScheme call returns a new, stateless scheme
   * object.
   */
  private static class PartialCodewordSignalTupleSchemeFactory implements SchemeFactory {
    public PartialCodewordSignalTupleScheme getScheme() {
      return new PartialCodewordSignalTupleScheme();
    }
  }

  /**
   * Compact encoding with no per-field tags: a presence mask followed by the assigned values in id
   * order. Nothing on the wire names a field, so writer and reader must agree exactly on the field
   * order, types and count.
   */
  private static class PartialCodewordSignalTupleScheme extends TupleScheme<PartialCodewordSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PartialCodewordSignal struct) throws org.apache.thrift.TException {
      // The cast expects a TTupleProtocol, which supplies writeBitSet and readBitSet; this scheme
      // is reached through the scheme class that such a protocol reports.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with Thrift id i + 1. Unlike in the standard writer, a
      // primitive counts as present only when its mask bit is set. With encoderID, pluginName and
      // engineRef assigned, bits 0, 11 and 17 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetEncoderID()) {
        optionals.set(0);
      }
      if (struct.isSetTimeShift()) {
        optionals.set(1);
      }
      if (struct.isSetStartTime()) {
        optionals.set(2);
      }
      if (struct.isSetStopTime()) {
        optionals.set(3);
      }
      if (struct.isSetStartTimeFinal()) {
        optionals.set(4);
      }
      if (struct.isSetStopTimeFinal()) {
        optionals.set(5);
      }
      if (struct.isSetEncodingScheme()) {
        optionals.set(6);
      }
      if (struct.isSetMetricInit()) {
        optionals.set(7);
      }
      if (struct.isSetMetricSum()) {
        optionals.set(8);
      }
      if (struct.isSetMetricNMerge()) {
        optionals.set(9);
      }
      if (struct.isSetNCodewords()) {
        optionals.set(10);
      }
      if (struct.isSetPluginName()) {
        optionals.set(11);
      }
      if (struct.isSetFirstCodeword()) {
        optionals.set(12);
      }
      if (struct.isSetTimeSeqStart()) {
        optionals.set(13);
      }
      if (struct.isSetSystemTimeStamp()) {
        optionals.set(14);
      }
      if (struct.isSetSteadyTimeStamp()) {
        optionals.set(15);
      }
      if (struct.isSetCodewordDuration()) {
        optionals.set(16);
      }
      if (struct.isSetEngineRef()) {
        optionals.set(17);
      }
      // The mask is written with a fixed width of 18 bits, and the reader must request the same
      // count.
      oprot.writeBitSet(optionals, 18);
      // Values follow in the same order as the mask bits and only for set bits, so the reader
      // consumes exactly what was written. In the example above that is one I32 followed by two
      // strings.
      if (struct.isSetEncoderID()) {
        oprot.writeI32(struct.encoderID);
      }
      if (struct.isSetTimeShift()) {
        oprot.writeI64(struct.timeShift);
      }
      if (struct.isSetStartTime()) {
        oprot.writeI64(struct.startTime);
      }
      if (struct.isSetStopTime()) {
        oprot.writeI64(struct.stopTime);
      }
      if (struct.isSetStartTimeFinal()) {
        oprot.writeBool(struct.startTimeFinal);
      }
      if (struct.isSetStopTimeFinal()) {
        oprot.writeBool(struct.stopTimeFinal);
      }
      if (struct.isSetEncodingScheme()) {
        oprot.writeI32(struct.encodingScheme);
      }
      if (struct.isSetMetricInit()) {
        oprot.writeI32(struct.metricInit);
      }
      if (struct.isSetMetricSum()) {
        oprot.writeI32(struct.metricSum);
      }
      if (struct.isSetMetricNMerge()) {
        oprot.writeI32(struct.metricNMerge);
      }
      if (struct.isSetNCodewords()) {
        oprot.writeI32(struct.nCodewords);
      }
      if (struct.isSetPluginName()) {
        oprot.writeString(struct.pluginName);
      }
      if (struct.isSetFirstCodeword()) {
        oprot.writeI64(struct.firstCodeword);
      }
      if (struct.isSetTimeSeqStart()) {
        oprot.writeI64(struct.timeSeqStart);
      }
      if (struct.isSetSystemTimeStamp()) {
        oprot.writeI64(struct.systemTimeStamp);
      }
      if (struct.isSetSteadyTimeStamp()) {
        oprot.writeI64(struct.steadyTimeStamp);
      }
      if (struct.isSetCodewordDuration()) {
        oprot.writeI64(struct.codewordDuration);
      }
      if (struct.isSetEngineRef()) {
        oprot.writeString(struct.engineRef);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PartialCodewordSignal struct) throws org.apache.thrift.TException {
      // Same cast and requirement as in write.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 18-bit mask that write produced. Each set bit then pulls the next value of that
      // field's type from the input, in id order.
      BitSet incoming = iprot.readBitSet(18);
      // A field whose bit is clear is left untouched, value and flag alike, rather than reset.
      if (incoming.get(0)) {
        struct.encoderID = iprot.readI32();
        struct.setEncoderIDIsSet(true);
      }
      if (incoming.get(1)) {
        struct.timeShift = iprot.readI64();
        struct.setTimeShiftIsSet(true);
      }
      if (incoming.get(2)) {
        struct.startTime = iprot.readI64();
        struct.setStartTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.stopTime = iprot.readI64();
        struct.setStopTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.startTimeFinal = iprot.readBool();
        struct.setStartTimeFinalIsSet(true);
      }
      if (incoming.get(5)) {
        struct.stopTimeFinal = iprot.readBool();
        struct.setStopTimeFinalIsSet(true);
      }
      if (incoming.get(6)) {
        struct.encodingScheme = iprot.readI32();
        struct.setEncodingSchemeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.metricInit = iprot.readI32();
        struct.setMetricInitIsSet(true);
      }
      if (incoming.get(8)) {
        struct.metricSum = iprot.readI32();
        struct.setMetricSumIsSet(true);
      }
      if (incoming.get(9)) {
        struct.metricNMerge = iprot.readI32();
        struct.setMetricNMergeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.nCodewords = iprot.readI32();
        struct.setNCodewordsIsSet(true);
      }
      // As in the standard reader, the string becomes assigned simply by being non-null, so the
      // call with true that follows changes nothing.
      if (incoming.get(11)) {
        struct.pluginName = iprot.readString();
        struct.setPluginNameIsSet(true);
      }
      if (incoming.get(12)) {
        struct.firstCodeword = iprot.readI64();
        struct.setFirstCodewordIsSet(true);
      }
      if (incoming.get(13)) {
        struct.timeSeqStart = iprot.readI64();
        struct.setTimeSeqStartIsSet(true);
      }
      if (incoming.get(14)) {
        struct.systemTimeStamp = iprot.readI64();
        struct.setSystemTimeStampIsSet(true);
      }
      if (incoming.get(15)) {
        struct.steadyTimeStamp = iprot.readI64();
        struct.setSteadyTimeStampIsSet(true);
      }
      if (incoming.get(16)) {
        struct.codewordDuration = iprot.readI64();
        struct.setCodewordDurationIsSet(true);
      }
      if (incoming.get(17)) {
        struct.engineRef = iprot.readString();
        struct.setEngineRefIsSet(true);
      }
    }
  }

}
