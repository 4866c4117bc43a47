/*
 * Java handle to a native configuration parameter holding one double, forwarding each call to
 * NativeConfigurationParameterJNI with its native pointer. Wrappers built by its public
 * constructors own and free their native object.
 */
package com.alreza;

public class DoubleConfigurationParameter extends NativeSWIGIConfigurationParameter {
  private transient long swigCPtr;

  protected DoubleConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationParameterJNI.DoubleConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only if owned, clearing ownership first so a later finalizer call does
   * nothing; the base then releases its own pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_DoubleConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DoubleConfigurationParameter(double value) {
    this(NativeConfigurationParameterJNI.new_DoubleConfigurationParameter__SWIG_0(value), true);
  }

  /**
   * Copies through a new, owned native object; a null argument passes pointer 0 to the native copy
   * constructor.
   */
  public DoubleConfigurationParameter(DoubleConfigurationParameter parameter) {
    this(NativeConfigurationParameterJNI.new_DoubleConfigurationParameter__SWIG_1(DoubleConfigurationParameter.getCPtr(parameter), parameter), true);
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.DoubleConfigurationParameter_clone(swigCPtr, this);
    // The clone is wrapped with ownership, so the returned wrapper frees it.
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.DoubleConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(double value) {
    NativeConfigurationParameterJNI.DoubleConfigurationParameter_mValue_set(swigCPtr, this, value);
  }

  /**
   * Reads straight from the native field each time; no Java copy is kept.
   */
  public double getMValue() {
    return NativeConfigurationParameterJNI.DoubleConfigurationParameter_mValue_get(swigCPtr, this);
  }

}
