/*
 * Stand-in for the native NTPInfoExtra (NativeNTPInfoExtraJNI), a Robolectric shadow over the
 * StandInDecoder heap.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's NTPInfoExtra (NativeNTPInfoExtraJNI): its six figures, in
 * constructor order, as a long[] in the StandInDecoder heap.
 */
@Implements(value = NativeNTPInfoExtraJNI.class, isInAndroidSdk = false)
public class ShadowNativeNTPInfoExtraJNI {

    @Implementation
    protected static long new_NTPInfoExtra__SWIG_0(long elapsedRealTime, long transmitTimestamp, long roundTripDelay,
            long drift, long upTimeMillis, long elapsedRealtime) {
        return StandInDecoder.put(new long[] {elapsedRealTime, transmitTimestamp, roundTripDelay, drift, upTimeMillis, elapsedRealtime});
    }

    @Implementation
    protected static long NTPInfoExtra_SWIGUpcast(long info) {
        return info;
    }

    @Implementation
    protected static void delete_NTPInfoExtra(long info) {
        StandInDecoder.free(info);
    }
}
