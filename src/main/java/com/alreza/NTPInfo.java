/*
 * Wraps a native record of four long values: elapsed real time, transmit timestamp, round-trip
 * delay and drift. Each value is read and written through NativeNTPInfoJNI by native address. The
 * public constructors create native objects that this wrapper owns, while the protected
 * constructor can wrap an existing address with or without ownership. delete, also called from
 * finalize, frees owned memory at most once and then zeroes the address.
 */
package com.alreza;

public class NTPInfo {
  private transient long swigCPtr;
  /**
   * Protected so that NTPInfoExtra can clear it in its own delete, which makes the delete here
   * skip the free afterwards.
   */
  protected transient boolean swigCMemOwn;

  protected NTPInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NTPInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls, or finalize racing an explicit delete, cannot both pass
   * the checks and free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeNTPInfoJNI.delete_NTPInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NTPInfo(long inElapsedRealTime, long inTransmitTimestamp, long inRoundTripDelay, long inDrift) {
    this(NativeNTPInfoJNI.new_NTPInfo__SWIG_0(inElapsedRealTime, inTransmitTimestamp, inRoundTripDelay, inDrift), true);
  }

  /**
   * Copies original's four values into a new native object that this wrapper owns.
   */
  public NTPInfo(NTPInfo original) {
    this(NativeNTPInfoJNI.new_NTPInfo__SWIG_1(getCPtr(original), original), true);
  }

  public void setMElapsedRealTime(long value) {
    NativeNTPInfoJNI.NTPInfo_mElapsedRealTime_set(swigCPtr, this, value);
  }

  public long getMElapsedRealTime() {
    return NativeNTPInfoJNI.NTPInfo_mElapsedRealTime_get(swigCPtr, this);
  }

  public void setMTransmitTimestamp(long value) {
    NativeNTPInfoJNI.NTPInfo_mTransmitTimestamp_set(swigCPtr, this, value);
  }

  public long getMTransmitTimestamp() {
    return NativeNTPInfoJNI.NTPInfo_mTransmitTimestamp_get(swigCPtr, this);
  }

  public void setMRoundTripDelay(long value) {
    NativeNTPInfoJNI.NTPInfo_mRoundTripDelay_set(swigCPtr, this, value);
  }

  public long getMRoundTripDelay() {
    return NativeNTPInfoJNI.NTPInfo_mRoundTripDelay_get(swigCPtr, this);
  }

  public void setMDrift(long value) {
    NativeNTPInfoJNI.NTPInfo_mDrift_set(swigCPtr, this, value);
  }

  public long getMDrift() {
    return NativeNTPInfoJNI.NTPInfo_mDrift_get(swigCPtr, this);
  }

}
