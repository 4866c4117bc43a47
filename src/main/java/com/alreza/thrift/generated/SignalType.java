package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Source of the signal a SyncEngineSignal was derived from.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum SignalType implements TEnum {
  /**
   * A decoded codeword
   */
  Codeword(0),

  /**
   * An audio match
   */
  AudioMatch(1),
  ;

  private final int value;

  private SignalType(int value) {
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
  public static SignalType findByValue(int value) { 
    switch (value) {
      case 0:
        return Codeword;
      case 1:
        return AudioMatch;
      default:
        return null;
    }
  }
}
