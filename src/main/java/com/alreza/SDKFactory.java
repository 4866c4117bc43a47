package com.alreza;

import com.alreza.messaging.Messenger;

/**
 * Encapsulates the shared Messenger instance and connects it on creation.
 */
public class SDKFactory
{
    private final Messenger messenger_;

    /**
     * Every construction calls connect() on the shared Messenger instance, so each new SDKFactory
     * connects it again.
     */
    public SDKFactory()
    {
        messenger_ = Messenger.getInstance();
        messenger_.connect();
    }

    public Messenger getMessenger()
    {
        return messenger_;
    }

}
