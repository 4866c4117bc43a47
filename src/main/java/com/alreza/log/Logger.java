/*
 * Routes log messages to one replaceable listener, which is LogCat by default. The static helpers
 * wrap text in LogParams with an android.util.Log level and pass it through the lazily created
 * singleton. onReceive does the same for LogSignal messages delivered by Messenger, mapping their
 * log type to a level. Creating the singleton registers it with Messenger for LogSignal, and
 * finalize unregisters it.
 */
package com.alreza.log;

import android.util.Log;

import com.alreza.ISThriftParams;
import com.alreza.LogParams;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.LogSignal;
import com.alreza.thrift.generated.ThriftMsgType;

public class Logger implements IThriftMessageReceiver {
	/**
	 * volatile so that onLog, which reads this without the lock, sees a listener set from another
	 * thread.
	 */
	private volatile LoggerListener loggerlistener;
	private static Logger sInstance;

	public static synchronized Logger getInstance() {
		if (null == sInstance) {
			sInstance = new Logger();
		}
		return sInstance;
	}

	private Logger() {
		super();
		loggerlistener = LogCatLogger.getInstance();
		Messenger.registerListener(ThriftMsgType.LogSignal, this);
	}

	@Override
	protected void finalize() {
		Messenger.unregisterListener(ThriftMsgType.LogSignal, this);
	}

	public void setLoggerListener(LoggerListener loggerListener) {
		synchronized (this) {
			loggerlistener = loggerListener;
		}
	}

	/**
	 * Restores the LogCat listener whatever listener is passed; the argument is never compared
	 * with the current one.
	 */
	public void unSetLoggerListener(LoggerListener remove) {
		synchronized (this) {
			loggerlistener = LogCatLogger.getInstance();
		}

	}

	public static void debug(String sender, String message) {
		getInstance().onLog(sender, new LogParams(Log.DEBUG, message));
	}

	public static void info(String sender, String message) {
		getInstance().onLog(sender, new LogParams(Log.INFO, message));
	}

	public static void warn(String sender, String message) {
		getInstance().onLog(sender, new LogParams(Log.WARN, message));
	}

	public static void error(String sender, String message) {
		getInstance().onLog(sender, new LogParams(Log.ERROR, message));
	}

	public static void wtf(String sender, String message) {
		getInstance().onLog(sender, new LogParams(Log.ASSERT, message));
	}

	/**
	 * The text is the first non-null of the localized message, the message and toString. One stack
	 * frame per line is appended, and the result is logged at ERROR.
	 */
	public static void exception(String sender, Exception e) {
		String message = e.getLocalizedMessage();
		if (message == null)
			message = e.getMessage();
		if (message == null)
			message = e.toString();
		if (message == null)
			message = "Unknown exception";
		message += "\n";
		for (StackTraceElement elt : e.getStackTrace()) {
			message += elt.toString() + "\n";
		}
		getInstance().onLog(sender, new LogParams(Log.ERROR, message));
	}

	public void onLog(String sender, LogParams params) {
		loggerlistener.onLog(sender, params);
	}

	@Override
	public void onReceive(String sender, ISThriftParams params) {
		LogSignal logSignal = (LogSignal) params
				.returnMessageOfType(ThriftMsgType.LogSignal);
		if (logSignal != null) {
			LogParams localParams;
			// LogSignal types other than these five are dropped without logging.
			switch (logSignal.getLogType()) {
			case Info:
				localParams = new LogParams(Log.INFO, logSignal.getMessage());
				break;
			case Debug:
				localParams = new LogParams(Log.DEBUG, logSignal.getMessage());
				break;
			case Error:
				localParams = new LogParams(Log.ERROR, logSignal.getMessage());
				break;
			case Assert:
				localParams = new LogParams(Log.ASSERT, logSignal.getMessage());
				break;
			case Warning:
				localParams = new LogParams(Log.WARN, logSignal.getMessage());
				break;
			default:
				return;
			}
			// Uses the sender carried inside the signal, not the sender Messenger passed in.
			loggerlistener.onLog(logSignal.getSender(), localParams);
		}
	}
}
