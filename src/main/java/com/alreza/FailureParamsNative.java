/*
 * Wraps a native failure object by a raw pointer and reaches it only through
 * NativeFailureParamsJNI calls that take that pointer. Each public constructor creates a new
 * native object and owns it. delete(), whether called directly or from finalize(), frees an owned
 * object once and then zeroes the pointer.
 */
package com.alreza;

public class FailureParamsNative {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; it is cleared before the native
   * delete, so a repeated delete() cannot free it twice.
   */
  protected transient boolean swigCMemOwn;

  protected FailureParamsNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FailureParamsNative obj) {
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
        NativeFailureParamsJNI.delete_FailureParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FailureParamsNative(SWIGTYPE_p_std__exception exception) {
    this(NativeFailureParamsJNI.new_FailureParamsNative__SWIG_0(SWIGTYPE_p_std__exception.getCPtr(exception)), true);
  }

  public FailureParamsNative(String description) {
    this(NativeFailureParamsJNI.new_FailureParamsNative__SWIG_1(description), true);
  }

  public FailureParamsNative(FailureParamsNative r) {
    // Passes both the pointer and the Java wrapper r; a null r gives pointer 0.
    this(NativeFailureParamsJNI.new_FailureParamsNative__SWIG_2(FailureParamsNative.getCPtr(r), r), true);
  }

  public FailureParamsNative clone() {
    long cPtr = NativeFailureParamsJNI.FailureParamsNative_clone(swigCPtr, this);
    // The clone is wrapped with ownership, so delete() on it frees the native copy. A zero pointer
    // becomes null.
    return (cPtr == 0) ? null : new FailureParamsNative(cPtr, true);
  }

  public String GetDescription() {
    return NativeFailureParamsJNI.FailureParamsNative_GetDescription(swigCPtr, this);
  }

  public SWIGTYPE_p_std__exception GetException() {
    long cPtr = NativeFailureParamsJNI.FailureParamsNative_GetException(swigCPtr, this);
    // Wrapped without ownership, so deleting the returned wrapper never frees the native
    // exception; a zero pointer becomes null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__exception(cPtr, false);
  }

}
