/*
 * Copies a native event-parameter dictionary into the Java map mParamsObjects once, at
 * construction, walking the native cursor (Begin, NotEnd, GetCurrentKey/GetCurrentValue,
 * NextParamsObject) and converting each value with NativeEventParamsObject.fromNative. Map order
 * follows the native iteration order; a repeated key keeps its first position but takes the later
 * value.
 */
package com.alreza;

import java.util.LinkedHashMap;

public class DictionaryEventParams extends ProcessorEventParams
{
    public LinkedHashMap<String, IEventParamsObject> mParamsObjects = new LinkedHashMap<>();

    public DictionaryEventParams(DictionaryEventParamsNative nativeEventParams)
    {
        super();
        DictionaryEventParamsNative DictionaryParamsObjectNative = nativeEventParams;
        DictionaryParamsObjectNative.Begin();
        while(DictionaryParamsObjectNative.NotEnd())
        {
            String key = DictionaryParamsObjectNative.GetCurrentKey();
            NativeSWIGIEventParamsObject value = DictionaryParamsObjectNative.GetCurrentValue();
            IEventParamsObject eventParams = NativeEventParamsObject.fromNative(value);
            mParamsObjects.put(key,eventParams);
            DictionaryParamsObjectNative.NextParamsObject();
        }

    }

    public String GetParamsDescription() {
        return "DictionaryEventParams";
    }
}
