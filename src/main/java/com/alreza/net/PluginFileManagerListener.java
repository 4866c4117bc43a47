/*
 * Supplies PluginFileManager with the device id; a negative id blocks uploads.
 */
package com.alreza.net;

import com.alreza.IProcessorEventParams;

public interface PluginFileManagerListener {
	int deviceId();

	void neglectData(String origin, IProcessorEventParams fileParams);
}
