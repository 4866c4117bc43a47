package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Kind of a JavascriptMessage between a bundle's web view and the native side.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum JavascriptMessageType implements TEnum {
  /**
   * A request from the bundle
   */
  Request(0),

  /**
   * The answer to a load request
   */
  LoadResponse(1),

  /**
   * The answer to a store request
   */
  StoreResponse(2),
  ;

  private final int value;

  private JavascriptMessageType(int value) {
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
  public static JavascriptMessageType findByValue(int value) { 
    switch (value) {
      case 0:
        return Request;
      case 1:
        return LoadResponse;
      case 2:
        return StoreResponse;
      default:
        return null;
    }
  }
}
