package com.alreza.customrecorder;

/**
 * An audio source of the app's own, installed with DecoderPrivate.useCustomRecorder in place of the
 * microphone. Between IRecorderListener.onStartRecording and onStopRecording the app hands its
 * audio over here.
 */
public interface IRecorder {
    /**
     * Hands one packet of 16-bit mono PCM to the decoder.
     *
     * @param samples exactly the packet size given to useCustomRecorder
     * @throws InvalidRecorderException if the packet has another size, or if this recorder has been
     * replaced by another one or by the default recorder
     */
    void sendAudioPacket(short[] samples) throws InvalidRecorderException;
}
