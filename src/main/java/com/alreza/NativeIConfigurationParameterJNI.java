package com.alreza;

/**
 * Static native entry points for the base of all native configuration parameters.
 */
class NativeIConfigurationParameterJNI {
  public final static native long NativeSWIGIConfigurationParameter_clone(long jarg1, NativeSWIGIConfigurationParameter jarg1_);
  public final static native String NativeSWIGIConfigurationParameter_GetValueAsString(long jarg1, NativeSWIGIConfigurationParameter jarg1_);
  public final static native void delete_NativeSWIGIConfigurationParameter(long jarg1);
}
