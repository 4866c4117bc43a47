/*
 * Forwards delegate, emit and close requests to an ISWebViewFragment as Handler messages, so that
 * work runs on the handler's thread. isOpen asks the parent directly.
 */
package com.alreza.contentengine.internal;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alreza.contentengine.IBundle;
import com.alreza.contentengine.ISWebViewFragment;
import com.alreza.log.Logger;

public class WebViewController {
    private static final String TAG = "WebViewController";
    private final ISWebViewFragment mParent;
    private final Handler mHandler;


    public WebViewController(ISWebViewFragment parent, Handler handler) {
        mParent = parent;
        mHandler = handler;
    }

    void setDelegate(ContentEngine delegate) {
        // The delegate travels as the message object under msgTypeDelegate.
        mHandler.obtainMessage(ISWebViewFragment.msgTypeDelegate, delegate).sendToTarget();
    }

    void emit(@NonNull String key,
                     @NonNull String value,
                     @NonNull String url,
                     @Nullable IBundle bundle,
                     boolean isFromNotificationClicked,
                     @NonNull ISWebViewFragment.EmitListener listener) {

        if (mHandler == null) {
            Logger.warn(TAG, "uiUpdateHandler null");
        }
        ISWebViewFragment.WebAction action = new ISWebViewFragment.WebAction(key, value, url, bundle, listener);

        // For notification clicks, the parent is told directly before the emit message is queued,
        // so it sees the action twice by two paths.
        if (isFromNotificationClicked) {
            mParent.notificationTriggersAction(action);
        }

        mHandler.obtainMessage(ISWebViewFragment.msgTypeEmit, action)
                .sendToTarget();
    }

    void closeView(){
        Log.d(TAG,"closeView");
        // Closing needs no payload, so an empty message is sent.
        mHandler.sendEmptyMessage(ISWebViewFragment.msgTypeCloseView);
    }

    boolean isOpen(){
        // Synchronous call on the caller's thread, not passed through the handler.
        return mParent.isOpen();
    }
}
