/*
 * Declares the static native entry points behind the Boolean, Double, Integer, Long, String and
 * Thrift configuration parameter wrappers. Each type has the same set of calls: delete, a value
 * constructor, a copy constructor, an upcast, clone, GetValueAsString and a set/get pair for
 * mValue. Native objects are addressed by long values that the wrapper classes keep and pass back
 * in, and callers such as the clone methods read a returned 0 as no object.
 */
package com.alreza;

class NativeConfigurationParameterJNI {
  /**
   * Frees the native object at the given address; the wrappers call this only while they own the
   * object, and then zero their address so it is not called twice.
   */
  public final static native void delete_BooleanConfigurationParameter(long jarg1);
  /**
   * Builds a native object from a plain value and returns its address; the public wrappers take
   * ownership of the result.
   */
  public final static native long new_BooleanConfigurationParameter__SWIG_0(boolean jarg1);
  /**
   * Copy constructor: takes the address of an existing native object together with its Java
   * wrapper and returns the address of a new copy.
   */
  public final static native long new_BooleanConfigurationParameter__SWIG_1(long jarg1, BooleanConfigurationParameter jarg1_);
  /**
   * Turns an address of the derived native type into one of the base type; the wrapper constructor
   * passes it to its base class so that both levels hold a valid address.
   */
  public final static native long BooleanConfigurationParameter_SWIGUpcast(long jarg1);
  /**
   * Returns the address of a native copy, or 0, which the wrapper's clone turns into null.
   */
  public final static native long BooleanConfigurationParameter_clone(long jarg1, BooleanConfigurationParameter jarg1_);
  public final static native String BooleanConfigurationParameter_GetValueAsString(long jarg1, BooleanConfigurationParameter jarg1_);
  /**
   * The mValue pair writes and reads the stored value directly on the native object.
   */
  public final static native void BooleanConfigurationParameter_mValue_set(long jarg1, BooleanConfigurationParameter jarg1_, boolean jarg2);
  public final static native boolean BooleanConfigurationParameter_mValue_get(long jarg1, BooleanConfigurationParameter jarg1_);
  public final static native void delete_DoubleConfigurationParameter(long jarg1);
  public final static native long new_DoubleConfigurationParameter__SWIG_0(double jarg1);
  public final static native long new_DoubleConfigurationParameter__SWIG_1(long jarg1, DoubleConfigurationParameter jarg1_);
  public final static native long DoubleConfigurationParameter_SWIGUpcast(long jarg1);
  public final static native long DoubleConfigurationParameter_clone(long jarg1, DoubleConfigurationParameter jarg1_);
  public final static native String DoubleConfigurationParameter_GetValueAsString(long jarg1, DoubleConfigurationParameter jarg1_);
  public final static native void DoubleConfigurationParameter_mValue_set(long jarg1, DoubleConfigurationParameter jarg1_, double jarg2);
  public final static native double DoubleConfigurationParameter_mValue_get(long jarg1, DoubleConfigurationParameter jarg1_);
  public final static native void delete_IntegerConfigurationParameter(long jarg1);
  public final static native long new_IntegerConfigurationParameter__SWIG_0(int jarg1);
  public final static native long new_IntegerConfigurationParameter__SWIG_1(long jarg1, IntegerConfigurationParameter jarg1_);
  public final static native long IntegerConfigurationParameter_SWIGUpcast(long jarg1);
  public final static native long IntegerConfigurationParameter_clone(long jarg1, IntegerConfigurationParameter jarg1_);
  public final static native String IntegerConfigurationParameter_GetValueAsString(long jarg1, IntegerConfigurationParameter jarg1_);
  public final static native void IntegerConfigurationParameter_mValue_set(long jarg1, IntegerConfigurationParameter jarg1_, int jarg2);
  public final static native int IntegerConfigurationParameter_mValue_get(long jarg1, IntegerConfigurationParameter jarg1_);
  public final static native void delete_LongConfigurationParameter(long jarg1);
  /**
   * Unlike the other long parameters here, jarg1 is the stored value itself, not an object
   * address.
   */
  public final static native long new_LongConfigurationParameter__SWIG_0(long jarg1);
  public final static native long new_LongConfigurationParameter__SWIG_1(long jarg1, LongConfigurationParameter jarg1_);
  public final static native long LongConfigurationParameter_SWIGUpcast(long jarg1);
  public final static native long LongConfigurationParameter_clone(long jarg1, LongConfigurationParameter jarg1_);
  public final static native String LongConfigurationParameter_GetValueAsString(long jarg1, LongConfigurationParameter jarg1_);
  public final static native void LongConfigurationParameter_mValue_set(long jarg1, LongConfigurationParameter jarg1_, long jarg2);
  public final static native long LongConfigurationParameter_mValue_get(long jarg1, LongConfigurationParameter jarg1_);
  public final static native void delete_StringConfigurationParameter(long jarg1);
  public final static native long new_StringConfigurationParameter__SWIG_0(String jarg1);
  public final static native long new_StringConfigurationParameter__SWIG_1(long jarg1, StringConfigurationParameter jarg1_);
  public final static native long StringConfigurationParameter_SWIGUpcast(long jarg1);
  public final static native long StringConfigurationParameter_clone(long jarg1, StringConfigurationParameter jarg1_);
  public final static native String StringConfigurationParameter_GetValueAsString(long jarg1, StringConfigurationParameter jarg1_);
  public final static native void StringConfigurationParameter_mValue_set(long jarg1, StringConfigurationParameter jarg1_, String jarg2);
  public final static native String StringConfigurationParameter_mValue_get(long jarg1, StringConfigurationParameter jarg1_);
  public final static native void delete_ThriftConfigurationParameter(long jarg1);
  /**
   * The Thrift variant is built from an existing native ThriftParamsNative, passed as its address
   * and wrapper, instead of from a plain value.
   */
  public final static native long new_ThriftConfigurationParameter__SWIG_0(long jarg1, ThriftParamsNative jarg1_);
  public final static native long new_ThriftConfigurationParameter__SWIG_1(long jarg1, ThriftConfigurationParameter jarg1_);
  public final static native long ThriftConfigurationParameter_SWIGUpcast(long jarg1);
  public final static native long ThriftConfigurationParameter_clone(long jarg1, ThriftConfigurationParameter jarg1_);
  public final static native String ThriftConfigurationParameter_GetValueAsString(long jarg1, ThriftConfigurationParameter jarg1_);
  public final static native void ThriftConfigurationParameter_mValue_set(long jarg1, ThriftConfigurationParameter jarg1_, long jarg2, ThriftParamsNative jarg2_);
  /**
   * Returns the address of the stored ThriftParamsNative rather than a value.
   */
  public final static native long ThriftConfigurationParameter_mValue_get(long jarg1, ThriftConfigurationParameter jarg1_);
}
