/*
 * Declares the native entry points for checked-file-prepared event parameters. They cover
 * creating, copying and cloning an object, adding checked file paths, and two cursor-style walks,
 * one over file paths and one over checksum bytes. Each walk is driven by a Begin call, then
 * NotEnd as the loop test, then Get for the current item, then Next to advance. The remaining
 * entry points upcast an address, delete an object, return a description string, and cast from
 * base processor-event parameters.
 */
package com.alreza;

class NativeCheckedFilePreparedEventParamsJNI {
  public final static native long new_CheckedFilePreparedEventParamsNative__SWIG_0();
  /**
   * The copy constructor takes the source object's native address together with its wrapper.
   */
  public final static native long new_CheckedFilePreparedEventParamsNative__SWIG_1(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native long CheckedFilePreparedEventParamsNative_clone(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native void CheckedFilePreparedEventParamsNative_AddCheckedFilePath(long jarg1, CheckedFilePreparedEventParamsNative jarg1_, String jarg2);
  /**
   * The file cursor is held in the native object, so one walk per object can run at a time.
   */
  public final static native void CheckedFilePreparedEventParamsNative_BeginCheckedFileIterator(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native boolean CheckedFilePreparedEventParamsNative_NotEndCheckedFileIterator(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native void CheckedFilePreparedEventParamsNative_NextCheckedFile(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native String CheckedFilePreparedEventParamsNative_GetCurrentPath(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  /**
   * The checksum cursor is separate from the file cursor and follows the same Begin, NotEnd, Get
   * and Next pattern.
   */
  public final static native void CheckedFilePreparedEventParamsNative_BeginChecksumIterator(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native boolean CheckedFilePreparedEventParamsNative_NotEndChecksumIterator(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native void CheckedFilePreparedEventParamsNative_NextChecksumByte(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native short CheckedFilePreparedEventParamsNative_GetCurrentChecksumByte(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native int CheckedFilePreparedEventParamsNative_GetCurrentChecksumSize(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  public final static native long CheckedFilePreparedEventParamsNative_SWIGUpcast(long jarg1);
  public final static native void delete_CheckedFilePreparedEventParamsNative(long jarg1);
  public final static native String CheckedFilePreparedEventParamsNative_GetParamsDescription(long jarg1, CheckedFilePreparedEventParamsNative jarg1_);
  /**
   * Takes a base IProcessorEventParamsNative address and returns a native address, which callers
   * test against zero.
   */
  public final static native long CheckedFilePreparedEventParamsNative_Cast(long jarg1, IProcessorEventParamsNative jarg1_);
}
