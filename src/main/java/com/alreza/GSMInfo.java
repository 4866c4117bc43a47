/*
 * Keeps country code, network, LAC and CId values in a native object whose fields are reached
 * through NativeGSMInfoJNI with the stored pointer. Both public constructors take ownership of a
 * new native object, which delete() or finalize() frees once before zeroing the pointer.
 */
package com.alreza;

public class GSMInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GSMInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GSMInfo obj) {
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
        NativeGSMInfoJNI.delete_GSMInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GSMInfo(String inCountryCode, String inNetwork, long inLAC, long inCId) {
    this(NativeGSMInfoJNI.new_GSMInfo__SWIG_0(inCountryCode, inNetwork, inLAC, inCId), true);
  }

  public GSMInfo(GSMInfo rh) {
    // Builds a separate native copy of rh, owned by the new wrapper; a null rh passes pointer 0.
    this(NativeGSMInfoJNI.new_GSMInfo__SWIG_1(GSMInfo.getCPtr(rh), rh), true);
  }

  /**
   * Country code and network have getters only, so from Java they are fixed at construction.
   */
  public String getMCountryCode() {
    return NativeGSMInfoJNI.GSMInfo_mCountryCode_get(swigCPtr, this);
  }

  public String getMNetwork() {
    return NativeGSMInfoJNI.GSMInfo_mNetwork_get(swigCPtr, this);
  }

  public void setMLAC(long value) {
    NativeGSMInfoJNI.GSMInfo_mLAC_set(swigCPtr, this, value);
  }

  public long getMLAC() {
    return NativeGSMInfoJNI.GSMInfo_mLAC_get(swigCPtr, this);
  }

  public void setMCId(long value) {
    NativeGSMInfoJNI.GSMInfo_mCId_set(swigCPtr, this, value);
  }

  public long getMCId() {
    return NativeGSMInfoJNI.GSMInfo_mCId_get(swigCPtr, this);
  }

}
