/*
 * Stand-in for the native FailureParamsNative (NativeFailureParamsJNI), a Robolectric shadow over
 * the StandInDecoder heap.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's FailureParamsNative (NativeFailureParamsJNI): a failure is
 * its description in the StandInDecoder heap.
 */
@Implements(value = NativeFailureParamsJNI.class, isInAndroidSdk = false)
public class ShadowNativeFailureParamsJNI {

    @Implementation
    protected static String FailureParamsNative_GetDescription(long failure, FailureParamsNative failure_) {
        return (String) StandInDecoder.get(failure);
    }
}
