/*
 * Stand-in for the SDK's native decoder library (the C++ AudioDecoder behind the JNI holder
 * classes), which can't be had: its state, its native objects and its end of the Thrift bus.
 */
package com.alreza;

import android.Manifest;
import android.content.pm.PackageManager;

import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.RecorderEvent;
import com.alreza.thrift.generated.RecorderEventType;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the SDK's native decoder library, which can't be had. It is plain: it keeps the
 * native objects the Java side makes (a handle to object heap), the one native AudioDecoder with
 * its state (idle, listening, failed) and what the Java side told it, and the native end of the
 * Messenger's Thrift bus. It decodes nothing. The Shadow*JNI classes beside it route the native
 * calls here; tests and the example read what reached the native side and play its part: they
 * send messages, ask for NTP and report failures as the native side would.
 */
public final class StandInDecoder {

    public enum State { IDLE, LISTENING, FAILED }

    /** A native Thrift params object: a message type and its bytes. */
    static final class ThriftParams {
        int msgType;
        byte[] data = new byte[0];
    }

    private static final Map<Long, Object> heap = new HashMap<Long, Object>();
    private static long nextHandle = 0x1000;

    private static long decoderHandle = 0;
    private static State state = State.IDLE;
    private static IAudioDecoderListener listener = null;
    private static final Map<String, Object> configuration = new LinkedHashMap<String, Object>();
    private static final Map<String, Object> settings = new HashMap<String, Object>();
    private static final List<ISThriftParams> sentMessages = new ArrayList<ISThriftParams>();
    private static int customRecorderPacketSize = 0;
    private static long audioSamples = 0;

    private StandInDecoder() {
    }

    // The native heap

    static synchronized long put(Object object) {
        long handle = nextHandle;
        nextHandle += 0x10;
        heap.put(handle, object);
        return handle;
    }

    static synchronized Object get(long handle) {
        return heap.get(handle);
    }

    static synchronized void free(long handle) {
        heap.remove(handle);
    }

    // The native AudioDecoder

    static synchronized long decoder() {
        if (decoderHandle == 0) {
            decoderHandle = put("AudioDecoder");
        }
        return decoderHandle;
    }

    static synchronized void setListener(IAudioDecoderListener decoderListener) {
        listener = decoderListener;
    }

    static synchronized void set(String name, Object value) {
        settings.put(name, value);
    }

    /** A value the Java side set: "libraryPath", "filePath", "externalFilePath", "filePathAvailable",
     * "applicationId", "deviceIdentity", "deviceId", "sampleRates", "token", "outerToken", "ntpInfo",
     * "ntpServiceUrl", "ntpSyncTime", "prepareData". */
    public static synchronized Object setting(String name) {
        return settings.get(name);
    }

    /** Merges a configure call in, as the native decoder keeps its configuration. */
    static synchronized void configure(Map<String, Object> parameters) {
        configuration.putAll(parameters);
    }

    /** Each configured value as the native side got it: Boolean, Integer, Long, Double, String or,
     * for a Thrift parameter, an ISThriftParams. */
    public static synchronized Map<String, Object> configuration() {
        return new LinkedHashMap<String, Object>(configuration);
    }

    public static synchronized State state() {
        return state;
    }

    /** Starting with the microphone needs the app's RECORD_AUDIO permission, as the native recorder
     * does; a custom recorder is asked for audio instead. */
    static void startDecoding() {
        IAudioDecoderListener up;
        boolean custom;
        synchronized (StandInDecoder.class) {
            if (state != State.IDLE) {
                return;
            }
            custom = customRecorderPacketSize > 0;
            if (!custom && RuntimeEnvironment.getApplication().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                up = null;
            } else {
                state = State.LISTENING;
                up = listener;
            }
        }
        if (up == null) {
            fail("Could not open the audio recorder");
            return;
        }
        if (up != null) {
            NativeAudioDecoderListenerJNI.SwigDirector_IAudioDecoderListener_onStartListening(up);
        }
        if (custom) {
            deliver("Recorder", recorderEvent(RecorderEventType.StartRecording));
        }
    }

    static void stopDecoding() {
        IAudioDecoderListener up;
        boolean custom;
        synchronized (StandInDecoder.class) {
            if (state != State.LISTENING) {
                return;
            }
            state = State.IDLE;
            up = listener;
            custom = customRecorderPacketSize > 0;
        }
        if (custom) {
            deliver("Recorder", recorderEvent(RecorderEventType.StopRecording));
        }
        if (up != null) {
            NativeAudioDecoderListenerJNI.SwigDirector_IAudioDecoderListener_onStartIdle(up);
        }
    }

    /** A reset clears a failure and leaves the decoder idle. */
    static void reset() {
        IAudioDecoderListener up;
        synchronized (StandInDecoder.class) {
            state = State.IDLE;
            up = listener;
        }
        if (up != null) {
            NativeAudioDecoderListenerJNI.SwigDirector_IAudioDecoderListener_onResetComplete(up);
        }
    }

    /** The native decoder fails: it stops and reports the description through the director. */
    public static void fail(String description) {
        IAudioDecoderListener up;
        long failure;
        synchronized (StandInDecoder.class) {
            state = State.FAILED;
            up = listener;
            failure = put(description);
        }
        if (up != null) {
            NativeAudioDecoderListenerJNI.SwigDirector_IAudioDecoderListener_onFailed(up, failure);
        }
        free(failure);
    }

    /** The native decoder asks the Java side for the network time. */
    public static void requestNtp() {
        IAudioDecoderListener up;
        synchronized (StandInDecoder.class) {
            up = listener;
        }
        if (up != null) {
            NativeAudioDecoderListenerJNI.SwigDirector_IAudioDecoderListener_onNTPRequired(up);
        }
    }

    // The native end of the Messenger bus

    /** A message the Java side sent to the native side. */
    static void received(String sender, ISThriftParams message) {
        synchronized (StandInDecoder.class) {
            sentMessages.add(message);
        }
        if (message.getType() == ThriftMsgType.RecorderEvent) {
            RecorderEvent event = (RecorderEvent) message.returnMessageOfType(ThriftMsgType.RecorderEvent);
            synchronized (StandInDecoder.class) {
                switch (event.getEventType()) {
                    case UseCustomRecorder:
                        customRecorderPacketSize = event.getPacketSize();
                        break;
                    case UseDefaultRecorder:
                        customRecorderPacketSize = 0;
                        break;
                    case AudioPacket:
                        // Taken and counted; nothing here decodes it.
                        audioSamples += event.getAudio().length / 2;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /** The messages the Java side has sent to the native side, oldest first. */
    public static synchronized List<ISThriftParams> sentMessages() {
        return Collections.unmodifiableList(new ArrayList<ISThriftParams>(sentMessages));
    }

    /** Samples a custom recorder has handed over. */
    public static synchronized long audioSamples() {
        return audioSamples;
    }

    /** Sends a Thrift message from the native side to the Java receivers, as the library does. */
    public static void deliver(String sender, TBase<?, ?> message) {
        Messenger.getInstance().receiveThriftMessage(sender, new ISThriftParams(message));
    }

    private static RecorderEvent recorderEvent(RecorderEventType type) {
        RecorderEvent event = new RecorderEvent();
        event.setEventType(type);
        return event;
    }
}
