package com.brasaren.micmd.util;

import android.os.CountDownTimer;

/**
 * One shared count-down for the app, set up with the chained setters and run by start(). Starting
 * again, or cancel(), stops the count-down that was running; a cancelled count-down calls neither
 * delegate again.
 */
public class CountDownUtil {
    private static CountDownUtil instance;

    private CountDownTimer mCountDownTimer;
    private long mMillisInFuture;
    private long mCountDownInterval;
    private TickDelegate mTickDelegate;
    private FinishDelegate mFinishDelegate;

    private CountDownUtil() {
    }

    public static synchronized CountDownUtil getCountDownTimer() {
        if (instance == null) {
            instance = new CountDownUtil();
        }
        return instance;
    }

    public CountDownUtil setMillisInFuture(long millisInFuture) {
        this.mMillisInFuture = millisInFuture;
        return this;
    }

    public CountDownUtil setCountDownInterval(long countDownInterval) {
        this.mCountDownInterval = countDownInterval;
        return this;
    }

    public CountDownUtil setTickDelegate(TickDelegate tickDelegate) {
        this.mTickDelegate = tickDelegate;
        return this;
    }

    public CountDownUtil setFinishDelegate(FinishDelegate finishDelegate) {
        this.mFinishDelegate = finishDelegate;
        return this;
    }

    /**
     * Runs on the calling thread's looper with the delegates set at this moment.
     */
    public void start() {
        cancel();
        final TickDelegate tickDelegate = mTickDelegate;
        final FinishDelegate finishDelegate = mFinishDelegate;
        mCountDownTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public interface TickDelegate {
        void onTick(long pMillisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
