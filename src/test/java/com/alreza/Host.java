package com.alreza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host app of the SDK's tests: it has storage to spare, hands the decoder its context and
 * writes down every decoder callback. The decoder is one per process, so each test starts it from
 * idle. As a test rule it listens to the decoder for the length of each test.
 */
final class Host extends ExternalResource implements DecoderListener {

    final List<String> calls = new ArrayList<String>();

    @Override
    protected void before() {
        decoder().registerListener(this);
    }

    @Override
    protected void after() {
        Decoder.getInstance().unRegisterListener(this);
    }

    static Decoder decoder() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000);
        Decoder decoder = Decoder.getInstance();
        decoder.setApplicationContext(RuntimeEnvironment.getApplication());
        if (decoder.hasFailed()) {
            decoder.reset();
        }
        decoder.stopDecoding();
        return decoder;
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Runs what has been posted to the main thread, waiting up to timeoutMs for until to hold. */
    static void runUntil(java.util.concurrent.Callable<Boolean> until, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.call()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    @Override
    public void onDecoderConfidenceChanged(DecoderConfidence confidence) {
        calls.add("confidence " + confidence);
    }

    @Override
    public void onDecoderResetComplete() {
        calls.add("reset");
    }

    @Override
    public void onDecoderStartedListening() {
        calls.add("listening");
    }

    @Override
    public void onDecoderIdle() {
        calls.add("idle");
    }

    @Override
    public void onDecoderFailed(String message, Date date) {
        calls.add("failed: " + message);
    }
}
