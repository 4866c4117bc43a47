/*
 * Builds, once per instance, the shared pieces needed from an application context: private decoder
 * preferences, a data signer backed by those preferences and the messenger, and a reachability
 * monitor on the same context. The getters return these same instances on every call.
 */
package com.alreza;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.alreza.messaging.Messenger;
import com.alreza.net.Reachability;
import com.alreza.security.DataSigner;
import com.alreza.thrift.generated.ThriftMsgType;

/**
 * Holds the decoder shared preferences, the data signer and the reachability monitor,
 * to be shared across their users.
 */
public class SDKApplicationContextFactory
{
    public static final String DECODER_PREFS = "DECODER_PREFS";

    // Registered with the messenger to handle SignDataRequest messages.
    private final DataSigner dataSigner_;

    private final SharedPreferences decoderSharedPreferences_;
    private final Reachability reachability_;

    public SDKApplicationContextFactory(@NonNull final Context applicationContext, @NonNull final Messenger messenger)
    {
        // MODE_PRIVATE limits the DECODER_PREFS file to this app.
        decoderSharedPreferences_ = applicationContext.getSharedPreferences(DECODER_PREFS, Context.MODE_PRIVATE);
        // The preferences are fetched first because the signer is constructed with them.
        dataSigner_ = new DataSigner(decoderSharedPreferences_, messenger);
        messenger.register(ThriftMsgType.SignDataRequest, dataSigner_);
        reachability_ = new Reachability(applicationContext);
    }

    public DataSigner getDataSigner()
    {
        return dataSigner_;
    }

    public SharedPreferences getDecoderSharedPreferences()
    {
        return decoderSharedPreferences_;
    }

    public Reachability getReachability()
    {
        return reachability_;
    }
}
