/*
 * Callback that Messenger invokes for each message of a registered type.
 */
package com.alreza.messaging;

import com.alreza.ISThriftParams;

public interface IThriftMessageReceiver {
	public void onReceive(String sender, ISThriftParams params);
}
