package com.alreza.audiomatchengine;

import com.alreza.IEngineListener;

/**
 * Public interface that describes an AudioMatch database.
 */
public interface IAudioMatchDatabase extends IEngineListener {

	/**
	 * Returns the filename of this AudioMatch database.
	 * @return the filename.
	 */
	String getFilename();
}
