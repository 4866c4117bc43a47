/*
 * Extends the NTP record with an uptime value and a second elapsed-realtime value. Its own two
 * fields go through NativeNTPInfoExtraJNI with the derived address. The inherited four fields go
 * through NTPInfo, which holds the upcast address. Ownership is a single flag shared with NTPInfo.
 */
package com.alreza;

public class NTPInfoExtra extends NTPInfo {
  private transient long swigCPtr;

  protected NTPInfoExtra(long cPtr, boolean cMemoryOwn) {
    // NTPInfo stores the upcast address and the ownership flag, and this class keeps the derived
    // address.
    super(NativeNTPInfoExtraJNI.NTPInfoExtra_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NTPInfoExtra obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native object is freed through its derived address and the shared ownership flag is
   * cleared first. As a result, the NTPInfo.delete that follows only zeroes its own address and
   * does not free the same object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeNTPInfoExtraJNI.delete_NTPInfoExtra(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The first four arguments match NTPInfo's constructor, and the last two set upTimeMillis_ and
   * elapsedRealtime_.
   */
  public NTPInfoExtra(long inElapsedRealTime, long inTransmitTimestamp, long inRoundTripDelay, long inDrift, long upTimeMillis_, long elapsedRealtime_) {
    this(NativeNTPInfoExtraJNI.new_NTPInfoExtra__SWIG_0(inElapsedRealTime, inTransmitTimestamp, inRoundTripDelay, inDrift, upTimeMillis_, elapsedRealtime_), true);
  }

  public NTPInfoExtra(NTPInfoExtra original) {
    this(NativeNTPInfoExtraJNI.new_NTPInfoExtra__SWIG_1(getCPtr(original), original), true);
  }

  public void setUpTimeMillis_(long value) {
    NativeNTPInfoExtraJNI.NTPInfoExtra_upTimeMillis__set(swigCPtr, this, value);
  }

  public long getUpTimeMillis_() {
    return NativeNTPInfoExtraJNI.NTPInfoExtra_upTimeMillis__get(swigCPtr, this);
  }

  public void setElapsedRealtime_(long value) {
    NativeNTPInfoExtraJNI.NTPInfoExtra_elapsedRealtime__set(swigCPtr, this, value);
  }

  public long getElapsedRealtime_() {
    return NativeNTPInfoExtraJNI.NTPInfoExtra_elapsedRealtime__get(swigCPtr, this);
  }

}
