/*
 * Stand-in for the native ConfigurationMap (NativeConfigurationMapJNI), a Robolectric shadow over
 * the StandInDecoder heap.
 */
package com.alreza;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the decoder library's ConfigurationMap (NativeConfigurationMapJNI): a map from key
 * to the value of each parameter set in it, kept in the StandInDecoder heap.
 */
@Implements(value = NativeConfigurationMapJNI.class, isInAndroidSdk = false)
public class ShadowNativeConfigurationMapJNI {

    @Implementation
    protected static long new_ConfigurationMap__SWIG_0() {
        return StandInDecoder.put(new LinkedHashMap<String, Object>());
    }

    @Implementation
    protected static long ConfigurationMap_SWIGUpcast(long map) {
        return map;
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected static void ConfigurationMap_set(long map, ConfigurationMap map_, String key, long param, NativeSWIGIConfigurationParameter param_) {
        ((Map<String, Object>) StandInDecoder.get(map)).put(key, StandInDecoder.get(param));
    }

    @Implementation
    protected static void delete_ConfigurationMap(long map) {
        StandInDecoder.free(map);
    }
}
