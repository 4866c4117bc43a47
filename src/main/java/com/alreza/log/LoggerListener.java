package com.alreza.log;

import com.alreza.LogParams;

/**
 * Receives every log line of the SDK, local and native. Logger sends to exactly one listener at a
 * time, LogCatLogger unless the app sets its own.
 */
public interface LoggerListener {
	public void onLog(String sender, LogParams params);
}
