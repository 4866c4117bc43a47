/*
 * Stand-in for the native AudioDecoder functions (NativeAudioDecoderJNI), a Robolectric shadow
 * over StandInDecoder.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native AudioDecoder functions of the decoder library (NativeAudioDecoderJNI):
 * each call the Java side makes is kept in StandInDecoder or changes its state there.
 */
@Implements(value = NativeAudioDecoderJNI.class, isInAndroidSdk = false)
public class ShadowNativeAudioDecoderJNI {

    @Implementation
    protected static long AudioDecoder_getInstance() {
        return StandInDecoder.decoder();
    }

    @Implementation
    protected static String AudioDecoder_GetName(long self, AudioDecoder decoder) {
        return "AudioDecoder";
    }

    @Implementation
    protected static void AudioDecoder_registerDecoderListener(long self, AudioDecoder decoder, long listener, IAudioDecoderListener listener_) {
        StandInDecoder.setListener(listener_);
    }

    @Implementation
    protected static void AudioDecoder_unRegisterDecoderListener(long self, AudioDecoder decoder, long listener, IAudioDecoderListener listener_) {
        StandInDecoder.setListener(null);
    }

    @Implementation
    protected static void AudioDecoder_setAvailableSampleRates(long self, AudioDecoder decoder, int rates) {
        StandInDecoder.set("sampleRates", rates);
    }

    @Implementation
    protected static void AudioDecoder_setLibraryPath(long self, AudioDecoder decoder, String path) {
        StandInDecoder.set("libraryPath", path);
    }

    @Implementation
    protected static String AudioDecoder_getAudioProcessorFilePath(long self, AudioDecoder decoder, String fileName) {
        return StandInDecoder.setting("filePath") + "/" + fileName;
    }

    @Implementation
    protected static void AudioDecoder_setFilePath(long self, AudioDecoder decoder, String path) {
        StandInDecoder.set("filePath", path);
    }

    @Implementation
    protected static void AudioDecoder_setExternalFilePath(long self, AudioDecoder decoder, String path) {
        StandInDecoder.set("externalFilePath", path);
    }

    @Implementation
    protected static void AudioDecoder_setFilePathAvailable(long self, AudioDecoder decoder, boolean available) {
        StandInDecoder.set("filePathAvailable", available);
    }

    @Implementation
    protected static void AudioDecoder_setIdentity(long self, AudioDecoder decoder, String applicationId, String deviceId) {
        StandInDecoder.set("applicationId", applicationId);
        StandInDecoder.set("deviceIdentity", deviceId);
    }

    @Implementation
    protected static void AudioDecoder_setDeviceId(long self, AudioDecoder decoder, int id) {
        StandInDecoder.set("deviceId", id);
    }

    @Implementation
    protected static void AudioDecoder_setToken(long self, AudioDecoder decoder, String token) {
        StandInDecoder.set("token", token);
    }

    @Implementation
    protected static void AudioDecoder_setOuterToken(long self, AudioDecoder decoder, String token) {
        StandInDecoder.set("outerToken", token);
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected static void AudioDecoder_configure(long self, AudioDecoder decoder, long map, ConfigurationMap map_) {
        StandInDecoder.configure((java.util.Map<String, Object>) StandInDecoder.get(map));
    }

    @Implementation
    protected static void AudioDecoder_startDecoding__SWIG_0(long self, AudioDecoder decoder) {
        StandInDecoder.startDecoding();
    }

    @Implementation
    protected static void AudioDecoder_startDecoding__SWIG_1(long self, AudioDecoder decoder, boolean remote) {
        StandInDecoder.startDecoding();
    }

    @Implementation
    protected static void AudioDecoder_stopDecoding(long self, AudioDecoder decoder) {
        StandInDecoder.stopDecoding();
    }

    @Implementation
    protected static void AudioDecoder_reset(long self, AudioDecoder decoder) {
        StandInDecoder.reset();
    }

    @Implementation
    protected static void AudioDecoder_prepareData(long self, AudioDecoder decoder) {
        StandInDecoder.set("prepareData", true);
    }

    @Implementation
    protected static boolean AudioDecoder_isIdle(long self, AudioDecoder decoder) {
        return StandInDecoder.state() == StandInDecoder.State.IDLE;
    }

    @Implementation
    protected static boolean AudioDecoder_isListening(long self, AudioDecoder decoder) {
        return StandInDecoder.state() == StandInDecoder.State.LISTENING;
    }

    @Implementation
    protected static boolean AudioDecoder_hasFailed(long self, AudioDecoder decoder) {
        return StandInDecoder.state() == StandInDecoder.State.FAILED;
    }

    /**
     * Keeps the four NTP figures (elapsed real time, transmit time, round trip, drift), the raw
     * packet as Base64 and the uptime of the reply. A failed lookup arrives with no info.
     */
    @Implementation
    protected static void AudioDecoder_updateNTPInfo(long self, AudioDecoder decoder, long info, NTPInfo info_, String serviceUrl, long syncTime) {
        StandInDecoder.set("ntpInfo", StandInDecoder.get(info));
        StandInDecoder.set("ntpServiceUrl", serviceUrl);
        StandInDecoder.set("ntpSyncTime", syncTime);
    }
}
