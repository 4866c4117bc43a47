/*
 * Binds a native event-parameters object that lists prepared files with their checksums. Paths are
 * added with AddCheckedFilePath. Reading uses two cursors kept inside the native object:
 * BeginCheckedFileIterator, NotEndCheckedFileIterator and NextCheckedFile step through the files.
 * BeginChecksumIterator, NotEndChecksumIterator, NextChecksumByte and GetCurrentChecksumByte step
 * through the current file's checksum bytes. Lifetime follows the ownership flag: delete frees
 * only an owned object, then clears the pointer and hands off to the base class.
 */
package com.alreza;

public class CheckedFilePreparedEventParamsNative extends IProcessorEventParamsNative {
  private transient long swigCPtr;

  protected CheckedFilePreparedEventParamsNative(long cPtr, boolean cMemoryOwn) {
    super(NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CheckedFilePreparedEventParamsNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCheckedFilePreparedEventParamsJNI.delete_CheckedFilePreparedEventParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CheckedFilePreparedEventParamsNative() {
    this(NativeCheckedFilePreparedEventParamsJNI.new_CheckedFilePreparedEventParamsNative__SWIG_0(), true);
  }

  public CheckedFilePreparedEventParamsNative(CheckedFilePreparedEventParamsNative p) {
    this(NativeCheckedFilePreparedEventParamsJNI.new_CheckedFilePreparedEventParamsNative__SWIG_1(CheckedFilePreparedEventParamsNative.getCPtr(p), p), true);
  }

  public IProcessorEventParamsNative clone() {
    long cPtr = NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_clone(swigCPtr, this);
    // The copy is owned by the caller but wrapped as the base type, so the file and checksum
    // methods are reachable on it only through Cast.
    return (cPtr == 0) ? null : new IProcessorEventParamsNative(cPtr, true);
  }

  public static CheckedFilePreparedEventParamsNative Cast(IProcessorEventParamsNative iProcessorEventParams) {
    long cPtr = NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_Cast(IProcessorEventParamsNative.getCPtr(iProcessorEventParams), iProcessorEventParams);
    // A zero result from the native cast becomes null. The wrapper does not own the object, so
    // deleting it leaves the source's native object alive.
    return (cPtr == 0) ? null : new CheckedFilePreparedEventParamsNative(cPtr, false);
  }

  public String GetParamsDescription() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_GetParamsDescription(swigCPtr, this);
  }

  public void AddCheckedFilePath(String path) {
    NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_AddCheckedFilePath(swigCPtr, this, path);
  }

  /**
   * CheckedFilePreparedEventParams calls this first, then tests NotEndCheckedFileIterator before
   * reading each file.
   */
  public void BeginCheckedFileIterator() {
    NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_BeginCheckedFileIterator(swigCPtr, this);
  }

  public void NextCheckedFile() {
    NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_NextCheckedFile(swigCPtr, this);
  }

  public String GetCurrentPath() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_GetCurrentPath(swigCPtr, this);
  }

  /**
   * The consumer sizes its Java byte array from this count and then fills it from the checksum
   * cursor.
   */
  public int GetCurrentChecksumSize() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_GetCurrentChecksumSize(swigCPtr, this);
  }

  /**
   * Restarts the inner cursor at the first checksum byte of the file the outer cursor is on. The
   * consumer calls it after each move to a new file.
   */
  public void BeginChecksumIterator() {
    NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_BeginChecksumIterator(swigCPtr, this);
  }

  public void NextChecksumByte() {
    NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_NextChecksumByte(swigCPtr, this);
  }

  /**
   * Returned as a short, so Java callers narrow it to a byte themselves.
   */
  public short GetCurrentChecksumByte() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_GetCurrentChecksumByte(swigCPtr, this);
  }

  public boolean NotEndCheckedFileIterator() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_NotEndCheckedFileIterator(swigCPtr, this);
  }

  public boolean NotEndChecksumIterator() {
    return NativeCheckedFilePreparedEventParamsJNI.CheckedFilePreparedEventParamsNative_NotEndChecksumIterator(swigCPtr, this);
  }

}
