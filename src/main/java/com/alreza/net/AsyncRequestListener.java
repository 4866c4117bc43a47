package com.alreza.net;

/**
 * Told when an AsyncRequest has run, on the request's own thread. The outcome is in the request's
 * public fields.
 */
public interface AsyncRequestListener {
	public void requestComplete(AsyncRequest request);
}
