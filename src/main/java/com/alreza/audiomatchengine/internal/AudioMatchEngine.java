/*
 * Manages AudioMatch databases by exchanging AMDBSignal messages with another component through a
 * Messenger. addDatabase copies an asset into the decoder's internal file path on a background
 * thread, then sends an Add signal and records it as pending. Replies reach onReceive: a Request
 * resends the pending signals, a List becomes database handles, and AddComplete or RemoveComplete
 * clears the matching pending entry before listeners are told. Every listener callback is posted
 * to the main thread. setMessenger must run before addDatabase, removeDatabase or
 * requestDatabaseList, because all three send through messenger_.
 */
package com.alreza.audiomatchengine.internal;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.alreza.ConfigurationParameter;
import com.alreza.DecoderPrivate;
import com.alreza.Engine;
import com.alreza.IConfigurationParameter;
import com.alreza.IEngineListener;
import com.alreza.ISThriftParams;
import com.alreza.audiomatchengine.IAudioMatchDatabase;
import com.alreza.audiomatchengine.IAudioMatchEngine;
import com.alreza.audiomatchengine.IAudioMatchEngineListener;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.AMDBAction;
import com.alreza.thrift.generated.AMDBPreference;
import com.alreza.thrift.generated.AMDBSignal;
import com.alreza.thrift.generated.ThriftMsgType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AudioMatchEngine extends Engine implements IAudioMatchEngine,
		IThriftMessageReceiver {

	public static final String name = "AUDIOMATCH";
	private final String TAG = "AudioMatchEngine";
	private Messenger messenger_ = null;
	/**
	 * Bound to the main looper, so listener callbacks run on the main thread whichever thread
	 * received the message.
	 */
	private Handler mainThreadHandler_ = new Handler(Looper.getMainLooper());
	/**
	 * Add signals that were sent but not yet confirmed, kept so a later Request can resend them;
	 * every access is under sentSignalsMutex_.
	 */
	private final List<AMDBSignal> previouslySentSignals_ = new ArrayList<>();
	private Object sentSignalsMutex_ = new Object();
	/**
	 * A cached pool, so each addDatabase copy runs on a pooled thread and several copies can run
	 * at the same time.
	 */
	private Executor executor_ = Executors.newCachedThreadPool();
	private final DecoderPrivate decoder_;

	/**
	 * Holder class: the instance is built on the first getInstance call, and class initialisation
	 * makes that creation thread-safe.
	 */
	private static class SingletonWrapper {
		public static AudioMatchEngine instance = new AudioMatchEngine();
	}

	public static AudioMatchEngine getInstance() {
		return SingletonWrapper.instance;
	}

	/**
	 * Hands the shared decoder a one-entry configuration map once, when the singleton is built.
	 */
	private AudioMatchEngine() {
		decoder_ = DecoderPrivate.getInstance();

        Map<String, IConfigurationParameter> config = new LinkedHashMap<>();
        IConfigurationParameter param = new ConfigurationParameter<Long>(
                "alreza_Fingerprint_scheme", 22L){};
        config.put(param.getName(), param);

        decoder_.configure(config);
	}

	/**
	 * Registers this engine to receive AMDBSignal messages, which onReceive then handles.
	 */
	@Override
	public void setMessenger(Messenger messenger) {
		messenger_ = messenger;
		messenger_.register(ThriftMsgType.AMDBSignal, this);
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
	 * caller must close them.
	 */
	private static void copyFile(InputStream in, OutputStream out)
			throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Forces an "amdb" extension: "song" becomes "song.amdb", ".hidden" (dot at index 0) becomes
	 * ".hidden.amdb", "a." becomes "a..amdb", "db.bin" becomes "db.amdb", "x.amdb" is unchanged,
	 * and null is returned as null.
	 */
	private static String giveAMDBSuffix(String filename) {
		if (filename != null) {
			final int pos = filename.lastIndexOf('.');
			if (pos <= 0 || pos >= filename.length() - 1) {
				filename += ".amdb";
			}
			else {
				final String upToLastDot = filename.substring(0, pos);
				final String fromLastDot = filename.substring(pos + 1);
				if (!fromLastDot.equals("amdb")) {
					filename = upToLastDot + ".amdb";
				}
			}
		}
		return filename;
	}

	@Override
	public IAudioMatchDatabase addDatabase(AssetManager assetManager,
	                                       final String assetName) {
		final File assetNameFile = new File(assetName);
		final String targetPath = decoder_.getInternalFilePath()
				+ File.separator + giveAMDBSuffix(assetNameFile.getName());

		// Returned at once and built from the asset path, not the copied file; the outcome of the
		// copy reaches listeners later.
		final AudioMatchDatabase db =
				new AudioMatchDatabase(assetNameFile);

		executor_.execute(new Runnable() {
			public void run() {
				Logger.debug(TAG, "Starting to copy asset " + assetName +
						" to targetPath: " + targetPath);
				InputStream in = null;
				OutputStream out = null;
				try {
					in = assetManager.open(assetName);

					// An asset with no available bytes is treated as missing: listeners get
					// AddComplete with error code 1, which maps to FILE_DOES_NOT_EXIST, and
					// nothing is sent to the messenger.
					if (in.available() <= 0) {
						Logger.warn(TAG, "Asset not available: " + assetName);
						in.close();
						in = null;
						List<String> filepaths = new ArrayList<>();
						filepaths.add(assetName);
						AMDBSignal signal = new AMDBSignal(
								AMDBAction.AddComplete, filepaths,
								AMDBPreference.Move, 1, "Could not find asset");
						informActionComplete(signal);
						return;
					}

					// FileOutputStream replaces any existing file at the target path.
					out = new FileOutputStream(targetPath);
					copyFile(in, out);

					AudioMatchDatabase db = new AudioMatchDatabase(new File(targetPath));
					List<String> filepaths = new ArrayList<>();
					filepaths.add(db.getAbsolutePath());
					// The Add signal carries the copy's absolute path and is stored as pending
					// after sending, so a later Request can resend it.
					AMDBSignal signal = new AMDBSignal(AMDBAction.Add,
							filepaths, AMDBPreference.Move, 0, "");
					messenger_.send(TAG, new ISThriftParams(signal));
					synchronized (sentSignalsMutex_) {
						previouslySentSignals_.add(signal);
					}
				} catch (IOException e) {
					// An IOException from opening, reading or writing is reported with error code
					// 2, which maps to COPY_FAILURE.
					Logger.error(TAG, "Failed to copy asset file: " + assetName +
							" e: " + e);
					List<String> filepaths = new ArrayList<>();
					filepaths.add(assetName);
					AMDBSignal signal = new AMDBSignal(
							AMDBAction.AddComplete, filepaths,
							AMDBPreference.Copy, 2, "Could not find asset");
					informActionComplete(signal);
				}
				finally {
					// Runs on both success and failure paths; the output is flushed before it is
					// closed.
					try {
						if (in != null)
							in.close();
						if (out != null) {
							out.flush();
							out.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
		return db;
	}

	@Override
	public void removeDatabase(IAudioMatchDatabase file) {
		// Sends only the database's file name, not a full path, and the signal is not stored as
		// pending, so a Request never resends it.
		List<String> filepaths = new ArrayList<>();
		filepaths.add(file.getFilename());
		AMDBSignal signal = new AMDBSignal(AMDBAction.Remove,
				filepaths, AMDBPreference.Move, 0, "");
		messenger_.send(TAG, new ISThriftParams(signal));
	}

	@Override
	public void requestDatabaseList() {
		// A default signal with only the action set; the answer arrives in onReceive as a List
		// signal.
		AMDBSignal signal = new AMDBSignal();
		signal.setAction(AMDBAction.RequestList);
		messenger_.send(TAG, new ISThriftParams(signal));
	}

	@Override
	public void onReceive(String senderName, ISThriftParams message) {
		// Only AMDBSignal messages are handled, and actions other than the four cases below are
		// ignored.
		if (message.getType() == ThriftMsgType.AMDBSignal) {
			AMDBSignal signal = (AMDBSignal)message.returnMessageOfType(ThriftMsgType.AMDBSignal);
			switch (signal.getAction()) {
				case Request:
					resendRequests();
					break;
				case List:
					informList(signal);
					break;
				// Both completion kinds fall through: the matching pending entry is removed first,
				// then listeners are told.
				case AddComplete:
				case RemoveComplete:
					actionComplete(signal);
					informActionComplete(signal);
					break;
			}
		}
	}

	/**
	 * Copies and clears the pending list under the lock, then sends outside it, so the lock is not
	 * held while the messenger sends.
	 */
	private void resendRequests() {
		List<AMDBSignal> tmpList = new ArrayList<>();
		synchronized (sentSignalsMutex_) {
			for (AMDBSignal signal : previouslySentSignals_) {
				tmpList.add(signal);
			}
			previouslySentSignals_.clear();
		}
		Logger.debug(TAG, "Requests sent before initialization of AM was " +
				"complete: re-sending " + tmpList.size() + " requests");

		for (AMDBSignal signal : tmpList) {
			messenger_.send(TAG, new ISThriftParams(signal));
		}
	}

	/**
	 * Converts a completion back into the action it answers and removes the first pending signal
	 * whose first path has the same file name; for example, a pending "/dir/x.amdb" matches a
	 * reply path "x.amdb".
	 */
	private void actionComplete(AMDBSignal signal) {
		AMDBAction action = AMDBAction.List;
		if (signal.getAction() == AMDBAction.AddComplete) {
			action = AMDBAction.Add;
		} else if (signal.getAction() == AMDBAction.RemoveComplete) {
			action = AMDBAction.Remove;
		}

		synchronized (sentSignalsMutex_) {
			for (AMDBSignal previousSignal : previouslySentSignals_) {
				if (previousSignal.getAction() == action) {
					if (previousSignal.getFilepaths().size() > 0 &&
							signal.getFilepaths().size() > 0) {
						if (new File(previousSignal.getFilepaths().get(0)).getName().equals(
							new File(signal.getFilepaths().get(0)).getName())) {

							// The loop stops right after the removal, so the for-each iterator is
							// never advanced over the changed list.
							previouslySentSignals_.remove(previousSignal);
							break; //we assume this signal to be unique.
						}
					}
				}
			}
		}
	}

	/**
	 * Turns each path into a handle; all listeners receive the same list object.
	 */
	private void informList(AMDBSignal signal) {
		final List<IAudioMatchDatabase> activeDbs = new ArrayList<>();
		for (String s : signal.getFilepaths()) {
			activeDbs.add(new AudioMatchDatabase(new File(s)));
		}

		List<IEngineListener> listeners = getListeners();
		for (IEngineListener listener : listeners) {
			if (listener instanceof IAudioMatchEngineListener) {
				final IAudioMatchEngineListener amListener =
						(IAudioMatchEngineListener)listener;
				mainThreadHandler_.post(new Runnable() {
					@Override
					public void run() {
						amListener.onDatabaseListReceived(activeDbs);
					}
				});
			}
		}
	}

	private void informActionComplete(final AMDBSignal signal) {
		// Signals with no file path produce no callback.
		if (signal.getFilepaths().size() >= 1) {
			final IAudioMatchDatabase db =
					new AudioMatchDatabase(new File(signal.getFilepaths().get(0)));
			List<IEngineListener> listeners = getListeners();
			for (IEngineListener listener : listeners) {
				if (listener instanceof IAudioMatchEngineListener) {
					final IAudioMatchEngineListener amListener =
							(IAudioMatchEngineListener)listener;
					mainThreadHandler_.post(new Runnable() {
						@Override
						public void run() {
							IAudioMatchEngineListener.Action action;

							// AddComplete maps to Add, and any other action maps to Remove.
							if (signal.getAction() == AMDBAction.AddComplete) {
								action = IAudioMatchEngineListener.Action.Add;
							} else {
								action = IAudioMatchEngineListener.Action.Remove;
							}

							if (signal.getErrorCode() == 0) {
								amListener.onSuccess(db, action);
							} else {
								// Codes 1 to 4 map to FILE_DOES_NOT_EXIST, COPY_FAILURE,
								// MOVE_FAILURE and REMOVE_FAILURE; any other nonzero code produces
								// no callback.
								switch (signal.getErrorCode()) {
									case 1:
										amListener.onFailed(db, action,
												IAudioMatchEngineListener.ErrorCode.FILE_DOES_NOT_EXIST,
												signal.getErrorDescription());
										break;
									case 2:
										amListener.onFailed(db, action,
												IAudioMatchEngineListener.ErrorCode.COPY_FAILURE,
												signal.getErrorDescription());
										break;
									case 3:
										amListener.onFailed(db, action,
												IAudioMatchEngineListener.ErrorCode.MOVE_FAILURE,
												signal.getErrorDescription());
										break;
									case 4:
										amListener.onFailed(db, action,
												IAudioMatchEngineListener.ErrorCode.REMOVE_FAILURE,
												signal.getErrorDescription());
										break;
								}
							}
						}
					});
				}
			}
		}
	}
}
