package com.brasaren.micmd.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler of the call screen. An exception on a worker thread is logged and
 * shown to the user in a dialog whose button closes the call screen. On the main thread no dialog
 * can be shown any more, so the exception goes on to the handler that was installed before.
 */
public class UnhandledExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CallRTCClient";

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public UnhandledExceptionHandler(final Activity activity) {
        this.activity = activity;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable e) {
        final String trace = getStackTrace(e);
        Log.e(TAG, "Fatal error in " + thread.getName() + ": " + trace);
        if (thread == Looper.getMainLooper().getThread()) {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, e);
            }
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle("Fatal error: " + e.getClass().getSimpleName())
                        .setMessage(trace)
                        .setCancelable(false)
                        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.finish();
                            }
                        })
                        .show();
            }
        });
    }

    private static String getStackTrace(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
