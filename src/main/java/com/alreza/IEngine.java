package com.alreza;

/**
 * Public face of every engine. Decoder.connectEngineListener hands one out, and the host app
 * drives it with these calls.
 */
public interface IEngine {
    void start();

    void pause();

    void stop();

    boolean isRunning();

    boolean isPaused();
}
