/*
 * Holds one record of six primitive audio values (a level, a first and last sample position, a
 * count, a repeated-buffer flag and a time stamp) and converts it to and from Thrift protocols.
 * Each value has a bit in the shared byte __isset_bitfield. Setters and both scheme readers turn
 * that bit on, and the unset methods and clear turn it off. The read and write methods pick a
 * scheme factory by the protocol's scheme class: the standard scheme streams tagged fields and
 * skips ones it does not know, while the tuple scheme writes a six-bit presence mask followed only
 * by the set values. Java serialization reuses the standard path through a compact protocol.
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
 * Implements TBase so generic Thrift code can read, write, copy and inspect fields through the
 * _Fields constants. Comparable ordering walks the fields in id order, comparing each isset flag
 * before its value.
 */
public class AudioSignal implements org.apache.thrift.TBase<AudioSignal, AudioSignal._Fields>, java.io.Serializable, Cloneable, Comparable<AudioSignal> {
  /**
   * Name passed to writeStructBegin by the standard scheme; the tuple scheme writes no struct
   * header at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AudioSignal");

  /**
   * Each descriptor pairs a wire id with a wire type. These ids and types must agree with the
   * _Fields constants, the metadata map and the cases in the standard read switch, or values
   * written with them are skipped when read back.
   */
  private static final org.apache.thrift.protocol.TField AUDIO_LEVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("audioLevel", org.apache.thrift.protocol.TType.I16, (short)1);
  private static final org.apache.thrift.protocol.TField FIRST_INVALID_SAMPLE_FIELD_DESC = new org.apache.thrift.protocol.TField("firstInvalidSample", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField LAST_INVALID_SAMPLE_FIELD_DESC = new org.apache.thrift.protocol.TField("lastInvalidSample", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField NUMBER_INVALID_SAMPLES_FIELD_DESC = new org.apache.thrift.protocol.TField("numberInvalidSamples", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField REPEATED_BUFFER_FIELD_DESC = new org.apache.thrift.protocol.TField("repeatedBuffer", org.apache.thrift.protocol.TType.BOOL, (short)5);
  private static final org.apache.thrift.protocol.TField SYSTEM_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("systemTimeStamp", org.apache.thrift.protocol.TType.I64, (short)6);

  /**
   * Keyed by scheme class so read and write can pick a factory from TProtocol.getScheme(); only
   * these two scheme classes are registered, once, when the class loads.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AudioSignalStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AudioSignalTupleSchemeFactory());
  }

  /**
   * The fields are public, so code can assign them directly. A direct assignment leaves
   * __isset_bitfield unchanged; only the setters, constructors, clear and the scheme readers
   * update the matching flag.
   */
  public short audioLevel;
  public long firstInvalidSample;
  public long lastInvalidSample;
  public int numberInvalidSamples;
  public boolean repeatedBuffer;
  public long systemTimeStamp;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids run from 1 to 6 in declaration order. The isset bit positions (id minus one) and the
     * tuple mask bits follow this same order, so reordering or renumbering constants must be
     * matched in every switch below.
     */
    AUDIO_LEVEL((short)1, "audioLevel"),
    FIRST_INVALID_SAMPLE((short)2, "firstInvalidSample"),
    LAST_INVALID_SAMPLE((short)3, "lastInvalidSample"),
    NUMBER_INVALID_SAMPLES((short)4, "numberInvalidSamples"),
    REPEATED_BUFFER((short)5, "repeatedBuffer"),
    SYSTEM_TIME_STAMP((short)6, "systemTimeStamp");

    /**
     * Filled once by the static block from every constant. Lookups by wire name are case-sensitive
     * and give null for any name not listed.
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
      // Any id outside 1 to 6 returns null rather than throwing; fieldForId passes that null
      // straight to its caller.
      switch(fieldId) {
        case 1: // AUDIO_LEVEL
          return AUDIO_LEVEL;
        case 2: // FIRST_INVALID_SAMPLE
          return FIRST_INVALID_SAMPLE;
        case 3: // LAST_INVALID_SAMPLE
          return LAST_INVALID_SAMPLE;
        case 4: // NUMBER_INVALID_SAMPLES
          return NUMBER_INVALID_SAMPLES;
        case 5: // REPEATED_BUFFER
          return REPEATED_BUFFER;
        case 6: // SYSTEM_TIME_STAMP
          return SYSTEM_TIME_STAMP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: fieldId 7 hits the default case above and returns null, so this throws
      // IllegalArgumentException with the message "Field 7 doesn't exist!".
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
  private static final int __AUDIOLEVEL_ISSET_ID = 0;
  private static final int __FIRSTINVALIDSAMPLE_ISSET_ID = 1;
  private static final int __LASTINVALIDSAMPLE_ISSET_ID = 2;
  private static final int __NUMBERINVALIDSAMPLES_ISSET_ID = 3;
  private static final int __REPEATEDBUFFER_ISSET_ID = 4;
  private static final int __SYSTEMTIMESTAMP_ISSET_ID = 5;
  /**
   * Holds one bit per field, at positions 0 to 5 from the constants above, changed only through
   * EncodingUtils. Example: on a fresh object, setAudioLevel then setRepeatedBuffer turn on bits 0
   * and 4, so the byte holds 1 + 16 = 17. A byte has eight bits, so all six flags fit.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps its entries in _Fields order. Every field is entered with DEFAULT
    // requirement and its primitive wire type, matching the descriptors above.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AUDIO_LEVEL, new org.apache.thrift.meta_data.FieldMetaData("audioLevel", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.FIRST_INVALID_SAMPLE, new org.apache.thrift.meta_data.FieldMetaData("firstInvalidSample", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.LAST_INVALID_SAMPLE, new org.apache.thrift.meta_data.FieldMetaData("lastInvalidSample", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NUMBER_INVALID_SAMPLES, new org.apache.thrift.meta_data.FieldMetaData("numberInvalidSamples", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.REPEATED_BUFFER, new org.apache.thrift.meta_data.FieldMetaData("repeatedBuffer", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SYSTEM_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("systemTimeStamp", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // The map is wrapped read-only before it is published, then registered under AudioSignal.class
    // so FieldMetaData lookups by struct class can find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AudioSignal.class, metaDataMap);
  }

  /**
   * Leaves every value at its Java default and every flag off, so isSet reports all six fields as
   * unset.
   */
  public AudioSignal() {
  }

  public AudioSignal(
    short audioLevel,
    long firstInvalidSample,
    long lastInvalidSample,
    int numberInvalidSamples,
    boolean repeatedBuffer,
    long systemTimeStamp)
  {
    // Each assignment is followed by its flag setter. An object built here therefore reports all
    // six fields as set, even when a value is 0 or false.
    this();
    this.audioLevel = audioLevel;
    setAudioLevelIsSet(true);
    this.firstInvalidSample = firstInvalidSample;
    setFirstInvalidSampleIsSet(true);
    this.lastInvalidSample = lastInvalidSample;
    setLastInvalidSampleIsSet(true);
    this.numberInvalidSamples = numberInvalidSamples;
    setNumberInvalidSamplesIsSet(true);
    this.repeatedBuffer = repeatedBuffer;
    setRepeatedBufferIsSet(true);
    this.systemTimeStamp = systemTimeStamp;
    setSystemTimeStampIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AudioSignal(AudioSignal other) {
    // The whole bitfield is copied along with the values, so each flag stays paired with its
    // value. Every field is primitive, so the copy shares no mutable state with other.
    __isset_bitfield = other.__isset_bitfield;
    this.audioLevel = other.audioLevel;
    this.firstInvalidSample = other.firstInvalidSample;
    this.lastInvalidSample = other.lastInvalidSample;
    this.numberInvalidSamples = other.numberInvalidSamples;
    this.repeatedBuffer = other.repeatedBuffer;
    this.systemTimeStamp = other.systemTimeStamp;
  }

  /**
   * Delegates to the copy constructor, so the result equals this object and carries the same
   * flags.
   */
  public AudioSignal deepCopy() {
    return new AudioSignal(this);
  }

  @Override
  public void clear() {
    // Turns off each flag and resets its value to 0 or false. Afterwards the object matches a
    // freshly built one in both values and flags.
    setAudioLevelIsSet(false);
    this.audioLevel = 0;
    setFirstInvalidSampleIsSet(false);
    this.firstInvalidSample = 0;
    setLastInvalidSampleIsSet(false);
    this.lastInvalidSample = 0;
    setNumberInvalidSamplesIsSet(false);
    this.numberInvalidSamples = 0;
    setRepeatedBufferIsSet(false);
    this.repeatedBuffer = false;
    setSystemTimeStampIsSet(false);
    this.systemTimeStamp = 0;
  }

  public short getAudioLevel() {
    return this.audioLevel;
  }

  /**
   * Returns this so calls can be chained. Example: new
   * AudioSignal().setAudioLevel((short)3).setRepeatedBuffer(true) leaves bits 0 and 4 on and the
   * other four off.
   */
  public AudioSignal setAudioLevel(short audioLevel) {
    this.audioLevel = audioLevel;
    setAudioLevelIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 only and keeps the stored value, so getAudioLevel still returns the old number
   * while isSetAudioLevel reports false.
   */
  public void unsetAudioLevel() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __AUDIOLEVEL_ISSET_ID);
  }

  /** Returns true if field audioLevel is set (has been assigned a value) and false otherwise */
  public boolean isSetAudioLevel() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __AUDIOLEVEL_ISSET_ID);
  }

  /**
   * Passing false does what unsetAudioLevel does. Passing true marks the current value as set
   * without changing it, which is how the constructors and scheme readers flag a value after
   * assigning the field directly.
   */
  public void setAudioLevelIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __AUDIOLEVEL_ISSET_ID, value);
  }

  public long getFirstInvalidSample() {
    return this.firstInvalidSample;
  }

  /**
   * Bit 1 tracks this field, under the same rules as audioLevel: setting turns the bit on, and
   * unsetting turns it off but keeps the value.
   */
  public AudioSignal setFirstInvalidSample(long firstInvalidSample) {
    this.firstInvalidSample = firstInvalidSample;
    setFirstInvalidSampleIsSet(true);
    return this;
  }

  public void unsetFirstInvalidSample() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FIRSTINVALIDSAMPLE_ISSET_ID);
  }

  /** Returns true if field firstInvalidSample is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstInvalidSample() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FIRSTINVALIDSAMPLE_ISSET_ID);
  }

  public void setFirstInvalidSampleIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FIRSTINVALIDSAMPLE_ISSET_ID, value);
  }

  public long getLastInvalidSample() {
    return this.lastInvalidSample;
  }

  /**
   * Bit 2 tracks this field; like firstInvalidSample, it is a long carried as I64 on the wire.
   */
  public AudioSignal setLastInvalidSample(long lastInvalidSample) {
    this.lastInvalidSample = lastInvalidSample;
    setLastInvalidSampleIsSet(true);
    return this;
  }

  public void unsetLastInvalidSample() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __LASTINVALIDSAMPLE_ISSET_ID);
  }

  /** Returns true if field lastInvalidSample is set (has been assigned a value) and false otherwise */
  public boolean isSetLastInvalidSample() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __LASTINVALIDSAMPLE_ISSET_ID);
  }

  public void setLastInvalidSampleIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __LASTINVALIDSAMPLE_ISSET_ID, value);
  }

  public int getNumberInvalidSamples() {
    return this.numberInvalidSamples;
  }

  /**
   * Bit 3 tracks this field. It is an int carried as I32, unlike the two sample positions, which
   * are longs.
   */
  public AudioSignal setNumberInvalidSamples(int numberInvalidSamples) {
    this.numberInvalidSamples = numberInvalidSamples;
    setNumberInvalidSamplesIsSet(true);
    return this;
  }

  public void unsetNumberInvalidSamples() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMBERINVALIDSAMPLES_ISSET_ID);
  }

  /** Returns true if field numberInvalidSamples is set (has been assigned a value) and false otherwise */
  public boolean isSetNumberInvalidSamples() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMBERINVALIDSAMPLES_ISSET_ID);
  }

  public void setNumberInvalidSamplesIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMBERINVALIDSAMPLES_ISSET_ID, value);
  }

  /**
   * This boolean getter uses the is prefix, and getFieldValue calls it for REPEATED_BUFFER; bit 4
   * records whether the value is set.
   */
  public boolean isRepeatedBuffer() {
    return this.repeatedBuffer;
  }

  public AudioSignal setRepeatedBuffer(boolean repeatedBuffer) {
    this.repeatedBuffer = repeatedBuffer;
    setRepeatedBufferIsSet(true);
    return this;
  }

  public void unsetRepeatedBuffer() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __REPEATEDBUFFER_ISSET_ID);
  }

  /** Returns true if field repeatedBuffer is set (has been assigned a value) and false otherwise */
  public boolean isSetRepeatedBuffer() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __REPEATEDBUFFER_ISSET_ID);
  }

  public void setRepeatedBufferIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __REPEATEDBUFFER_ISSET_ID, value);
  }

  public long getSystemTimeStamp() {
    return this.systemTimeStamp;
  }

  /**
   * Bit 5, the last flag, tracks this field; the tuple scheme's presence mask uses the same
   * position for it.
   */
  public AudioSignal setSystemTimeStamp(long systemTimeStamp) {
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
   * A null value turns off the field's flag and leaves its stored value. Any other value must be
   * the field's exact boxed type (Short, Long, Integer or Boolean), or the cast throws
   * ClassCastException. Example: an Integer 5 for AUDIO_LEVEL throws rather than narrowing to a
   * short. A null field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AUDIO_LEVEL:
      if (value == null) {
        unsetAudioLevel();
      } else {
        setAudioLevel((Short)value);
      }
      break;

    case FIRST_INVALID_SAMPLE:
      if (value == null) {
        unsetFirstInvalidSample();
      } else {
        setFirstInvalidSample((Long)value);
      }
      break;

    case LAST_INVALID_SAMPLE:
      if (value == null) {
        unsetLastInvalidSample();
      } else {
        setLastInvalidSample((Long)value);
      }
      break;

    case NUMBER_INVALID_SAMPLES:
      if (value == null) {
        unsetNumberInvalidSamples();
      } else {
        setNumberInvalidSamples((Integer)value);
      }
      break;

    case REPEATED_BUFFER:
      if (value == null) {
        unsetRepeatedBuffer();
      } else {
        setRepeatedBuffer((Boolean)value);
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
   * Returns the value autoboxed whether or not its flag is set, so an unset field still gives 0 or
   * false. A null field makes the switch throw NullPointerException, and the final throw is
   * reached only if a constant has no case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AUDIO_LEVEL:
      return getAudioLevel();

    case FIRST_INVALID_SAMPLE:
      return getFirstInvalidSample();

    case LAST_INVALID_SAMPLE:
      return getLastInvalidSample();

    case NUMBER_INVALID_SAMPLES:
      return getNumberInvalidSamples();

    case REPEATED_BUFFER:
      return isRepeatedBuffer();

    case SYSTEM_TIME_STAMP:
      return getSystemTimeStamp();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected here up front with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AUDIO_LEVEL:
      return isSetAudioLevel();
    case FIRST_INVALID_SAMPLE:
      return isSetFirstInvalidSample();
    case LAST_INVALID_SAMPLE:
      return isSetLastInvalidSample();
    case NUMBER_INVALID_SAMPLES:
      return isSetNumberInvalidSamples();
    case REPEATED_BUFFER:
      return isSetRepeatedBuffer();
    case SYSTEM_TIME_STAMP:
      return isSetSystemTimeStamp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and non-AudioSignal arguments are unequal; an AudioSignal argument goes on to the typed
    // overload below.
    if (that == null)
      return false;
    if (that instanceof AudioSignal)
      return this.equals((AudioSignal)that);
    return false;
  }

  public boolean equals(AudioSignal that) {
    if (that == null)
      return false;

    // Each presence pair is fixed to true, so the method compares all six stored values and never
    // reads __isset_bitfield. Example: an object with audioLevel unset and holding 0 equals one
    // with audioLevel set to 0, as long as the other five values match.
    boolean this_present_audioLevel = true;
    boolean that_present_audioLevel = true;
    if (this_present_audioLevel || that_present_audioLevel) {
      if (!(this_present_audioLevel && that_present_audioLevel))
        return false;
      if (this.audioLevel != that.audioLevel)
        return false;
    }

    boolean this_present_firstInvalidSample = true;
    boolean that_present_firstInvalidSample = true;
    if (this_present_firstInvalidSample || that_present_firstInvalidSample) {
      if (!(this_present_firstInvalidSample && that_present_firstInvalidSample))
        return false;
      if (this.firstInvalidSample != that.firstInvalidSample)
        return false;
    }

    boolean this_present_lastInvalidSample = true;
    boolean that_present_lastInvalidSample = true;
    if (this_present_lastInvalidSample || that_present_lastInvalidSample) {
      if (!(this_present_lastInvalidSample && that_present_lastInvalidSample))
        return false;
      if (this.lastInvalidSample != that.lastInvalidSample)
        return false;
    }

    boolean this_present_numberInvalidSamples = true;
    boolean that_present_numberInvalidSamples = true;
    if (this_present_numberInvalidSamples || that_present_numberInvalidSamples) {
      if (!(this_present_numberInvalidSamples && that_present_numberInvalidSamples))
        return false;
      if (this.numberInvalidSamples != that.numberInvalidSamples)
        return false;
    }

    boolean this_present_repeatedBuffer = true;
    boolean that_present_repeatedBuffer = true;
    if (this_present_repeatedBuffer || that_present_repeatedBuffer) {
      if (!(this_present_repeatedBuffer && that_present_repeatedBuffer))
        return false;
      if (this.repeatedBuffer != that.repeatedBuffer)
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

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a true marker and then the boxed value for each field, in id order, and hashes the
    // list. Objects with the same six values get the same hash, so the hash agrees with equals;
    // flags play no part.
    List<Object> list = new ArrayList<Object>();

    boolean present_audioLevel = true;
    list.add(present_audioLevel);
    if (present_audioLevel)
      list.add(audioLevel);

    boolean present_firstInvalidSample = true;
    list.add(present_firstInvalidSample);
    if (present_firstInvalidSample)
      list.add(firstInvalidSample);

    boolean present_lastInvalidSample = true;
    list.add(present_lastInvalidSample);
    if (present_lastInvalidSample)
      list.add(lastInvalidSample);

    boolean present_numberInvalidSamples = true;
    list.add(present_numberInvalidSamples);
    if (present_numberInvalidSamples)
      list.add(numberInvalidSamples);

    boolean present_repeatedBuffer = true;
    list.add(present_repeatedBuffer);
    if (present_repeatedBuffer)
      list.add(repeatedBuffer);

    boolean present_systemTimeStamp = true;
    list.add(present_systemTimeStamp);
    if (present_systemTimeStamp)
      list.add(systemTimeStamp);

    return list.hashCode();
  }

  @Override
  public int compareTo(AudioSignal other) {
    // Objects of different runtime classes are ordered by class name, and two plain AudioSignal
    // instances pass this check. A null other throws NullPointerException when getClass is called
    // on it.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, the flags are compared first, and unset sorts before set because
    // false is less than true. Example: if this has audioLevel unset and other has it set,
    // Boolean.FALSE.compareTo(true) is negative, so this sorts first without its value being
    // compared.
    lastComparison = Boolean.valueOf(isSetAudioLevel()).compareTo(other.isSetAudioLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when the flag is on, and the check above has already made sure both
    // flags match. When both flags are off, the field counts as equal whatever values are stored.
    if (isSetAudioLevel()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioLevel, other.audioLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstInvalidSample()).compareTo(other.isSetFirstInvalidSample());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstInvalidSample()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstInvalidSample, other.firstInvalidSample);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastInvalidSample()).compareTo(other.isSetLastInvalidSample());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastInvalidSample()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastInvalidSample, other.lastInvalidSample);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNumberInvalidSamples()).compareTo(other.isSetNumberInvalidSamples());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumberInvalidSamples()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numberInvalidSamples, other.numberInvalidSamples);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepeatedBuffer()).compareTo(other.isSetRepeatedBuffer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepeatedBuffer()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.repeatedBuffer, other.repeatedBuffer);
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
    // Reached only when every flag pair matches and every set value compares equal.
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 6, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the standard or tuple scheme by the protocol's scheme class. The factory builds
   * a fresh scheme object on every call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints all six stored values whether or not they are set. A fresh object gives
   * AudioSignal(audioLevel:0, firstInvalidSample:0, lastInvalidSample:0, numberInvalidSamples:0,
   * repeatedBuffer:false, systemTimeStamp:0).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AudioSignal(");
    boolean first = true;

    sb.append("audioLevel:");
    sb.append(this.audioLevel);
    first = false;
    if (!first) sb.append(", ");
    sb.append("firstInvalidSample:");
    sb.append(this.firstInvalidSample);
    first = false;
    if (!first) sb.append(", ");
    sb.append("lastInvalidSample:");
    sb.append(this.lastInvalidSample);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numberInvalidSamples:");
    sb.append(this.numberInvalidSamples);
    first = false;
    if (!first) sb.append(", ");
    sb.append("repeatedBuffer:");
    sb.append(this.repeatedBuffer);
    first = false;
    if (!first) sb.append(", ");
    sb.append("systemTimeStamp:");
    sb.append(this.systemTimeStamp);
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty, so the calls from both standard scheme methods accept any mix of values and
   * flags.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct through TCompactProtocol on the object stream, which uses
   * the standard scheme, so all six fields go out with their ids. Any TException is wrapped in
   * IOException to fit the serialization signature.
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
      // deserialization does not run field initializers, so reset the isset flags here
      __isset_bitfield = 0;
      // Through the standard scheme, only fields found in the stream are assigned and flagged, so
      // the reset above decides the flags of any field the stream lacks.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme on each call. The scheme holds no fields, so creating one per read or
   * write carries no state between calls.
   */
  private static class AudioSignalStandardSchemeFactory implements SchemeFactory {
    public AudioSignalStandardScheme getScheme() {
      return new AudioSignalStandardScheme();
    }
  }

  private static class AudioSignalStandardScheme extends StandardScheme<AudioSignal> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AudioSignal struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP marker. A known id is read only when its wire type
      // matches; otherwise the value is skipped by type, so the stream stays aligned for the next
      // header.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AUDIO_LEVEL
            // Example: if id 1 arrives as I32, its value is skipped, and audioLevel and its flag
            // keep whatever they held before this read.
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.audioLevel = iprot.readI16();
              struct.setAudioLevelIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIRST_INVALID_SAMPLE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.firstInvalidSample = iprot.readI64();
              struct.setFirstInvalidSampleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LAST_INVALID_SAMPLE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.lastInvalidSample = iprot.readI64();
              struct.setLastInvalidSampleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NUMBER_INVALID_SAMPLES
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numberInvalidSamples = iprot.readI32();
              struct.setNumberInvalidSamplesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REPEATED_BUFFER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.repeatedBuffer = iprot.readBool();
              struct.setRepeatedBufferIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SYSTEM_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.systemTimeStamp = iprot.readI64();
              struct.setSystemTimeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids other than 1 to 6 are skipped by their wire type without raising an error.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // read does not call clear first, so fields absent from the stream keep their earlier values
      // and flags; validate then runs with no checks.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AudioSignal struct) throws org.apache.thrift.TException {
      // Unlike the tuple writer, this path writes all six fields no matter what the isset flags
      // say. An unset field goes out with its stored value and comes back flagged as set when read
      // by either scheme reader.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(AUDIO_LEVEL_FIELD_DESC);
      oprot.writeI16(struct.audioLevel);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FIRST_INVALID_SAMPLE_FIELD_DESC);
      oprot.writeI64(struct.firstInvalidSample);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LAST_INVALID_SAMPLE_FIELD_DESC);
      oprot.writeI64(struct.lastInvalidSample);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUMBER_INVALID_SAMPLES_FIELD_DESC);
      oprot.writeI32(struct.numberInvalidSamples);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REPEATED_BUFFER_FIELD_DESC);
      oprot.writeBool(struct.repeatedBuffer);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYSTEM_TIME_STAMP_FIELD_DESC);
      oprot.writeI64(struct.systemTimeStamp);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the loop in the standard read above.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AudioSignalTupleSchemeFactory implements SchemeFactory {
    public AudioSignalTupleScheme getScheme() {
      return new AudioSignalTupleScheme();
    }
  }

  private static class AudioSignalTupleScheme extends TupleScheme<AudioSignal> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AudioSignal struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol, since writeBitSet exists only on that class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. Example: with only audioLevel and systemTimeStamp
      // set, bits 0 and 5 are on, and after the mask come just an I16 and then an I64.
      BitSet optionals = new BitSet();
      if (struct.isSetAudioLevel()) {
        optionals.set(0);
      }
      if (struct.isSetFirstInvalidSample()) {
        optionals.set(1);
      }
      if (struct.isSetLastInvalidSample()) {
        optionals.set(2);
      }
      if (struct.isSetNumberInvalidSamples()) {
        optionals.set(3);
      }
      if (struct.isSetRepeatedBuffer()) {
        optionals.set(4);
      }
      if (struct.isSetSystemTimeStamp()) {
        optionals.set(5);
      }
      // The width 6 must match readBitSet(6) in read below, because the mask is written without
      // its length.
      oprot.writeBitSet(optionals, 6);
      // Values go out with no ids or types, so the reader must take them in exactly this order,
      // driven by the same bits.
      if (struct.isSetAudioLevel()) {
        oprot.writeI16(struct.audioLevel);
      }
      if (struct.isSetFirstInvalidSample()) {
        oprot.writeI64(struct.firstInvalidSample);
      }
      if (struct.isSetLastInvalidSample()) {
        oprot.writeI64(struct.lastInvalidSample);
      }
      if (struct.isSetNumberInvalidSamples()) {
        oprot.writeI32(struct.numberInvalidSamples);
      }
      if (struct.isSetRepeatedBuffer()) {
        oprot.writeBool(struct.repeatedBuffer);
      }
      if (struct.isSetSystemTimeStamp()) {
        oprot.writeI64(struct.systemTimeStamp);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AudioSignal struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six-bit mask written above. Only fields whose bit is on are read and flagged,
      // while the rest keep their current values and flags on this object.
      BitSet incoming = iprot.readBitSet(6);
      // The checks run in bit order 0 to 5, matching the write order, because each value's
      // position in the stream depends on which earlier bits were set.
      if (incoming.get(0)) {
        struct.audioLevel = iprot.readI16();
        struct.setAudioLevelIsSet(true);
      }
      if (incoming.get(1)) {
        struct.firstInvalidSample = iprot.readI64();
        struct.setFirstInvalidSampleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.lastInvalidSample = iprot.readI64();
        struct.setLastInvalidSampleIsSet(true);
      }
      if (incoming.get(3)) {
        struct.numberInvalidSamples = iprot.readI32();
        struct.setNumberInvalidSamplesIsSet(true);
      }
      if (incoming.get(4)) {
        struct.repeatedBuffer = iprot.readBool();
        struct.setRepeatedBufferIsSet(true);
      }
      if (incoming.get(5)) {
        struct.systemTimeStamp = iprot.readI64();
        struct.setSystemTimeStampIsSet(true);
      }
    }
  }

}
