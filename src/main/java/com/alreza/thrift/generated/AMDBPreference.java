package com.alreza.thrift.generated;

import org.apache.thrift.TEnum;

/**
 * Preference for the AMDBAction message.
 *
 */
@SuppressWarnings({"unused","FieldCanBeLocal","UnusedDeclaration"})
public enum AMDBPreference implements TEnum {
  /**
   * Copy when there are multiple AMDBs running. Content remains on AMDB that
   * currently holds it, after content is copied to the specified receipient.
   * Copy
   *
   */
  Copy(0),

  /**
   * Move when there are multiple AMDBs running. Content is removed from the AMDB
   * container that currently holds it.
   * Move
   *
   */
  Move(1),
  ;

  private final int value;

  private AMDBPreference(int value) {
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
  public static AMDBPreference findByValue(int value) { 
    switch (value) {
      case 0:
        return Copy;
      case 1:
        return Move;
      default:
        return null;
    }
  }
}
