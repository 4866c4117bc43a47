/*
 * Declares the native entry points for the audio decoder. Each instance operation takes the
 * decoder's native address together with its Java wrapper. An object argument is likewise passed
 * as its address plus its wrapper. The static block loads the native library through
 * AudioDecoderLibraryLoader when the class is initialised, which happens before any of these
 * methods can run. The calls cover listener registration, configuration, identity, tokens and file
 * paths, status queries, starting and stopping decoding, and passing recorder samples and GSM,
 * GPS, NTP and Thrift data to the native side. A failure, NTP, token or receive event can also be
 * sent to it.
 */
package com.alreza;

class NativeAudioDecoderJNI {
  static {
    // This runs once per class load. Calling a native method here before its library is loaded
    // would throw UnsatisfiedLinkError.
    AudioDecoderLibraryLoader.load();
  }

  public final static native long AudioDecoder_signer(long jarg1, AudioDecoder jarg1_);
  /**
   * Listeners cross as both a native address and a Java object, and unregister uses the same pair.
   */
  public final static native void AudioDecoder_registerDecoderListener(long jarg1, AudioDecoder jarg1_, long jarg2, IAudioDecoderListener jarg2_);
  public final static native void AudioDecoder_unRegisterDecoderListener(long jarg1, AudioDecoder jarg1_, long jarg2, IAudioDecoderListener jarg2_);
  public final static native void AudioDecoder_setFilePathAvailable(long jarg1, AudioDecoder jarg1_, boolean jarg2);
  public final static native void AudioDecoder_setIdentity(long jarg1, AudioDecoder jarg1_, String jarg2, String jarg3);
  public final static native void AudioDecoder_configure(long jarg1, AudioDecoder jarg1_, long jarg2, ConfigurationMap jarg2_);
  public final static native void AudioDecoder_updateInfo(long jarg1, AudioDecoder jarg1_, long jarg2, ThriftParamsNative jarg2_);
  public final static native void AudioDecoder_prepareData(long jarg1, AudioDecoder jarg1_);
  public final static native boolean AudioDecoder_isIdle(long jarg1, AudioDecoder jarg1_);
  public final static native boolean AudioDecoder_hasFailed(long jarg1, AudioDecoder jarg1_);
  public final static native boolean AudioDecoder_isListening(long jarg1, AudioDecoder jarg1_);
  public final static native void AudioDecoder_reset(long jarg1, AudioDecoder jarg1_);
  /**
   * The two startDecoding overloads map to separate native symbols; the second adds a boolean
   * argument.
   */
  public final static native void AudioDecoder_startDecoding__SWIG_0(long jarg1, AudioDecoder jarg1_);
  public final static native void AudioDecoder_startDecoding__SWIG_1(long jarg1, AudioDecoder jarg1_, boolean jarg2);
  public final static native void AudioDecoder_stopDecoding(long jarg1, AudioDecoder jarg1_);
  public final static native String AudioDecoder_getAudioProcessorFilePath(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_setToken(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_setOuterToken(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_setAvailableSampleRates(long jarg1, AudioDecoder jarg1_, int jarg2);
  public final static native void AudioDecoder_setFilePath(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_setExternalFilePath(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_setLibraryPath(long jarg1, AudioDecoder jarg1_, String jarg2);
  public final static native void AudioDecoder_updateGSMInfo(long jarg1, AudioDecoder jarg1_, long jarg2, GSMInfo jarg2_);
  public final static native void AudioDecoder_updateGPSInfo(long jarg1, AudioDecoder jarg1_, long jarg2, GPSInfo jarg2_);
  public final static native void AudioDecoder_setDeviceId(long jarg1, AudioDecoder jarg1_, int jarg2);
  /**
   * Along with the NTPInfo address and wrapper, this call passes a string and a long.
   */
  public final static native void AudioDecoder_updateNTPInfo(long jarg1, AudioDecoder jarg1_, long jarg2, NTPInfo jarg2_, String jarg3, long jarg4);
  /**
   * Each recorder callback carries a short and two longs.
   */
  public final static native void AudioDecoder_recorderCallback(long jarg1, AudioDecoder jarg1_, short jarg2, long jarg3, long jarg4);
  public final static native void AudioDecoder_audioSessionCallback(long jarg1, AudioDecoder jarg1_, short jarg2);
  public final static native void AudioDecoder_onFailed(long jarg1, AudioDecoder jarg1_, long jarg2, FailureParamsNative jarg2_);
  public final static native void AudioDecoder_onNTPRequired(long jarg1, AudioDecoder jarg1_);
  public final static native void AudioDecoder_onTokenEvent(long jarg1, AudioDecoder jarg1_, long jarg2, TokenEventParamsNative jarg2_);
  public final static native String AudioDecoder_GetName(long jarg1, AudioDecoder jarg1_);
  public final static native void AudioDecoder_onReceive(long jarg1, AudioDecoder jarg1_, String jarg2, long jarg3, ThriftParamsNative jarg3_);
  /**
   * This is the only entry point that takes no decoder address; it returns a native address for
   * the caller to wrap.
   */
  public final static native long AudioDecoder_getInstance();
}
