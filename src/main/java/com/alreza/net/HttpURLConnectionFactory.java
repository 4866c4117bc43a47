package com.alreza.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connection for an AsyncRequest. The URL's scheme decides between HTTP and HTTPS.
 */
public class HttpURLConnectionFactory {

	private HttpURLConnectionFactory() {
	}

	public static HttpURLConnection createHttpURLconnection(String url) throws IOException {
		return (HttpURLConnection) new URL(url).openConnection();
	}
}
