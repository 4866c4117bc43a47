package com.alreza;

import android.util.Log;

/**
 * Loads the native decoder library once. The JNI holder classes call load from their static
 * blocks, so the library is in place before their first native call.
 */
class AudioDecoderLibraryLoader {

    private static final String LIBRARY_NAME = "AudioDecoder";

    private static boolean sLoaded = false;

    /**
     * A failed load is logged and rethrown, since no native call can work without the library.
     */
    static synchronized void load() {
        if (!sLoaded) {
            try {
                System.loadLibrary(LIBRARY_NAME);
                sLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                Log.e("ISDecoder", "Could not load native library " + LIBRARY_NAME + ": " + e.getMessage());
                throw e;
            }
        }
    }
}
