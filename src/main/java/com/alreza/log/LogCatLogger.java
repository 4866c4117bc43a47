/*
 * Writes log entries to Android LogCat. Each message gets the calling thread's id as a prefix and
 * goes to the Log call for its level, with the sender as tag.
 */
package com.alreza.log;

import android.util.Log;

import com.alreza.LogParams;

public class LogCatLogger implements LoggerListener {
	private static LogCatLogger sInstance;

	public static LogCatLogger getInstance() {
		if (null == sInstance) {
			sInstance = new LogCatLogger();
		}
		return sInstance;
	}

	@Override
	public void onLog(String sender, LogParams params) {
		// The prefix is written back into the caller's params object, so it stays on that object
		// after this call.
		params.mMessage = "threadId=" + Thread.currentThread().getId() + ": "
				+ params.mMessage;
		// Levels other than these five, such as Log.VERBOSE, produce no output.
		switch (params.mLevel) {
		case Log.DEBUG:
			Log.d(sender, params.mMessage);
			break;
		case Log.INFO:
			Log.i(sender, params.mMessage);
			break;
		case Log.WARN:
			Log.w(sender, params.mMessage);
			break;
		case Log.ERROR:
			Log.e(sender, params.mMessage);
			break;
		case Log.ASSERT:
			Log.wtf(sender, params.mMessage);
			break;
		}
	}

}
