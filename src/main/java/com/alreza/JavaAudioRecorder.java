/*
 * Records 16-bit mono PCM audio at 8000 Hz by default, using a background thread that keeps
 * reading into mBuffer while the AudioRecord reports that it is recording. startRecording starts
 * the recorder and then the thread. stopRecording stops the recorder, and the loop ends on its
 * next condition check. mAudioRecord and mBuffer are public and start as null, so the caller
 * assigns them before startRecording.
 */
package com.alreza;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.alreza.log.Logger;

public class JavaAudioRecorder {
    private static final String TAG = "JavaAudioRecorder";

    public AudioRecord mAudioRecord = null;
    public short[] mBuffer = null;
    public int mAudioDevice = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    public int mChannels = AudioFormat.CHANNEL_IN_MONO;
    public int mFormat = AudioFormat.ENCODING_PCM_16BIT;
    public int mSampleRate = 8000;
    public int mBufferSize = 1024;

    private final Runnable mReadLoop = new Runnable() {
        @Override
        public void run() {
            // The recording state is read again on each pass, so a stop from another thread ends
            // the loop after the read in progress returns.
            while (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                // Reads up to mBufferSize samples (1024 by default), so mBuffer needs at least
                // that many elements.
                mAudioRecord.read(mBuffer, 0, mBufferSize);
                Logger.debug(TAG, "Current first element in buffer = " + mBuffer[0]);
            }
        }
    };
    public Thread mThread = new Thread(mReadLoop, "JavaAudioRecorder Thread");

    public void setup(long channels) {
    }

    public void startRecording() {
        Logger.info(TAG, "startRecording() JavaAudioRecorder");
        if (!mThread.isAlive() &&
                mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.startRecording();
            // A Java Thread can be started only once, so a finished thread is replaced here. The
            // isAlive check above keeps a running thread from being started again.
            if (mThread.getState() == Thread.State.TERMINATED) {
                mThread = new Thread(mReadLoop, "JavaAudioRecorder Thread");
            }
            mThread.start();
        }
    }

    public void stopRecording() {
        mAudioRecord.stop();
    }
}
