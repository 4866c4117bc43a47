/*
 * Pairs a file with the sequence number it was queued under, plus fixed post-field and path
 * strings. The String constructor only wraps the path in a File.
 */
package com.alreza.net;

import java.io.File;

public class UploadFile {
	public static final String newLine = "\r\n";
	public String uploadPostParameter;
	public String uploadPathTerminator;
	public File file;
	public long sequenceNumber;

	public UploadFile(File file,long sequenceNumber) {
		uploadPostParameter = "upload";
		uploadPathTerminator = "uploadModuleData";
		this.file = file;
		this.sequenceNumber = sequenceNumber;
	}
	public UploadFile(String file,long sequenceNumber) {
		this(new File(file),sequenceNumber);
	}

	public String getTimeChangeFileOffset() {
		return null;
	}
}
