/*
 * Wraps a single File so that callers of the public database interface see only its file name,
 * while code in this package can also read its absolute path.
 */
package com.alreza.audiomatchengine.internal;

import com.alreza.audiomatchengine.IAudioMatchDatabase;

import java.io.File;

public class AudioMatchDatabase implements IAudioMatchDatabase {

	private final File file_;

	AudioMatchDatabase(File file) {
		file_ = file;
	}

	@Override
	public String getFilename() {
		return file_.getName();
	}

	String getAbsolutePath() {
		return file_.getAbsolutePath();
	}
}
