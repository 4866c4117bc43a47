/*
 * Connects Java receivers to a native messaging layer. A single instance, built on first use
 * through a holder class, keeps a map from message type to receivers, and register and unregister
 * edit that map under its lock. connect passes the instance to native runInCpp.
 * receiveThriftMessage fans each incoming message out to a copy of that type's receiver list,
 * while send and sendMessage pass messages to the native side.
 */
package com.alreza.messaging;

import com.alreza.ISThriftParams;
import com.alreza.log.Logger;
import com.alreza.thrift.generated.ThriftMsgType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Messenger {
	private static String TAG = "Messenger";
	private HashMap<ThriftMsgType, List<IThriftMessageReceiver>> listeners;

	private Messenger() {
		listeners = new HashMap<ThriftMsgType, List<IThriftMessageReceiver>>();
	}

	public void connect() {
		startCpp();
	}

	/* Holder for the lazily created singleton instance */
	private static class SingletonWrapper {

		public static final Messenger instance = new Messenger();
	}

	/* Get the only object available */
	public static Messenger getInstance() {
		return SingletonWrapper.instance;
	}

	public static void registerListener(ThriftMsgType msgType,
			IThriftMessageReceiver listener) {
		getInstance().register(msgType, listener);
	}

	/**
	 * Re-registering removes the listener first and adds it at the end, so it never appears twice
	 * and is called once per message.
	 */
	public void register(ThriftMsgType msgType, IThriftMessageReceiver listener) {
		synchronized (listeners) {
			if (listeners.containsKey(msgType)) {
				listeners.get(msgType).remove(listener);
				listeners.get(msgType).add(listener);
			} else {
				ArrayList<IThriftMessageReceiver> list = new ArrayList<IThriftMessageReceiver>(
						1);
				list.add(listener);
				listeners.put(msgType, list);
			}
		}
	}

	/**
	 * The type's list is kept even after it becomes empty.
	 */
	public void unregister(ThriftMsgType msgType,
			IThriftMessageReceiver listener) {
		synchronized (listeners) {
			if (listeners.containsKey(msgType)) {
				listeners.get(msgType).remove(listener);
			}
		}
	}

	public static void unregisterListener(ThriftMsgType msgType,
			IThriftMessageReceiver listener) {
		getInstance().unregister(msgType, listener);
	}

	public static native void destroyCpp();

	private void startCpp() {
		try {
			runInCpp(this);
			Logger.debug(TAG, "Successfully initiated Java messenger");
		} catch (Exception e) {
			// Failures are logged, not rethrown, so connect returns normally either way.
			Logger.error(TAG, "Could not start Java Messenger, exception: "
					+ e.getMessage() + "; " + e.getStackTrace());
		}
	}

	/**
	 * Receivers run on the calling thread, in registration order. Because they iterate a copy,
	 * they may register or unregister during delivery.
	 */
	public void receiveThriftMessage(String from, ISThriftParams msg) {
		List<IThriftMessageReceiver> list;
		synchronized (listeners) {
			// Only the map lookup and a copy of the list hold the lock. Types with no registered
			// listener are dropped.
			list = listeners.containsKey(msg.getType()) ? new ArrayList<IThriftMessageReceiver>(
					listeners.get(msg.getType())) : null;
		}

		if (list != null) {
			for (IThriftMessageReceiver listener : list) {
				listener.onReceive(from, msg);
			}
		}
	}

	public static native void runInCpp(Messenger aMessenger);

	public static native void sendMessage(String sender, ISThriftParams msg);

	public void send(String sender, ISThriftParams msg) {
		sendMessage(sender, msg);
	}
}
