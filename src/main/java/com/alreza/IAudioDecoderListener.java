/*
 * Java side of a SWIG director, an object that native code can call back into, with each on...
 * method forwarding to native code through NativeAudioDecoderListenerJNI. The public constructor
 * creates the native object, takes ownership and then connects this Java object as its director,
 * so a subclass overrides the on... methods to receive calls. Ownership can be handed to or taken
 * back from the native side, and delete() frees the native object only while this wrapper owns it.
 */
package com.alreza;

public class IAudioDecoderListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAudioDecoderListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAudioDecoderListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeAudioDecoderListenerJNI.delete_IAudioDecoderListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared before delete(), so only the pointer is dropped and the native object is
   * not freed from Java.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag and tells the native side, so afterwards delete() no longer frees the
   * native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_change_ownership(this, swigCPtr, true);
  }

  public void onResetComplete() {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onResetComplete(swigCPtr, this);
  }

  public void onStartIdle() {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onStartIdle(swigCPtr, this);
  }

  public void onInitialisationComplete() {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onInitialisationComplete(swigCPtr, this);
  }

  public void onStartListening() {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onStartListening(swigCPtr, this);
  }

  public void onProcessorEvent(String sender, IProcessorEventParamsNative eventParams) {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onProcessorEvent(swigCPtr, this, sender, IProcessorEventParamsNative.getCPtr( eventParams ), eventParams);
  }

  public void onNTPRequired() {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onNTPRequired(swigCPtr, this);
  }

  public void onFailed(FailureParamsNative e) {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onFailed(swigCPtr, this, FailureParamsNative.getCPtr( e ), e);
  }

  public void onAudioSupport(int sampleRate) {
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_onAudioSupport(swigCPtr, this, sampleRate);
  }

  public IAudioDecoderListener() {
    this(NativeAudioDecoderListenerJNI.new_IAudioDecoderListener(), true);
    // Runs after this(...) has stored the new pointer and the ownership flag, because it passes
    // both to the native connect call.
    NativeAudioDecoderListenerJNI.IAudioDecoderListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
