/*
 * Wraps a native long-valued configuration parameter through NativeConfigurationParameterJNI. The
 * public constructors create a native object that this wrapper owns. The accessors pass the native
 * address and this wrapper to the native side. This class keeps the derived address while the base
 * class holds the upcast address from construction. clone returns a base-typed wrapper that owns a
 * native copy, or null if the native clone yields zero.
 */
package com.alreza;

public class LongConfigurationParameter extends NativeSWIGIConfigurationParameter {
  private transient long swigCPtr;

  protected LongConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the base class, and the derived address stays in swigCPtr for
    // this class's own native calls.
    super(NativeConfigurationParameterJNI.LongConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native free and then zeroing the address make repeated
   * calls, including finalize after delete, skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_LongConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Despite its name, inIntValue is a full 64-bit long that is passed unchanged to the native
   * constructor.
   */
  public LongConfigurationParameter(long inIntValue) {
    this(NativeConfigurationParameterJNI.new_LongConfigurationParameter__SWIG_0(inIntValue), true);
  }

  public LongConfigurationParameter(LongConfigurationParameter original) {
    // Copies original's native value into a new native object that this wrapper owns.
    this(NativeConfigurationParameterJNI.new_LongConfigurationParameter__SWIG_1(getCPtr(original), original), true);
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.LongConfigurationParameter_clone(swigCPtr, this);
    // The clone is wrapped with ownership. A zero pointer gives null.
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.LongConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(long value) {
    NativeConfigurationParameterJNI.LongConfigurationParameter_mValue_set(swigCPtr, this, value);
  }

  public long getMValue() {
    return NativeConfigurationParameterJNI.LongConfigurationParameter_mValue_get(swigCPtr, this);
  }

}
