/*
 * Create calls the Cast of three native types on the same object and wraps the first non-null
 * result in its managed class, testing token, then checked-file, then dictionary params.
 * CreateNative builds a new native checked-file object from a managed one by copying its paths.
 */
package com.alreza;

import java.util.AbstractMap;

/**
 * Converts native processor event parameters to their managed counterparts, and supported
 * managed parameters back to native. Returns null if the parameters are of a kind not supported.
 */
public class ProcessorEventParamsFactory
{
    private ProcessorEventParamsFactory()
    {
    }

    public static IProcessorEventParams Create(IProcessorEventParamsNative nativeParams)
    {
        IProcessorEventParams returnParams = null;

        // All three Cast calls run before any result is tested, so if more than one succeeds the
        // earlier branch wins.
        TokenEventParamsNative tokenParamsNative =
                TokenEventParamsNative.Cast(nativeParams);
        CheckedFilePreparedEventParamsNative fileParamsNative =
                CheckedFilePreparedEventParamsNative.Cast(nativeParams);
        DictionaryEventParamsNative dictionaryParamsNative =
                DictionaryEventParamsNative.Cast(nativeParams);

        if (tokenParamsNative != null)
        {
            returnParams = new TokenEventParams(tokenParamsNative);
        }
        else if (fileParamsNative != null)
        {
            returnParams = new CheckedFilePreparedEventParams(fileParamsNative);
        }
        else if (dictionaryParamsNative != null)
        {
            returnParams = new DictionaryEventParams(dictionaryParamsNative);
        }

        return returnParams;
    }

    /**
     * A null argument fails the instanceof test, so the result is null.
     */
    public static IProcessorEventParamsNative CreateNative(IProcessorEventParams params)
    {
        IProcessorEventParamsNative returnNativeParams = null;

        // Only CheckedFilePreparedEventParams can be converted to native.
        if (params instanceof CheckedFilePreparedEventParams)
        {
            CheckedFilePreparedEventParamsNative checkedFileNativeParams = new CheckedFilePreparedEventParamsNative();

            // Only each entry's path key is copied, and the byte[] checks stay behind. Example:
            // two entries give two AddCheckedFilePath calls, in list order.
            for (AbstractMap.SimpleEntry<String, byte[]> pathPair : ((CheckedFilePreparedEventParams) params).mPathsToPreparedFilesAndChecks)
            {
                checkedFileNativeParams.AddCheckedFilePath(pathPair.getKey());
            }

            returnNativeParams = checkedFileNativeParams;
        }

        return returnNativeParams;
    }
}
