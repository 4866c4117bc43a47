/*
 * Sets the decoder's NTPServer setting to the loopback address and starts an SntpServer there. It
 * then has StandInDecoder request network time and runs the main looper until the registered
 * NTPReceiver gets a result. The test checks the result's source and offset, and that the same
 * round trip and offset reach the "ntpInfo" setting.
 */
package com.alreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alreza.standin.SntpServer;
import com.alreza.time.NTPReceiver;
import com.alreza.time.NTPResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NtpTest {

    /**
     * Set by the receiver's callback and read by the wait condition and the assertions. It stays
     * null until an update arrives.
     */
    private NTPResult result;

    @Test
    public void theNativeDecoderAndTheListenersGetTheNetworkTime() throws Exception {
        Decoder decoder = Host.decoder();
        Map<String, IConfigurationParameter> conf = new LinkedHashMap<>();
        IConfigurationParameter server = new ConfigurationParameter<String>("NTPServer", "127.0.0.1") {};
        conf.put(server.getName(), server);
        decoder.configure(conf);
        NTPReceiver receiver = new NTPReceiver() {
            @Override
            public void onNTPUpdate(NTPResult ntpResult) {
                result = ntpResult;
            }
        };
        DecoderPrivate.getInstance().registerNTPListener(receiver);

        // The 5000 given to SntpServer is the clock offset the assertion below expects back,
        // within 500 ms. Try-with-resources closes the server before the assertions run.
        try (SntpServer ntp = new SntpServer(5000)) {
            StandInDecoder.requestNtp();
            // runUntil returns without an error on timeout, so a missing answer is only caught by
            // assertNotNull.
            Host.runUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return result != null;
                }
            }, 5000);
        } finally {
            DecoderPrivate.getInstance().unRegisterNTPListener(receiver);
        }

        assertNotNull("no NTP result", result);
        assertEquals("127.0.0.1", result.ntpSource_);
        assertTrue("offset " + result.clockOffset_, Math.abs(result.clockOffset_ - 5000) < 500);
        // Index 2 holds the round-trip time and index 3 holds the clock offset, matching the
        // assertions that follow.
        long[] info = (long[]) StandInDecoder.setting("ntpInfo");
        assertEquals(result.roundTripTime_, info[2]);
        assertEquals(result.clockOffset_, info[3]);
    }
}
