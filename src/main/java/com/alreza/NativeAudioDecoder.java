package com.alreza;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module-level helpers of the native decoder. The native calls themselves are in
 * NativeAudioDecoderJNI.
 */
public class NativeAudioDecoder {

    /**
     * The native map holds bare pointers to its parameters, so the wrappers of the last converted
     * map are kept here. Otherwise they could be finalized, and their native objects freed, while
     * the decoder still reads them.
     */
    private static List<NativeSWIGIConfigurationParameter> sConvertedParameters = new ArrayList<NativeSWIGIConfigurationParameter>();

    /**
     * Converts each parameter with NativeConfigurationParameter.makeNative and sets it under its
     * key. Parameters that cannot be converted are left out, and a null map gives an empty one.
     */
    public static ConfigurationMap convertMap(Map<String, IConfigurationParameter> configuration) {
        ConfigurationMap nativeMap = new ConfigurationMap();
        List<NativeSWIGIConfigurationParameter> parameters = new ArrayList<NativeSWIGIConfigurationParameter>();

        if (configuration != null) {
            for (Map.Entry<String, IConfigurationParameter> entry : configuration.entrySet()) {
                NativeSWIGIConfigurationParameter nativeParam = NativeConfigurationParameter.makeNative(entry.getValue());
                if (nativeParam != null) {
                    nativeMap.set(entry.getKey(), nativeParam);
                    parameters.add(nativeParam);
                }
            }
        }

        synchronized (NativeAudioDecoder.class) {
            sConvertedParameters = parameters;
        }
        return nativeMap;
    }
}
