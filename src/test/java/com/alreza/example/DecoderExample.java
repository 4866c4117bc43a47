package com.alreza.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.alreza.ConfigurationParameter;
import com.alreza.Decoder;
import com.alreza.DecoderConfidence;
import com.alreza.DecoderListener;
import com.alreza.IConfigurationParameter;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The SDK as a host app uses it, run under Robolectric with the stand-in of the native decoder
 * library (stubs/native): create the decoder, hand it the app's context, configure it, listen,
 * start and stop decoding. Each callback is printed. Not part of the test run; its command is in
 * the README.
 */
@RunWith(RobolectricTestRunner.class)
public class DecoderExample {

    @Test
    public void run() {
        // The host app: it may record audio and has storage to spare.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000);

        Decoder decoder = Decoder.getInstance();
        decoder.setApplicationContext(app);

        Map<String, IConfigurationParameter> configuration = new LinkedHashMap<>();
        IConfigurationParameter ntpServer = new ConfigurationParameter<String>("NTPServer", "pool.ntp.org") {};
        configuration.put(ntpServer.getName(), ntpServer);
        decoder.configure(configuration);

        DecoderListener listener = new DecoderListener() {
            @Override
            public void onDecoderConfidenceChanged(DecoderConfidence confidence) {
                System.out.println("onDecoderConfidenceChanged: " + confidence);
            }

            @Override
            public void onDecoderResetComplete() {
                System.out.println("onDecoderResetComplete");
            }

            @Override
            public void onDecoderStartedListening() {
                System.out.println("onDecoderStartedListening");
            }

            @Override
            public void onDecoderIdle() {
                System.out.println("onDecoderIdle");
            }

            @Override
            public void onDecoderFailed(String message, Date date) {
                System.out.println("onDecoderFailed: " + message);
            }
        };
        decoder.registerListener(listener);
        System.out.println("User id " + decoder.getUserId() + ", idle: " + decoder.isIdle());

        decoder.startDecoding();
        System.out.println("listening: " + decoder.isListening());
        decoder.stopDecoding();
        System.out.println("idle: " + decoder.isIdle());

        decoder.unRegisterListener(listener);
    }
}
