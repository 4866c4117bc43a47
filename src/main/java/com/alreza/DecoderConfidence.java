/*
 * Decoder confidence levels, each with a fixed integer from 0 for Unspecified to 4 for High, read
 * back through value().
 */
package com.alreza;

public enum DecoderConfidence {
  Unspecified(0),
  Invalid(1),
  Low(2),
  Medium(3),
  High(4);

  private final int mNumericValue;

  private DecoderConfidence(int value)
  {
    mNumericValue = value;
  }

  public int value()
  {
    return mNumericValue;
  }
}
