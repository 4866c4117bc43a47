/*
 * Converts a managed configuration parameter into a native wrapper. It reads the first type
 * argument of its class's direct generic superclass and picks the native subclass that matches
 * that type and holds a non-null value. Boolean, Integer, Double, Long and String values go
 * straight to the native constructors, while an ISThriftParams value is first made native by its
 * own makeNative. An unmatched type, a null value or any exception ends in a debug log and a null
 * result.
 */
package com.alreza;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class NativeConfigurationParameter
{
    /**
     * @param configParam - the ConfigurationParameter to be converted to native
     * @return a NativeSWIGIConfigurationParameter representing this parameter, or null if
     * conversion fails.
     */
    protected static NativeSWIGIConfigurationParameter makeNative(IConfigurationParameter configParam)
    {
        NativeSWIGIConfigurationParameter nativeParam = null;
        Type arrayClass = null;

        try
        {
            // Only the direct superclass is inspected: if it is not parameterized the cast throws
            // and the catch returns null, and if its argument is a type variable no branch below
            // matches.
            arrayClass = ((ParameterizedType) configParam.getClass()
                    .getGenericSuperclass())
                    .getActualTypeArguments()[0];

            // Example: a class extending ConfigurationParameter<Integer> holding 5 skips this
            // branch and yields IntegerConfigurationParameter(5); the same class holding null
            // reaches the final else and returns null.
            if (arrayClass == Boolean.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new BooleanConfigurationParameter((boolean)((ConfigurationParameter) configParam).getValue());
            }
            else if (arrayClass == Integer.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new IntegerConfigurationParameter((int)((ConfigurationParameter) configParam).getValue());
            }
            else if (arrayClass == Double.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new DoubleConfigurationParameter((double)((ConfigurationParameter) configParam).getValue());
            }
            else if (arrayClass == Long.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new LongConfigurationParameter((long)((ConfigurationParameter) configParam).getValue());
            }
            else if (arrayClass == String.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new StringConfigurationParameter((String)((ConfigurationParameter) configParam).getValue());
            }
            else if (arrayClass == ISThriftParams.class &&
                    ((ConfigurationParameter) configParam).getValue() != null)
            {
                nativeParam = new ThriftConfigurationParameter(
                        ((ISThriftParams) ((ConfigurationParameter) configParam).getValue())
                                .makeNative());
            }
            else
            {
                Log.d("Decoder", "No Native conversion available for ConfigurationParameter of " +
                        arrayClass + " called " + configParam.getName());
            }
        }
        catch (Exception e)
        {
            Log.d("Decoder", "Failed to convert to native representation ConfigurationParameter of " +
                    arrayClass + " called " + configParam.getName());
        }
        return nativeParam;
    }
}
