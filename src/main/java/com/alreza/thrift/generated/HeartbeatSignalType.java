package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Kind of a HeartbeatSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum HeartbeatSignalType implements TEnum {
  /**
   * The periodic heartbeat of a station
   */
  Heartbeat(0),

  /**
   * An event of a station
   */
  Event(1),
  ;

  private final int value;

  private HeartbeatSignalType(int value) {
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
  public static HeartbeatSignalType findByValue(int value) { 
    switch (value) {
      case 0:
        return Heartbeat;
      case 1:
        return Event;
      default:
        return null;
    }
  }
}
