package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Actions for AMDB messages
 * Used as part of AMDBAction, AMDBAddComplete and AMDBRemoveComplete
 * messages
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum AMDBAction implements TEnum {
  /**
   * Request info for specified content
   * Request
   *
   */
  Request(0),

  /**
   * Add specified content without download info
   * Add
   *
   */
  Add(1),

  /**
   * Remove specified content ID
   * Remove
   *
   */
  Remove(2),

  /**
   * Requests list of content in the AMDB. Will generate a list of all known content.
   * RequestList
   *
   */
  RequestList(3),

  /**
   * List of current content
   * List
   *
   */
  List(4),

  /**
   * Add completed. Reports one or more content ID's and download info
   * AddComplete
   *
   */
  AddComplete(5),

  /**
   * Remove completed. Reports one or more content ID's
   * RemoveComplete
   *
   */
  RemoveComplete(6),
  ;

  private final int value;

  private AMDBAction(int value) {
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
  public static AMDBAction findByValue(int value) { 
    switch (value) {
      case 0:
        return Request;
      case 1:
        return Add;
      case 2:
        return Remove;
      case 3:
        return RequestList;
      case 4:
        return List;
      case 5:
        return AddComplete;
      case 6:
        return RemoveComplete;
      default:
        return null;
    }
  }
}
