package com.alreza.analyticsengine.internal;

import com.alreza.CodewordEventParams;
import com.alreza.Engine;
import com.alreza.IProcessorEventParams;
import com.alreza.IProcessorStatusParams;
import com.alreza.analyticsengine.IAnalyticsEngine;
import com.alreza.log.Logger;
import com.alreza.thrift.generated.AudioSignal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps running figures of what the decoder reports: audio quality, processor status, the sample
 * rate in use and the confidence codewords. Each change is written to the SDK log, which the app
 * can read through its own LoggerListener.
 */
public class AnalyticsEngine extends Engine implements IAnalyticsEngine {

    private static final String TAG = "Analytics";

    public static String name = "ANALYTICS";

    private static AnalyticsEngine instance = null;

    private long audioSignals_ = 0;
    private long invalidSamples_ = 0;
    private long repeatedBuffers_ = 0;
    private long confidenceCodewords_ = 0;
    private int sampleRate_ = 0;
    private final Map<String, String> processorStatus_ = new HashMap<String, String>();

    private AnalyticsEngine() {
    }

    public static AnalyticsEngine getInstance() {
        if (instance == null) {
            instance = new AnalyticsEngine();
        }
        return instance;
    }

    /**
     * Counts the buffers the audio path has reported, with their invalid samples and repeats.
     */
    public void audioDecoderAudioSignal(AudioSignal signal) {
        synchronized (engineLock) {
            audioSignals_++;
            invalidSamples_ += signal.getNumberInvalidSamples();
            if (signal.isRepeatedBuffer()) {
                repeatedBuffers_++;
            }
        }
        Logger.debug(TAG, "Audio level " + signal.getAudioLevel() + ", " + invalidSamples_ + " invalid samples and "
                + repeatedBuffers_ + " repeated buffers in " + audioSignals_ + " signals");
    }

    /**
     * Keeps the latest status of each processor.
     */
    public void handleProcessorStatusChanged(String processorRef, IProcessorStatusParams statusParams) {
        synchronized (engineLock) {
            processorStatus_.put(processorRef, statusParams.GetDescription());
        }
        Logger.debug(TAG, "Processor " + processorRef + " status: " + statusParams.GetDescription());
    }

    /**
     * The sample rate the decoder has settled on for this device.
     */
    public void handleAudioSupport(int sampleRate) {
        synchronized (engineLock) {
            sampleRate_ = sampleRate;
        }
        Logger.debug(TAG, "Recording at " + sampleRate + " Hz");
    }

    /**
     * The decoder sends only CONFIDENCE codewords here.
     */
    @Override
    public void processEventParams(String streamId, IProcessorEventParams eventParams) {
        if (eventParams instanceof CodewordEventParams) {
            CodewordEventParams codeword = (CodewordEventParams) eventParams;
            synchronized (engineLock) {
                confidenceCodewords_++;
            }
            Logger.debug(TAG, "Confidence codeword " + codeword.mMsg + " (" + codeword.mSyncState + ") from " + streamId
                    + ", " + confidenceCodewords_ + " so far");
        }
    }
}
