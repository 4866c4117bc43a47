package com.alreza;

/**
 * Java side of an event from a native processor, as handed to the engines.
 */
public interface IProcessorEventParams {
    String GetParamsDescription();
}
