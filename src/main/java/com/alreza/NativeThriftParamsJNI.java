/*
 * Declares the static native entry points for a native byte vector, ByteVec, and for
 * ThriftParamsNative objects, each addressed by a long with its Java wrapper alongside. The
 * ByteVec calls cover clearing, appending, sizing, indexed access and construction. The
 * ThriftParamsNative calls cover construction, copying, cloning, description, casting and field
 * access.
 */
package com.alreza;

class NativeThriftParamsJNI {
  public final static native void ByteVec_clear(long jarg1, ByteVec jarg1_);
  public final static native void ByteVec_add(long jarg1, ByteVec jarg1_, byte jarg2);
  /**
   * Size and capacity come back as long, while get and set take an int index.
   */
  public final static native long ByteVec_size(long jarg1, ByteVec jarg1_);
  public final static native long ByteVec_capacity(long jarg1, ByteVec jarg1_);
  public final static native void ByteVec_reserve(long jarg1, ByteVec jarg1_, long jarg2);
  public final static native boolean ByteVec_isEmpty(long jarg1, ByteVec jarg1_);
  public final static native byte ByteVec_get(long jarg1, ByteVec jarg1_, int jarg2);
  public final static native void ByteVec_set(long jarg1, ByteVec jarg1_, int jarg2, byte jarg3);
  public final static native long new_ByteVec__SWIG_0();
  public final static native long new_ByteVec__SWIG_1(long jarg1);
  public final static native void delete_ByteVec(long jarg1);
  public final static native void delete_ThriftParamsNative(long jarg1);
  /**
   * Overloads _SWIG_0 to _SWIG_3 take no, three, two or one leading arguments, while _SWIG_4
   * copies from an existing object's address and wrapper.
   */
  public final static native long new_ThriftParamsNative__SWIG_0();
  public final static native long new_ThriftParamsNative__SWIG_1(int jarg1, int jarg2, long jarg3);
  public final static native long new_ThriftParamsNative__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ThriftParamsNative__SWIG_3(int jarg1);
  public final static native long new_ThriftParamsNative__SWIG_4(long jarg1, ThriftParamsNative jarg1_);
  public final static native long ThriftParamsNative_SWIGUpcast(long jarg1);
  public final static native long ThriftParamsNative_clone(long jarg1, ThriftParamsNative jarg1_);
  public final static native String ThriftParamsNative_GetParamsDescription(long jarg1, ThriftParamsNative jarg1_);
  /**
   * Takes the address of a generic IProcessorEventParamsNative and returns an address typed as
   * ThriftParamsNative.
   */
  public final static native long ThriftParamsNative_Cast(long jarg1, IProcessorEventParamsNative jarg1_);
  /**
   * The sendSynchronous pair sets and reads a boolean on the native object.
   */
  public final static native void ThriftParamsNative_sendSynchronous__SWIG_0(long jarg1, ThriftParamsNative jarg1_, boolean jarg2);
  public final static native boolean ThriftParamsNative_sendSynchronous__SWIG_1(long jarg1, ThriftParamsNative jarg1_);
  public final static native void ThriftParamsNative_mMsgType_set(long jarg1, ThriftParamsNative jarg1_, int jarg2);
  public final static native int ThriftParamsNative_mMsgType_get(long jarg1, ThriftParamsNative jarg1_);
  public final static native void ThriftParamsNative_mData_set(long jarg1, ThriftParamsNative jarg1_, long jarg2, ByteVec jarg2_);
  /**
   * Returns the address of the native ByteVec held in mData.
   */
  public final static native long ThriftParamsNative_mData_get(long jarg1, ThriftParamsNative jarg1_);
}
