/*
 * Checks how messages that StandInDecoder.deliver hands over are routed: Messenger passes each one
 * only to the receivers registered for its ThriftMsgType, LogSignal lines go to the Logger's
 * listener, and a SignDataRequest is answered with a SignedData that StandInDecoder.sentMessages
 * records. Messenger registrations and the Logger listener are static or singleton, so they
 * outlive a test. For that reason every test removes what it added in a finally block.
 */
package com.alreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.alreza.log.Logger;
import com.alreza.log.LoggerListener;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.security.DataSigner;
import com.alreza.thrift.generated.AMSignal;
import com.alreza.thrift.generated.LogSignal;
import com.alreza.thrift.generated.LogType;
import com.alreza.thrift.generated.SignDataRequest;
import com.alreza.thrift.generated.SignedData;
import com.alreza.thrift.generated.ThriftMsgType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessengerTest {

    @Test
    public void aMessageReachesTheReceiversOfItsTypeOnly() {
        final List<Object> am = new ArrayList<>();
        final List<Object> logs = new ArrayList<>();
        IThriftMessageReceiver amReceiver = new IThriftMessageReceiver() {
            @Override
            public void onReceive(String sender, ISThriftParams params) {
                // Stores the sender plus the AMSignal that is pulled out of the params. The
                // assertion below compares this string with "matcher " + signal, so the extracted
                // message must print the same as the signal that was delivered.
                am.add(sender + " " + params.returnMessageOfType(ThriftMsgType.AMSignal));
            }
        };
        IThriftMessageReceiver logReceiver = new IThriftMessageReceiver() {
            @Override
            public void onReceive(String sender, ISThriftParams params) {
                logs.add(params);
            }
        };
        Messenger.registerListener(ThriftMsgType.AMSignal, amReceiver);
        // A LogSignal receiver is registered as well, so the empty-list check can show that an
        // AMSignal does not reach a receiver of another type.
        Messenger.registerListener(ThriftMsgType.LogSignal, logReceiver);
        try {
            AMSignal signal = new AMSignal().setAmId("clip").setOffset(2000).setDuration(3000);
            // Dispatch to the receivers happens inside this call, so both lists are already filled
            // when the assertions run.
            StandInDecoder.deliver("matcher", signal);
            assertEquals(1, am.size());
            assertEquals("matcher " + signal, am.get(0));
            assertTrue(logs.isEmpty());
        } finally {
            Messenger.unregisterListener(ThriftMsgType.AMSignal, amReceiver);
            Messenger.unregisterListener(ThriftMsgType.LogSignal, logReceiver);
        }
    }

    @Test
    public void aReceiverLeavingInOnReceiveLeavesTheNextOneItsMessage() {
        final List<Object> got = new ArrayList<>();
        IThriftMessageReceiver leaving = new IThriftMessageReceiver() {
            @Override
            public void onReceive(String sender, ISThriftParams params) {
                // The receiver removes itself here, so the finally block only has to remove the
                // receiver that stays.
                Messenger.unregisterListener(ThriftMsgType.AMSignal, this);
            }
        };
        IThriftMessageReceiver staying = new IThriftMessageReceiver() {
            @Override
            public void onReceive(String sender, ISThriftParams params) {
                got.add(params);
            }
        };
        Messenger.registerListener(ThriftMsgType.AMSignal, leaving);
        Messenger.registerListener(ThriftMsgType.AMSignal, staying);
        try {
            StandInDecoder.deliver("matcher", new AMSignal().setAmId("clip"));
            // Passes whichever order the two receivers are called in. It fails if the removal
            // skips the other receiver or calls it twice.
            assertEquals(1, got.size());
        } finally {
            Messenger.unregisterListener(ThriftMsgType.AMSignal, staying);
        }
    }

    @Test
    public void nativeLogLinesReachTheLoggerListener() {
        final List<String> lines = new ArrayList<>();
        Logger.getInstance().setLoggerListener(new LoggerListener() {
            @Override
            public void onLog(String sender, LogParams params) {
                // The sender recorded here is the one inside the LogSignal ("Segmenter"), not the
                // "native" name given to deliver. LogType.Warning must arrive as Log.WARN.
                lines.add(sender + " " + params.mLevel + " " + params.mMessage);
            }
        });
        try {
            StandInDecoder.deliver("native", new LogSignal().setLogType(LogType.Warning).setSender("Segmenter").setMessage("buffer late"));
            // Only the last line is checked, because the logger may have passed on other lines
            // before this one.
            assertEquals("Segmenter " + Log.WARN + " buffer late", lines.get(lines.size() - 1));
        } finally {
            Logger.getInstance().unSetLoggerListener(null);
        }
    }

    @Test
    public void aSignDataRequestIsAnsweredWithSignedData() throws Exception {
        // Gives the decoder its application context before its data signer is fetched.
        Host.decoder();
        DataSigner signer = DecoderPrivate.getInstance().getDataSigner();
        byte[] data = "prepared file".getBytes(StandardCharsets.UTF_8);
        // Messages sent before the request are skipped, so only answers to this request are
        // checked.
        int before = StandInDecoder.sentMessages().size();

        StandInDecoder.deliver("native", new SignDataRequest().setDataId("file-1").setData(ByteBuffer.wrap(data)));

        boolean verified = false;
        for (ISThriftParams message : StandInDecoder.sentMessages().subList(before, StandInDecoder.sentMessages().size())) {
            // Every message sent in answer is read as SignedData. It must carry the request's data
            // id and the checksum of the raw bytes.
            SignedData signed = (SignedData) message.returnMessageOfType(ThriftMsgType.SignedData);
            assertEquals("file-1", signed.getDataId());
            assertEquals(DataSigner.generateCheckSum(data), signed.getDataMd5());
            Signature signature = Signature.getInstance("SHA1WITHRSA");
            signature.initVerify(signer.getPublicKey());
            signature.update(data);
            // The signature is checked with SHA1withRSA over the raw data, using the signer's
            // public key. One message that verifies is enough.
            verified |= signature.verify(signed.getData());
        }
        // Fails when no answer was sent at all, because verified then keeps its initial false.
        assertTrue("no answer signed with the device key", verified);
    }
}
