package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * The engine a signal or an action belongs to.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum EngineType implements TEnum {
  /**
   * Trigger engine
   */
  TRIGGER(0),

  /**
   * Event engine 2
   */
  EVENT2(1),

  /**
   * Schedule engine
   */
  SCHEDULE(2),

  /**
   * Default action of a bundle
   */
  DEFAULT(3),

  /**
   * Heartbeat engine
   */
  HEARTBEAT(4),
  ;

  private final int value;

  private EngineType(int value) {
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
  public static EngineType findByValue(int value) { 
    switch (value) {
      case 0:
        return TRIGGER;
      case 1:
        return EVENT2;
      case 2:
        return SCHEDULE;
      case 3:
        return DEFAULT;
      case 4:
        return HEARTBEAT;
      default:
        return null;
    }
  }
}
