/*
 * Native calls for a GSM cell record: construction from two strings and two longs or as a copy,
 * getters for the strings, getters and setters for the two longs, and a delete.
 */
package com.alreza;

/**
 * Static native entry points for GSMInfo. Country code and network have getters only.
 */
class NativeGSMInfoJNI {
  public final static native long new_GSMInfo__SWIG_0(String jarg1, String jarg2, long jarg3, long jarg4);
  public final static native long new_GSMInfo__SWIG_1(long jarg1, GSMInfo jarg1_);
  public final static native String GSMInfo_mCountryCode_get(long jarg1, GSMInfo jarg1_);
  public final static native String GSMInfo_mNetwork_get(long jarg1, GSMInfo jarg1_);
  /**
   * mLAC and mCId are held as Java longs and can be changed after construction.
   */
  public final static native void GSMInfo_mLAC_set(long jarg1, GSMInfo jarg1_, long jarg2);
  public final static native long GSMInfo_mLAC_get(long jarg1, GSMInfo jarg1_);
  public final static native void GSMInfo_mCId_set(long jarg1, GSMInfo jarg1_, long jarg2);
  public final static native long GSMInfo_mCId_get(long jarg1, GSMInfo jarg1_);
  public final static native void delete_GSMInfo(long jarg1);
}
