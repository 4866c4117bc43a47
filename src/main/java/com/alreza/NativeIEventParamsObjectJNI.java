package com.alreza;

/**
 * Static native entry points for the base of all native event params objects.
 */
class NativeIEventParamsObjectJNI {
  public final static native long NativeSWIGIEventParamsObject_clone(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native String NativeSWIGIEventParamsObject_GetValueAsString(long jarg1, NativeSWIGIEventParamsObject jarg1_);
  public final static native void delete_NativeSWIGIEventParamsObject(long jarg1);
}
