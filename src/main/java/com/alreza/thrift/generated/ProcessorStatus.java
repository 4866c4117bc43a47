package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Status of a native processor in a ProcessorStatusSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum ProcessorStatus implements TEnum {
  /**
   * The processor is idle
   */
  Idle(0),
  ;

  private final int value;

  private ProcessorStatus(int value) {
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
  public static ProcessorStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return Idle;
      default:
        return null;
    }
  }
}
