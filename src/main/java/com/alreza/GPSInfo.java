/*
 * Holds a longitude and latitude pair in a native object, and each getter or setter reads or
 * writes the native field through NativeGPSInfoJNI with the stored pointer. Objects from the
 * public constructors own their native memory, which delete() or finalize() frees once before
 * zeroing the pointer.
 */
package com.alreza;

public class GPSInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GPSInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GPSInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeGPSInfoJNI.delete_GPSInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GPSInfo(double inLongitude, double inLatitude) {
    // Longitude comes first and latitude second, in both this signature and the native call.
    this(NativeGPSInfoJNI.new_GPSInfo__SWIG_0(inLongitude, inLatitude), true);
  }

  public GPSInfo(GPSInfo rh) {
    // Builds a separate native copy of rh, owned by the new wrapper and not by rh.
    this(NativeGPSInfoJNI.new_GPSInfo__SWIG_1(GPSInfo.getCPtr(rh), rh), true);
  }

  public void setMLongitude(double value) {
    NativeGPSInfoJNI.GPSInfo_mLongitude_set(swigCPtr, this, value);
  }

  public double getMLongitude() {
    return NativeGPSInfoJNI.GPSInfo_mLongitude_get(swigCPtr, this);
  }

  public void setMLatitude(double value) {
    NativeGPSInfoJNI.GPSInfo_mLatitude_set(swigCPtr, this, value);
  }

  public double getMLatitude() {
    return NativeGPSInfoJNI.GPSInfo_mLatitude_get(swigCPtr, this);
  }

}
