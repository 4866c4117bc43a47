package com.alreza;

/**
 * One value of a dictionary event, copied out of its native object by NativeEventParamsObject.
 */
public interface IEventParamsObject {
    /**
     * The value as a Boolean, Integer, Long, Double or String.
     */
    Object getValue();
}
