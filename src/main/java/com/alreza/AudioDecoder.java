/*
 * Java handle for a native audio decoder: apart from the constructor, getCPtr and delete, each
 * method forwards to a static call on NativeAudioDecoderJNI, passing the held native pointer
 * together with this object. Instances come from getInstance(), which wraps the native pointer
 * without taking ownership. Listener, NTP, GSM, GPS and parameter objects are passed down both as
 * their own native pointers and as Java objects. configure() first converts its Java map into a
 * native ConfigurationMap. After delete() has zeroed the pointer, later calls hand 0 to native
 * code.
 */
package com.alreza;

import java.util.Map;

public class AudioDecoder {
  /**
   * Address of the native object; 0 means there is none, and getCPtr also returns 0 for a null
   * proxy.
   */
  private transient long swigCPtr;
  /**
   * When true this proxy counts as the native object's owner, and delete() throws instead of
   * freeing it because the destructor cannot be called from here.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides which path delete() takes.
   */
  protected AudioDecoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owned pointer the first call clears the ownership flag and throws before the pointer is
   * zeroed; a second call then finds the flag false and sets the pointer to 0. An unowned pointer
   * is simply cleared, and a pointer that is already 0 makes this a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when native code yields 0; otherwise the proxy is created without ownership, so
   * delete() on it never throws.
   */
  public static AudioDecoder getInstance() {
    long cPtr = NativeAudioDecoderJNI.AudioDecoder_getInstance();
    return (cPtr == 0) ? null : new AudioDecoder(cPtr, false);
  }

  public String GetName() {
    return NativeAudioDecoderJNI.AudioDecoder_GetName(swigCPtr, this);
  }

  public void registerDecoderListener(IAudioDecoderListener listener) {
    NativeAudioDecoderJNI.AudioDecoder_registerDecoderListener(swigCPtr, this, IAudioDecoderListener.getCPtr(listener), listener);
  }

  public void unRegisterDecoderListener(IAudioDecoderListener listener) {
    NativeAudioDecoderJNI.AudioDecoder_unRegisterDecoderListener(swigCPtr, this, IAudioDecoderListener.getCPtr(listener), listener);
  }

  public void setAvailableSampleRates(int combinationId) {
    NativeAudioDecoderJNI.AudioDecoder_setAvailableSampleRates(swigCPtr, this, combinationId);
  }

  /**
   * The returned pointer is wrapped without ownership, or null is returned when it is 0.
   */
  public SWIGTYPE_p_alreza__security__IDataSigner signer() {
    long cPtr = NativeAudioDecoderJNI.AudioDecoder_signer(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alreza__security__IDataSigner(cPtr, false);
  }

  public void setLibraryPath(String libraryPath) {
    NativeAudioDecoderJNI.AudioDecoder_setLibraryPath(swigCPtr, this, libraryPath);
  }

  public String getAudioProcessorFilePath(String fileName) {
    return NativeAudioDecoderJNI.AudioDecoder_getAudioProcessorFilePath(swigCPtr, this, fileName);
  }

  public void setDeviceId(int id) {
    NativeAudioDecoderJNI.AudioDecoder_setDeviceId(swigCPtr, this, id);
  }

  public void setFilePath(String filePath) {
    NativeAudioDecoderJNI.AudioDecoder_setFilePath(swigCPtr, this, filePath);
  }

  public void setExternalFilePath(String path) {
    NativeAudioDecoderJNI.AudioDecoder_setExternalFilePath(swigCPtr, this, path);
  }

  public void setFilePathAvailable(boolean available) {
    NativeAudioDecoderJNI.AudioDecoder_setFilePathAvailable(swigCPtr, this, available);
  }

  public void setIdentity(String applicationId, String deviceId) {
    NativeAudioDecoderJNI.AudioDecoder_setIdentity(swigCPtr, this, applicationId, deviceId);
  }

  public void setToken(String token) {
    NativeAudioDecoderJNI.AudioDecoder_setToken(swigCPtr, this, token);
  }

  public void onTokenEvent(TokenEventParamsNative _params) {
    NativeAudioDecoderJNI.AudioDecoder_onTokenEvent(swigCPtr, this, TokenEventParamsNative.getCPtr(_params), _params);
  }

  public void setOuterToken(String token) {
    NativeAudioDecoderJNI.AudioDecoder_setOuterToken(swigCPtr, this, token);
  }

  /**
   * The converted map is a temporary, and only its native pointer and the temporary itself reach
   * native code, not the caller's Map.
   */
  public void configure(Map<String,IConfigurationParameter> conf) {
    ConfigurationMap tempconf = NativeAudioDecoder.convertMap(conf);
    NativeAudioDecoderJNI.AudioDecoder_configure(swigCPtr, this, ConfigurationMap.getCPtr(tempconf), tempconf);
  }

  public void startDecoding() {
    NativeAudioDecoderJNI.AudioDecoder_startDecoding__SWIG_0(swigCPtr, this);
  }

  /**
   * Goes to a separate native entry from the no-argument overload above, passing the remote flag
   * along.
   */
  public void startDecoding(boolean remote) {
    NativeAudioDecoderJNI.AudioDecoder_startDecoding__SWIG_1(swigCPtr, this, remote);
  }

  public void stopDecoding() {
    NativeAudioDecoderJNI.AudioDecoder_stopDecoding(swigCPtr, this);
  }

  public void reset() {
    NativeAudioDecoderJNI.AudioDecoder_reset(swigCPtr, this);
  }

  public void prepareData() {
    NativeAudioDecoderJNI.AudioDecoder_prepareData(swigCPtr, this);
  }

  public void updateNTPInfo(NTPInfo info, String serviceUrl, long syncTime) {
    NativeAudioDecoderJNI.AudioDecoder_updateNTPInfo(swigCPtr, this, NTPInfo.getCPtr(info), info, serviceUrl, syncTime);
  }

  public void updateGSMInfo(GSMInfo info) {
    NativeAudioDecoderJNI.AudioDecoder_updateGSMInfo(swigCPtr, this, GSMInfo.getCPtr(info), info);
  }

  public void updateGPSInfo(GPSInfo info) {
    NativeAudioDecoderJNI.AudioDecoder_updateGPSInfo(swigCPtr, this, GPSInfo.getCPtr(info), info);
  }

  public void updateInfo(ThriftParamsNative _params) {
    NativeAudioDecoderJNI.AudioDecoder_updateInfo(swigCPtr, this, ThriftParamsNative.getCPtr(_params), _params);
  }

  public void onFailed(FailureParamsNative _params) {
    NativeAudioDecoderJNI.AudioDecoder_onFailed(swigCPtr, this, FailureParamsNative.getCPtr(_params), _params);
  }

  public void onNTPRequired() {
    NativeAudioDecoderJNI.AudioDecoder_onNTPRequired(swigCPtr, this);
  }

  public boolean isIdle() {
    return NativeAudioDecoderJNI.AudioDecoder_isIdle(swigCPtr, this);
  }

  public boolean isListening() {
    return NativeAudioDecoderJNI.AudioDecoder_isListening(swigCPtr, this);
  }

  public boolean hasFailed() {
    return NativeAudioDecoderJNI.AudioDecoder_hasFailed(swigCPtr, this);
  }

  /**
   * The buffer count, millisecond start time and nanosecond system time are handed to native code
   * without any change.
   */
  public void recorderCallback(short buffersNumber, long startTimestampInMillis, long systemTimestampInNanos) {
    NativeAudioDecoderJNI.AudioDecoder_recorderCallback(swigCPtr, this, buffersNumber, startTimestampInMillis, systemTimestampInNanos);
  }

  public void audioSessionCallback(short event) {
    NativeAudioDecoderJNI.AudioDecoder_audioSessionCallback(swigCPtr, this, event);
  }

  public void onReceive(String sender, ThriftParamsNative _params) {
    NativeAudioDecoderJNI.AudioDecoder_onReceive(swigCPtr, this, sender, ThriftParamsNative.getCPtr(_params), _params);
  }

}
