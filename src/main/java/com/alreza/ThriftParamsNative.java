/*
 * Java wrapper for a native Thrift message parameter with a message type, a byte buffer and a
 * synchronous-send flag. Objects built by the public constructors or clone own their native object
 * and free it once, in delete or the finalizer. Cast and getMData return views that never free
 * anything. Every field access forwards swigCPtr to a JNI getter or setter, so after delete each
 * method passes pointer 0 to native code.
 */
package com.alreza;

public class ThriftParamsNative extends IProcessorEventParamsNative {
  private transient long swigCPtr;

  protected ThriftParamsNative(long cPtr, boolean cMemoryOwn) {
    // The base keeps the upcast address; swigCPtr keeps the derived one for Thrift-specific calls.
    super(NativeThriftParamsJNI.ThriftParamsNative_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThriftParamsNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The derived part is released first, then super.delete clears the base pointer; dropping
    // ownership before the native call makes repeated calls free nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeThriftParamsJNI.delete_ThriftParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ThriftParamsNative() {
    this(NativeThriftParamsJNI.new_ThriftParamsNative__SWIG_0(), true);
  }

  public ThriftParamsNative(int msgType, int numBytes, SWIGTYPE_p_void data) {
    // data is passed as a raw address taken from its wrapper; a null wrapper yields address 0.
    this(NativeThriftParamsJNI.new_ThriftParamsNative__SWIG_1(msgType, numBytes, SWIGTYPE_p_void.getCPtr(data)), true);
  }

  public ThriftParamsNative(int msgType, int numBytes) {
    this(NativeThriftParamsJNI.new_ThriftParamsNative__SWIG_2(msgType, numBytes), true);
  }

  public ThriftParamsNative(int msgType) {
    this(NativeThriftParamsJNI.new_ThriftParamsNative__SWIG_3(msgType), true);
  }

  public ThriftParamsNative(ThriftParamsNative params) {
    this(NativeThriftParamsJNI.new_ThriftParamsNative__SWIG_4(ThriftParamsNative.getCPtr(params), params), true);
  }

  public IProcessorEventParamsNative clone() {
    long cPtr = NativeThriftParamsJNI.ThriftParamsNative_clone(swigCPtr, this);
    // Returns a base-class wrapper that owns the copy; Cast on it gives a non-owning Thrift view
    // of that same copy.
    return (cPtr == 0) ? null : new IProcessorEventParamsNative(cPtr, true);
  }

  public static ThriftParamsNative Cast(IProcessorEventParamsNative params) {
    long cPtr = NativeThriftParamsJNI.ThriftParamsNative_Cast(IProcessorEventParamsNative.getCPtr(params), params);
    return (cPtr == 0) ? null : new ThriftParamsNative(cPtr, false);
  }

  public String GetParamsDescription() {
    return NativeThriftParamsJNI.ThriftParamsNative_GetParamsDescription(swigCPtr, this);
  }

  /**
   * Overloaded pair: this form sets the flag and the no-argument form reads it.
   */
  public void sendSynchronous(boolean b) {
    NativeThriftParamsJNI.ThriftParamsNative_sendSynchronous__SWIG_0(swigCPtr, this, b);
  }

  public boolean sendSynchronous() {
    return NativeThriftParamsJNI.ThriftParamsNative_sendSynchronous__SWIG_1(swigCPtr, this);
  }

  public void setMMsgType(int value) {
    NativeThriftParamsJNI.ThriftParamsNative_mMsgType_set(swigCPtr, this, value);
  }

  public int getMMsgType() {
    return NativeThriftParamsJNI.ThriftParamsNative_mMsgType_get(swigCPtr, this);
  }

  public void setMData(ByteVec value) {
    NativeThriftParamsJNI.ThriftParamsNative_mData_set(swigCPtr, this, ByteVec.getCPtr(value), value);
  }

  public ByteVec getMData() {
    long cPtr = NativeThriftParamsJNI.ThriftParamsNative_mData_get(swigCPtr, this);
    // Non-owning view of the buffer inside this object; deleting it frees nothing.
    return (cPtr == 0) ? null : new ByteVec(cPtr, false);
  }

}
