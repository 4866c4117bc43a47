/*
 * Public entry point to the decoder: a lazily created single object that forwards each call to the
 * DecoderPrivate instance it gets at construction. Its methods cover the Android context, plugin
 * file paths, DecoderListener registration, and engine listener connection. They also cover
 * configuration, start, stop and reset, state queries, the token and the user id.
 */
package com.alreza;

import android.content.Context;

import com.alreza.log.Logger;

import java.util.Map;

public class Decoder {

    private static Decoder sInstance = null;

    private DecoderPrivate mDecoderPrivate;

    protected Decoder()
    {
        Logger.debug("Decoder", "Starting Decoder...");
        mDecoderPrivate = DecoderPrivate.getInstance();
    }

    public static Decoder getInstance()
    {
        // Created on the first call; later calls return the same object, so all callers share one
        // DecoderPrivate.
        if( sInstance == null )
            sInstance = new Decoder();

        return sInstance;
    }

    public String getFilePathForPlugin(String fileName) { return mDecoderPrivate.getFilePathForPlugin(fileName); }

    public void setApplicationContext(Context context) { mDecoderPrivate.setApplicationContext(context); }

    public void registerListener(DecoderListener listener)
    {
        mDecoderPrivate.registerListener(listener);
    }

    public void unRegisterListener(DecoderListener listener)
    {
        mDecoderPrivate.unRegisterListener(listener);
    }

    /**
     * The engine class chooses which engine the listener is attached to; the returned IEngine is
     * what disconnectFromEngine takes back.
     */
    public IEngine connectEngineListener(IEngineListener listener, Class<? extends IEngine> engineClass)
    {
        return mDecoderPrivate.connectEngineListener(listener, engineClass);
    }

    public void disconnectFromEngine(IEngineListener listener, IEngine engine)
    {
        mDecoderPrivate.disconnectFromEngine(listener, engine);
    }

    public void startDecoding()
    {
        // The public start always passes false to DecoderPrivate.startDecoding.
        mDecoderPrivate.startDecoding(false);
    }

    public void stopDecoding()
    {
        mDecoderPrivate.stopDecoding();
    }

    public void reset()
    {
        mDecoderPrivate.reset();
    }

    public void configure( Map<String, IConfigurationParameter> configuration )
    {
        mDecoderPrivate.configure(configuration);
    }

    public boolean isIdle(){
        return mDecoderPrivate.isIdle();   // returns the decoder current state
    }

    public boolean isListening(){
        return mDecoderPrivate.isListening();   // returns the decoder current state
    }

    public boolean hasFailed(){
        return mDecoderPrivate.hasFailed(); // checks whether the decoder is in the failed state
    }

    public boolean setToken(final String token) { return mDecoderPrivate.setToken(token); }

    public String getUserId() {
        return mDecoderPrivate.getUserId();
    }

}
