package com.alreza;

/**
 * Static native entry points for the dictionary event params. The iteration cursor lives in the
 * native object: Begin, then NotEnd, GetCurrentKey, GetCurrentValue and NextParamsObject.
 */
class NativeDictionaryEventParamsJNI {
  public final static native long new_DictionaryEventParamsNative();
  public final static native long DictionaryEventParamsNative_clone(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native long DictionaryEventParamsNative_Cast(long jarg1, IProcessorEventParamsNative jarg1_);
  public final static native String DictionaryEventParamsNative_GetParamsDescription(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native void DictionaryEventParamsNative_Begin(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native void DictionaryEventParamsNative_NextParamsObject(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native String DictionaryEventParamsNative_GetCurrentKey(long jarg1, DictionaryEventParamsNative jarg1_);
  /**
   * Returns a NativeSWIGIEventParamsObject pointer that stays owned by the dictionary.
   */
  public final static native long DictionaryEventParamsNative_GetCurrentValue(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native boolean DictionaryEventParamsNative_NotEnd(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native void DictionaryEventParamsNative_mTimeStamp_set(long jarg1, DictionaryEventParamsNative jarg1_, long jarg2);
  public final static native long DictionaryEventParamsNative_mTimeStamp_get(long jarg1, DictionaryEventParamsNative jarg1_);
  public final static native long DictionaryEventParamsNative_SWIGUpcast(long jarg1);
  public final static native void delete_DictionaryEventParamsNative(long jarg1);
}
