/*
 * Connects a Java IAudioDecoderListener to native listener objects. The native methods create,
 * connect, re-own and delete a native listener, and they call its base event methods. The static
 * SwigDirector_ methods are what the native side calls to deliver each event to a Java listener.
 * Class initialisation loads the library and then runs swig_module_init, in that order.
 */
package com.alreza;

class NativeAudioDecoderListenerJNI {
  static {
    AudioDecoderLibraryLoader.load();
    // swig_module_init is itself native, so it can run only after load has bound the library.
    swig_module_init();
  }

  public final static native long new_IAudioDecoderListener();
  /**
   * Links a Java listener with the native address it wraps; mem_own and weak_global are passed
   * through as given.
   */
  public final static native void IAudioDecoderListener_director_connect(IAudioDecoderListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAudioDecoderListener_change_ownership(IAudioDecoderListener obj, long cptr, boolean take_or_release);
  public final static native void IAudioDecoderListener_onResetComplete(long jarg1, IAudioDecoderListener jarg1_);
  public final static native void IAudioDecoderListener_onStartIdle(long jarg1, IAudioDecoderListener jarg1_);
  public final static native void IAudioDecoderListener_onInitialisationComplete(long jarg1, IAudioDecoderListener jarg1_);
  public final static native void IAudioDecoderListener_onStartListening(long jarg1, IAudioDecoderListener jarg1_);
  public final static native void IAudioDecoderListener_onProcessorEvent(long jarg1, IAudioDecoderListener jarg1_, String jarg2, long jarg3, IProcessorEventParamsNative jarg3_);
  public final static native void IAudioDecoderListener_onNTPRequired(long jarg1, IAudioDecoderListener jarg1_);
  public final static native void IAudioDecoderListener_onFailed(long jarg1, IAudioDecoderListener jarg1_, long jarg2, FailureParamsNative jarg2_);
  public final static native void IAudioDecoderListener_onAudioSupport(long jarg1, IAudioDecoderListener jarg1_, int jarg2);
  public final static native void delete_IAudioDecoderListener(long jarg1);
  private final static native void swig_module_init();

  public static void SwigDirector_IAudioDecoderListener_onResetComplete(IAudioDecoderListener self) {
    self.onResetComplete();
  }

  public static void SwigDirector_IAudioDecoderListener_onStartIdle(IAudioDecoderListener self) {
    self.onStartIdle();
  }

  public static void SwigDirector_IAudioDecoderListener_onInitialisationComplete(IAudioDecoderListener self) {
    self.onInitialisationComplete();
  }

  public static void SwigDirector_IAudioDecoderListener_onStartListening(IAudioDecoderListener self) {
    self.onStartListening();
  }

  public static void SwigDirector_IAudioDecoderListener_onProcessorEvent(IAudioDecoderListener self, String sender, long params) {
    // The params wrapper does not own its memory, so freeing it stays with the native side. A zero
    // address arrives as null.
    self.onProcessorEvent(sender, (params == 0) ? null : new IProcessorEventParamsNative(params, false));
  }

  public static void SwigDirector_IAudioDecoderListener_onNTPRequired(IAudioDecoderListener self) {
    self.onNTPRequired();
  }

  public static void SwigDirector_IAudioDecoderListener_onFailed(IAudioDecoderListener self, long params) {
    // Same rule as onProcessorEvent: the wrapper does not own the native object, and zero becomes
    // null.
    self.onFailed((params == 0) ? null : new FailureParamsNative(params, false));
  }

  public static void SwigDirector_IAudioDecoderListener_onAudioSupport(IAudioDecoderListener self, int sample_rate) {
    // The sample rate is passed through unchanged as an int.
    self.onAudioSupport(sample_rate);
  }

}
