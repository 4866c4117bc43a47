package com.alreza;

/**
 * Static native entry points for the base of all native event params.
 */
class NativeProcessorEventParamsJNI {
  public final static native long IProcessorEventParamsNative_clone(long jarg1, IProcessorEventParamsNative jarg1_);
  public final static native String IProcessorEventParamsNative_GetParamsDescription(long jarg1, IProcessorEventParamsNative jarg1_);
  public final static native void delete_IProcessorEventParamsNative(long jarg1);
}
