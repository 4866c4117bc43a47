/*
 * Robolectric tests that drive the shared Decoder and DecoderPrivate singletons and read back what
 * reached StandInDecoder: settings from creation, configuration values, storage availability and
 * audio sample counts. State changes heard by listeners are checked through the calls list of the
 * Host rule, which the tests expect to hear the decoder without registering it themselves. The
 * same singletons serve every test, so a test that swaps in a different listener or recorder must
 * put the default back before it ends.
 */
package com.alreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.alreza.customrecorder.IRecorder;
import com.alreza.customrecorder.IRecorderListener;
import com.alreza.customrecorder.InvalidRecorderException;
import com.alreza.thrift.generated.CodewordSignal;
import com.alreza.thrift.generated.DecodingConfidence;
import com.alreza.thrift.generated.EngineType;
import com.alreza.thrift.generated.EventData;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {

    /**
     * Each test gets a fresh Host, and its calls list holds the listener callbacks in the order
     * they arrive.
     */
    @Rule
    public final Host host = new Host();
    private final Decoder decoder = Decoder.getInstance();

    /**
     * Keys the map by the parameter's own name, so a second parameter with the same name replaces
     * the first; the LinkedHashMap keeps them in insertion order.
     */
    private static void put(Map<String, IConfigurationParameter> map, IConfigurationParameter param) {
        map.put(param.getName(), param);
    }

    @Test
    public void createAndConfigureReachTheNativeDecoderAsConverted() {
        Application app = RuntimeEnvironment.getApplication();
        // The settings given to the native decoder at creation are read back by key: the app's
        // files directory, the package name and the decoder's user id.
        assertEquals(app.getFilesDir().getAbsolutePath(), StandInDecoder.setting("filePath"));
        assertEquals(app.getPackageName(), StandInDecoder.setting("applicationId"));
        assertEquals(decoder.getUserId(), StandInDecoder.setting("deviceIdentity"));

        EventData events = new EventData().setMediaStreamId(42L).setEventJson("[]").setEngineType(EngineType.EVENT2);
        Map<String, IConfigurationParameter> conf = new LinkedHashMap<>();
        put(conf, new ConfigurationParameter<Boolean>("test_flag", true) {});
        put(conf, new ConfigurationParameter<Integer>("test_int", 7) {});
        put(conf, new ConfigurationParameter<Long>("test_long", 22L) {});
        put(conf, new ConfigurationParameter<Double>("test_double", 0.5) {});
        put(conf, new ConfigurationParameter<String>("test_string", "x") {});
        // The thrift parameter wraps the EventData built above, and the check further down expects
        // that same EventData back from returnMessageOfType.
        put(conf, new ConfigurationParameter<ISThriftParams>("test_thrift", new ISThriftParams(events)) {});
        put(conf, new ConfigurationParameter<Float>("test_float", 1f) {});
        decoder.configure(conf);

        Map<String, Object> got = StandInDecoder.configuration();
        assertEquals(true, got.get("test_flag"));
        assertEquals(7, got.get("test_int"));
        assertEquals(22L, got.get("test_long"));
        assertEquals(0.5, got.get("test_double"));
        assertEquals("x", got.get("test_string"));
        assertEquals(events, ((ISThriftParams) got.get("test_thrift")).returnMessageOfType(ThriftMsgType.EventData));
        // The Float entry was passed to configure like the others but is expected to be left out,
        // while the Boolean, Integer, Long, Double and String values all come through unchanged.
        assertFalse("a Float has no native form", got.containsKey("test_float"));
    }

    @Test
    public void startAndStopAreReportedAndQueried() {
        // Microphone permission is granted first; the custom-recorder test below denies it
        // instead.
        Host.grant(Manifest.permission.RECORD_AUDIO);
        decoder.startDecoding();
        assertTrue(decoder.isListening());
        decoder.stopDecoding();
        assertTrue(decoder.isIdle());
        assertFalse(decoder.hasFailed());
        // Exactly one callback per state change, in order: listening on start and idle on stop.
        assertEquals(Arrays.asList("listening", "idle"), host.calls);
    }

    @Test
    public void twoListenersRemovedInTurnHearNothingMore() {
        Host second = new Host();
        decoder.registerListener(second);
        // Removing the rule's listener after adding a second one must not keep either of them
        // registered, so both lists stay empty through a full start and stop.
        decoder.unRegisterListener(host);
        decoder.unRegisterListener(second);
        Host.grant(Manifest.permission.RECORD_AUDIO);
        decoder.startDecoding();
        decoder.stopDecoding();
        assertEquals(Arrays.asList(), host.calls);
        assertEquals(Arrays.asList(), second.calls);
    }

    @Test
    public void confidenceChangesOfCodewordsReachTheListener() {
        for (DecodingConfidence confidence : new DecodingConfidence[] {DecodingConfidence.Medium, DecodingConfidence.High}) {
            // All three confidences of a codeword carry the same level, and one change is expected
            // to be reported per delivered codeword, in delivery order.
            CodewordSignal codeword = new CodewordSignal().setSender("native").setEngineRef("CONFIDENCE").setSigScheme(1)
                    .setSyncState(confidence).setSigConfidence(confidence).setMsgConfidence(confidence);
            StandInDecoder.deliver("native", codeword);
        }
        assertEquals(Arrays.asList("confidence Medium", "confidence High"), host.calls);
    }

    @Test
    public void storageFreedAfterAShortageIsAvailableToTheNativeDecoderAgain() {
        // The data directory reports 10000 blocks with only 100 free and 100 available, which
        // counts as a shortage; the second call reports all 10000 blocks free, and prepareData
        // must flip the flag back to true.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 100, 100);
        DecoderPrivate.getInstance().prepareData();
        assertEquals(false, StandInDecoder.setting("filePathAvailable"));
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000);
        DecoderPrivate.getInstance().prepareData();
        assertEquals(true, StandInDecoder.setting("filePathAvailable"));
    }

    @Test
    public void aCustomRecorderFeedsTheDecoderWhileItListens() throws Exception {
        final List<String> recorderCalls = new ArrayList<>();
        IRecorderListener listener = new IRecorderListener() {
            @Override
            public void onStartRecording() {
                recorderCalls.add("start");
            }

            @Override
            public void onStopRecording() {
                recorderCalls.add("stop");
            }
        };
        // With the microphone denied, the decoder is still expected to start listening, fed only
        // by the custom recorder.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        IRecorder recorder = DecoderPrivate.getInstance().useCustomRecorder(listener, 160);
        // The sample count is read as a baseline, so one 160-sample packet must raise it by
        // exactly 160.
        long samples = StandInDecoder.audioSamples();

        decoder.startDecoding();
        recorder.sendAudioPacket(new short[160]);
        assertEquals(samples + 160, StandInDecoder.audioSamples());
        try {
            // A packet of 10 samples does not match the size of 160 given above and must be
            // rejected.
            recorder.sendAudioPacket(new short[10]);
            fail("a packet of the wrong size was taken");
        } catch (InvalidRecorderException expected) {
        }
        decoder.stopDecoding();
        assertEquals(Arrays.asList("start", "stop"), recorderCalls);
        assertEquals(Arrays.asList("listening", "idle"), host.calls);

        DecoderPrivate.getInstance().useDefaultRecorder();
        try {
            // Once the default recorder is back, the old recorder object refuses even a packet of
            // the right size.
            recorder.sendAudioPacket(new short[160]);
            fail("a replaced recorder was taken");
        } catch (InvalidRecorderException expected) {
        }
    }

    @Test
    public void aDecouplerWorkerEndsWhenTheDecouplerIsFinalized() throws Exception {
        AudioDecoder audioDecoder = AudioDecoder.getInstance();
        AudioDecoderListenerDecoupler decoupler = new AudioDecoderListenerDecoupler(audioDecoder, DecoderPrivate.getInstance());
        try {
            Thread worker = new Thread(decoupler);
            worker.start();
            // Polls until the worker is blocked in WAITING, or has already ended, so that finalize
            // reaches a worker that is parked and waiting.
            while (worker.isAlive() && worker.getState() != Thread.State.WAITING) {
                Thread.sleep(1);
            }
            // Calling finalize directly must release the waiting worker, and the join allows it up
            // to five seconds to end.
            decoupler.finalize();
            worker.join(5000);
            assertFalse(worker.isAlive());
        } finally {
            // the decoder's own listener back for the tests after this one
            audioDecoder.registerDecoderListener(DecoderPrivate.getInstance());
        }
    }
}
