/*
 * Wraps a native event-params object by pointer and exposes its description and a native-side
 * clone through NativeProcessorEventParamsJNI. The only constructor is protected, so instances
 * come from clone() or from code that supplies a pointer and an ownership flag. delete() or
 * finalize() frees owned memory once and zeroes the pointer.
 */
package com.alreza;

public class IProcessorEventParamsNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IProcessorEventParamsNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IProcessorEventParamsNative obj) {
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
        NativeProcessorEventParamsJNI.delete_IProcessorEventParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The clone is wrapped with ownership, so delete() on it frees the native copy. A zero pointer
   * becomes null.
   */
  public IProcessorEventParamsNative clone() {
    long cPtr = NativeProcessorEventParamsJNI.IProcessorEventParamsNative_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new IProcessorEventParamsNative(cPtr, true);
  }

  public String GetParamsDescription() {
    return NativeProcessorEventParamsJNI.IProcessorEventParamsNative_GetParamsDescription(swigCPtr, this);
  }

}
