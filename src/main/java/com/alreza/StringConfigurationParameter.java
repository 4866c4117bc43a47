/*
 * Wraps a native string configuration parameter, keeping its own derived address while passing the
 * upcast address to the base wrapper. The value and copy constructors create native objects that
 * this wrapper owns. delete frees the derived object once, and the accessors forward to native
 * calls with the derived address.
 */
package com.alreza;

public class StringConfigurationParameter extends NativeSWIGIConfigurationParameter {
  /**
   * Kept apart from the base class's address, which holds the upcast form of the same object.
   */
  private transient long swigCPtr;

  protected StringConfigurationParameter(long cPtr, boolean cMemoryOwn) {
    super(NativeConfigurationParameterJNI.StringConfigurationParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringConfigurationParameter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before super.delete() stops the base wrapper from freeing the same native
   * object again through its upcast address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeConfigurationParameterJNI.delete_StringConfigurationParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public StringConfigurationParameter(String value) {
    this(NativeConfigurationParameterJNI.new_StringConfigurationParameter__SWIG_0(value), true);
  }

  public StringConfigurationParameter(StringConfigurationParameter rhs) {
    this(NativeConfigurationParameterJNI.new_StringConfigurationParameter__SWIG_1(getCPtr(rhs), rhs), true);
  }

  /**
   * Returns an owning wrapper of the base type, so Java frees the clone's native memory.
   */
  public NativeSWIGIConfigurationParameter clone() {
    long cPtr = NativeConfigurationParameterJNI.StringConfigurationParameter_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSWIGIConfigurationParameter(cPtr, true);
  }

  public String GetValueAsString() {
    return NativeConfigurationParameterJNI.StringConfigurationParameter_GetValueAsString(swigCPtr, this);
  }

  public void setMValue(String value) {
    NativeConfigurationParameterJNI.StringConfigurationParameter_mValue_set(swigCPtr, this, value);
  }

  public String getMValue() {
    return NativeConfigurationParameterJNI.StringConfigurationParameter_mValue_get(swigCPtr, this);
  }

}
