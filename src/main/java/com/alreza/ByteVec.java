/*
 * Exposes a native byte sequence to Java: each method forwards to the JNI class with the stored
 * pointer. Both public constructors create owning wrappers. delete frees the native storage at
 * most once and then zeroes the pointer, and finalize calls delete as a fallback.
 */
package com.alreza;

public class ByteVec {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ByteVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ByteVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the object was already released, so a second delete does nothing here.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so no later call can free the same
        // storage again.
        swigCMemOwn = false;
        NativeThriftParamsJNI.delete_ByteVec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteVec() {
    this(NativeThriftParamsJNI.new_ByteVec__SWIG_0(), true);
  }

  public ByteVec(long n) {
    this(NativeThriftParamsJNI.new_ByteVec__SWIG_1(n), true);
  }

  public long size() {
    return NativeThriftParamsJNI.ByteVec_size(swigCPtr, this);
  }

  public long capacity() {
    return NativeThriftParamsJNI.ByteVec_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeThriftParamsJNI.ByteVec_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeThriftParamsJNI.ByteVec_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeThriftParamsJNI.ByteVec_clear(swigCPtr, this);
  }

  public void add(byte x) {
    NativeThriftParamsJNI.ByteVec_add(swigCPtr, this, x);
  }

  public byte get(int i) {
    return NativeThriftParamsJNI.ByteVec_get(swigCPtr, this, i);
  }

  public void set(int i, byte val) {
    NativeThriftParamsJNI.ByteVec_set(swigCPtr, this, i, val);
  }

}
