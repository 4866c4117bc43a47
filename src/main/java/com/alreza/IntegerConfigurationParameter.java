/*
 * Wraps a native integer configuration parameter on top of NativeSWIGIConfigurationParameter. The
 * constructor upcasts the pointer for the base wrapper and keeps the original pointer for this
 * class's own JNI calls. delete() frees an owned object through the derived native delete, zeroes
 * its pointer and then calls the base delete() with the shared ownership flag already false.
 */
package com.alreza;

public class IntegerConfigurationParameter extends NativeSWIGIConfigurationParameter {
  /**
   * This pointer is separate from the base class's upcast pointer and is used for every call in
   * this class.
   */
  private transient long swigCPtr;

  protected IntegerConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationParameterJNI.IntegerConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntegerConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_IntegerConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this pointer was already zero, so the base wrapper always drops its own
    // pointer too.
    super.delete();
  }

  public IntegerConfigurationParameter(int value) {
    this(NativeConfigurationParameterJNI.new_IntegerConfigurationParameter__SWIG_0(value), true);
  }

  public IntegerConfigurationParameter(IntegerConfigurationParameter r) {
    this(NativeConfigurationParameterJNI.new_IntegerConfigurationParameter__SWIG_1(IntegerConfigurationParameter.getCPtr(r), r), true);
  }

  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.IntegerConfigurationParameter_clone(swigCPtr, this);
    // The clone is wrapped as the base type and with ownership. A zero pointer becomes null.
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.IntegerConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  /**
   * Sets the native field directly, and GetValueAsString reads the value from the native side, not
   * from a Java copy.
   */
  public void setMValue(int value) {
    NativeConfigurationParameterJNI.IntegerConfigurationParameter_mValue_set(swigCPtr, this, value);
  }

  public int getMValue() {
    return NativeConfigurationParameterJNI.IntegerConfigurationParameter_mValue_get(swigCPtr, this);
  }

}
