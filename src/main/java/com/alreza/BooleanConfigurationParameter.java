/*
 * Wraps a native boolean configuration parameter in a Java object that holds a raw pointer and an
 * ownership flag. Constructors get a native object from the JNI class and pass its upcast pointer
 * to the superclass. This class keeps the derived pointer for its own calls. delete frees the
 * native object only while this wrapper owns it, then zeroes the pointer and lets the base class
 * release its part. finalize calls delete, so an owned object left unreleased is still freed when
 * the wrapper is collected.
 */
package com.alreza;

public class BooleanConfigurationParameter extends NativeSWIGIConfigurationParameter {
  private transient long swigCPtr;

  protected BooleanConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationParameterJNI.BooleanConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    // The superclass holds only the upcast pointer, so this derived pointer is the one passed to
    // every JNI call in this class.
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BooleanConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_BooleanConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public BooleanConfigurationParameter(boolean value) {
    this(NativeConfigurationParameterJNI.new_BooleanConfigurationParameter__SWIG_0(value), true);
  }

  public BooleanConfigurationParameter(BooleanConfigurationParameter p) {
    this(NativeConfigurationParameterJNI.new_BooleanConfigurationParameter__SWIG_1(BooleanConfigurationParameter.getCPtr(p), p), true);
  }

  /**
   * Returns null when the native clone yields a zero pointer. The copy is wrapped as the base type
   * with ownership true.
   */
  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.BooleanConfigurationParameter_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.BooleanConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(boolean value) {
    NativeConfigurationParameterJNI.BooleanConfigurationParameter_mValue_set(swigCPtr, this, value);
  }

  public boolean getMValue() {
    return NativeConfigurationParameterJNI.BooleanConfigurationParameter_mValue_get(swigCPtr, this);
  }

}
