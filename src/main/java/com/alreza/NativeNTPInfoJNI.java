/*
 * Native calls for a time record built from four longs or copied, with a getter and setter for
 * each field and a delete.
 */
package com.alreza;

/**
 * Static native entry points for NTPInfo. Its four fields are read and written directly on the
 * native object.
 */
class NativeNTPInfoJNI {
  /**
   * Every argument is a long, so the signature alone does not tell the four values apart, and
   * their order is fixed by the native constructor.
   */
  public final static native long new_NTPInfo__SWIG_0(long jarg1, long jarg2, long jarg3, long jarg4);
  /**
   * Here the long is a pointer to the source record.
   */
  public final static native long new_NTPInfo__SWIG_1(long jarg1, NTPInfo jarg1_);
  public final static native void NTPInfo_mElapsedRealTime_set(long jarg1, NTPInfo jarg1_, long jarg2);
  public final static native long NTPInfo_mElapsedRealTime_get(long jarg1, NTPInfo jarg1_);
  public final static native void NTPInfo_mTransmitTimestamp_set(long jarg1, NTPInfo jarg1_, long jarg2);
  public final static native long NTPInfo_mTransmitTimestamp_get(long jarg1, NTPInfo jarg1_);
  public final static native void NTPInfo_mRoundTripDelay_set(long jarg1, NTPInfo jarg1_, long jarg2);
  public final static native long NTPInfo_mRoundTripDelay_get(long jarg1, NTPInfo jarg1_);
  public final static native void NTPInfo_mDrift_set(long jarg1, NTPInfo jarg1_, long jarg2);
  public final static native long NTPInfo_mDrift_get(long jarg1, NTPInfo jarg1_);
  public final static native void delete_NTPInfo(long jarg1);
}
