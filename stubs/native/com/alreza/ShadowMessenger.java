/*
 * Stand-in for the Messenger's native functions in the decoder library (runInCpp, sendMessage,
 * destroyCpp), a Robolectric shadow over StandInDecoder.
 */
package com.alreza;

import com.alreza.messaging.Messenger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Messenger's native functions in the decoder library: the native end of the
 * Thrift bus is StandInDecoder, which keeps what the Java side sends and answers through
 * Messenger.receiveThriftMessage.
 */
@Implements(value = Messenger.class, isInAndroidSdk = false)
public class ShadowMessenger {

    @Implementation
    protected static void runInCpp(Messenger messenger) {
    }

    @Implementation
    protected static void sendMessage(String sender, ISThriftParams message) {
        StandInDecoder.received(sender, message);
    }

    @Implementation
    protected static void destroyCpp() {
    }
}
