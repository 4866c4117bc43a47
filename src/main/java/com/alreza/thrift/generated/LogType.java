package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Level of a LogSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum LogType implements TEnum {
  /**
   * Information
   */
  Info(0),

  /**
   * Debugging detail
   */
  Debug(1),

  /**
   * An error
   */
  Error(2),

  /**
   * A failed assertion
   */
  Assert(3),

  /**
   * A warning
   */
  Warning(4),
  ;

  private final int value;

  private LogType(int value) {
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
  public static LogType findByValue(int value) { 
    switch (value) {
      case 0:
        return Info;
      case 1:
        return Debug;
      case 2:
        return Error;
      case 3:
        return Assert;
      case 4:
        return Warning;
      default:
        return null;
    }
  }
}
