/*
 * Holds one log entry: a numeric level and its message text.
 */
package com.alreza;

public class LogParams {

    public LogParams(int level, java.lang.String message) {
        mLevel = level;
        mMessage = message;
    }

    public int mLevel;
    public java.lang.String mMessage;
}
