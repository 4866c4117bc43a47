/*
 * Stand-in for the native configuration parameters (NativeConfigurationParameterJNI), a
 * Robolectric shadow over the StandInDecoder heap.
 */
package com.alreza;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's configuration parameters (NativeConfigurationParameterJNI):
 * each native parameter is its value in the StandInDecoder heap, and a Thrift parameter is the
 * message it carries, as an ISThriftParams.
 */
@Implements(value = NativeConfigurationParameterJNI.class, isInAndroidSdk = false)
public class ShadowNativeConfigurationParameterJNI {

    @Implementation
    protected static long new_BooleanConfigurationParameter__SWIG_0(boolean value) {
        return StandInDecoder.put(value);
    }

    @Implementation
    protected static long BooleanConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_BooleanConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }

    @Implementation
    protected static long new_IntegerConfigurationParameter__SWIG_0(int value) {
        return StandInDecoder.put(value);
    }

    @Implementation
    protected static long IntegerConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_IntegerConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }

    @Implementation
    protected static long new_LongConfigurationParameter__SWIG_0(long value) {
        return StandInDecoder.put(value);
    }

    @Implementation
    protected static long LongConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_LongConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }

    @Implementation
    protected static long new_DoubleConfigurationParameter__SWIG_0(double value) {
        return StandInDecoder.put(value);
    }

    @Implementation
    protected static long DoubleConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_DoubleConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }

    @Implementation
    protected static long new_StringConfigurationParameter__SWIG_0(String value) {
        return StandInDecoder.put(value);
    }

    @Implementation
    protected static long StringConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_StringConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }

    @Implementation
    protected static long new_ThriftConfigurationParameter__SWIG_0(long params, ThriftParamsNative params_) {
        StandInDecoder.ThriftParams value = (StandInDecoder.ThriftParams) StandInDecoder.get(params);
        return StandInDecoder.put(new ISThriftParams(value.msgType, value.data.clone()));
    }

    @Implementation
    protected static long ThriftConfigurationParameter_SWIGUpcast(long param) {
        return param;
    }

    @Implementation
    protected static void delete_ThriftConfigurationParameter(long param) {
        StandInDecoder.free(param);
    }
}
