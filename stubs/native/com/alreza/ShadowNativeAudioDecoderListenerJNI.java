/*
 * Stand-in for the native side of the decoder listener director (NativeAudioDecoderListenerJNI),
 * a Robolectric shadow.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's side of the listener director (NativeAudioDecoderListenerJNI):
 * it makes the native listener object and connects nothing more, since StandInDecoder calls the
 * SwigDirector up-calls on the registered listener itself.
 */
@Implements(value = NativeAudioDecoderListenerJNI.class, isInAndroidSdk = false)
public class ShadowNativeAudioDecoderListenerJNI {

    @Implementation
    protected static void swig_module_init() {
    }

    @Implementation
    protected static long new_IAudioDecoderListener() {
        return StandInDecoder.put("IAudioDecoderListener");
    }

    @Implementation
    protected static void IAudioDecoderListener_director_connect(IAudioDecoderListener self, long cptr, boolean memOwn, boolean weakGlobal) {
    }

    @Implementation
    protected static void IAudioDecoderListener_change_ownership(IAudioDecoderListener self, long cptr, boolean take) {
    }

    @Implementation
    protected static void delete_IAudioDecoderListener(long cptr) {
        StandInDecoder.free(cptr);
    }
}
