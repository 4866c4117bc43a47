/*
 * Holds one record of twenty-one numbered fields and converts it to and from Thrift protocols: two
 * strings, three DecodingConfidence values and sixteen integers of 16, 32 or 64 bits. Callers fill
 * an instance through the public fields, the chaining setters or setFieldValue. read and write
 * look up the protocol's scheme class in the static schemes map and pass the instance to one of
 * two schemes: the standard scheme writes tagged fields, and the tuple scheme writes a presence
 * bitset followed by bare values. The five object fields count as set when non-null, while each of
 * the sixteen primitive fields owns one bit of __isset_bitfield. equals, hashCode, compareTo,
 * deepCopy and Java serialization all work from these same fields and flags.
 */
package com.alreza.thrift.generated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are mutable, and no method synchronizes. An instance that one thread changes while
 * another reads, copies or serializes it needs outside locking. Ordering comes from compareTo and
 * equality from equals, and those two methods treat unset primitive fields differently. Java
 * serialization goes through writeObject and readObject, which use the Thrift compact encoding
 * rather than default field serialization.
 */
public class CodewordSignal implements org.apache.thrift.TBase<CodewordSignal, CodewordSignal._Fields>, java.io.Serializable, Cloneable, Comparable<CodewordSignal> {
  /**
   * Only the standard scheme's write uses this descriptor, passing it to writeStructBegin. It
   * carries nothing but the struct name.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CodewordSignal");

  /**
   * Each descriptor pairs a wire name, a type code and a field id. The standard reader switches on
   * the id and checks the type code, so the id and type here must match the case in the read
   * switch and the constant in _Fields. Otherwise a peer's value for this field would be skipped
   * as unknown.
   */
  private static final org.apache.thrift.protocol.TField SENDER_FIELD_DESC = new org.apache.thrift.protocol.TField("sender", org.apache.thrift.protocol.TType.STRING, (short)1);
  /**
   * syncState travels as a plain I32, taken from DecodingConfidence.getValue(), even though
   * metaDataMap declares it as ENUM. Readers turn the number back into a constant with
   * DecodingConfidence.findByValue.
   */
  private static final org.apache.thrift.protocol.TField SYNC_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("syncState", org.apache.thrift.protocol.TType.I32, (short)2);
  /**
   * The I16 descriptors from here to msgVolume carry Java short values. A value written from a
   * short is read back with readI16 into the same short field.
   */
  private static final org.apache.thrift.protocol.TField MEAN_VOLUME_FIELD_DESC = new org.apache.thrift.protocol.TField("meanVolume", org.apache.thrift.protocol.TType.I16, (short)3);
  private static final org.apache.thrift.protocol.TField MEAN_SIGNAL_STRENGTH_FIELD_DESC = new org.apache.thrift.protocol.TField("meanSignalStrength", org.apache.thrift.protocol.TType.I16, (short)4);
  private static final org.apache.thrift.protocol.TField CURRENT_VOLUME_FIELD_DESC = new org.apache.thrift.protocol.TField("currentVolume", org.apache.thrift.protocol.TType.I16, (short)5);
  private static final org.apache.thrift.protocol.TField CURRENT_SIGNAL_STRENGTH_FIELD_DESC = new org.apache.thrift.protocol.TField("currentSignalStrength", org.apache.thrift.protocol.TType.I16, (short)6);
  private static final org.apache.thrift.protocol.TField SIG_CONFIDENCE_FIELD_DESC = new org.apache.thrift.protocol.TField("sigConfidence", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField MSG_CONFIDENCE_FIELD_DESC = new org.apache.thrift.protocol.TField("msgConfidence", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField BIT_SLICE_POS_SIG_FIELD_DESC = new org.apache.thrift.protocol.TField("bitSlicePosSig", org.apache.thrift.protocol.TType.I16, (short)9);
  private static final org.apache.thrift.protocol.TField BIT_SLICE_POS_MSG_FIELD_DESC = new org.apache.thrift.protocol.TField("bitSlicePosMsg", org.apache.thrift.protocol.TType.I16, (short)10);
  private static final org.apache.thrift.protocol.TField N_FEC_ERRORS_FIELD_DESC = new org.apache.thrift.protocol.TField("nFecErrors", org.apache.thrift.protocol.TType.I16, (short)11);
  private static final org.apache.thrift.protocol.TField MSG_SIGNAL_STRENGTH95PC_FIELD_DESC = new org.apache.thrift.protocol.TField("msgSignalStrength95pc", org.apache.thrift.protocol.TType.I16, (short)12);
  private static final org.apache.thrift.protocol.TField MSG_VOLUME_FIELD_DESC = new org.apache.thrift.protocol.TField("msgVolume", org.apache.thrift.protocol.TType.I16, (short)13);
  /**
   * msg is the only 64-bit field among the message-related values. Its descriptor id 14 also
   * selects bit 13 in the tuple presence bitset.
   */
  private static final org.apache.thrift.protocol.TField MSG_FIELD_DESC = new org.apache.thrift.protocol.TField("msg", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField MSG_SCHEME_FIELD_DESC = new org.apache.thrift.protocol.TField("msgScheme", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final org.apache.thrift.protocol.TField SIG_SCHEME_FIELD_DESC = new org.apache.thrift.protocol.TField("sigScheme", org.apache.thrift.protocol.TType.I32, (short)16);
  /**
   * engineRef is the second string field and, like sender, is written by the standard scheme only
   * when non-null.
   */
  private static final org.apache.thrift.protocol.TField ENGINE_REF_FIELD_DESC = new org.apache.thrift.protocol.TField("engineRef", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final org.apache.thrift.protocol.TField OFFSET_FIELD_DESC = new org.apache.thrift.protocol.TField("offset", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField CODEWORD_DURATION_FIELD_DESC = new org.apache.thrift.protocol.TField("codewordDuration", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField STEADY_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("steadyTimeStamp", org.apache.thrift.protocol.TType.I64, (short)20);
  /**
   * The four long fields from id 18 to id 21 are each written unconditionally by the standard
   * scheme, and by the tuple scheme only when their isset bit is on.
   */
  private static final org.apache.thrift.protocol.TField SYSTEM_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("systemTimeStamp", org.apache.thrift.protocol.TType.I64, (short)21);

  /**
   * Maps a scheme class to the factory that builds the matching serializer. read and write index
   * this map with the value the protocol returns from getScheme(). If a protocol reports a class
   * with no entry, the lookup returns null and the call fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Thrift's ordinary protocols, including the compact protocol used by writeObject, report
    // StandardScheme, so they land on the field-tagged encoding.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CodewordSignalStandardSchemeFactory());
    // The tuple protocol reports TupleScheme, which selects the bitset-plus-values encoding that
    // carries no field ids on the wire.
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CodewordSignalTupleSchemeFactory());
  }

  /**
   * Public fields can be assigned directly, but that bypasses the isset bookkeeping for
   * primitives. For sender an assignment alone decides presence, because isSetSender tests for
   * non-null.
   */
  public String sender;
  /**
   * A null syncState means unset. Every presence test for the three DecodingConfidence fields is a
   * null check.
   */
  public DecodingConfidence syncState;
  /**
   * Assigning a primitive field directly leaves its isset bit unchanged. After s.meanVolume = 7 on
   * a fresh instance, isSetMeanVolume() is still false, so compareTo and the tuple writer treat
   * the field as absent, while equals, hashCode and the standard writer still see 7.
   */
  public short meanVolume;
  public short meanSignalStrength;
  public short currentVolume;
  public short currentSignalStrength;
  public DecodingConfidence sigConfidence;
  public DecodingConfidence msgConfidence;
  public short bitSlicePosSig;
  public short bitSlicePosMsg;
  /**
   * nFecErrors is a short, so a caller storing a larger count must cast. For example, (short)40000
   * stores -25536.
   */
  public short nFecErrors;
  public short msgSignalStrength95pc;
  public short msgVolume;
  /**
   * msg holds a full 64-bit value. Its presence is bit 9 of __isset_bitfield.
   */
  public long msg;
  /**
   * msgScheme and sigScheme are plain ints, not DecodingConfidence values. They are written with
   * writeI32 exactly as stored, without any lookup.
   */
  public int msgScheme;
  public int sigScheme;
  /**
   * A null engineRef means unset, the same rule as sender.
   */
  public String engineRef;
  public long offset;
  public long codewordDuration;
  /**
   * steadyTimeStamp and systemTimeStamp are independent longs. No method here relates one to the
   * other.
   */
  public long steadyTimeStamp;
  public long systemTimeStamp;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant's short id and name must equal those of the matching TField descriptor and the
     * case in findByThriftId. The tuple schemes also rely on declaration order: constant n
     * (counting from zero) uses bitset index n.
     */
    SENDER((short)1, "sender"),
    SYNC_STATE((short)2, "syncState"),
    MEAN_VOLUME((short)3, "meanVolume"),
    MEAN_SIGNAL_STRENGTH((short)4, "meanSignalStrength"),
    CURRENT_VOLUME((short)5, "currentVolume"),
    CURRENT_SIGNAL_STRENGTH((short)6, "currentSignalStrength"),
    SIG_CONFIDENCE((short)7, "sigConfidence"),
    MSG_CONFIDENCE((short)8, "msgConfidence"),
    BIT_SLICE_POS_SIG((short)9, "bitSlicePosSig"),
    BIT_SLICE_POS_MSG((short)10, "bitSlicePosMsg"),
    N_FEC_ERRORS((short)11, "nFecErrors"),
    MSG_SIGNAL_STRENGTH95PC((short)12, "msgSignalStrength95pc"),
    MSG_VOLUME((short)13, "msgVolume"),
    MSG((short)14, "msg"),
    MSG_SCHEME((short)15, "msgScheme"),
    SIG_SCHEME((short)16, "sigScheme"),
    ENGINE_REF((short)17, "engineRef"),
    OFFSET((short)18, "offset"),
    CODEWORD_DURATION((short)19, "codewordDuration"),
    STEADY_TIME_STAMP((short)20, "steadyTimeStamp"),
    SYSTEM_TIME_STAMP((short)21, "systemTimeStamp");

    /**
     * Name index filled once when the enum class initializes. Lookups afterwards only read it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant and keys it by its wire name, so findByName("sender") returns SENDER.
      // Names are matched exactly, so "SENDER" returns null.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps numeric ids 1 through 21 to constants. The standard reader has its own switch on the
      // same numbers rather than calling this method.
      switch(fieldId) {
        case 1: // SENDER
          return SENDER;
        case 2: // SYNC_STATE
          return SYNC_STATE;
        case 3: // MEAN_VOLUME
          return MEAN_VOLUME;
        case 4: // MEAN_SIGNAL_STRENGTH
          return MEAN_SIGNAL_STRENGTH;
        case 5: // CURRENT_VOLUME
          return CURRENT_VOLUME;
        case 6: // CURRENT_SIGNAL_STRENGTH
          return CURRENT_SIGNAL_STRENGTH;
        case 7: // SIG_CONFIDENCE
          return SIG_CONFIDENCE;
        case 8: // MSG_CONFIDENCE
          return MSG_CONFIDENCE;
        case 9: // BIT_SLICE_POS_SIG
          return BIT_SLICE_POS_SIG;
        case 10: // BIT_SLICE_POS_MSG
          return BIT_SLICE_POS_MSG;
        case 11: // N_FEC_ERRORS
          return N_FEC_ERRORS;
        case 12: // MSG_SIGNAL_STRENGTH95PC
          return MSG_SIGNAL_STRENGTH95PC;
        case 13: // MSG_VOLUME
          return MSG_VOLUME;
        case 14: // MSG
          return MSG;
        case 15: // MSG_SCHEME
          return MSG_SCHEME;
        case 16: // SIG_SCHEME
          return SIG_SCHEME;
        case 17: // ENGINE_REF
          return ENGINE_REF;
        case 18: // OFFSET
          return OFFSET;
        case 19: // CODEWORD_DURATION
          return CODEWORD_DURATION;
        case 20: // STEADY_TIME_STAMP
          return STEADY_TIME_STAMP;
        case 21: // SYSTEM_TIME_STAMP
          return SYSTEM_TIME_STAMP;
        // Any id outside 1 to 21 lands here; for example, 0, 22 and negative ids all return null.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId so that an unknown id becomes an IllegalArgumentException. For
      // example, 22 produces the message "Field 22 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain HashMap lookup, so a null name returns null rather than throwing.
      return byName.get(name);
    }

    /**
     * Both values are fixed at construction and exposed through the TFieldIdEnum getters used by
     * Thrift library code.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the same short id carried by the corresponding TField descriptor.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the wire name that also serves as the key in byName.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MEANVOLUME_ISSET_ID = 0;
  /**
   * Each id is a bit index into __isset_bitfield. The sixteen ids 0 through 15 use every bit of
   * the short, so another primitive field would need a wider bitfield type.
   */
  private static final int __MEANSIGNALSTRENGTH_ISSET_ID = 1;
  private static final int __CURRENTVOLUME_ISSET_ID = 2;
  private static final int __CURRENTSIGNALSTRENGTH_ISSET_ID = 3;
  private static final int __BITSLICEPOSSIG_ISSET_ID = 4;
  private static final int __BITSLICEPOSMSG_ISSET_ID = 5;
  private static final int __NFECERRORS_ISSET_ID = 6;
  private static final int __MSGSIGNALSTRENGTH95PC_ISSET_ID = 7;
  private static final int __MSGVOLUME_ISSET_ID = 8;
  private static final int __MSG_ISSET_ID = 9;
  private static final int __MSGSCHEME_ISSET_ID = 10;
  private static final int __SIGSCHEME_ISSET_ID = 11;
  private static final int __OFFSET_ISSET_ID = 12;
  private static final int __CODEWORDDURATION_ISSET_ID = 13;
  private static final int __STEADYTIMESTAMP_ISSET_ID = 14;
  private static final int __SYSTEMTIMESTAMP_ISSET_ID = 15;
  /**
   * One bit per primitive field marks it set. For example, setMeanVolume then setMsg sets bit 0
   * and bit 9, giving 1 + 512 = 513. A fresh instance starts at zero, so every primitive begins
   * unset.
   */
  private short __isset_bitfield = 0;
  /**
   * Per-field metadata keyed by _Fields. Thrift library code can look it up by class after the
   * registration below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap so iteration follows _Fields declaration order, then frozen before
    // publication.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is registered with DEFAULT requirement. That is consistent with validate having
    // nothing to check.
    tmpMap.put(_Fields.SENDER, new org.apache.thrift.meta_data.FieldMetaData("sender", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The three DecodingConfidence fields are described as ENUM, so metadata consumers can see the
    // enum class, while the schemes encode them as I32.
    tmpMap.put(_Fields.SYNC_STATE, new org.apache.thrift.meta_data.FieldMetaData("syncState", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DecodingConfidence.class)));
    tmpMap.put(_Fields.MEAN_VOLUME, new org.apache.thrift.meta_data.FieldMetaData("meanVolume", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MEAN_SIGNAL_STRENGTH, new org.apache.thrift.meta_data.FieldMetaData("meanSignalStrength", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.CURRENT_VOLUME, new org.apache.thrift.meta_data.FieldMetaData("currentVolume", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.CURRENT_SIGNAL_STRENGTH, new org.apache.thrift.meta_data.FieldMetaData("currentSignalStrength", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.SIG_CONFIDENCE, new org.apache.thrift.meta_data.FieldMetaData("sigConfidence", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DecodingConfidence.class)));
    tmpMap.put(_Fields.MSG_CONFIDENCE, new org.apache.thrift.meta_data.FieldMetaData("msgConfidence", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DecodingConfidence.class)));
    tmpMap.put(_Fields.BIT_SLICE_POS_SIG, new org.apache.thrift.meta_data.FieldMetaData("bitSlicePosSig", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.BIT_SLICE_POS_MSG, new org.apache.thrift.meta_data.FieldMetaData("bitSlicePosMsg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.N_FEC_ERRORS, new org.apache.thrift.meta_data.FieldMetaData("nFecErrors", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MSG_SIGNAL_STRENGTH95PC, new org.apache.thrift.meta_data.FieldMetaData("msgSignalStrength95pc", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MSG_VOLUME, new org.apache.thrift.meta_data.FieldMetaData("msgVolume", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MSG, new org.apache.thrift.meta_data.FieldMetaData("msg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MSG_SCHEME, new org.apache.thrift.meta_data.FieldMetaData("msgScheme", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SIG_SCHEME, new org.apache.thrift.meta_data.FieldMetaData("sigScheme", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ENGINE_REF, new org.apache.thrift.meta_data.FieldMetaData("engineRef", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.OFFSET, new org.apache.thrift.meta_data.FieldMetaData("offset", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CODEWORD_DURATION, new org.apache.thrift.meta_data.FieldMetaData("codewordDuration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STEADY_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("steadyTimeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SYSTEM_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("systemTimeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Wrapping in unmodifiableMap makes any put on metaDataMap throw, so the map stays as built
    // here.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under CodewordSignal.class so the Thrift metadata registry can return it
    // for this struct.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CodewordSignal.class, metaDataMap);
  }

  /**
   * Leaves object fields null, primitives zero and the bitfield zero, so isSet returns false for
   * all twenty-one fields.
   */
  public CodewordSignal() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CodewordSignal(CodewordSignal other) {
    // Copying the bitfield first carries over the set or unset state of all sixteen primitives in
    // one step. The value copies below then need no flag handling.
    __isset_bitfield = other.__isset_bitfield;
    // Object fields are copied only when set. An unset source leaves this copy's field null, which
    // is the same unset state. The string reference itself is shared, which is harmless because
    // Java strings are immutable.
    if (other.isSetSender()) {
      this.sender = other.sender;
    }
    if (other.isSetSyncState()) {
      // The DecodingConfidence reference is assigned, not cloned, so both instances refer to the
      // same object.
      this.syncState = other.syncState;
    }
    // Primitives are copied whether set or not. An unset source value of 0 or a stale value
    // therefore carries over along with its cleared bit.
    this.meanVolume = other.meanVolume;
    this.meanSignalStrength = other.meanSignalStrength;
    this.currentVolume = other.currentVolume;
    this.currentSignalStrength = other.currentSignalStrength;
    if (other.isSetSigConfidence()) {
      this.sigConfidence = other.sigConfidence;
    }
    if (other.isSetMsgConfidence()) {
      this.msgConfidence = other.msgConfidence;
    }
    this.bitSlicePosSig = other.bitSlicePosSig;
    this.bitSlicePosMsg = other.bitSlicePosMsg;
    this.nFecErrors = other.nFecErrors;
    this.msgSignalStrength95pc = other.msgSignalStrength95pc;
    this.msgVolume = other.msgVolume;
    this.msg = other.msg;
    this.msgScheme = other.msgScheme;
    this.sigScheme = other.sigScheme;
    if (other.isSetEngineRef()) {
      this.engineRef = other.engineRef;
    }
    this.offset = other.offset;
    this.codewordDuration = other.codewordDuration;
    this.steadyTimeStamp = other.steadyTimeStamp;
    this.systemTimeStamp = other.systemTimeStamp;
  }

  /**
   * Sets all twenty-one fields at once and marks every primitive as set. Object arguments passed
   * as null remain unset, because their presence is only a null check.
   */
  public CodewordSignal(
    String sender,
    DecodingConfidence syncState,
    short meanVolume,
    short meanSignalStrength,
    short currentVolume,
    short currentSignalStrength,
    DecodingConfidence sigConfidence,
    DecodingConfidence msgConfidence,
    short bitSlicePosSig,
    short bitSlicePosMsg,
    short nFecErrors,
    short msgSignalStrength95pc,
    short msgVolume,
    long msg,
    int msgScheme,
    int sigScheme,
    String engineRef,
    long offset,
    long codewordDuration,
    long steadyTimeStamp,
    long systemTimeStamp)
  {
    // Runs the no-argument constructor first, so the bitfield starts at zero before each
    // setXxxIsSet(true) below turns one bit on.
    this();
    this.sender = sender;
    // No null check is made, so passing null for syncState here simply leaves it unset.
    this.syncState = syncState;
    this.meanVolume = meanVolume;
    // After the constructor finishes, all sixteen bits are on, so __isset_bitfield holds all ones
    // (-1 as a signed short).
    setMeanVolumeIsSet(true);
    this.meanSignalStrength = meanSignalStrength;
    setMeanSignalStrengthIsSet(true);
    this.currentVolume = currentVolume;
    setCurrentVolumeIsSet(true);
    this.currentSignalStrength = currentSignalStrength;
    setCurrentSignalStrengthIsSet(true);
    this.sigConfidence = sigConfidence;
    this.msgConfidence = msgConfidence;
    this.bitSlicePosSig = bitSlicePosSig;
    setBitSlicePosSigIsSet(true);
    this.bitSlicePosMsg = bitSlicePosMsg;
    setBitSlicePosMsgIsSet(true);
    this.nFecErrors = nFecErrors;
    setNFecErrorsIsSet(true);
    this.msgSignalStrength95pc = msgSignalStrength95pc;
    setMsgSignalStrength95pcIsSet(true);
    this.msgVolume = msgVolume;
    setMsgVolumeIsSet(true);
    this.msg = msg;
    setMsgIsSet(true);
    this.msgScheme = msgScheme;
    setMsgSchemeIsSet(true);
    this.sigScheme = sigScheme;
    setSigSchemeIsSet(true);
    // engineRef, like sender, needs no flag call, because a non-null value is already set.
    this.engineRef = engineRef;
    this.offset = offset;
    setOffsetIsSet(true);
    this.codewordDuration = codewordDuration;
    setCodewordDurationIsSet(true);
    this.steadyTimeStamp = steadyTimeStamp;
    setSteadyTimeStampIsSet(true);
    this.systemTimeStamp = systemTimeStamp;
    setSystemTimeStampIsSet(true);
  }

  /**
   * Delegates to the copy constructor, so the result has the same values and isset bits. The
   * strings and DecodingConfidence objects are shared references.
   */
  public CodewordSignal deepCopy() {
    return new CodewordSignal(this);
  }

  @Override
  public void clear() {
    // Resets each field to the state of a fresh instance: object fields null, primitives zero,
    // bitfield cleared. An instance can be reused for another read without old values staying
    // flagged as set.
    this.sender = null;
    this.syncState = null;
    // The bit is cleared and the value zeroed as separate steps. The order does not matter because
    // neither step reads the other.
    setMeanVolumeIsSet(false);
    this.meanVolume = 0;
    setMeanSignalStrengthIsSet(false);
    this.meanSignalStrength = 0;
    setCurrentVolumeIsSet(false);
    this.currentVolume = 0;
    setCurrentSignalStrengthIsSet(false);
    this.currentSignalStrength = 0;
    this.sigConfidence = null;
    this.msgConfidence = null;
    setBitSlicePosSigIsSet(false);
    this.bitSlicePosSig = 0;
    setBitSlicePosMsgIsSet(false);
    this.bitSlicePosMsg = 0;
    setNFecErrorsIsSet(false);
    this.nFecErrors = 0;
    setMsgSignalStrength95pcIsSet(false);
    this.msgSignalStrength95pc = 0;
    setMsgVolumeIsSet(false);
    this.msgVolume = 0;
    setMsgIsSet(false);
    this.msg = 0;
    setMsgSchemeIsSet(false);
    this.msgScheme = 0;
    setSigSchemeIsSet(false);
    this.sigScheme = 0;
    this.engineRef = null;
    setOffsetIsSet(false);
    this.offset = 0;
    setCodewordDurationIsSet(false);
    this.codewordDuration = 0;
    setSteadyTimeStampIsSet(false);
    this.steadyTimeStamp = 0;
    setSystemTimeStampIsSet(false);
    this.systemTimeStamp = 0;
  }

  /**
   * Returns null when unset. No default value is substituted.
   */
  public String getSender() {
    return this.sender;
  }

  /**
   * Returns this so setters can be chained, for example new
   * CodewordSignal().setSender(a).setMsg(b). Passing null makes the field unset.
   */
  public CodewordSignal setSender(String sender) {
    this.sender = sender;
    return this;
  }

  /**
   * Equivalent to setSender(null).
   */
  public void unsetSender() {
    this.sender = null;
  }

  /** Returns true if field sender is set (has been assigned a value) and false otherwise */
  public boolean isSetSender() {
    // Presence is purely a null test. An empty string counts as set.
    return this.sender != null;
  }

  /**
   * Only false has an effect, clearing the field. true does nothing, because a string field
   * becomes set only by receiving a non-null value; the readers call this after assigning, where
   * it changes nothing.
   */
  public void setSenderIsSet(boolean value) {
    if (!value) {
      this.sender = null;
    }
  }

  public DecodingConfidence getSyncState() {
    return this.syncState;
  }

  /**
   * Accepts null, which unsets the field. Chains like the other setters.
   */
  public CodewordSignal setSyncState(DecodingConfidence syncState) {
    this.syncState = syncState;
    return this;
  }

  public void unsetSyncState() {
    this.syncState = null;
  }

  /** Returns true if field syncState is set (has been assigned a value) and false otherwise */
  public boolean isSetSyncState() {
    return this.syncState != null;
  }

  /**
   * As with setSenderIsSet, true is a no-op and false nulls the field.
   */
  public void setSyncStateIsSet(boolean value) {
    if (!value) {
      this.syncState = null;
    }
  }

  /**
   * Returns the stored value even when the field is unset. A zero here cannot be told apart from
   * an unset field without calling isSetMeanVolume.
   */
  public short getMeanVolume() {
    return this.meanVolume;
  }

  /**
   * Stores the value and turns on bit 0 in one call. This is the path to use when compareTo and
   * the tuple writer must see the field.
   */
  public CodewordSignal setMeanVolume(short meanVolume) {
    this.meanVolume = meanVolume;
    setMeanVolumeIsSet(true);
    return this;
  }

  public void unsetMeanVolume() {
    // Clears only the flag, leaving meanVolume's value in place. equals, hashCode, toString and
    // the standard writer still use that value afterwards.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANVOLUME_ISSET_ID);
  }

  /** Returns true if field meanVolume is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanVolume() {
    // Reads bit 0 of __isset_bitfield. With a bitfield of 513 it returns true.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANVOLUME_ISSET_ID);
  }

  public void setMeanVolumeIsSet(boolean value) {
    // setBit turns the bit on for true and off for false, so this one method serves both setting
    // and unsetting.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANVOLUME_ISSET_ID, value);
  }

  /**
   * The getter, setter and flag methods for meanSignalStrength follow the same pattern with bit 1.
   * The getter returns the stored value whether set or not.
   */
  public short getMeanSignalStrength() {
    return this.meanSignalStrength;
  }

  public CodewordSignal setMeanSignalStrength(short meanSignalStrength) {
    this.meanSignalStrength = meanSignalStrength;
    setMeanSignalStrengthIsSet(true);
    return this;
  }

  public void unsetMeanSignalStrength() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANSIGNALSTRENGTH_ISSET_ID);
  }

  /** Returns true if field meanSignalStrength is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanSignalStrength() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANSIGNALSTRENGTH_ISSET_ID);
  }

  public void setMeanSignalStrengthIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANSIGNALSTRENGTH_ISSET_ID, value);
  }

  public short getCurrentVolume() {
    return this.currentVolume;
  }

  /**
   * Setting currentVolume turns on bit 2. Writing the public field directly does not.
   */
  public CodewordSignal setCurrentVolume(short currentVolume) {
    this.currentVolume = currentVolume;
    setCurrentVolumeIsSet(true);
    return this;
  }

  public void unsetCurrentVolume() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CURRENTVOLUME_ISSET_ID);
  }

  /** Returns true if field currentVolume is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentVolume() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CURRENTVOLUME_ISSET_ID);
  }

  public void setCurrentVolumeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CURRENTVOLUME_ISSET_ID, value);
  }

  public short getCurrentSignalStrength() {
    return this.currentSignalStrength;
  }

  public CodewordSignal setCurrentSignalStrength(short currentSignalStrength) {
    this.currentSignalStrength = currentSignalStrength;
    setCurrentSignalStrengthIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only. currentSignalStrength keeps its value for equals and the standard writer.
   */
  public void unsetCurrentSignalStrength() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CURRENTSIGNALSTRENGTH_ISSET_ID);
  }

  /** Returns true if field currentSignalStrength is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentSignalStrength() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CURRENTSIGNALSTRENGTH_ISSET_ID);
  }

  public void setCurrentSignalStrengthIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CURRENTSIGNALSTRENGTH_ISSET_ID, value);
  }

  /**
   * Returns null when sigConfidence is unset.
   */
  public DecodingConfidence getSigConfidence() {
    return this.sigConfidence;
  }

  /**
   * A null argument unsets the field. No flag call is needed because presence is a null test.
   */
  public CodewordSignal setSigConfidence(DecodingConfidence sigConfidence) {
    this.sigConfidence = sigConfidence;
    return this;
  }

  public void unsetSigConfidence() {
    this.sigConfidence = null;
  }

  /** Returns true if field sigConfidence is set (has been assigned a value) and false otherwise */
  public boolean isSetSigConfidence() {
    return this.sigConfidence != null;
  }

  /**
   * false nulls sigConfidence; true has no effect.
   */
  public void setSigConfidenceIsSet(boolean value) {
    if (!value) {
      this.sigConfidence = null;
    }
  }

  public DecodingConfidence getMsgConfidence() {
    return this.msgConfidence;
  }

  /**
   * msgConfidence follows the same null-means-unset rule as syncState and sigConfidence.
   */
  public CodewordSignal setMsgConfidence(DecodingConfidence msgConfidence) {
    this.msgConfidence = msgConfidence;
    return this;
  }

  public void unsetMsgConfidence() {
    this.msgConfidence = null;
  }

  /** Returns true if field msgConfidence is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgConfidence() {
    return this.msgConfidence != null;
  }

  public void setMsgConfidenceIsSet(boolean value) {
    if (!value) {
      this.msgConfidence = null;
    }
  }

  public short getBitSlicePosSig() {
    return this.bitSlicePosSig;
  }

  /**
   * Sets bitSlicePosSig and bit 4. The value is a short, so any range check is left to the caller.
   */
  public CodewordSignal setBitSlicePosSig(short bitSlicePosSig) {
    this.bitSlicePosSig = bitSlicePosSig;
    setBitSlicePosSigIsSet(true);
    return this;
  }

  public void unsetBitSlicePosSig() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __BITSLICEPOSSIG_ISSET_ID);
  }

  /** Returns true if field bitSlicePosSig is set (has been assigned a value) and false otherwise */
  public boolean isSetBitSlicePosSig() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __BITSLICEPOSSIG_ISSET_ID);
  }

  public void setBitSlicePosSigIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __BITSLICEPOSSIG_ISSET_ID, value);
  }

  public short getBitSlicePosMsg() {
    return this.bitSlicePosMsg;
  }

  /**
   * Sets bitSlicePosMsg and bit 5.
   */
  public CodewordSignal setBitSlicePosMsg(short bitSlicePosMsg) {
    this.bitSlicePosMsg = bitSlicePosMsg;
    setBitSlicePosMsgIsSet(true);
    return this;
  }

  public void unsetBitSlicePosMsg() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __BITSLICEPOSMSG_ISSET_ID);
  }

  /** Returns true if field bitSlicePosMsg is set (has been assigned a value) and false otherwise */
  public boolean isSetBitSlicePosMsg() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __BITSLICEPOSMSG_ISSET_ID);
  }

  public void setBitSlicePosMsgIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __BITSLICEPOSMSG_ISSET_ID, value);
  }

  public short getNFecErrors() {
    return this.nFecErrors;
  }

  /**
   * Sets nFecErrors and bit 6. The argument is already a short, so narrowing happens at the
   * caller's cast.
   */
  public CodewordSignal setNFecErrors(short nFecErrors) {
    this.nFecErrors = nFecErrors;
    setNFecErrorsIsSet(true);
    return this;
  }

  public void unsetNFecErrors() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NFECERRORS_ISSET_ID);
  }

  /** Returns true if field nFecErrors is set (has been assigned a value) and false otherwise */
  public boolean isSetNFecErrors() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NFECERRORS_ISSET_ID);
  }

  public void setNFecErrorsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NFECERRORS_ISSET_ID, value);
  }

  public short getMsgSignalStrength95pc() {
    return this.msgSignalStrength95pc;
  }

  /**
   * Sets msgSignalStrength95pc and bit 7.
   */
  public CodewordSignal setMsgSignalStrength95pc(short msgSignalStrength95pc) {
    this.msgSignalStrength95pc = msgSignalStrength95pc;
    setMsgSignalStrength95pcIsSet(true);
    return this;
  }

  public void unsetMsgSignalStrength95pc() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MSGSIGNALSTRENGTH95PC_ISSET_ID);
  }

  /** Returns true if field msgSignalStrength95pc is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgSignalStrength95pc() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MSGSIGNALSTRENGTH95PC_ISSET_ID);
  }

  public void setMsgSignalStrength95pcIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MSGSIGNALSTRENGTH95PC_ISSET_ID, value);
  }

  public short getMsgVolume() {
    return this.msgVolume;
  }

  /**
   * Sets msgVolume and bit 8. This is the last short field in id order.
   */
  public CodewordSignal setMsgVolume(short msgVolume) {
    this.msgVolume = msgVolume;
    setMsgVolumeIsSet(true);
    return this;
  }

  public void unsetMsgVolume() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MSGVOLUME_ISSET_ID);
  }

  /** Returns true if field msgVolume is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgVolume() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MSGVOLUME_ISSET_ID);
  }

  public void setMsgVolumeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MSGVOLUME_ISSET_ID, value);
  }

  /**
   * Returns the 64-bit msg value, including when bit 9 is clear.
   */
  public long getMsg() {
    return this.msg;
  }

  /**
   * Sets msg and bit 9.
   */
  public CodewordSignal setMsg(long msg) {
    this.msg = msg;
    setMsgIsSet(true);
    return this;
  }

  public void unsetMsg() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MSG_ISSET_ID);
  }

  /** Returns true if field msg is set (has been assigned a value) and false otherwise */
  public boolean isSetMsg() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MSG_ISSET_ID);
  }

  public void setMsgIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MSG_ISSET_ID, value);
  }

  public int getMsgScheme() {
    return this.msgScheme;
  }

  /**
   * Sets msgScheme and bit 10. Any int is accepted unchanged.
   */
  public CodewordSignal setMsgScheme(int msgScheme) {
    this.msgScheme = msgScheme;
    setMsgSchemeIsSet(true);
    return this;
  }

  public void unsetMsgScheme() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MSGSCHEME_ISSET_ID);
  }

  /** Returns true if field msgScheme is set (has been assigned a value) and false otherwise */
  public boolean isSetMsgScheme() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MSGSCHEME_ISSET_ID);
  }

  public void setMsgSchemeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MSGSCHEME_ISSET_ID, value);
  }

  public int getSigScheme() {
    return this.sigScheme;
  }

  /**
   * Sets sigScheme and bit 11.
   */
  public CodewordSignal setSigScheme(int sigScheme) {
    this.sigScheme = sigScheme;
    setSigSchemeIsSet(true);
    return this;
  }

  public void unsetSigScheme() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SIGSCHEME_ISSET_ID);
  }

  /** Returns true if field sigScheme is set (has been assigned a value) and false otherwise */
  public boolean isSetSigScheme() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SIGSCHEME_ISSET_ID);
  }

  public void setSigSchemeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SIGSCHEME_ISSET_ID, value);
  }

  /**
   * Returns null when engineRef is unset.
   */
  public String getEngineRef() {
    return this.engineRef;
  }

  public CodewordSignal setEngineRef(String engineRef) {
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

  /**
   * false nulls engineRef; true does nothing.
   */
  public void setEngineRefIsSet(boolean value) {
    if (!value) {
      this.engineRef = null;
    }
  }

  public long getOffset() {
    return this.offset;
  }

  /**
   * Sets offset and bit 12. Negative values are stored and written as they are.
   */
  public CodewordSignal setOffset(long offset) {
    this.offset = offset;
    setOffsetIsSet(true);
    return this;
  }

  public void unsetOffset() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  /** Returns true if field offset is set (has been assigned a value) and false otherwise */
  public boolean isSetOffset() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  public void setOffsetIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __OFFSET_ISSET_ID, value);
  }

  public long getCodewordDuration() {
    return this.codewordDuration;
  }

  /**
   * Sets codewordDuration and bit 13.
   */
  public CodewordSignal setCodewordDuration(long codewordDuration) {
    this.codewordDuration = codewordDuration;
    setCodewordDurationIsSet(true);
    return this;
  }

  public void unsetCodewordDuration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID);
  }

  /** Returns true if field codewordDuration is set (has been assigned a value) and false otherwise */
  public boolean isSetCodewordDuration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID);
  }

  public void setCodewordDurationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CODEWORDDURATION_ISSET_ID, value);
  }

  public long getSteadyTimeStamp() {
    return this.steadyTimeStamp;
  }

  /**
   * Sets steadyTimeStamp and bit 14.
   */
  public CodewordSignal setSteadyTimeStamp(long steadyTimeStamp) {
    this.steadyTimeStamp = steadyTimeStamp;
    setSteadyTimeStampIsSet(true);
    return this;
  }

  public void unsetSteadyTimeStamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field steadyTimeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetSteadyTimeStamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID);
  }

  public void setSteadyTimeStampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __STEADYTIMESTAMP_ISSET_ID, value);
  }

  public long getSystemTimeStamp() {
    return this.systemTimeStamp;
  }

  /**
   * Sets systemTimeStamp and bit 15, the highest bit of the short bitfield. After this call alone
   * the bitfield reads as -32768.
   */
  public CodewordSignal setSystemTimeStamp(long systemTimeStamp) {
    this.systemTimeStamp = systemTimeStamp;
    setSystemTimeStampIsSet(true);
    return this;
  }

  public void unsetSystemTimeStamp() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID);
  }

  /** Returns true if field systemTimeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetSystemTimeStamp() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID);
  }

  public void setSystemTimeStampIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SYSTEMTIMESTAMP_ISSET_ID, value);
  }

  /**
   * Generic setter used by reflective callers. A null value unsets the field. Otherwise the value
   * must already be the boxed type matching the field, because each branch casts without
   * converting.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SENDER:
      if (value == null) {
        unsetSender();
      } else {
        setSender((String)value);
      }
      break;

    case SYNC_STATE:
      if (value == null) {
        unsetSyncState();
      } else {
        setSyncState((DecodingConfidence)value);
      }
      break;

    case MEAN_VOLUME:
      if (value == null) {
        unsetMeanVolume();
      } else {
        // The cast requires a Short. setFieldValue(MEAN_VOLUME, 5) passes an Integer and throws
        // ClassCastException, so callers must pass (short)5.
        setMeanVolume((Short)value);
      }
      break;

    case MEAN_SIGNAL_STRENGTH:
      if (value == null) {
        unsetMeanSignalStrength();
      } else {
        setMeanSignalStrength((Short)value);
      }
      break;

    case CURRENT_VOLUME:
      if (value == null) {
        unsetCurrentVolume();
      } else {
        setCurrentVolume((Short)value);
      }
      break;

    case CURRENT_SIGNAL_STRENGTH:
      if (value == null) {
        unsetCurrentSignalStrength();
      } else {
        setCurrentSignalStrength((Short)value);
      }
      break;

    case SIG_CONFIDENCE:
      if (value == null) {
        unsetSigConfidence();
      } else {
        setSigConfidence((DecodingConfidence)value);
      }
      break;

    case MSG_CONFIDENCE:
      if (value == null) {
        unsetMsgConfidence();
      } else {
        setMsgConfidence((DecodingConfidence)value);
      }
      break;

    case BIT_SLICE_POS_SIG:
      if (value == null) {
        unsetBitSlicePosSig();
      } else {
        setBitSlicePosSig((Short)value);
      }
      break;

    case BIT_SLICE_POS_MSG:
      if (value == null) {
        unsetBitSlicePosMsg();
      } else {
        setBitSlicePosMsg((Short)value);
      }
      break;

    case N_FEC_ERRORS:
      if (value == null) {
        unsetNFecErrors();
      } else {
        setNFecErrors((Short)value);
      }
      break;

    case MSG_SIGNAL_STRENGTH95PC:
      if (value == null) {
        unsetMsgSignalStrength95pc();
      } else {
        setMsgSignalStrength95pc((Short)value);
      }
      break;

    case MSG_VOLUME:
      if (value == null) {
        unsetMsgVolume();
      } else {
        setMsgVolume((Short)value);
      }
      break;

    case MSG:
      if (value == null) {
        unsetMsg();
      } else {
        // The long fields need a Long. An Integer value throws ClassCastException here rather than
        // widening.
        setMsg((Long)value);
      }
      break;

    case MSG_SCHEME:
      if (value == null) {
        unsetMsgScheme();
      } else {
        // msgScheme and sigScheme need an Integer.
        setMsgScheme((Integer)value);
      }
      break;

    case SIG_SCHEME:
      if (value == null) {
        unsetSigScheme();
      } else {
        setSigScheme((Integer)value);
      }
      break;

    case ENGINE_REF:
      if (value == null) {
        unsetEngineRef();
      } else {
        setEngineRef((String)value);
      }
      break;

    case OFFSET:
      if (value == null) {
        unsetOffset();
      } else {
        setOffset((Long)value);
      }
      break;

    case CODEWORD_DURATION:
      if (value == null) {
        unsetCodewordDuration();
      } else {
        setCodewordDuration((Long)value);
      }
      break;

    case STEADY_TIME_STAMP:
      if (value == null) {
        unsetSteadyTimeStamp();
      } else {
        setSteadyTimeStamp((Long)value);
      }
      break;

    case SYSTEM_TIME_STAMP:
      if (value == null) {
        unsetSystemTimeStamp();
      } else {
        setSystemTimeStamp((Long)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitives are autoboxed to Short, Integer or Long, and unset primitives still
   * return their stored value. A null field makes the enum switch throw a NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SENDER:
      return getSender();

    case SYNC_STATE:
      return getSyncState();

    case MEAN_VOLUME:
      // Returns a Short boxed from the stored value, which round-trips through setFieldValue
      // without a cast.
      return getMeanVolume();

    case MEAN_SIGNAL_STRENGTH:
      return getMeanSignalStrength();

    case CURRENT_VOLUME:
      return getCurrentVolume();

    case CURRENT_SIGNAL_STRENGTH:
      return getCurrentSignalStrength();

    case SIG_CONFIDENCE:
      return getSigConfidence();

    case MSG_CONFIDENCE:
      return getMsgConfidence();

    case BIT_SLICE_POS_SIG:
      return getBitSlicePosSig();

    case BIT_SLICE_POS_MSG:
      return getBitSlicePosMsg();

    case N_FEC_ERRORS:
      return getNFecErrors();

    case MSG_SIGNAL_STRENGTH95PC:
      return getMsgSignalStrength95pc();

    case MSG_VOLUME:
      return getMsgVolume();

    case MSG:
      return getMsg();

    case MSG_SCHEME:
      return getMsgScheme();

    case SIG_SCHEME:
      return getSigScheme();

    case ENGINE_REF:
      return getEngineRef();

    case OFFSET:
      return getOffset();

    case CODEWORD_DURATION:
      return getCodewordDuration();

    case STEADY_TIME_STAMP:
      return getSteadyTimeStamp();

    case SYSTEM_TIME_STAMP:
      return getSystemTimeStamp();

    }
    // Reached only if a _Fields constant has no case above. With the present twenty-one cases,
    // each constant returns earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SENDER:
      // Object fields report presence by null test, primitive fields by their bit.
      return isSetSender();
    case SYNC_STATE:
      return isSetSyncState();
    case MEAN_VOLUME:
      return isSetMeanVolume();
    case MEAN_SIGNAL_STRENGTH:
      return isSetMeanSignalStrength();
    case CURRENT_VOLUME:
      return isSetCurrentVolume();
    case CURRENT_SIGNAL_STRENGTH:
      return isSetCurrentSignalStrength();
    case SIG_CONFIDENCE:
      return isSetSigConfidence();
    case MSG_CONFIDENCE:
      return isSetMsgConfidence();
    case BIT_SLICE_POS_SIG:
      return isSetBitSlicePosSig();
    case BIT_SLICE_POS_MSG:
      return isSetBitSlicePosMsg();
    case N_FEC_ERRORS:
      return isSetNFecErrors();
    case MSG_SIGNAL_STRENGTH95PC:
      return isSetMsgSignalStrength95pc();
    case MSG_VOLUME:
      return isSetMsgVolume();
    case MSG:
      return isSetMsg();
    case MSG_SCHEME:
      return isSetMsgScheme();
    case SIG_SCHEME:
      return isSetSigScheme();
    case ENGINE_REF:
      return isSetEngineRef();
    case OFFSET:
      return isSetOffset();
    case CODEWORD_DURATION:
      return isSetCodewordDuration();
    case STEADY_TIME_STAMP:
      return isSetSteadyTimeStamp();
    case SYSTEM_TIME_STAMP:
      return isSetSystemTimeStamp();
    }
    // Like getFieldValue, reached only for a constant without a case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object. Non-CodewordSignal arguments compare unequal, and matching ones go to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof CodewordSignal)
      return this.equals((CodewordSignal)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference. Object fields
   * must be both unset or both set and equal. Primitive fields are compared by value with their
   * isset bits ignored, so two fresh instances are equal, and so is a fresh instance compared with
   * one after setMeanVolume((short)0).
   */
  public boolean equals(CodewordSignal that) {
    if (that == null)
      return false;

    // The true && form makes presence come only from isSetSender. This variable and the one below
    // decide whether the values are compared at all.
    boolean this_present_sender = true && this.isSetSender();
    boolean that_present_sender = true && that.isSetSender();
    if (this_present_sender || that_present_sender) {
      // Exactly one side set means unequal, for example sender "a" against a null sender.
      if (!(this_present_sender && that_present_sender))
        return false;
      // Reached only when both senders are non-null, so calling equals on this.sender cannot hit
      // null. The match is exact and case-sensitive.
      if (!this.sender.equals(that.sender))
        return false;
    }

    boolean this_present_syncState = true && this.isSetSyncState();
    boolean that_present_syncState = true && that.isSetSyncState();
    if (this_present_syncState || that_present_syncState) {
      if (!(this_present_syncState && that_present_syncState))
        return false;
      // Compares the DecodingConfidence objects with their own equals. Both are non-null here.
      if (!this.syncState.equals(that.syncState))
        return false;
    }

    // Primitive fields count as present on both sides unconditionally, so the check below reduces
    // to comparing the two values.
    boolean this_present_meanVolume = true;
    boolean that_present_meanVolume = true;
    if (this_present_meanVolume || that_present_meanVolume) {
      if (!(this_present_meanVolume && that_present_meanVolume))
        return false;
      // Plain numeric comparison of the shorts. Isset bits play no part.
      if (this.meanVolume != that.meanVolume)
        return false;
    }

    boolean this_present_meanSignalStrength = true;
    boolean that_present_meanSignalStrength = true;
    if (this_present_meanSignalStrength || that_present_meanSignalStrength) {
      if (!(this_present_meanSignalStrength && that_present_meanSignalStrength))
        return false;
      if (this.meanSignalStrength != that.meanSignalStrength)
        return false;
    }

    boolean this_present_currentVolume = true;
    boolean that_present_currentVolume = true;
    if (this_present_currentVolume || that_present_currentVolume) {
      if (!(this_present_currentVolume && that_present_currentVolume))
        return false;
      if (this.currentVolume != that.currentVolume)
        return false;
    }

    boolean this_present_currentSignalStrength = true;
    boolean that_present_currentSignalStrength = true;
    if (this_present_currentSignalStrength || that_present_currentSignalStrength) {
      if (!(this_present_currentSignalStrength && that_present_currentSignalStrength))
        return false;
      if (this.currentSignalStrength != that.currentSignalStrength)
        return false;
    }

    boolean this_present_sigConfidence = true && this.isSetSigConfidence();
    boolean that_present_sigConfidence = true && that.isSetSigConfidence();
    if (this_present_sigConfidence || that_present_sigConfidence) {
      if (!(this_present_sigConfidence && that_present_sigConfidence))
        return false;
      if (!this.sigConfidence.equals(that.sigConfidence))
        return false;
    }

    boolean this_present_msgConfidence = true && this.isSetMsgConfidence();
    boolean that_present_msgConfidence = true && that.isSetMsgConfidence();
    if (this_present_msgConfidence || that_present_msgConfidence) {
      if (!(this_present_msgConfidence && that_present_msgConfidence))
        return false;
      if (!this.msgConfidence.equals(that.msgConfidence))
        return false;
    }

    boolean this_present_bitSlicePosSig = true;
    boolean that_present_bitSlicePosSig = true;
    if (this_present_bitSlicePosSig || that_present_bitSlicePosSig) {
      if (!(this_present_bitSlicePosSig && that_present_bitSlicePosSig))
        return false;
      if (this.bitSlicePosSig != that.bitSlicePosSig)
        return false;
    }

    boolean this_present_bitSlicePosMsg = true;
    boolean that_present_bitSlicePosMsg = true;
    if (this_present_bitSlicePosMsg || that_present_bitSlicePosMsg) {
      if (!(this_present_bitSlicePosMsg && that_present_bitSlicePosMsg))
        return false;
      if (this.bitSlicePosMsg != that.bitSlicePosMsg)
        return false;
    }

    boolean this_present_nFecErrors = true;
    boolean that_present_nFecErrors = true;
    if (this_present_nFecErrors || that_present_nFecErrors) {
      if (!(this_present_nFecErrors && that_present_nFecErrors))
        return false;
      if (this.nFecErrors != that.nFecErrors)
        return false;
    }

    boolean this_present_msgSignalStrength95pc = true;
    boolean that_present_msgSignalStrength95pc = true;
    if (this_present_msgSignalStrength95pc || that_present_msgSignalStrength95pc) {
      if (!(this_present_msgSignalStrength95pc && that_present_msgSignalStrength95pc))
        return false;
      if (this.msgSignalStrength95pc != that.msgSignalStrength95pc)
        return false;
    }

    boolean this_present_msgVolume = true;
    boolean that_present_msgVolume = true;
    if (this_present_msgVolume || that_present_msgVolume) {
      if (!(this_present_msgVolume && that_present_msgVolume))
        return false;
      if (this.msgVolume != that.msgVolume)
        return false;
    }

    boolean this_present_msg = true;
    boolean that_present_msg = true;
    if (this_present_msg || that_present_msg) {
      if (!(this_present_msg && that_present_msg))
        return false;
      // msg is compared as a 64-bit value, so values differing only in the high 32 bits are
      // unequal.
      if (this.msg != that.msg)
        return false;
    }

    boolean this_present_msgScheme = true;
    boolean that_present_msgScheme = true;
    if (this_present_msgScheme || that_present_msgScheme) {
      if (!(this_present_msgScheme && that_present_msgScheme))
        return false;
      if (this.msgScheme != that.msgScheme)
        return false;
    }

    boolean this_present_sigScheme = true;
    boolean that_present_sigScheme = true;
    if (this_present_sigScheme || that_present_sigScheme) {
      if (!(this_present_sigScheme && that_present_sigScheme))
        return false;
      if (this.sigScheme != that.sigScheme)
        return false;
    }

    boolean this_present_engineRef = true && this.isSetEngineRef();
    boolean that_present_engineRef = true && that.isSetEngineRef();
    if (this_present_engineRef || that_present_engineRef) {
      if (!(this_present_engineRef && that_present_engineRef))
        return false;
      // engineRef uses the same both-set-then-equals rule as sender.
      if (!this.engineRef.equals(that.engineRef))
        return false;
    }

    boolean this_present_offset = true;
    boolean that_present_offset = true;
    if (this_present_offset || that_present_offset) {
      if (!(this_present_offset && that_present_offset))
        return false;
      if (this.offset != that.offset)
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

    boolean this_present_steadyTimeStamp = true;
    boolean that_present_steadyTimeStamp = true;
    if (this_present_steadyTimeStamp || that_present_steadyTimeStamp) {
      if (!(this_present_steadyTimeStamp && that_present_steadyTimeStamp))
        return false;
      if (this.steadyTimeStamp != that.steadyTimeStamp)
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

    // Reached only when all twenty-one fields passed their checks.
    return true;
  }

  /**
   * Builds a list of presence flags and values in field order and hashes it. The hash uses the
   * same rules as equals, so equal instances get equal hash codes.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_sender = true && (isSetSender());
    // The presence flag is added even when the value is not. A null sender adds only false, which
    // distinguishes it from an empty string, which adds true and "".
    list.add(present_sender);
    if (present_sender)
      list.add(sender);

    boolean present_syncState = true && (isSetSyncState());
    list.add(present_syncState);
    // The enum contributes its integer getValue(), not the object, so the hash depends only on
    // that number.
    if (present_syncState)
      list.add(syncState.getValue());

    // Primitives are marked present unconditionally, matching equals, so an unset field with value
    // 0 hashes the same as a set field with value 0.
    boolean present_meanVolume = true;
    list.add(present_meanVolume);
    // Each primitive is autoboxed into the list, so the hash depends on the boxed type's hashCode
    // for the value.
    if (present_meanVolume)
      list.add(meanVolume);

    boolean present_meanSignalStrength = true;
    list.add(present_meanSignalStrength);
    if (present_meanSignalStrength)
      list.add(meanSignalStrength);

    boolean present_currentVolume = true;
    list.add(present_currentVolume);
    if (present_currentVolume)
      list.add(currentVolume);

    boolean present_currentSignalStrength = true;
    list.add(present_currentSignalStrength);
    if (present_currentSignalStrength)
      list.add(currentSignalStrength);

    boolean present_sigConfidence = true && (isSetSigConfidence());
    list.add(present_sigConfidence);
    if (present_sigConfidence)
      list.add(sigConfidence.getValue());

    boolean present_msgConfidence = true && (isSetMsgConfidence());
    list.add(present_msgConfidence);
    if (present_msgConfidence)
      list.add(msgConfidence.getValue());

    boolean present_bitSlicePosSig = true;
    list.add(present_bitSlicePosSig);
    if (present_bitSlicePosSig)
      list.add(bitSlicePosSig);

    boolean present_bitSlicePosMsg = true;
    list.add(present_bitSlicePosMsg);
    if (present_bitSlicePosMsg)
      list.add(bitSlicePosMsg);

    boolean present_nFecErrors = true;
    list.add(present_nFecErrors);
    if (present_nFecErrors)
      list.add(nFecErrors);

    boolean present_msgSignalStrength95pc = true;
    list.add(present_msgSignalStrength95pc);
    if (present_msgSignalStrength95pc)
      list.add(msgSignalStrength95pc);

    boolean present_msgVolume = true;
    list.add(present_msgVolume);
    if (present_msgVolume)
      list.add(msgVolume);

    boolean present_msg = true;
    list.add(present_msg);
    if (present_msg)
      list.add(msg);

    boolean present_msgScheme = true;
    list.add(present_msgScheme);
    if (present_msgScheme)
      list.add(msgScheme);

    boolean present_sigScheme = true;
    list.add(present_sigScheme);
    if (present_sigScheme)
      list.add(sigScheme);

    boolean present_engineRef = true && (isSetEngineRef());
    list.add(present_engineRef);
    if (present_engineRef)
      list.add(engineRef);

    boolean present_offset = true;
    list.add(present_offset);
    if (present_offset)
      list.add(offset);

    boolean present_codewordDuration = true;
    list.add(present_codewordDuration);
    if (present_codewordDuration)
      list.add(codewordDuration);

    boolean present_steadyTimeStamp = true;
    list.add(present_steadyTimeStamp);
    if (present_steadyTimeStamp)
      list.add(steadyTimeStamp);

    boolean present_systemTimeStamp = true;
    list.add(present_systemTimeStamp);
    if (present_systemTimeStamp)
      list.add(systemTimeStamp);

    // List.hashCode combines the elements in order, so the same values in a different field order
    // would give a different hash.
    return list.hashCode();
  }

  /**
   * Orders by fields in id order. For each field the isset flag is compared first, then the value
   * when both are set. Unlike equals, this method consults the primitive isset bits. A null other
   * makes getClass() throw a NullPointerException.
   */
  @Override
  public int compareTo(CodewordSignal other) {
    // If other is an instance of a different runtime class, ordering falls back to comparing the
    // class names as strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts false before true. If this sender is unset and other's is "a", the result
    // is -1 and this instance sorts first.
    lastComparison = Boolean.valueOf(isSetSender()).compareTo(other.isSetSender());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The flags were equal at this point, so checking this side alone tells whether both values
    // exist.
    if (isSetSender()) {
      // TBaseHelper compares the strings lexicographically. For example, "a" sorts before "b".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sender, other.sender);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSyncState()).compareTo(other.isSetSyncState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSyncState()) {
      // Compares the DecodingConfidence objects through the helper's Comparable overload, which
      // defers to their own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.syncState, other.syncState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeanVolume()).compareTo(other.isSetMeanVolume());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanVolume()) {
      // Numeric comparison of the two shorts. It runs only when both meanVolume bits are on, so
      // unset values never influence the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanVolume, other.meanVolume);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeanSignalStrength()).compareTo(other.isSetMeanSignalStrength());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanSignalStrength()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanSignalStrength, other.meanSignalStrength);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentVolume()).compareTo(other.isSetCurrentVolume());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentVolume()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentVolume, other.currentVolume);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentSignalStrength()).compareTo(other.isSetCurrentSignalStrength());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentSignalStrength()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentSignalStrength, other.currentSignalStrength);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigConfidence()).compareTo(other.isSetSigConfidence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigConfidence()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sigConfidence, other.sigConfidence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgConfidence()).compareTo(other.isSetMsgConfidence());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgConfidence()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgConfidence, other.msgConfidence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBitSlicePosSig()).compareTo(other.isSetBitSlicePosSig());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBitSlicePosSig()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bitSlicePosSig, other.bitSlicePosSig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBitSlicePosMsg()).compareTo(other.isSetBitSlicePosMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBitSlicePosMsg()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bitSlicePosMsg, other.bitSlicePosMsg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNFecErrors()).compareTo(other.isSetNFecErrors());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNFecErrors()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nFecErrors, other.nFecErrors);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgSignalStrength95pc()).compareTo(other.isSetMsgSignalStrength95pc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgSignalStrength95pc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgSignalStrength95pc, other.msgSignalStrength95pc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgVolume()).compareTo(other.isSetMsgVolume());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgVolume()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgVolume, other.msgVolume);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      // Long comparison of msg. For example, 5 against 7 yields a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgScheme()).compareTo(other.isSetMsgScheme());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgScheme()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgScheme, other.msgScheme);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigScheme()).compareTo(other.isSetSigScheme());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigScheme()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sigScheme, other.sigScheme);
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
    lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offset, other.offset);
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
    // All flags and set values matched, so the instances rank equal. Stale values behind cleared
    // bits are ignored here but still count in equals.
    return 0;
  }

  /**
   * Gives Thrift library code the id-to-constant lookup through the instance. Unknown ids return
   * null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Selects the scheme from the protocol and fills this instance in place. Fields missing from the
   * input keep whatever values and flags they already had, so clear() is the way to start empty.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Mirrors read. The chosen scheme decides whether unset primitives are written (standard) or
   * left out (tuple).
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all twenty-one fields in id order. Null object fields print as "null", and primitives
   * print their stored value whether set or not. A fresh instance starts
   * "CodewordSignal(sender:null, syncState:null, meanVolume:0, ...".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CodewordSignal(");
    // No field is optional in the printout, so after the first field the flag is false and every
    // later field is preceded by ", ".
    boolean first = true;

    sb.append("sender:");
    if (this.sender == null) {
      sb.append("null");
    } else {
      sb.append(this.sender);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("syncState:");
    if (this.syncState == null) {
      sb.append("null");
    } else {
      sb.append(this.syncState);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanVolume:");
    // The bit is not consulted, so after unsetMeanVolume() the old value still prints.
    sb.append(this.meanVolume);
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanSignalStrength:");
    sb.append(this.meanSignalStrength);
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentVolume:");
    sb.append(this.currentVolume);
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentSignalStrength:");
    sb.append(this.currentSignalStrength);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sigConfidence:");
    if (this.sigConfidence == null) {
      sb.append("null");
    } else {
      sb.append(this.sigConfidence);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgConfidence:");
    if (this.msgConfidence == null) {
      sb.append("null");
    } else {
      sb.append(this.msgConfidence);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bitSlicePosSig:");
    sb.append(this.bitSlicePosSig);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bitSlicePosMsg:");
    sb.append(this.bitSlicePosMsg);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nFecErrors:");
    sb.append(this.nFecErrors);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgSignalStrength95pc:");
    sb.append(this.msgSignalStrength95pc);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgVolume:");
    sb.append(this.msgVolume);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msg:");
    sb.append(this.msg);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msgScheme:");
    sb.append(this.msgScheme);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sigScheme:");
    sb.append(this.sigScheme);
    first = false;
    if (!first) sb.append(", ");
    sb.append("engineRef:");
    if (this.engineRef == null) {
      sb.append("null");
    } else {
      sb.append(this.engineRef);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("offset:");
    sb.append(this.offset);
    first = false;
    if (!first) sb.append(", ");
    sb.append("codewordDuration:");
    sb.append(this.codewordDuration);
    first = false;
    if (!first) sb.append(", ");
    sb.append("steadyTimeStamp:");
    sb.append(this.steadyTimeStamp);
    first = false;
    if (!first) sb.append(", ");
    sb.append("systemTimeStamp:");
    sb.append(this.systemTimeStamp);
    first = false;
    // Closes the parenthesis opened by the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, because every field uses DEFAULT requirement and no field is required. Both standard
   * scheme methods still call it, so a check placed here would run on every standard read and
   * write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Replaces default Java serialization with the compact protocol over the object stream, so the
   * bytes are Thrift-encoded through the standard scheme. A TException is rethrown as an
   * IOException, as ObjectOutputStream expects.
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
      // reset isset flags before reading
      __isset_bitfield = 0;
      // The bitfield was zeroed just before this call, so after reading only the primitives
      // present in the compact stream are flagged set. The standard writer always writes
      // primitives, so a stream from writeObject restores all sixteen flags as set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard serializer on each call, so each read or write gets its own scheme
   * object.
   */
  private static class CodewordSignalStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CodewordSignalStandardScheme getScheme() {
      return new CodewordSignalStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value goes out with its id and type, and the reader dispatches on
   * them. This lets fields arrive in any order and unknown ones be skipped.
   */
  private static class CodewordSignalStandardScheme extends org.apache.thrift.scheme.StandardScheme<CodewordSignal> {

    /**
     * Reads field headers until the STOP marker, storing each recognized field of the expected
     * type into struct. Fields not in the input are left untouched, and validate runs once the
     * struct end is read.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CodewordSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct frame. readStructEnd at the end of this method closes it, and the two
      // calls must stay paired.
      iprot.readStructBegin();
      while (true)
      {
        // Each header carries the field's id and wire type. The value itself is read in the switch
        // below.
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list, and reading continues with readStructEnd.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id. The cases must match the descriptor ids used by write, or
        // fields would be dropped as unknown.
        switch (schemeField.id) {
          case 1: // SENDER
            // The value is accepted only if the wire type matches the expected type. A sender sent
            // as I32, for example, is skipped and the field keeps its previous value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sender = iprot.readString();
              struct.setSenderIsSet(true);
            } else { 
              // skip consumes the mismatched value so the stream stays aligned for the next
              // header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SYNC_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The wire value is turned back into a DecodingConfidence with findByValue. Whatever
              // that returns is stored as is, and it alone decides whether syncState counts as
              // set.
              struct.syncState = DecodingConfidence.findByValue(iprot.readI32());
              // A no-op for true, kept alongside the other fields. syncState's presence is the
              // assignment above.
              struct.setSyncStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MEAN_VOLUME
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              // readI16 fills the short directly, and the next call turns on bit 0.
              struct.meanVolume = iprot.readI16();
              struct.setMeanVolumeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // MEAN_SIGNAL_STRENGTH
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.meanSignalStrength = iprot.readI16();
              struct.setMeanSignalStrengthIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CURRENT_VOLUME
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.currentVolume = iprot.readI16();
              struct.setCurrentVolumeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CURRENT_SIGNAL_STRENGTH
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.currentSignalStrength = iprot.readI16();
              struct.setCurrentSignalStrengthIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SIG_CONFIDENCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sigConfidence = DecodingConfidence.findByValue(iprot.readI32());
              struct.setSigConfidenceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // MSG_CONFIDENCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.msgConfidence = DecodingConfidence.findByValue(iprot.readI32());
              struct.setMsgConfidenceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // BIT_SLICE_POS_SIG
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.bitSlicePosSig = iprot.readI16();
              struct.setBitSlicePosSigIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // BIT_SLICE_POS_MSG
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.bitSlicePosMsg = iprot.readI16();
              struct.setBitSlicePosMsgIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // N_FEC_ERRORS
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.nFecErrors = iprot.readI16();
              struct.setNFecErrorsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // MSG_SIGNAL_STRENGTH95PC
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.msgSignalStrength95pc = iprot.readI16();
              struct.setMsgSignalStrength95pcIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MSG_VOLUME
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.msgVolume = iprot.readI16();
              struct.setMsgVolumeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // MSG
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // readI64 fills msg, and bit 9 is turned on.
              struct.msg = iprot.readI64();
              struct.setMsgIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // MSG_SCHEME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.msgScheme = iprot.readI32();
              struct.setMsgSchemeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // SIG_SCHEME
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sigScheme = iprot.readI32();
              struct.setSigSchemeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ENGINE_REF
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Same handling as sender. A STRING-typed id 17 becomes engineRef.
              struct.engineRef = iprot.readString();
              struct.setEngineRefIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // OFFSET
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.offset = iprot.readI64();
              struct.setOffsetIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // CODEWORD_DURATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.codewordDuration = iprot.readI64();
              struct.setCodewordDurationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // STEADY_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.steadyTimeStamp = iprot.readI64();
              struct.setSteadyTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // SYSTEM_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Last known id. Anything higher goes to the default branch.
              struct.systemTimeStamp = iprot.readI64();
              struct.setSystemTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not define are skipped, so a peer that writes extra fields can
          // still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the current field before the next header is read. It runs whether the value was
        // stored or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed. Any check added to validate therefore sees the
      // fully read state.
      struct.validate();
    }

    /**
     * Writes every field in id order, then a STOP marker. Object fields are written only when
     * non-null, while the sixteen primitives are written unconditionally, whatever their isset
     * bits say.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, CodewordSignal struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a failing check would leave the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null sender is left out entirely rather than written as an empty string.
      if (struct.sender != null) {
        oprot.writeFieldBegin(SENDER_FIELD_DESC);
        oprot.writeString(struct.sender);
        oprot.writeFieldEnd();
      }
      if (struct.syncState != null) {
        oprot.writeFieldBegin(SYNC_STATE_FIELD_DESC);
        // Sends the enum's integer from getValue as an I32, matching the reader's readI32 and
        // findByValue.
        oprot.writeI32(struct.syncState.getValue());
        oprot.writeFieldEnd();
      }
      // meanVolume is written even if its bit is clear. A fresh instance written here and read
      // back therefore comes out with meanVolume set to 0, and the same holds for all sixteen
      // primitives.
      oprot.writeFieldBegin(MEAN_VOLUME_FIELD_DESC);
      oprot.writeI16(struct.meanVolume);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAN_SIGNAL_STRENGTH_FIELD_DESC);
      oprot.writeI16(struct.meanSignalStrength);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CURRENT_VOLUME_FIELD_DESC);
      oprot.writeI16(struct.currentVolume);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CURRENT_SIGNAL_STRENGTH_FIELD_DESC);
      oprot.writeI16(struct.currentSignalStrength);
      oprot.writeFieldEnd();
      if (struct.sigConfidence != null) {
        oprot.writeFieldBegin(SIG_CONFIDENCE_FIELD_DESC);
        oprot.writeI32(struct.sigConfidence.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.msgConfidence != null) {
        oprot.writeFieldBegin(MSG_CONFIDENCE_FIELD_DESC);
        oprot.writeI32(struct.msgConfidence.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(BIT_SLICE_POS_SIG_FIELD_DESC);
      oprot.writeI16(struct.bitSlicePosSig);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BIT_SLICE_POS_MSG_FIELD_DESC);
      oprot.writeI16(struct.bitSlicePosMsg);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(N_FEC_ERRORS_FIELD_DESC);
      oprot.writeI16(struct.nFecErrors);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_SIGNAL_STRENGTH95PC_FIELD_DESC);
      oprot.writeI16(struct.msgSignalStrength95pc);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_VOLUME_FIELD_DESC);
      oprot.writeI16(struct.msgVolume);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_FIELD_DESC);
      // msg goes out as I64 under id 14 whatever its bit says.
      oprot.writeI64(struct.msg);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MSG_SCHEME_FIELD_DESC);
      oprot.writeI32(struct.msgScheme);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SIG_SCHEME_FIELD_DESC);
      oprot.writeI32(struct.sigScheme);
      oprot.writeFieldEnd();
      if (struct.engineRef != null) {
        oprot.writeFieldBegin(ENGINE_REF_FIELD_DESC);
        oprot.writeString(struct.engineRef);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(OFFSET_FIELD_DESC);
      oprot.writeI64(struct.offset);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CODEWORD_DURATION_FIELD_DESC);
      oprot.writeI64(struct.codewordDuration);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STEADY_TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.steadyTimeStamp);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYSTEM_TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.systemTimeStamp);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the reader's loop, and it must come after the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple serializer on each call.
   */
  private static class CodewordSignalTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CodewordSignalTupleScheme getScheme() {
      return new CodewordSignalTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a 21-bit presence set followed by the set values in field order,
   * with no ids or types. Reader and writer must agree on the exact field list and order.
   */
  private static class CodewordSignalTupleScheme extends org.apache.thrift.scheme.TupleScheme<CodewordSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CodewordSignal struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. Any other protocol type reaching this scheme causes a
      // ClassCastException.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit n marks the field whose id is n + 1. For example, only sender and msg set gives bits 0
      // and 13.
      java.util.BitSet optionals = new java.util.BitSet();
      // Presence here comes from isSet methods, so primitives with cleared bits are left out,
      // unlike in the standard writer.
      if (struct.isSetSender()) {
        optionals.set(0);
      }
      if (struct.isSetSyncState()) {
        optionals.set(1);
      }
      if (struct.isSetMeanVolume()) {
        optionals.set(2);
      }
      if (struct.isSetMeanSignalStrength()) {
        optionals.set(3);
      }
      if (struct.isSetCurrentVolume()) {
        optionals.set(4);
      }
      if (struct.isSetCurrentSignalStrength()) {
        optionals.set(5);
      }
      if (struct.isSetSigConfidence()) {
        optionals.set(6);
      }
      if (struct.isSetMsgConfidence()) {
        optionals.set(7);
      }
      if (struct.isSetBitSlicePosSig()) {
        optionals.set(8);
      }
      if (struct.isSetBitSlicePosMsg()) {
        optionals.set(9);
      }
      if (struct.isSetNFecErrors()) {
        optionals.set(10);
      }
      if (struct.isSetMsgSignalStrength95pc()) {
        optionals.set(11);
      }
      if (struct.isSetMsgVolume()) {
        optionals.set(12);
      }
      if (struct.isSetMsg()) {
        optionals.set(13);
      }
      if (struct.isSetMsgScheme()) {
        optionals.set(14);
      }
      if (struct.isSetSigScheme()) {
        optionals.set(15);
      }
      if (struct.isSetEngineRef()) {
        optionals.set(16);
      }
      if (struct.isSetOffset()) {
        optionals.set(17);
      }
      if (struct.isSetCodewordDuration()) {
        optionals.set(18);
      }
      if (struct.isSetSteadyTimeStamp()) {
        optionals.set(19);
      }
      if (struct.isSetSystemTimeStamp()) {
        optionals.set(20);
      }
      // Writes exactly 21 bits, matching readBitSet(21) on the reading side. Adding a field
      // without widening both would shift every later value.
      oprot.writeBitSet(optionals, 21);
      // Values follow in the same order as the bits. Only set fields are written, so with only
      // sender and msg set the output is the bitset, a string and an I64.
      if (struct.isSetSender()) {
        oprot.writeString(struct.sender);
      }
      if (struct.isSetSyncState()) {
        // The enum goes out as its I32 getValue, as in the standard writer.
        oprot.writeI32(struct.syncState.getValue());
      }
      if (struct.isSetMeanVolume()) {
        oprot.writeI16(struct.meanVolume);
      }
      if (struct.isSetMeanSignalStrength()) {
        oprot.writeI16(struct.meanSignalStrength);
      }
      if (struct.isSetCurrentVolume()) {
        oprot.writeI16(struct.currentVolume);
      }
      if (struct.isSetCurrentSignalStrength()) {
        oprot.writeI16(struct.currentSignalStrength);
      }
      if (struct.isSetSigConfidence()) {
        oprot.writeI32(struct.sigConfidence.getValue());
      }
      if (struct.isSetMsgConfidence()) {
        oprot.writeI32(struct.msgConfidence.getValue());
      }
      if (struct.isSetBitSlicePosSig()) {
        oprot.writeI16(struct.bitSlicePosSig);
      }
      if (struct.isSetBitSlicePosMsg()) {
        oprot.writeI16(struct.bitSlicePosMsg);
      }
      if (struct.isSetNFecErrors()) {
        oprot.writeI16(struct.nFecErrors);
      }
      if (struct.isSetMsgSignalStrength95pc()) {
        oprot.writeI16(struct.msgSignalStrength95pc);
      }
      if (struct.isSetMsgVolume()) {
        oprot.writeI16(struct.msgVolume);
      }
      if (struct.isSetMsg()) {
        oprot.writeI64(struct.msg);
      }
      if (struct.isSetMsgScheme()) {
        oprot.writeI32(struct.msgScheme);
      }
      if (struct.isSetSigScheme()) {
        oprot.writeI32(struct.sigScheme);
      }
      if (struct.isSetEngineRef()) {
        oprot.writeString(struct.engineRef);
      }
      if (struct.isSetOffset()) {
        oprot.writeI64(struct.offset);
      }
      if (struct.isSetCodewordDuration()) {
        oprot.writeI64(struct.codewordDuration);
      }
      if (struct.isSetSteadyTimeStamp()) {
        oprot.writeI64(struct.steadyTimeStamp);
      }
      if (struct.isSetSystemTimeStamp()) {
        // The last value is written without a terminator, since the reader knows from the bitset
        // how many values follow.
        oprot.writeI64(struct.systemTimeStamp);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CodewordSignal struct) throws org.apache.thrift.TException {
      // Same cast requirement as the writer.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 21 presence bits the writer produced. Each bit set below means one value is
      // waiting in the stream in field order.
      java.util.BitSet incoming = iprot.readBitSet(21);
      // Values must be consumed in the writer's order. Reading fields out of order would
      // misinterpret every value after the first mismatch.
      if (incoming.get(0)) {
        struct.sender = iprot.readString();
        struct.setSenderIsSet(true);
      }
      if (incoming.get(1)) {
        // Converts the I32 back through findByValue, as the standard reader does.
        struct.syncState = DecodingConfidence.findByValue(iprot.readI32());
        struct.setSyncStateIsSet(true);
      }
      if (incoming.get(2)) {
        // A set bit 2 means a short follows, which is stored and marked set. A clear bit leaves
        // meanVolume and its flag as they were.
        struct.meanVolume = iprot.readI16();
        struct.setMeanVolumeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.meanSignalStrength = iprot.readI16();
        struct.setMeanSignalStrengthIsSet(true);
      }
      if (incoming.get(4)) {
        struct.currentVolume = iprot.readI16();
        struct.setCurrentVolumeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.currentSignalStrength = iprot.readI16();
        struct.setCurrentSignalStrengthIsSet(true);
      }
      if (incoming.get(6)) {
        struct.sigConfidence = DecodingConfidence.findByValue(iprot.readI32());
        struct.setSigConfidenceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.msgConfidence = DecodingConfidence.findByValue(iprot.readI32());
        struct.setMsgConfidenceIsSet(true);
      }
      if (incoming.get(8)) {
        struct.bitSlicePosSig = iprot.readI16();
        struct.setBitSlicePosSigIsSet(true);
      }
      if (incoming.get(9)) {
        struct.bitSlicePosMsg = iprot.readI16();
        struct.setBitSlicePosMsgIsSet(true);
      }
      if (incoming.get(10)) {
        struct.nFecErrors = iprot.readI16();
        struct.setNFecErrorsIsSet(true);
      }
      if (incoming.get(11)) {
        struct.msgSignalStrength95pc = iprot.readI16();
        struct.setMsgSignalStrength95pcIsSet(true);
      }
      if (incoming.get(12)) {
        struct.msgVolume = iprot.readI16();
        struct.setMsgVolumeIsSet(true);
      }
      if (incoming.get(13)) {
        // Bit 13 means a 64-bit msg follows.
        struct.msg = iprot.readI64();
        struct.setMsgIsSet(true);
      }
      if (incoming.get(14)) {
        struct.msgScheme = iprot.readI32();
        struct.setMsgSchemeIsSet(true);
      }
      if (incoming.get(15)) {
        struct.sigScheme = iprot.readI32();
        struct.setSigSchemeIsSet(true);
      }
      if (incoming.get(16)) {
        struct.engineRef = iprot.readString();
        struct.setEngineRefIsSet(true);
      }
      if (incoming.get(17)) {
        struct.offset = iprot.readI64();
        struct.setOffsetIsSet(true);
      }
      if (incoming.get(18)) {
        struct.codewordDuration = iprot.readI64();
        struct.setCodewordDurationIsSet(true);
      }
      if (incoming.get(19)) {
        struct.steadyTimeStamp = iprot.readI64();
        struct.setSteadyTimeStampIsSet(true);
      }
      // Bit 20, the last of the 21, carries systemTimeStamp. Fields whose bits were clear keep
      // their prior values and flags, since this reader never clears them.
      if (incoming.get(20)) {
        struct.systemTimeStamp = iprot.readI64();
        struct.setSystemTimeStampIsSet(true);
      }
    }
  }

}
