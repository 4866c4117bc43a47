/*
 * Stand-in for loading the native decoder library (AudioDecoderLibraryLoader.load): nothing to
 * load.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for AudioDecoderLibraryLoader.load: the native decoder library can't be had, so there
 * is nothing to load. The native calls go to the Shadow*JNI classes and StandInDecoder.
 */
@Implements(value = AudioDecoderLibraryLoader.class, isInAndroidSdk = false)
public class ShadowAudioDecoderLibraryLoader {

    @Implementation
    protected static void load() {
    }
}
