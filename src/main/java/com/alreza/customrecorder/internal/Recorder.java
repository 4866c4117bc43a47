package com.alreza.customrecorder.internal;

import com.alreza.ISThriftParams;
import com.alreza.customrecorder.IRecorder;
import com.alreza.customrecorder.IRecorderListener;
import com.alreza.customrecorder.InvalidRecorderException;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.RecorderEvent;
import com.alreza.thrift.generated.RecorderEventType;
import com.alreza.thrift.generated.ThriftMsgType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Switches the native decoder between its own microphone recorder and the app's audio. Requests
 * and audio go to the native side as RecorderEvent messages, and its start and stop requests come
 * back the same way.
 */
public class Recorder implements IRecorder, IThriftMessageReceiver {

    private static final String TAG = "Recorder";

    /**
     * The recorder in use, or null while the default recorder is.
     */
    private static Recorder sCurrent = null;

    private final Messenger messenger_;
    private final IRecorderListener listener_;
    private final int packetSize_;

    public Recorder(Messenger messenger, IRecorderListener listener, int packetSize) throws InvalidRecorderException {
        if (listener == null) {
            throw new InvalidRecorderException("A custom recorder needs a listener");
        }
        if (packetSize < 1) {
            throw new InvalidRecorderException("Invalid packet size " + packetSize);
        }
        messenger_ = messenger;
        listener_ = listener;
        packetSize_ = packetSize;
    }

    /**
     * Makes this recorder the decoder's audio source, replacing any earlier one.
     */
    public void apply() {
        synchronized (Recorder.class) {
            if (sCurrent != null) {
                messenger_.unregister(ThriftMsgType.RecorderEvent, sCurrent);
            }
            sCurrent = this;
        }
        messenger_.register(ThriftMsgType.RecorderEvent, this);
        RecorderEvent event = new RecorderEvent();
        event.setEventType(RecorderEventType.UseCustomRecorder);
        event.setPacketSize(packetSize_);
        messenger_.send(TAG, new ISThriftParams(event));
    }

    /**
     * Gives the microphone back to the decoder. A custom recorder in use stops being valid.
     */
    public static void useDefaultRecorder() {
        Messenger messenger = Messenger.getInstance();
        synchronized (Recorder.class) {
            if (sCurrent != null) {
                messenger.unregister(ThriftMsgType.RecorderEvent, sCurrent);
                sCurrent = null;
            }
        }
        RecorderEvent event = new RecorderEvent();
        event.setEventType(RecorderEventType.UseDefaultRecorder);
        messenger.send(TAG, new ISThriftParams(event));
    }

    @Override
    public void sendAudioPacket(short[] samples) throws InvalidRecorderException {
        synchronized (Recorder.class) {
            if (sCurrent != this) {
                throw new InvalidRecorderException("This recorder is not the decoder's audio source");
            }
        }
        if (samples == null || samples.length != packetSize_) {
            throw new InvalidRecorderException("Audio packets must hold " + packetSize_ + " samples");
        }
        // 16-bit little-endian, the layout of the PCM the native recorder produces.
        ByteBuffer audio = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        audio.asShortBuffer().put(samples);
        RecorderEvent event = new RecorderEvent();
        event.setEventType(RecorderEventType.AudioPacket);
        event.setPacketSize(samples.length);
        event.setAudio(audio.array());
        messenger_.send(TAG, new ISThriftParams(event));
    }

    @Override
    public void onReceive(String sender, ISThriftParams params) {
        RecorderEvent event = (RecorderEvent) params.returnMessageOfType(ThriftMsgType.RecorderEvent);
        if (event == null || event.getEventType() == null) {
            return;
        }
        switch (event.getEventType()) {
            case StartRecording:
                Logger.debug(TAG, "Decoder asks for audio");
                listener_.onStartRecording();
                break;
            case StopRecording:
                Logger.debug(TAG, "Decoder needs no more audio");
                listener_.onStopRecording();
                break;
            default:
                break;
        }
    }
}
