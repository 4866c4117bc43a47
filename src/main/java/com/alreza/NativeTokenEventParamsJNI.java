/*
 * Native calls for a token event, built from a token id and a state, copied, cloned or cast down
 * from the base event, with the id and state readable and writable on the native object.
 */
package com.alreza;

/**
 * Static native entry points for the token event params. The state is a short on this side.
 */
class NativeTokenEventParamsJNI {
  public final static native long new_TokenEventParamsNative__SWIG_0(String jarg1, short jarg2);
  public final static native long new_TokenEventParamsNative__SWIG_1(long jarg1, TokenEventParamsNative jarg1_);
  public final static native long TokenEventParamsNative_clone(long jarg1, TokenEventParamsNative jarg1_);
  /**
   * Takes the base IProcessorEventParamsNative pointer, as DictionaryEventParamsNative_Cast does,
   * so one base event can be tried against each event kind.
   */
  public final static native long TokenEventParamsNative_Cast(long jarg1, IProcessorEventParamsNative jarg1_);
  public final static native String TokenEventParamsNative_GetParamsDescription(long jarg1, TokenEventParamsNative jarg1_);
  public final static native void TokenEventParamsNative_mTokenId_set(long jarg1, TokenEventParamsNative jarg1_, String jarg2);
  public final static native String TokenEventParamsNative_mTokenId_get(long jarg1, TokenEventParamsNative jarg1_);
  public final static native void TokenEventParamsNative_mTokenState_set(long jarg1, TokenEventParamsNative jarg1_, short jarg2);
  public final static native short TokenEventParamsNative_mTokenState_get(long jarg1, TokenEventParamsNative jarg1_);
  /**
   * Returns the base pointer for this token event, which the base wrapper needs in place of the
   * derived one.
   */
  public final static native long TokenEventParamsNative_SWIGUpcast(long jarg1);
  public final static native void delete_TokenEventParamsNative(long jarg1);
}
