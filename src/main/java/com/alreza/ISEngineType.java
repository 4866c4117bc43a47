/*
 * Names five engine type values, in declared order from TRIGGER to UNKNOWN.
 */
package com.alreza;

public enum  ISEngineType
{
    TRIGGER,
    EVENT2,
    SCHEDULE,
    DEFAULT,
    UNKNOWN
};
