/*
 * Wraps a native event-parameter object that holds one string, reached through JNI by a raw
 * pointer. The wrapper keeps the derived pointer while the base class keeps the upcast one, and
 * the inherited ownership flag decides whether delete frees native memory. The public constructors
 * and clone make owned native objects, while Cast and the protected pointer constructor with false
 * do not.
 */
package com.alreza;

public class StringEventParamsObject extends NativeSWIGIEventParamsObject {
  private transient long swigCPtr;

  protected StringEventParamsObject(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address so its own calls see the base-class part, while swigCPtr
    // keeps the address used by the derived calls below.
    super(NativeEventParamsObjectJNI.StringEventParamsObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringEventParamsObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native delete, so a second delete or the finalizer never
    // frees the same object twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeEventParamsObjectJNI.delete_StringEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public StringEventParamsObject(String value) {
    this(NativeEventParamsObjectJNI.new_StringEventParamsObject__SWIG_0(value), true);
  }

  public StringEventParamsObject(StringEventParamsObject params) {
    this(NativeEventParamsObjectJNI.new_StringEventParamsObject__SWIG_1(StringEventParamsObject.getCPtr(params), params), true);
  }

  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeEventParamsObjectJNI.StringEventParamsObject_clone(swigCPtr, this);
    // The returned wrapper owns the copy and frees it.
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  public static StringEventParamsObject Cast(NativeSWIGIEventParamsObject params) {
    long cPtr = NativeEventParamsObjectJNI.StringEventParamsObject_Cast(NativeSWIGIEventParamsObject.getCPtr(params), params);
    // The result is non-owning, so deleting it never frees the native object.
    return (cPtr == 0) ? null : new StringEventParamsObject(cPtr, false);
  }

  public String GetValueAsString() {
    return NativeEventParamsObjectJNI.StringEventParamsObject_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(String value) {
    NativeEventParamsObjectJNI.StringEventParamsObject_mValue_set(swigCPtr, this, value);
  }

  public String getMValue() {
    return NativeEventParamsObjectJNI.StringEventParamsObject_mValue_get(swigCPtr, this);
  }

}
