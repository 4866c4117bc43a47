/*
 * Stand-in for the native ByteVec and ThriftParamsNative (NativeThriftParamsJNI), a Robolectric
 * shadow over the StandInDecoder heap.
 */
package com.alreza;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's ByteVec and ThriftParamsNative (NativeThriftParamsJNI): a
 * byte array, and a message type with its bytes, in the StandInDecoder heap.
 */
@Implements(value = NativeThriftParamsJNI.class, isInAndroidSdk = false)
public class ShadowNativeThriftParamsJNI {

    @Implementation
    protected static long new_ByteVec__SWIG_1(long size) {
        return StandInDecoder.put(new byte[(int) size]);
    }

    @Implementation
    protected static void ByteVec_set(long vec, ByteVec vec_, int i, byte value) {
        ((byte[]) StandInDecoder.get(vec))[i] = value;
    }

    @Implementation
    protected static long ByteVec_size(long vec, ByteVec vec_) {
        return ((byte[]) StandInDecoder.get(vec)).length;
    }

    @Implementation
    protected static byte ByteVec_get(long vec, ByteVec vec_, int i) {
        return ((byte[]) StandInDecoder.get(vec))[i];
    }

    @Implementation
    protected static void delete_ByteVec(long vec) {
        StandInDecoder.free(vec);
    }

    @Implementation
    protected static long new_ThriftParamsNative__SWIG_0() {
        return StandInDecoder.put(new StandInDecoder.ThriftParams());
    }

    @Implementation
    protected static long ThriftParamsNative_SWIGUpcast(long params) {
        return params;
    }

    @Implementation
    protected static void ThriftParamsNative_mMsgType_set(long params, ThriftParamsNative params_, int type) {
        ((StandInDecoder.ThriftParams) StandInDecoder.get(params)).msgType = type;
    }

    @Implementation
    protected static int ThriftParamsNative_mMsgType_get(long params, ThriftParamsNative params_) {
        return ((StandInDecoder.ThriftParams) StandInDecoder.get(params)).msgType;
    }

    /** The native member is a vector, so setting it copies the bytes. */
    @Implementation
    protected static void ThriftParamsNative_mData_set(long params, ThriftParamsNative params_, long vec, ByteVec vec_) {
        byte[] data = (byte[]) StandInDecoder.get(vec);
        ((StandInDecoder.ThriftParams) StandInDecoder.get(params)).data = Arrays.copyOf(data, data.length);
    }

    @Implementation
    protected static void delete_ThriftParamsNative(long params) {
        StandInDecoder.free(params);
    }
}
