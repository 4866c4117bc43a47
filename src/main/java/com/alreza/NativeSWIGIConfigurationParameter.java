/*
 * Wraps a native configuration parameter by its address, with a flag that says whether this
 * wrapper owns the native memory. delete frees the object through the JNI class only when it is
 * owned, and finalize calls delete as a fallback. clone and GetValueAsString forward to native
 * calls.
 */
package com.alreza;

public class NativeSWIGIConfigurationParameter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected NativeSWIGIConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeSWIGIConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address after the first call makes any repeat call, including the one from
    // finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeIConfigurationParameterJNI.delete_NativeSWIGIConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeIConfigurationParameterJNI.NativeSWIGIConfigurationParameter_clone(swigCPtr, this);
    // Clones are made owning, so their delete() frees the native copy.
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeIConfigurationParameterJNI.NativeSWIGIConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

}
