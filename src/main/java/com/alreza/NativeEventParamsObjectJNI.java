/*
 * Declares the same nine native calls for each of five value types: Boolean, Integer, Long, Double
 * and String. For each type there is create from a value, create as a copy, upcast, clone, cast
 * down from the base, render as text, read and write the held value, and delete.
 * NativeEventParamsObject.fromNative tries the typed casts in the same order as the groups appear
 * here, Boolean first and String last. The class is package-private, so these calls can be reached
 * only from com.alreza.
 */
package com.alreza;

/**
 * Static native entry points for the typed event params objects. Like the configuration parameter
 * calls, each leading long is a native pointer and the wrapper beside it stays reachable meanwhile.
 */
class NativeEventParamsObjectJNI {
  /**
   * Frees the native object at this pointer, after which the pointer must not be passed to any
   * call again.
   */
  public final static native void delete_BooleanEventParamsObject(long jarg1);
  /**
   * Builds a native object holding the given value and returns its address as a long.
   */
  public final static native long new_BooleanEventParamsObject__SWIG_0(boolean jarg1);
  /**
   * Copy constructor, which returns a new native object separate from the one the pointer names.
   */
  public final static native long new_BooleanEventParamsObject__SWIG_1(long jarg1, BooleanEventParamsObject jarg1_);
  /**
   * Turns a derived pointer into the base NativeSWIGIEventParamsObject pointer, whose value can
   * differ from the input, so a base wrapper needs this result and not the raw derived pointer.
   */
  public final static native long BooleanEventParamsObject_SWIGUpcast(long jarg1);
  public final static native long BooleanEventParamsObject_clone(long jarg1, BooleanEventParamsObject jarg1_);
  /**
   * Takes the base pointer and returns the derived one, or 0 when the object is of another type.
   */
  public final static native long BooleanEventParamsObject_Cast(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  /**
   * Renders the value as text in native code, whereas NativeEventParamsObject.toString works on
   * its Java copy with String.valueOf.
   */
  public final static native String BooleanEventParamsObject_GetValueAsString(long jarg1, BooleanEventParamsObject jarg1_);
  /**
   * The setter and getter act on the field inside the native object itself, so a write is seen
   * through every wrapper of that pointer.
   */
  public final static native void BooleanEventParamsObject_mValue_set(long jarg1, BooleanEventParamsObject jarg1_, boolean jarg2);
  public final static native boolean BooleanEventParamsObject_mValue_get(long jarg1, BooleanEventParamsObject jarg1_);
  /**
   * The Integer group repeats the Boolean group with a 32-bit Java int as the value.
   */
  public final static native void delete_IntegerEventParamsObject(long jarg1);
  public final static native long new_IntegerEventParamsObject__SWIG_0(int jarg1);
  public final static native long new_IntegerEventParamsObject__SWIG_1(long jarg1, IntegerEventParamsObject jarg1_);
  public final static native long IntegerEventParamsObject_SWIGUpcast(long jarg1);
  public final static native long IntegerEventParamsObject_clone(long jarg1, IntegerEventParamsObject jarg1_);
  public final static native long IntegerEventParamsObject_Cast(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native String IntegerEventParamsObject_GetValueAsString(long jarg1, IntegerEventParamsObject jarg1_);
  public final static native void IntegerEventParamsObject_mValue_set(long jarg1, IntegerEventParamsObject jarg1_, int jarg2);
  public final static native int IntegerEventParamsObject_mValue_get(long jarg1, IntegerEventParamsObject jarg1_);
  public final static native void delete_LongEventParamsObject(long jarg1);
  /**
   * In the Long group the value is itself a Java long, so in this call the single long is the
   * value and not a pointer.
   */
  public final static native long new_LongEventParamsObject__SWIG_0(long jarg1);
  /**
   * Here the long is a pointer, as the wrapper argument beside it shows.
   */
  public final static native long new_LongEventParamsObject__SWIG_1(long jarg1, LongEventParamsObject jarg1_);
  public final static native long LongEventParamsObject_SWIGUpcast(long jarg1);
  public final static native long LongEventParamsObject_clone(long jarg1, LongEventParamsObject jarg1_);
  public final static native long LongEventParamsObject_Cast(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native String LongEventParamsObject_GetValueAsString(long jarg1, LongEventParamsObject jarg1_);
  public final static native void LongEventParamsObject_mValue_set(long jarg1, LongEventParamsObject jarg1_, long jarg2);
  public final static native long LongEventParamsObject_mValue_get(long jarg1, LongEventParamsObject jarg1_);
  public final static native void delete_DoubleEventParamsObject(long jarg1);
  /**
   * The Double group keeps the same pointer conventions with a double value.
   */
  public final static native long new_DoubleEventParamsObject__SWIG_0(double jarg1);
  public final static native long new_DoubleEventParamsObject__SWIG_1(long jarg1, DoubleEventParamsObject jarg1_);
  public final static native long DoubleEventParamsObject_SWIGUpcast(long jarg1);
  public final static native long DoubleEventParamsObject_clone(long jarg1, DoubleEventParamsObject jarg1_);
  public final static native long DoubleEventParamsObject_Cast(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native String DoubleEventParamsObject_GetValueAsString(long jarg1, DoubleEventParamsObject jarg1_);
  public final static native void DoubleEventParamsObject_mValue_set(long jarg1, DoubleEventParamsObject jarg1_, double jarg2);
  public final static native double DoubleEventParamsObject_mValue_get(long jarg1, DoubleEventParamsObject jarg1_);
  public final static native void delete_StringEventParamsObject(long jarg1);
  public final static native long new_StringEventParamsObject__SWIG_0(String jarg1);
  public final static native long new_StringEventParamsObject__SWIG_1(long jarg1, StringEventParamsObject jarg1_);
  public final static native long StringEventParamsObject_SWIGUpcast(long jarg1);
  public final static native long StringEventParamsObject_clone(long jarg1, StringEventParamsObject jarg1_);
  public final static native long StringEventParamsObject_Cast(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native String StringEventParamsObject_GetValueAsString(long jarg1, StringEventParamsObject jarg1_);
  public final static native void StringEventParamsObject_mValue_set(long jarg1, StringEventParamsObject jarg1_, String jarg2);
  /**
   * Returns a Java String, a Java object of its own that stays usable after the native object is
   * deleted.
   */
  public final static native String StringEventParamsObject_mValue_get(long jarg1, StringEventParamsObject jarg1_);
}
