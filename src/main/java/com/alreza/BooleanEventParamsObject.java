/*
 * Wraps a native event-parameters object that holds one boolean, using the same
 * pointer-and-ownership scheme as the other native wrappers. The public constructors create owning
 * wrappers, and Cast gives a non-owning view of an existing base-type object. delete frees the
 * native object only while it is owned, then clears the pointer and hands off to the base class.
 */
package com.alreza;

public class BooleanEventParamsObject extends NativeSWIGIEventParamsObject {
  private transient long swigCPtr;

  protected BooleanEventParamsObject(long cPtr, boolean cMemoryOwn) {
    super(NativeEventParamsObjectJNI.BooleanEventParamsObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BooleanEventParamsObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeEventParamsObjectJNI.delete_BooleanEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public BooleanEventParamsObject(boolean value) {
    this(NativeEventParamsObjectJNI.new_BooleanEventParamsObject__SWIG_0(value), true);
  }

  public BooleanEventParamsObject(BooleanEventParamsObject p) {
    this(NativeEventParamsObjectJNI.new_BooleanEventParamsObject__SWIG_1(BooleanEventParamsObject.getCPtr(p), p), true);
  }

  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeEventParamsObjectJNI.BooleanEventParamsObject_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  public static BooleanEventParamsObject Cast(NativeSWIGIEventParamsObject params) {
    // If the native cast returns zero, the result is null. Otherwise the wrapper is built with
    // ownership false, so deleting it never frees the object that params still refers to.
    long cPtr = NativeEventParamsObjectJNI.BooleanEventParamsObject_Cast(NativeSWIGIEventParamsObject.getCPtr(params), params);
    return (cPtr == 0) ? null : new BooleanEventParamsObject(cPtr, false);
  }

  public String GetValueAsString() {
    return NativeEventParamsObjectJNI.BooleanEventParamsObject_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(boolean value) {
    NativeEventParamsObjectJNI.BooleanEventParamsObject_mValue_set(swigCPtr, this, value);
  }

  public boolean getMValue() {
    return NativeEventParamsObjectJNI.BooleanEventParamsObject_mValue_get(swigCPtr, this);
  }

}
