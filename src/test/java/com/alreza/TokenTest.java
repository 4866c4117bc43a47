/*
 * Checks that the decoder refuses bad tokens: empty, malformed JSON, and well-formed but signed
 * with a key the SDK does not check against. Each refusal must set the token state, report idle
 * and then a failure, stop listening and send no licence on. With the refused token in place,
 * every engine type is also denied a listener. The Host rule records the callbacks, and
 * RECORD_AUDIO is granted before each test.
 */
package com.alreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.util.Base64;

import com.alreza.analyticsengine.IAnalyticsEngine;
import com.alreza.audiomatchengine.IAudioMatchEngine;
import com.alreza.contentengine.IContentEngine;
import com.alreza.eventengine.IEventEngine;
import com.alreza.eventengine2.IEventEngine2;
import com.alreza.heartbeatengine.IHeartbeatEngine;
import com.alreza.pluginengine.IPluginEngine;
import com.alreza.triggerengine.ITriggerEngine;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    @Rule
    public final Host host = new Host();
    /**
     * The same process-wide decoder that the Host rule listens to.
     */
    private final Decoder decoder = Decoder.getInstance();

    @Before
    public void setUp() {
        Host.grant(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * A well-formed token for this app and every engine, signed with a key of its own: not the key
     * the SDK checks against.
     */
    private static String wronglySignedToken() throws Exception {
        JSONArray engines = new JSONArray();
        // Every engine type is listed and the app's own package is allowed. The only thing wrong
        // with this token is therefore its signature.
        for (String engine : new String[] {"TRIGGER", "EVENT", "EVENT2", "HEARTBEAT", "ANALYTICS", "PLUGIN", "CONTENT", "AUDIOMATCH"}) {
            engines.put(new JSONObject().put("type", engine));
        }
        JSONObject licence = new JSONObject().put("id", "test").put("startDate", 0L).put("endDate", 4102444800L)
                .put("applicationIDs", new JSONArray().put(RuntimeEnvironment.getApplication().getPackageName()))
                .put("meta", new JSONObject().put("createdDate", 1L).put("ttl", 0L).put("server", ""))
                .put("engines", engines).put("echoModLicence", "decoder");
        // The signature covers the Base64 text of the licence, not the JSON bytes.
        String licence64 = Base64.encodeToString(licence.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A new key pair is made on each call and its private key is thrown away, so the signature
        // cannot match the SDK's key.
        generator.initialize(3072);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(generator.generateKeyPair().getPrivate());
        signature.update(licence64.getBytes());
        return new JSONObject().put("licence", licence64)
                .put("signature", Base64.encodeToString(signature.sign(), Base64.NO_WRAP)).toString();
    }

    private void assertRefused(String token, TokenEventParams.State state, String failure) {
        // Decoding is started first so that the refusal's stop can be seen. The cleared list then
        // holds only the callbacks caused by setToken.
        decoder.startDecoding();
        host.calls.clear();

        assertFalse(decoder.setToken(token));
        assertEquals(state, DecoderPrivate.getInstance().currentToken().tokenState);
        // Exactly two callbacks are expected, in this order: idle, then the failure message.
        assertEquals(Arrays.asList("idle", "failed: " + failure), host.calls);
        assertFalse(decoder.isListening());
        // A null "token" setting shows that nothing reached the native decoder.
        assertNull("the native decoder got a licence", StandInDecoder.setting("token"));
    }

    @Test
    public void badTokensAreRefusedAndStopDecoding() throws Exception {
        // Each case starts decoding again through assertRefused, so all three refusals are checked
        // from the listening state.
        assertRefused("", TokenEventParams.State.Empty, "The Token is empty");
        assertRefused("{\"licence\": 1", TokenEventParams.State.FailedToParse, "The Token could not be parsed");
        assertRefused(wronglySignedToken(), TokenEventParams.State.FailedVerification, "The Token could not be verified");
    }

    @Test
    public void everyEngineIsRefusedAtTheGate() throws Exception {
        // The result is ignored here. The test only needs the refused token to be the current one.
        decoder.setToken(wronglySignedToken());
        host.calls.clear();
        IEngineListener listener = new IEngineListener() {};
        for (Class<? extends IEngine> engine : Arrays.asList(ITriggerEngine.class, IEventEngine.class, IEventEngine2.class,
                IHeartbeatEngine.class, IAnalyticsEngine.class, IPluginEngine.class, IContentEngine.class, IAudioMatchEngine.class)) {
            // The engine's name is the assertion message, so a failure shows which engine was let
            // through.
            assertNull(engine.getSimpleName(), decoder.connectEngineListener(listener, engine));
        }
        // Eight engines give eight identical failure callbacks and no idle callback, since the
        // decoder stays idle.
        assertEquals(Collections.nCopies(8, "failed: The token does not allow the required engine"), host.calls);
        assertTrue(decoder.isIdle());
    }
}
