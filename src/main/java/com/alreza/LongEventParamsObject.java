/*
 * Wraps a native long-valued event-parameter object through NativeEventParamsObjectJNI. The public
 * constructors create a native object that this wrapper owns. The getter, the setter and
 * GetValueAsString forward the derived native address together with this wrapper. The base class
 * keeps an upcast address. Cast turns a base wrapper into a non-owning view of this type, and
 * clone returns an owning base-typed copy. delete, also run from finalize, frees the native object
 * only while this wrapper owns it.
 */
package com.alreza;

public class LongEventParamsObject extends NativeSWIGIEventParamsObject {
  private transient long swigCPtr;

  protected LongEventParamsObject(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, and this class keeps the derived one for its own
    // calls.
    super(NativeEventParamsObjectJNI.LongEventParamsObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongEventParamsObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the free and the address is zeroed after it, so a later delete or
   * finalize does not free the same object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeEventParamsObjectJNI.delete_LongEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public LongEventParamsObject(long inIntValue) {
    this(NativeEventParamsObjectJNI.new_LongEventParamsObject__SWIG_0(inIntValue), true);
  }

  public LongEventParamsObject(LongEventParamsObject original) {
    this(NativeEventParamsObjectJNI.new_LongEventParamsObject__SWIG_1(getCPtr(original), original), true);
  }

  /**
   * The copy is wrapped with ownership, so the returned wrapper frees it. A zero address gives
   * null.
   */
  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeEventParamsObjectJNI.LongEventParamsObject_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  public static LongEventParamsObject Cast(NativeSWIGIEventParamsObject rhs) {
    // getCPtr maps a null rhs to address zero before the native cast runs.
    long cPtr = NativeEventParamsObjectJNI.LongEventParamsObject_Cast(NativeSWIGIEventParamsObject.getCPtr(rhs), rhs);
    // A zero cast result gives null. A match is wrapped without ownership, so the object stays
    // owned by whoever owns rhs.
    return (cPtr == 0) ? null : new LongEventParamsObject(cPtr, false);
  }

  public String GetValueAsString() {
    return NativeEventParamsObjectJNI.LongEventParamsObject_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(long value) {
    NativeEventParamsObjectJNI.LongEventParamsObject_mValue_set(swigCPtr, this, value);
  }

  public long getMValue() {
    return NativeEventParamsObjectJNI.LongEventParamsObject_mValue_get(swigCPtr, this);
  }

}
