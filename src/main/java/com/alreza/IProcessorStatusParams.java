package com.alreza;

/**
 * Java side of a processor status change, as handed to the analytics engine.
 */
public interface IProcessorStatusParams {
    String GetDescription();
}
