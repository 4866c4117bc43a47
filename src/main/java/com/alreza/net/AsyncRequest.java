/*
 * Performs one HTTP request on its own thread and reports the result through
 * requestListener.requestComplete. run first refreshes the per-attempt parameters: network type,
 * attempt counts, timestamps and time-change offset. It then sends them as a query string for GET,
 * or as a multipart body for POST with an optional file part. Results go into the public fields
 * responseCode, responseMessage, responseAttempt and responseData, which the listener reads from
 * this object. cancelRequest only sets a flag that run checks while handling the response.
 */
package com.alreza.net;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.alreza.log.Logger;
import com.alreza.net.networkmanager.NetworkManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class AsyncRequest extends Thread {

    // Fixed keys
    public static final String TOKEN_LOCALE_KEY = "locale";
    public static final String TOKEN_TIMESTAMP_KEY = "dateTime";
    public static final String TOKEN_DEVICE_ID_KEY = "deviceId";
    public static final String TOKEN_MD5_KEY = "md5";

    // Fixed keys for upload requests
    public static final String UPLOAD_UID_KEY = "is_enduser_id";
    public static final String UPLOAD_TIMESTAMP_KEY = "is_upload_ts";
    public static final String UPLOAD_TIMECHANGE_KEY = "is_upload_tch";
    public static final String UPLOAD_HASH_KEY = "is_upload_hash";
    public static final String UPLOAD_HASH_SOURCE_KEY = "is_upload_hash_source";
    public static final String UPLOAD_SEQUENCE_NUMBER_KEY = "is_upload_seq";
    public static final String UPLOAD_FRAMEWORK_HASH_KEY = "is_framework_hash";
    public static final String ORIGIN_KEY = "is_upload_origin";
    public static final String UPLOAD_ATTEMPT_KEY = "upload_attempt";
    public static final String MAX_UPLOAD_ATTEMPTS_KEY = "max_upload_attempts";
    public static final String UPLOAD_FILE_SIGNATURE = "is_upload_signature";
    
    // Response message used when the server identification header is missing
    public static final String IS_HEADER_MISSING_MSG = "Unable to positively identify Acme server";

	/**
	 * Shared by every instance and thread, so each use synchronizes on it because SimpleDateFormat
	 * keeps mutable state. init sets its zone to UTC.
	 */
	private static final SimpleDateFormat UPLOAD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

	private static final String TAG = "AsyncRequest";
	/**
	 * 1 MiB: caps both the file-read chunk and the response-read buffer.
	 */
	private static final int MAX_BUFFER_SIZE = 1048576;
	/**
	 * Milliseconds, used for both the connect timeout and the read timeout.
	 */
	private static final int HTTP_TIMEOUT = 30000;
    private static final String IS_HEADER_KEY = "alreza";
    private static final String SERVER_TIME_HEADER_KEY = "Server-Time";

	public AsyncRequestListener requestListener;
	public com.alreza.net.networkmanager.RequestCompleteListener requestCompleteListener;
    public NetworkManager.UploadQueue requestQueue;
    public String requestUrl;
	public HashMap<String, Object> requestParams;
	public String requestType;
	public int responseCode;
	public String responseMessage;
	public byte[] responseData;
	public UploadFile uploadFile;
	/**
	 * Sent on every run as upload_attempt and max_upload_attempts. The first constructor leaves
	 * maxUploadAttempts at 1.
	 */
	public int uploadAttempt = 1;
	public int maxUploadAttempts = 1;
    /**
     * Set to uploadAttempt on each run, then replaced by the NextUploadAttempt response header
     * when that header parses as an int.
     */
    public int responseAttempt;

	/**
	 * volatile because cancelRequest is called from other threads while run reads the flag.
	 */
	private volatile boolean requestCancelled;
	private String mServerTime = null;
	private boolean mAlrezaRequest= true;

	private static final String EOL = "\r\n";

    public AsyncRequest(String requestUrl, String requestType, HashMap<String, Object> params, UploadFile uploadFile,
                        com.alreza.net.networkmanager.RequestCompleteListener requestCompleteListener,
                        AsyncRequestListener asyncRequestListener, NetworkManager.UploadQueue requestQueue) {
        // maxUploadAttempts keeps its default of 1.
        init(requestUrl, requestType, params, uploadFile, requestCompleteListener, asyncRequestListener, requestQueue, false);
    }

	public AsyncRequest(String requestUrl, String requestType,
						HashMap<String, Object> params, UploadFile uploadFile,
						com.alreza.net.networkmanager.RequestCompleteListener requestCompleteListener,
						AsyncRequestListener asyncRequestListener,
						NetworkManager.UploadQueue requestQueue, int maxUploadAttempts) {
        init(requestUrl, requestType, params, uploadFile, requestCompleteListener, asyncRequestListener, requestQueue, false);
        this.maxUploadAttempts =  maxUploadAttempts;
	}
	
	/**
	 * Resets uploadAttempt to 1 and clears the cancel flag. isWorkerRequest is not stored. The
	 * thread is named after the URL, and the shared formatter is set to UTC under its lock.
	 */
	private void init(String requestUrl, String requestType, HashMap<String, Object> params, UploadFile uploadFile,
							com.alreza.net.networkmanager.RequestCompleteListener requestCompleteListener, AsyncRequestListener requestListener,
							NetworkManager.UploadQueue requestQueue, boolean isWorkerRequest) {
		this.requestQueue = requestQueue;
		this.requestUrl = requestUrl;
		this.requestType = requestType;
		this.requestParams = params;
		this.uploadFile = uploadFile;
		this.requestCompleteListener = requestCompleteListener;
		this.requestListener = requestListener;
		this.requestCancelled = false;
		this.uploadAttempt = 1;
		synchronized (UPLOAD_DATE_FORMAT) {
			UPLOAD_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		this.setName(requestUrl);

	}

	@Override
	public void run() {
		HttpURLConnection conn = null;

		// uploadFile.file must be non-null here, and again for the POST file part.
		if( this.uploadFile != null) {
			Logger.debug(TAG, "Starting upload for file " + this.uploadFile.file.getName() );
		}

		// Set the network type for this request
		String nettype = "0"; // Unknown type
		// Without a context, or without ACCESS_NETWORK_STATE, the type stays "0".
		if( NetworkManager.applicationContext != null ) {
			if( NetworkManager.applicationContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED ) {
				switch( NetworkManager.getCurrentNetworkType() ) {
					case ConnectivityManager.TYPE_WIFI:
						nettype = "1"; // Wifi
						break;
					case ConnectivityManager.TYPE_MOBILE:
					case ConnectivityManager.TYPE_MOBILE_MMS:
					case ConnectivityManager.TYPE_MOBILE_DUN:
						nettype = "2"; // Cellular
						break;
					default:
						nettype = "0"; // Unknown type
						break;
				}
			}
		}
		// requestParams is modified in place, so the caller's map gains these keys. It must be
		// non-null and mutable.
		requestParams.put("is_nettype", nettype );

		// Add retry information
		requestParams.put(UPLOAD_ATTEMPT_KEY, Integer.toString(this.uploadAttempt));
		// Both counts are stored as String because the GET and POST encoders below include only
		// String values.
		requestParams.put(MAX_UPLOAD_ATTEMPTS_KEY, Integer.toString(this.maxUploadAttempts));
		
		// Update the upload timestamp for each attempt
		synchronized (UPLOAD_DATE_FORMAT) {
			// Only keys the caller already put are refreshed; a missing key is not added.
			if( requestParams.containsKey(UPLOAD_TIMESTAMP_KEY) ) {
				requestParams.put(UPLOAD_TIMESTAMP_KEY, UPLOAD_DATE_FORMAT.format( new Date() ));
			}
			if( requestParams.containsKey(TOKEN_TIMESTAMP_KEY ) ) {
				requestParams.put(TOKEN_TIMESTAMP_KEY, UPLOAD_DATE_FORMAT.format( new Date() ));	
			}
		}
		
		// Refresh the time change offset from the upload file for each attempt
		if( requestParams.containsKey(UPLOAD_TIMECHANGE_KEY) ) {
			// The key is removed when there is no upload file or it gives no offset, so no earlier
			// value is resent.
			String tchOffset = null;
			if( uploadFile != null ) {
				tchOffset = uploadFile.getTimeChangeFileOffset();
			}
			if( tchOffset == null ) {
				requestParams.remove(UPLOAD_TIMECHANGE_KEY);
			} else {
				requestParams.put(UPLOAD_TIMECHANGE_KEY, tchOffset);
			}
		}

		try {
			// Only String values go into the query. The first gets '?', the rest '&', and only the
			// values are encoded, in HashMap iteration order. For example, base plus {locale: "en
			// GB"} becomes base?locale=en%20GB.
			if ( this.requestType == "GET" ) {
				StringBuilder encodedUrl = new StringBuilder( this.requestUrl );
				boolean firstParam = true;
				for( String key : requestParams.keySet() ) {
					Object val = requestParams.get(key);
					if( val instanceof String ) {
						encodedUrl.append((firstParam ? "?" : "&") + key + "=" + Uri.encode((String) val));
						firstParam = false;
					}
				}
				this.requestUrl = encodedUrl.toString();
			}

            // Create an HTTP(S) connection
            conn = HttpURLConnectionFactory.createHttpURLconnection( this.requestUrl );

			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod(this.requestType);
            conn.setRequestProperty("Connection", "Close" );
            conn.setConnectTimeout(HTTP_TIMEOUT);
            conn.setReadTimeout(HTTP_TIMEOUT);


			if ( this.requestType == "POST" ) {

				conn.setDoOutput(true);

				// Stream the request body in chunks instead of buffering it in memory
				conn.setChunkedStreamingMode(0);

				// Each part starts with a --boundary line and the body ends with --boundary--, so
				// part contents must not contain this string.
				String boundary = "*.*.*.*.*";
				conn.setRequestProperty("Content-Type","multipart/form-data;boundary=" + boundary );

				DataOutputStream dos = new DataOutputStream( conn.getOutputStream() );
				for( String key : requestParams.keySet() ) {
					Object val = requestParams.get(key);
					// Only values whose class is exactly String become form-data parts; all others
					// are left out of the body.
					if( val.getClass() == String.class ) {
						dos.writeBytes("--" + boundary + EOL );
						dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + EOL + EOL );
						dos.writeBytes((String) val + EOL );
					}
				}
				// The file goes last, as a part named by uploadPostParameter, carrying the file's
				// name and a gzip content type.
				if( this.uploadFile != null ) {
					FileInputStream fis = null;
					try {
						fis = new FileInputStream( this.uploadFile.file );
						dos.writeBytes("--"+boundary+EOL );
						dos.writeBytes("Content-Disposition: form-data; name=\"" + this.uploadFile.uploadPostParameter + "\";filename=\"" + this.uploadFile.file.getName() + "\"" + EOL );
						dos.writeBytes("Content-Type: application/x-gzip" + EOL + EOL );
						// Chunk size follows available(), capped at 1 MiB. Once available()
						// reports 0, the next read asks for 0 bytes, returns 0 and ends the loop.
						// A 2.5 MiB file is sent as chunks of 1, 1 and 0.5 MiB, and an empty file
						// adds no bytes.
						int bytesAvailable = fis.available();
						int bufferSize = Math.min(bytesAvailable, MAX_BUFFER_SIZE);
						byte[] buffer = new byte[bufferSize];
                        for( int bytesRead = fis.read(buffer, 0, bufferSize) ; bytesRead > 0 ; bytesRead = fis.read(buffer, 0, bufferSize) ) {
							Logger.debug(TAG, "Adding " + bytesRead + " bytes of file " + this.uploadFile.file.getName() );
							dos.write(buffer, 0, bytesRead);
							bytesAvailable = fis.available();
							bufferSize = Math.min(bytesAvailable,MAX_BUFFER_SIZE);
						}
						fis.close();
						dos.writeBytes(EOL);
					} catch (Exception e ) {
						e.printStackTrace();
						// Rethrown to the outer IOException handler, which reports responseCode
						// -1.
						throw e;
					} finally {
						if( fis != null ) {
							try {
								fis.close();
							} catch (IOException e ) {
								e.printStackTrace();
							}
						}
					}
				}
				// Closing delimiter; the server needs it to find the end of the last part.
				dos.writeBytes("--"+boundary+"--"+EOL+EOL);
				dos.flush();
				dos.close();
			}

			// Stays -1 when getResponseCode throws. A timeout also keeps its message, while other
			// I/O errors leave responseMessage unchanged.
			this.responseCode = -1;
			this.responseAttempt = this.uploadAttempt;
			try {
				this.responseCode = conn.getResponseCode();
				this.responseMessage = conn.getResponseMessage();
			}
			catch( SocketTimeoutException ste ){
				ste.printStackTrace();
				this.responseMessage = ste.getMessage();
			}
			catch (IOException e) {
				e.printStackTrace();
			}

			// Update the response UploadAttempt from the header if present
			try {
				// A missing header makes parseInt throw on null, so responseAttempt keeps the
				// value of uploadAttempt.
				this.responseAttempt = Integer.parseInt( conn.getHeaderField("NextUploadAttempt") );
			} catch ( Exception ex ) {
				Logger.debug( TAG, "Server did not reply with valid NextUploadAttempt header (" + ex.getMessage() + ")" );
			}
			
			Logger.debug(TAG, "Server response for " + this.requestUrl + " is " + this.responseCode + " " + this.responseMessage + " (nextAttempt = " + this.responseAttempt + ")" );

            // An OK reply without the identification header becomes 503 with
            // IS_HEADER_MISSING_MSG, so callers treat it as failed. setAlrezaRequest(false)
            // skips this check.
            if( this.responseCode == HttpURLConnection.HTTP_OK && !requestCancelled ) {
                // Response lacks the server identification header
                if( null == conn.getHeaderField(IS_HEADER_KEY) && mAlrezaRequest) {
                    Logger.debug(TAG, "Not connected to a valid server? Aborting...");
                    this.responseCode = HttpURLConnection.HTTP_UNAVAILABLE;
                    this.responseMessage = IS_HEADER_MISSING_MSG;
                }

                // Recorded for any uncancelled OK response, even one just turned into 503.
                // serverTime() returns null until a response carries the header.
                String serverTime = conn.getHeaderField(SERVER_TIME_HEADER_KEY);
                if( null != serverTime ) {
                    mServerTime = serverTime;
                }
            }

			// Grab the response data
			InputStream is = null;
			// For error statuses getInputStream throws, so the body comes from the error stream,
			// which may be null.
			try {
				is = conn.getInputStream();
			} catch (IOException e ) {
				is = conn.getErrorStream();
			}
			if (is != null) {
				// A length of 0 skips reading, while -1 (unknown length) is still read to the end.
				if (conn.getContentLength() != 0) {
					byte[] desc = new byte[MAX_BUFFER_SIZE];
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream bdos = new DataOutputStream(baos);
					int bytesRead;
					// A cancelled or non-OK request stops after the first chunk, and that partial
					// data is discarded below.
					do {
						bytesRead = is.read(desc, 0, MAX_BUFFER_SIZE);
						if(bytesRead > 0) {
							bdos.write(desc, 0, bytesRead);
							if( this.requestCancelled ) {
								break;
							}
							if( this.responseCode != HttpURLConnection.HTTP_OK ) {
								break;
							}
						}
					} while( bytesRead >= 0 );
					bdos.flush();
					this.responseData = baos.toByteArray();
					baos.close();
				}
				is.close();
			}
			// If the request was cancelled or failed, set the response data to null
			if( this.requestCancelled || this.responseCode != HttpURLConnection.HTTP_OK ) {
				this.responseData = null;
			}
		} catch (IOException e) {
			// Any I/O failure, including one from the file part, is reported as -1 with the
			// exception's message and no data.
			e.printStackTrace();
			this.responseCode = -1;
			this.responseMessage = e.getMessage();
			this.responseData = null;
		}
		if (conn != null ) {
			conn.disconnect();
		}
		// Called on this thread after the connection is closed, both on success and after a caught
		// I/O failure.
		requestListener.requestComplete(this);
	}
	
	/**
	 * Only sets the flag. Nothing is interrupted; run checks the flag when reading the body and
	 * then discards the data.
	 */
	public void cancelRequest() {
		this.requestCancelled = true;
	}
	
	public boolean hasBeenCancelled() {
		return this.requestCancelled;
	}

    public String serverTime() {
        return mServerTime;
    }

    /**
     * Returns this for chaining, and must be called before start for run to see it.
     */
    public AsyncRequest setAlrezaRequest(boolean b) {
        mAlrezaRequest = b;
        return this;
    }

}
