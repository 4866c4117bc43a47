/*
 * Wraps a native event params object by its address and frees it through the JNI class on delete
 * or finalize, but only when this wrapper owns it. clone and GetValueAsString forward to native
 * calls.
 */
package com.alreza;

public class NativeSWIGIEventParamsObject {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected NativeSWIGIEventParamsObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeSWIGIEventParamsObject obj) {
    // A null wrapper maps to address 0, the same value the clone methods treat as no object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeIEventParamsObjectJNI.delete_NativeSWIGIEventParamsObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeSWIGIEventParamsObject clone() {
    long cPtr = NativeIEventParamsObjectJNI.NativeSWIGIEventParamsObject_clone(swigCPtr, this);
    // Clones are owning; a zero pointer gives null.
    return (cPtr == 0) ? null : new NativeSWIGIEventParamsObject(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeIEventParamsObjectJNI.NativeSWIGIEventParamsObject_GetValueAsString(swigCPtr, this);
  }

}
