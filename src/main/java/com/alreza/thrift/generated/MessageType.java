package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Direction of a StringRequest.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum MessageType implements TEnum {
  /**
   * Asked by the native side
   */
  Request(0),

  /**
   * Answered by the Java side
   */
  Response(1),
  ;

  private final int value;

  private MessageType(int value) {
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
  public static MessageType findByValue(int value) { 
    switch (value) {
      case 0:
        return Request;
      case 1:
        return Response;
      default:
        return null;
    }
  }
}
