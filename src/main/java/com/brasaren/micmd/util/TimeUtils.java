package com.brasaren.micmd.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The one consultation clock of the app. It counts seconds on its own thread and reports each new
 * count to the listener. mTimer is null while the clock is stopped.
 */
public class TimeUtils {
    private static TimeUtils instance;

    public Timer mTimer;
    public long count;
    private TimeListener mListener;

    private TimeUtils() {
    }

    public static synchronized TimeUtils getInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    public void setmListener(TimeListener listener) {
        this.mListener = listener;
    }

    /**
     * (Re)starts the clock at the given number of seconds; the first report comes one second
     * later.
     */
    public synchronized void startTimer(long startSeconds) {
        stopTimer();
        count = startSeconds;
        final Timer timer = new Timer();
        mTimer = timer;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (TimeUtils.this) {
                    if (mTimer != timer) {
                        return;
                    }
                    count++;
                    TimeListener listener = mListener;
                    if (listener != null) {
                        listener.sendTime(count);
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * Stops the clock and sets it back to zero.
     */
    public synchronized void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        count = 0;
    }

    public interface TimeListener {
        void sendTime(long s);
    }
}
