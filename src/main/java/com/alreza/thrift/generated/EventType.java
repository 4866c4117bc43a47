package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Kind of a SyncEngineSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum EventType implements TEnum {
  /**
   * The stream has been synchronised
   */
  sync(0),

  /**
   * Synchronisation has been lost
   */
  desync(1),

  /**
   * A timed event of the sequence is due
   */
  timedEvent(2),
  ;

  private final int value;

  private EventType(int value) {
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
  public static EventType findByValue(int value) { 
    switch (value) {
      case 0:
        return sync;
      case 1:
        return desync;
      case 2:
        return timedEvent;
      default:
        return null;
    }
  }
}
