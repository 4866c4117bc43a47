/*
 * Wraps a native configuration parameter whose value is a Thrift parameter object, using the same
 * pointer and ownership scheme as the other wrappers. Objects from the constructors and clone are
 * owned and freed once, by delete or the finalizer.
 */
package com.alreza;

public class ThriftConfigurationParameter extends NativeSWIGIConfigurationParameter {
  private transient long swigCPtr;

  protected ThriftConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationParameterJNI.ThriftConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThriftConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_ThriftConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ThriftConfigurationParameter(ThriftParamsNative value) {
    // A null value sends pointer 0 to the native constructor, because getCPtr maps null to 0.
    this(NativeConfigurationParameterJNI.new_ThriftConfigurationParameter__SWIG_0(ThriftParamsNative.getCPtr(value), value), true);
  }

  public ThriftConfigurationParameter(ThriftConfigurationParameter param) {
    // Copies through the native copy constructor; the Java argument is passed along with its
    // pointer, as in every call here.
    this(NativeConfigurationParameterJNI.new_ThriftConfigurationParameter__SWIG_1(ThriftConfigurationParameter.getCPtr(param), param), true);
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.ThriftConfigurationParameter_clone(swigCPtr, this);
    // The returned wrapper owns the copy and frees it.
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.ThriftConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(ThriftParamsNative value) {
    // Only the native address of value is stored; the Java wrapper passed in keeps its own
    // ownership.
    NativeConfigurationParameterJNI.ThriftConfigurationParameter_mValue_set(swigCPtr, this, ThriftParamsNative.getCPtr(value), value);
  }

  public ThriftParamsNative getMValue() {
    long cPtr = NativeConfigurationParameterJNI.ThriftConfigurationParameter_mValue_get(swigCPtr, this);
    // The wrapper is created with ownership false, so deleting it never frees the stored value;
    // the native parameter keeps owning it.
    return (cPtr == 0) ? null : new ThriftParamsNative(cPtr, false);
  }

}
