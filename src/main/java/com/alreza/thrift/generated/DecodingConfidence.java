package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Confidence of a decoded signal, used in CodewordSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum DecodingConfidence implements TEnum {
  /**
   * No confidence given
   */
  Unspecified(0),

  /**
   * The signal is not valid
   */
  Invalid(1),

  /**
   * Low confidence
   */
  Low(2),

  /**
   * Medium confidence
   */
  Medium(3),

  /**
   * High confidence
   */
  High(4),
  ;

  private final int value;

  private DecodingConfidence(int value) {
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
  public static DecodingConfidence findByValue(int value) { 
    switch (value) {
      case 0:
        return Unspecified;
      case 1:
        return Invalid;
      case 2:
        return Low;
      case 3:
        return Medium;
      case 4:
        return High;
      default:
        return null;
    }
  }
}
