package com.alreza;

/**
 * One named entry of a configuration map handed to Decoder.configure.
 */
public interface IConfigurationParameter {
    String getName();
}
