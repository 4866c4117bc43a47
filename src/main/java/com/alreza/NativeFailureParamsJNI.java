package com.alreza;

/**
 * Static native entry points for FailureParamsNative: built from an exception pointer, from a
 * description, or as a copy.
 */
class NativeFailureParamsJNI {
  public final static native long new_FailureParamsNative__SWIG_0(long jarg1);
  public final static native long new_FailureParamsNative__SWIG_1(String jarg1);
  public final static native long new_FailureParamsNative__SWIG_2(long jarg1, FailureParamsNative jarg1_);
  public final static native long FailureParamsNative_clone(long jarg1, FailureParamsNative jarg1_);
  public final static native String FailureParamsNative_GetDescription(long jarg1, FailureParamsNative jarg1_);
  public final static native long FailureParamsNative_GetException(long jarg1, FailureParamsNative jarg1_);
  public final static native void delete_FailureParamsNative(long jarg1);
}
