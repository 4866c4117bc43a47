/*
 * Declares the static native entry points that create, copy, upcast and delete native NTPInfoExtra
 * objects and that read or write their elapsedRealtime_ and upTimeMillis_ fields, each object
 * addressed by a long.
 */
package com.alreza;

class NativeNTPInfoExtraJNI {
  public final static native void delete_NTPInfoExtra(long jarg1);
  /**
   * Builds a new native object from six long arguments and returns its address.
   */
  public final static native long new_NTPInfoExtra__SWIG_0(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long new_NTPInfoExtra__SWIG_1(long jarg1, NTPInfoExtra jarg1_);
  public final static native long NTPInfoExtra_SWIGUpcast(long jarg1);
  public final static native void NTPInfoExtra_elapsedRealtime__set(long jarg1, NTPInfoExtra jarg1_, long jarg2);
  public final static native long NTPInfoExtra_elapsedRealtime__get(long jarg1, NTPInfoExtra jarg1_);
  public final static native void NTPInfoExtra_upTimeMillis__set(long jarg1, NTPInfoExtra jarg1_, long jarg2);
  public final static native long NTPInfoExtra_upTimeMillis__get(long jarg1, NTPInfoExtra jarg1_);
}
