/*
 * Wraps a native integer event-parameter object behind a Java handle that holds its native
 * address. Constructors create the native object through NativeEventParamsObjectJNI and own it.
 * Each accessor passes that address together with this wrapper to the matching native call. The
 * base class receives an upcast address while this class keeps the derived one, and delete, also
 * run from finalize, frees the native object only while this wrapper owns it. Cast gives a
 * non-owning view of a base object, and clone gives an owning copy.
 */
package com.alreza;

public class IntegerEventParamsObject extends NativeSWIGIEventParamsObject {
  /**
   * Derived native address; it is zero after delete, and getCPtr returns zero for a null wrapper.
   */
  private transient long swigCPtr;

  protected IntegerEventParamsObject(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address while this field keeps the derived one, because the
    // two addresses can differ.
    super(NativeEventParamsObjectJNI.IntegerEventParamsObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntegerEventParamsObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed afterwards, so
   * a second call, such as finalize after an explicit delete, skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeEventParamsObjectJNI.delete_IntegerEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public IntegerEventParamsObject(int inIntValue) {
    this(NativeEventParamsObjectJNI.new_IntegerEventParamsObject__SWIG_0(inIntValue), true);
  }

  public IntegerEventParamsObject(IntegerEventParamsObject original) {
    // Copies the native value of original into a new native object that this wrapper owns.
    this(NativeEventParamsObjectJNI.new_IntegerEventParamsObject__SWIG_1(getCPtr(original), original), true);
  }

  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeEventParamsObjectJNI.IntegerEventParamsObject_clone(swigCPtr, this);
    // The clone is wrapped with ownership, so the returned wrapper frees it. A zero pointer gives
    // null.
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  public static IntegerEventParamsObject Cast(NativeSWIGIEventParamsObject rhs) {
    long cPtr = NativeEventParamsObjectJNI.IntegerEventParamsObject_Cast(NativeSWIGIEventParamsObject.getCPtr(rhs), rhs);
    // A zero result from the native cast gives null. A match is wrapped without ownership, so
    // deleting this wrapper never frees the object rhs refers to.
    return (cPtr == 0) ? null : new IntegerEventParamsObject(cPtr, false);
  }

  public String GetValueAsString() {
    return NativeEventParamsObjectJNI.IntegerEventParamsObject_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(int value) {
    NativeEventParamsObjectJNI.IntegerEventParamsObject_mValue_set(swigCPtr, this, value);
  }

  public int getMValue() {
    return NativeEventParamsObjectJNI.IntegerEventParamsObject_mValue_get(swigCPtr, this);
  }

}
