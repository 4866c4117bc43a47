package com.alreza.customrecorder;

/**
 * A custom recorder that cannot be used: no listener, a packet size below one sample, a packet of
 * the wrong size, or a recorder that is no longer the decoder's source.
 */
public class InvalidRecorderException extends Exception {

    public InvalidRecorderException(String message) {
        super(message);
    }
}
