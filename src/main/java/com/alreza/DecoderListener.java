/*
 * Callbacks for decoder state changes, registered through Decoder.registerListener; a failure
 * comes with a message and a time.
 */
package com.alreza;

import java.util.Date;

public interface DecoderListener {
    public void onDecoderConfidenceChanged(DecoderConfidence confidence);

    public void onDecoderResetComplete();

    public void onDecoderStartedListening();

    public void onDecoderIdle();

    public void onDecoderFailed(String message, Date date);
}
