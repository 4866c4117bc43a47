package com.brasaren.micmd.chatkit.utils;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records voice messages from the microphone as AMR files. mRecorder is null except while a
 * recording runs; VoiceInputView reads its amplitude for the volume line.
 */
public class MediaRecorderManager {

    private static final MediaRecorderManager INSTANCE = new MediaRecorderManager();

    public MediaRecorder mRecorder;

    private MediaRecorderManager() {
    }

    public static MediaRecorderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts recording into the file, ending any recording still running. A recorder that fails
     * to start is released, and mRecorder stays null.
     */
    public synchronized void start(String filePath) {
        stop();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            mRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
        }
    }

    /**
     * Ends the recording and finalises the file. Does nothing when none runs.
     */
    public synchronized void stop() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // Thrown when stop follows start too closely for any audio to be written.
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
    }
}
