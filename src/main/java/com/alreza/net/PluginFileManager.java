/*
 * Turns each file a plugin has prepared into one upload request for NetworkManager. Each request
 * carries the device id, a persisted sequence number, a signature, and two MD5 hex strings: the
 * expected one and one computed here from the file bytes. The expected checksum comes from the
 * event params, else from a sibling ".md5" file, else a two-byte marker. Whether the two checksums
 * match is only logged and never blocks the upload. uploadFiles passes this object as the
 * RequestCompleteListener, so requestComplete later drops finished files from currentUploadFiles
 * and deletes them from disk.
 */
package com.alreza.net;

import android.content.SharedPreferences;

import com.alreza.CheckedFilePreparedEventParams;
import com.alreza.DecoderPrivate;
import com.alreza.log.Logger;
import com.alreza.net.networkmanager.NetworkManager;
import com.alreza.net.networkmanager.RequestCompleteListener;
import com.alreza.security.DataSigner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class PluginFileManager implements RequestCompleteListener {
	private final String TAG;

	private String pluginName;
	private PluginFileManagerListener listener;
	private DataSigner dataSigner_;

	private SharedPreferences pluginStorage;
	/**
	 * One editor is created in the constructor and reused, and each batch of puts is followed by
	 * apply().
	 */
	private SharedPreferences.Editor pluginStorageEditor;

	// Preferences key under which the next file upload sequence number is stored.
	private final String kDefaultsSequenceNumber;

	/**
	 * Files are added when they are queued and removed only on a 200 or 400 response. Any other
	 * response code leaves them here.
	 */
	private ArrayList<UploadFile> currentUploadFiles;
	private CheckedFilePreparedEventParams currentFileParams;

	/* file upload sequence number tracking */
	long sequenceNumber;

	public PluginFileManager(String name, PluginFileManagerListener listener, DataSigner dataSigner)
	{
		this.pluginName = name;
		this.listener = listener;
		this.dataSigner_ = dataSigner;
		this.TAG = "PluginFileManager:" + name;

		pluginStorage = DecoderPrivate.decoderPreferences;
		pluginStorageEditor = pluginStorage.edit();

		kDefaultsSequenceNumber = pluginName + "_meta_SequenceNum";
		// getLong returns 0 when the key is absent, so 0 means nothing stored yet. It is replaced
		// by 1 and written back, which makes numbering start at 1.
		sequenceNumber = pluginStorage.getLong(kDefaultsSequenceNumber, 0);
		if (sequenceNumber == 0)
		{
			sequenceNumber = 1;
			pluginStorageEditor.putLong(kDefaultsSequenceNumber, sequenceNumber);
			pluginStorageEditor.apply();
		}

		currentUploadFiles = new ArrayList<UploadFile>();
		Logger.debug(TAG, "Next sequence number will be " + sequenceNumber);
	}

	public void uploadFiles(CheckedFilePreparedEventParams fileParams) {
		// Declared once per call rather than per file, so a source set while handling one file
		// carries over to the files after it.
		String checkSumSource = "Passed by Plugin";
		// An empty file list or a negative device id returns before anything is queued or the
		// counter changes.
		if (fileParams.mPathsToPreparedFilesAndChecks.size() < 1) {
			Logger.warn(TAG, "Ignoring upload, no files were prepared");
			return;
		}
		if (listener.deviceId() < 0) {
			Logger.warn(TAG, "Ignoring upload, no device id");
			return;
		}

		currentFileParams = fileParams;

		/* constant params for each request */
		synchronized (this) {

			// These shared keys are copied into a fresh map for each file, so per-file keys never
			// leak into other requests.
			HashMap<String, Object> baseParams = new HashMap<String, Object>(4);
			baseParams.put("is_enduser_id", Integer.toString(listener.deviceId()));
			baseParams.put("is_upload_ts", "");
			baseParams.put("is_upload_origin", pluginName);

			for (AbstractMap.SimpleEntry<String, byte[]> checkedPath : (fileParams.mPathsToPreparedFilesAndChecks)) {

				// The file is queued under the current sequence number before any checks run, so
				// it is uploaded even if its checksum does not match.
				UploadFile file = new UploadFile(checkedPath.getKey(),sequenceNumber);
				currentUploadFiles.add(file);

				boolean fileCheckPassed = true;
				byte[] framework_md5 = null;
				byte[] checksum = checkedPath.getValue();
				String fileSignatureBase64 = null;
				try {
					// If signing throws IOException, control jumps straight to the catch with
					// framework_md5 still null.
					fileSignatureBase64 = dataSigner_.createFileSignature(new File(checkedPath.getKey()));

					InputStream fis = new FileInputStream(checkedPath.getKey());
					try {

					byte[] buffer = new byte[1024];
					MessageDigest md = MessageDigest.getInstance("MD5");
					int numRead;
					do {
						// Reads 1 KB at a time until read returns -1. Zero-length reads add
						// nothing to the digest.
						numRead = fis.read(buffer);
						if (numRead > 0) {
							md.update(buffer, 0, numRead);
						}
					} while (numRead != -1);
					framework_md5 = md.digest();
					} finally {
						fis.close();
					}
					if (checksum == null || checksum.length == 0) {
						/* There was no checksum provided
						 * attempt to get the hash from a checksum file.
						 * */
						int lastPeriodPos = checkedPath.getKey().lastIndexOf('.');
						// The extension is stripped only when the last '.' comes after the last
						// '/'. "/data/x.log" gives "/data/x.md5", while "/data/a.b/log" gives
						// "/data/a.b/log.md5".
						String checksumFileName = (lastPeriodPos <= checkedPath.getKey().lastIndexOf('/') ? checkedPath.getKey() : checkedPath.getKey().substring(0, lastPeriodPos)) + ".md5";
						File checksumFile = new File(checksumFileName);
						if (checksumFile.exists()) {
							checkSumSource = "Checksum file";
							Logger.info(TAG, "Checksum file found for File: " + checkedPath.getKey());
							InputStream checksumStream = null;
							try {
								checksumStream = new FileInputStream(checksumFileName);
								// 32 bytes is enough for an MD5 written as 32 hex characters.
								// Reading stops at end of file or once the buffer is full.
								byte[] checksumBuffer = new byte[32];
								int checksumRead = 0;
								int totalRead = 0;
								do {
									checksumRead = checksumStream.read(checksumBuffer, totalRead, checksumBuffer.length - totalRead);
									if (checksumRead > 0) {
										totalRead += checksumRead;
									}
								} while (checksumRead != -1 && totalRead < checksumBuffer.length);

								// A read of 16 bytes or fewer is taken as the raw digest, with any
								// unread bytes left as zeros. Longer content is parsed as hex in
								// pairs. For example, "0aff" gives 0x0a = 10 and 0xff = 255, which
								// is stored as (byte) -1. A read of 17 to 31 bytes leaves NUL
								// characters in the string, so parseInt throws and the catch below
								// fails the check.
								if (totalRead <= 16) {
									// don't need to do any further processing
									checksum = Arrays.copyOfRange(checksumBuffer, 0, 16);
								} else {
									// get string value and convert to byte array
									String checksumString = new String(checksumBuffer);
									checksumStream.close();
									checksum = new byte[checksumString.length() / 2];
									for (int i = 0; i < checksum.length; i++) {
										int index = i * 2;
										int j = Integer.parseInt(checksumString.substring(index, index + 2), 16);
										checksum[i] = (byte) j;
									}
								}

							} catch (Exception e) {
								/* the checksum file could not be read or parsed
								* mark the check as failed */
								fileCheckPassed = false;
								// A partly parsed checksum array is kept as it is. The marker is
								// used only when nothing was assigned.
								if (checksum == null || checksum.length == 0) {
									checksum = new byte[] {-1, -1};
								}
							} finally {
								if (checksumStream != null) {
									checksumStream.close();
								}
							}

							/* convert to a BigInteger to help create a Hex and store into variable */
							BigInteger fmd5 = new BigInteger(1, checksum);
							// The width is twice the byte count, so leading zeros survive: 16
							// bytes format as "%032x".
							Logger.info(TAG, "Checksum from file: " + String.format("%0" + (checksum.length << 1) + "x", fmd5));
						} else {
							/* no checksum file and no other checksum provided
							* check failed */
							checksum = new byte[2];
							checksum[0] = -1;
							checksum[1] = -1;
							Logger.error(TAG, "No (md5)checksum file provided for File: " + checkedPath.getKey());
						}
					} else {
						/* convert to a BigInteger to help create a Hex and store into variable */
						BigInteger fmd5 = new BigInteger(1, checksum);
						Logger.info(TAG, "Checksum(md5) from Plugin: " + String.format("%0" + (checksum.length << 1) + "x", fmd5));
					}
					/* convert to a BigInteger to help create a Hex and store into variable */
					BigInteger fmd5 = new BigInteger(1, framework_md5);
					Logger.info(TAG, "Framework Calculated Checksum(md5): " + String.format("%0" + (framework_md5.length << 1) + "x", fmd5));
					// Different lengths fail at once. Otherwise the loop stops at the first
					// differing byte or once an earlier failure is set.
					if (framework_md5.length == checksum.length) {
						// compare the byte arrays
						for (int i = 0; i < framework_md5.length && fileCheckPassed; i++) {
							if (framework_md5[i] != checksum[i]) {
								/* If one byte differs set to false */
								fileCheckPassed = false;
							}
						}
					} else {
						fileCheckPassed = false;
					}
					if (!fileCheckPassed) {
						Logger.error(TAG, "File: " + checkedPath.getKey() + " failed checksum");
						Logger.error(TAG, "Provided by the Plugin: " + String.format("%0" + (checksum.length << 1) + "x", new BigInteger(1, checksum)));
						Logger.error(TAG, "Provided by the Framework: " + String.format("%0" + (framework_md5.length << 1) + "x", new BigInteger(1, framework_md5)));
					} else {
						Logger.info(TAG, "Checksum(md5) Match, plugin's md5 and framework's md5 are the same");
					}
				} catch (IOException ioe) {
					checkSumSource = "Plugin File Manager";
					Logger.error(TAG, "Failed to open file to check checksum");
					if (framework_md5 == null) {
						framework_md5 = new byte[] {-1, -1};
					}
					if (checksum == null || checksum.length == 0) {
						checksum = new byte[] {-1, -1};
					}
					ioe.printStackTrace();
				} catch (NoSuchAlgorithmException nsae) {
					Logger.error(TAG, "Could not calculate md5");
					nsae.printStackTrace();
				}
				HashMap<String, Object> uploadSpecificParams = new HashMap<String, Object>(baseParams);
				uploadSpecificParams.put("is_upload_seq", Long.toString(sequenceNumber));
				/* convert to a BigInteger to help create a Hex and store into variable */
				BigInteger fmd5 = new BigInteger(1, checksum);
				uploadSpecificParams.put("is_upload_hash", String.format("%0" + (checksum.length << 1) + "x", fmd5));

				/* convert to a BigInteger to help create a Hex and store into variable */
				fmd5 = new BigInteger(1, framework_md5);
				uploadSpecificParams.put("is_framework_hash", String.format("%0" + (framework_md5.length << 1) + "x", fmd5));
				uploadSpecificParams.put("is_upload_hash_source", checkSumSource);
				Logger.info(TAG, "Checksum source: " + checkSumSource);
				uploadSpecificParams.put("is_upload_signature", fileSignatureBase64);
				Logger.info(TAG, "File signature: " + fileSignatureBase64);
				// The response arrives later in requestComplete on this object.
				NetworkManager.Instance.requestUpload(pluginName, uploadSpecificParams, file,this);

				// The counter advances for every queued file and is persisted once after the loop.
				// Starting at 5, three files get 5, 6 and 7, and 8 is stored.
				sequenceNumber++;
			}
			pluginStorageEditor.putLong(kDefaultsSequenceNumber, sequenceNumber);
			pluginStorageEditor.apply();
		}

	}

	public boolean isUploading() {
		// Counts the pending upload requests NetworkManager holds under this plugin's name.
		return NetworkManager.Instance.uploadRequestsForPlugin(pluginName) > 0;
	}

	/**
	 * Calls with a null uploadFile are ignored. A 200 response removes and deletes the file. A 400
	 * response removes it and deletes it unless the request params hold a Boolean false under
	 * "deleteAfterMaxUploadAttempts". Any other code leaves the file queued and on disk.
	 */
	@Override
	public void requestComplete(String url, HashMap<String, Object> requestParams, UploadFile uploadFile, int responseCode,
								String responseMessage, byte[] responseRawBytes) {

		if (uploadFile != null) {
			Logger.debug(TAG, "Upload for file " + uploadFile.file.getName() + " returned response " + responseCode);
			boolean doDeleteUploadFile = false;
			if (responseCode == HttpURLConnection.HTTP_OK) {
				Logger.debug(TAG, "Upload " + ((responseCode == HttpURLConnection.HTTP_OK) ? "complete" : "failed") + " for file " + uploadFile.file.getName());
				// UploadFile defines no equals, so remove matches only the exact instance that was
				// queued.
				currentUploadFiles.remove(uploadFile);
				doDeleteUploadFile = true;
			} else if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
				Logger.debug(TAG, "Upload failed for file " + uploadFile.file.getName());
				currentUploadFiles.remove(uploadFile);
				doDeleteUploadFile = true;
				if (requestParams.containsKey("deleteAfterMaxUploadAttempts")) {
					Object deleteObj = requestParams.get("deleteAfterMaxUploadAttempts");
					if (deleteObj instanceof Boolean) {
						doDeleteUploadFile = (Boolean) (requestParams.get("deleteAfterMaxUploadAttempts"));
					}
				}
			}
			/* Delete the file that is uploaded, and the *.md5 file*/
			if (doDeleteUploadFile) {
				if (uploadFile.file.delete()) {
					Logger.debug(TAG, "File: " + uploadFile.file.getName() + " is deleted!");
					// The ".md5" name follows the same rule as in uploadFiles, and it is tried
					// only after the data file itself has been deleted.
					int lastPeriodPos = uploadFile.file.getPath().lastIndexOf('.');
					String checksumFileName = (lastPeriodPos <= uploadFile.file.getPath().lastIndexOf('/') ? uploadFile.file.getPath() : uploadFile.file.getPath().substring(0, lastPeriodPos)) + ".md5";
					File checksumFile = new File(checksumFileName);
					if (checksumFile.exists() && checksumFile.delete()) {
						Logger.debug(TAG, "File: " + checksumFile.getName() + " is deleted!");
					} else {
						Logger.info(TAG, "File: " + checksumFile.getName() + " doesn't exist or couldn't be deleted!");
					}
				} else {
					Logger.error(TAG, "Delete operation has failed.");
				}
			}
		}
	}

}
