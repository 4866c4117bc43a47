package com.alreza.audiomatchengine;

import android.content.res.AssetManager;

import com.alreza.IEngine;

/**
 * Public interface that controls the AudioMatch database.
 */
public interface IAudioMatchEngine extends IEngine {

	/**
	 * Adds a database to the device. The database will be copied
     * to the device's internal storage.
     *
	 * @param assetManager contains the reference to a file
     *                     retrieved from the assets folder.
	 * @param path a string that represents the path
     *             to a file within the assets folder.
	 * @return interface to identify this database.
	 */
	IAudioMatchDatabase addDatabase(AssetManager assetManager, String path);

	/**
	 * Removes a database from the device.
	 * @param file the database to remove.
	 */
	void removeDatabase(IAudioMatchDatabase file);

	/**
	 * Requests a list of all AudioMatch databases on the device.
     * Informs listeners by calling onDatabaseListReceived().
	 */
	void requestDatabaseList();
}
