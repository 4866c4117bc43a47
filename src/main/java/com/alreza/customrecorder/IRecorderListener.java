package com.alreza.customrecorder;

/**
 * Told by the decoder when it wants audio from a custom recorder and when it no longer does.
 */
public interface IRecorderListener {
    void onStartRecording();

    void onStopRecording();
}
