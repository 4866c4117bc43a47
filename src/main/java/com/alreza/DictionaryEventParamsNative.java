/*
 * Java handle to a native dictionary of event parameters; every method forwards to
 * NativeDictionaryEventParamsJNI with the stored native pointer. Entries are read through a
 * cursor: call Begin, then read GetCurrentKey and GetCurrentValue while NotEnd is true, advancing
 * with NextParamsObject. Whether delete frees the native object depends on the ownership flag set
 * at construction.
 */
package com.alreza;

public class DictionaryEventParamsNative extends IProcessorEventParamsNative {
  /**
   * Native address of this object, held beside the base's upcast pointer; zero after delete.
   */
  private transient long swigCPtr;

  protected DictionaryEventParamsNative(long cPtr, boolean cMemoryOwn) {
    super(NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DictionaryEventParamsNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, clearing the flag first so the
   * finalizer or a second call cannot free it twice; the base then clears its own pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeDictionaryEventParamsJNI.delete_DictionaryEventParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DictionaryEventParamsNative() {
    this(NativeDictionaryEventParamsJNI.new_DictionaryEventParamsNative(), true);
  }

  public IProcessorEventParamsNative clone() {
    long cPtr = NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_clone(swigCPtr, this);
    // The clone is a new native copy, so the returned wrapper owns and frees it.
    return (cPtr == 0) ? null : new IProcessorEventParamsNative(cPtr, true);
  }

  /**
   * The result does not own the native object, so it borrows base's memory and must not be used
   * after base is deleted; a zero native result gives null.
   */
  public static DictionaryEventParamsNative Cast(IProcessorEventParamsNative base) {
    long cPtr = NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_Cast(IProcessorEventParamsNative.getCPtr(base), base);
    return (cPtr == 0) ? null : new DictionaryEventParamsNative(cPtr, false);
  }

  public String GetParamsDescription() {
    return NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_GetParamsDescription(swigCPtr, this);
  }

  public void Begin() {
    NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_Begin(swigCPtr, this);
  }

  public void NextParamsObject() {
    NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_NextParamsObject(swigCPtr, this);
  }

  public String GetCurrentKey() {
    return NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_GetCurrentKey(swigCPtr, this);
  }

  /**
   * The value wrapper is created without ownership, so deleting it leaves the dictionary's entry
   * in place.
   */
  public NativeSWIGIEventParamsObject GetCurrentValue() {
    long cPtr = NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_GetCurrentValue(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, false);
  }

  public boolean NotEnd() {
    return NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_NotEnd(swigCPtr, this);
  }

  public void setMTimeStamp(long value) {
    NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_mTimeStamp_set(swigCPtr, this, value);
  }

  public long getMTimeStamp() {
    return NativeDictionaryEventParamsJNI.DictionaryEventParamsNative_mTimeStamp_get(swigCPtr, this);
  }

}
