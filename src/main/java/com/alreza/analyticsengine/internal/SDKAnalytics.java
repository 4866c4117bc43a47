package com.alreza.analyticsengine.internal;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.alreza.log.Logger;

/**
 * Times the decoding sessions of this app and counts the system's low memory warnings. The decoder
 * calls start and stop with each start and stop of decoding, and registers this for the
 * application's component callbacks.
 */
public class SDKAnalytics implements ComponentCallbacks {

    private static final String TAG = "Analytics";

    private long sessionStart_ = -1;
    private long sessions_ = 0;
    private long listeningMs_ = 0;
    private long lowMemoryWarnings_ = 0;

    public SDKAnalytics() {
    }

    /**
     * A start while a session runs keeps the first start time.
     */
    public synchronized void start() {
        if (sessionStart_ < 0) {
            sessionStart_ = SystemClock.elapsedRealtime();
            sessions_++;
            Logger.debug(TAG, "Decoding session " + sessions_ + " started");
        }
    }

    /**
     * A stop without a running session changes nothing.
     */
    public synchronized void stop() {
        if (sessionStart_ >= 0) {
            long sessionMs = SystemClock.elapsedRealtime() - sessionStart_;
            listeningMs_ += sessionMs;
            sessionStart_ = -1;
            Logger.debug(TAG, "Decoding session " + sessions_ + " stopped after " + sessionMs + " ms, "
                    + listeningMs_ + " ms in all");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public synchronized void onLowMemory() {
        lowMemoryWarnings_++;
        Logger.warn(TAG, "Low memory warning " + lowMemoryWarnings_ + (sessionStart_ >= 0 ? " while decoding" : ""));
    }
}
