/*
 * Wraps a native vector of strings through JNI and manages its own pointer and ownership flag,
 * since it has no wrapper base class. The public constructors own the vector. delete frees it at
 * most once and zeroes the pointer, and the finalizer calls delete as a fallback.
 */
package com.alreza;

public class stringVector {
  /**
   * When false, delete only drops the pointer and leaves the native vector alone.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected stringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(stringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native call, so a repeated delete or the finalizer cannot free the
        // vector again.
        swigCMemOwn = false;
        NativeStringVectorJNI.delete_stringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public stringVector() {
    this(NativeStringVectorJNI.new_stringVector__SWIG_0(), true);
  }

  public stringVector(long n) {
    this(NativeStringVectorJNI.new_stringVector__SWIG_1(n), true);
  }

  /**
   * Counts come back as long, while get and set take an int index.
   */
  public long size() {
    return NativeStringVectorJNI.stringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return NativeStringVectorJNI.stringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeStringVectorJNI.stringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeStringVectorJNI.stringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeStringVectorJNI.stringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    NativeStringVectorJNI.stringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return NativeStringVectorJNI.stringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    NativeStringVectorJNI.stringVector_set(swigCPtr, this, i, val);
  }

}
