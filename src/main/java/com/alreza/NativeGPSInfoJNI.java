/*
 * Native calls to build a GPS position from two doubles or as a copy, read and write each
 * coordinate, and free it.
 */
package com.alreza;

/**
 * Static native entry points for GPSInfo. Longitude comes before latitude.
 */
class NativeGPSInfoJNI {
  public final static native long new_GPSInfo__SWIG_0(double jarg1, double jarg2);
  /**
   * Copy constructor, in which the long is the source pointer.
   */
  public final static native long new_GPSInfo__SWIG_1(long jarg1, GPSInfo jarg1_);
  public final static native void GPSInfo_mLongitude_set(long jarg1, GPSInfo jarg1_, double jarg2);
  public final static native double GPSInfo_mLongitude_get(long jarg1, GPSInfo jarg1_);
  public final static native void GPSInfo_mLatitude_set(long jarg1, GPSInfo jarg1_, double jarg2);
  public final static native double GPSInfo_mLatitude_get(long jarg1, GPSInfo jarg1_);
  public final static native void delete_GPSInfo(long jarg1);
}
