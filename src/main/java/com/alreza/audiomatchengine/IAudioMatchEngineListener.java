package com.alreza.audiomatchengine;

import java.util.List;

/**
 * The listeners of this interface will be informed with regards to the
 * behaviour of the AudioMatch Engine.
 */
@SuppressWarnings("unused")
public interface IAudioMatchEngineListener {

	/**
	 * Action reported to onSuccess and onFailed: Add for an AddComplete signal, Remove for any
	 * other completion.
	 */
	enum Action {
		Add,
		Remove
	}

	/**
	 * Signal error codes 1 to 4 map to these constants in this order. Any other non-zero code
	 * produces no callback.
	 */
	enum ErrorCode {
		FILE_DOES_NOT_EXIST,
		COPY_FAILURE,
		MOVE_FAILURE,
		REMOVE_FAILURE
	}

	/**
	 * Posted on the main thread, with one database per path in the received list.
	 */
	void onDatabaseListReceived(List<IAudioMatchDatabase> children);

	/**
	 * Called when the AudioMatch Engine has successfully completed a
	 * requested action.
	 *
	 * @param child The database that was requested to be
	 *              added to or removed from the device.
	 * @param action The action that this callback
	 *               informs the listener about of.
	 */
	void onSuccess(IAudioMatchDatabase child, Action action);

	/**
	 * Called when the AudioMatch Engine has failed to complete a
	 * requested action.
	 *
	 * @param child The database that was requested to be
	 *              added to or removed from the device.
	 * @param action The action that this callback
	 *               informs the listener about of.
	 * @param errorCode The cause of the error.
	 * @param errorDescription A description of what caused
	 *                         the error.
	 */
	void onFailed(IAudioMatchDatabase child, Action action,
	              ErrorCode errorCode, String errorDescription);
}
