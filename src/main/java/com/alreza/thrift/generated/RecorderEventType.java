package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Kind of a RecorderEvent between a custom recorder and the native decoder.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum RecorderEventType implements TEnum {
  /**
   * Take audio from the app's recorder, in packets of packetSize samples
   */
  UseCustomRecorder(0),

  /**
   * Take audio from the microphone again
   */
  UseDefaultRecorder(1),

  /**
   * The decoder wants audio
   */
  StartRecording(2),

  /**
   * The decoder needs no more audio
   */
  StopRecording(3),

  /**
   * One packet of 16-bit little-endian mono PCM in audio
   */
  AudioPacket(4),
  ;

  private final int value;

  private RecorderEventType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static RecorderEventType findByValue(int value) { 
    switch (value) {
      case 0:
        return UseCustomRecorder;
      case 1:
        return UseDefaultRecorder;
      case 2:
        return StartRecording;
      case 3:
        return StopRecording;
      case 4:
        return AudioPacket;
      default:
        return null;
    }
  }
}
