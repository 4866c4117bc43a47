/*
 * Java handle to a native event parameter holding one double, forwarding each call to
 * NativeEventParamsObjectJNI with its native pointer. Public constructors create and own a new
 * native object, while Cast only borrows an existing one.
 */
package com.alreza;

public class DoubleEventParamsObject extends NativeSWIGIEventParamsObject {
  private transient long swigCPtr;

  protected DoubleEventParamsObject(long cPtr, boolean cMemoryOwn) {
    super(NativeEventParamsObjectJNI.DoubleEventParamsObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleEventParamsObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only if owned, clearing ownership first so the finalizer and an explicit
   * delete cannot free it twice.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeEventParamsObjectJNI.delete_DoubleEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DoubleEventParamsObject(double value) {
    this(NativeEventParamsObjectJNI.new_DoubleEventParamsObject__SWIG_0(value), true);
  }

  /**
   * Builds an owned native copy of the argument's value rather than sharing its native object.
   */
  public DoubleEventParamsObject(DoubleEventParamsObject event) {
    this(NativeEventParamsObjectJNI.new_DoubleEventParamsObject__SWIG_1(DoubleEventParamsObject.getCPtr(event), event), true);
  }

  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeEventParamsObjectJNI.DoubleEventParamsObject_clone(swigCPtr, this);
    // The clone is wrapped with ownership, so the returned wrapper frees it.
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  /**
   * Returns null when the native cast yields 0; otherwise returns a non-owning view of base's
   * native object, usable only while base is alive.
   */
  public static DoubleEventParamsObject Cast(NativeSWIGIEventParamsObject base) {
    long cPtr = NativeEventParamsObjectJNI.DoubleEventParamsObject_Cast(NativeSWIGIEventParamsObject.getCPtr(base), base);
    return (cPtr == 0) ? null : new DoubleEventParamsObject(cPtr, false);
  }

  public String GetValueAsString() {
    return NativeEventParamsObjectJNI.DoubleEventParamsObject_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(double value) {
    NativeEventParamsObjectJNI.DoubleEventParamsObject_mValue_set(swigCPtr, this, value);
  }

  /**
   * Reads the native field on each call; nothing is cached in Java.
   */
  public double getMValue() {
    return NativeEventParamsObjectJNI.DoubleEventParamsObject_mValue_get(swigCPtr, this);
  }

}
