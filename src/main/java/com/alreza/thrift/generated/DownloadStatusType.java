package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * State of a bundle download in a DownloadStatusSignal.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum DownloadStatusType implements TEnum {
  /**
   * Waiting to download
   */
  pending(0),

  /**
   * Downloaded
   */
  complete(1),

  /**
   * The download failed
   */
  failed(2),
  ;

  private final int value;

  private DownloadStatusType(int value) {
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
  public static DownloadStatusType findByValue(int value) { 
    switch (value) {
      case 0:
        return pending;
      case 1:
        return complete;
      case 2:
        return failed;
      default:
        return null;
    }
  }
}
