/*
 * Wraps a native token event parameter holding a token id and a short state, reached through JNI
 * by pointer. Constructors and clone allocate owned native objects that delete or the finalizer
 * frees once, while Cast wraps an existing base pointer without taking ownership. Each accessor
 * forwards swigCPtr and this to the matching native call.
 */
package com.alreza;

public class TokenEventParamsNative extends IProcessorEventParamsNative {
  private transient long swigCPtr;

  protected TokenEventParamsNative(long cPtr, boolean cMemoryOwn) {
    super(NativeTokenEventParamsJNI.TokenEventParamsNative_SWIGUpcast(cPtr), cMemoryOwn);
    // The base keeps the upcast address; swigCPtr keeps the derived one used by the token
    // accessors.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TokenEventParamsNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is dropped before the native delete and the pointer zeroed, so later calls free
    // nothing; super.delete then clears the base pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeTokenEventParamsJNI.delete_TokenEventParamsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TokenEventParamsNative(String tokenId, short state) {
    // The state is a short here; the State bits defined in TokenEventParams reach at most 1<<9 =
    // 512, within its range.
    this(NativeTokenEventParamsJNI.new_TokenEventParamsNative__SWIG_0(tokenId, state), true);
  }

  public TokenEventParamsNative(TokenEventParamsNative params) {
    this(NativeTokenEventParamsJNI.new_TokenEventParamsNative__SWIG_1(TokenEventParamsNative.getCPtr(params), params), true);
  }

  public IProcessorEventParamsNative clone() {
    long cPtr = NativeTokenEventParamsJNI.TokenEventParamsNative_clone(swigCPtr, this);
    // The copy is owned by the returned base-class wrapper; Cast it back to reach the token
    // fields.
    return (cPtr == 0) ? null : new IProcessorEventParamsNative(cPtr, true);
  }

  public static TokenEventParamsNative Cast(IProcessorEventParamsNative params) {
    long cPtr = NativeTokenEventParamsJNI.TokenEventParamsNative_Cast(IProcessorEventParamsNative.getCPtr(params), params);
    // Ownership false: deleting the result never frees the native object.
    return (cPtr == 0) ? null : new TokenEventParamsNative(cPtr, false);
  }

  public String GetParamsDescription() {
    return NativeTokenEventParamsJNI.TokenEventParamsNative_GetParamsDescription(swigCPtr, this);
  }

  public void setMTokenId(String value) {
    NativeTokenEventParamsJNI.TokenEventParamsNative_mTokenId_set(swigCPtr, this, value);
  }

  public String getMTokenId() {
    return NativeTokenEventParamsJNI.TokenEventParamsNative_mTokenId_get(swigCPtr, this);
  }

  public void setMTokenState(short value) {
    NativeTokenEventParamsJNI.TokenEventParamsNative_mTokenState_set(swigCPtr, this, value);
  }

  public short getMTokenState() {
    return NativeTokenEventParamsJNI.TokenEventParamsNative_mTokenState_get(swigCPtr, this);
  }

}
