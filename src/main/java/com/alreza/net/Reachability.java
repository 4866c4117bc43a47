/*
 * Registers itself in the constructor for connectivity broadcasts, and on each one recomputes the
 * network status and hands it to every listener. The listener list is static, so it is shared by
 * all instances and attach or detach through any instance affects all. mCurrentReachabilityStatus
 * is set only at construction, so getCurrentReachabilityStatus returns that first value.
 * unRegisterRechability reverses the constructor's registration through the weakly held context.
 */
package com.alreza.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Reachability extends BroadcastReceiver {
    private static final String TAG = "Reachability";
    public static ArrayList<ReachabilityListener> listeners;
    private WeakReference<Context> contextRef_;


    public enum NetworkStatus {
        NotReachable,
        ReachableViaWiFi,
        ReachableViaWWAN
    }

    private NetworkStatus mCurrentReachabilityStatus = null;
    public Reachability(@NonNull Context context) {
        super();
        contextRef_ = new WeakReference<>(context);
        mCurrentReachabilityStatus = determineReachabilityStatus(context);


        if (listeners == null)
            listeners = new ArrayList<>();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The context argument is still strongly referenced here, so get() returns it.
        contextRef_.get().registerReceiver(this, intentFilter);
    }

    public void unRegisterRechability() {



        contextRef_.get().unregisterReceiver(this);
    }

    public void attachListener(ReachabilityListener listener) {
        Log.d(TAG, "Listener Attached!.");
        listeners.add(listener);
    }
    public void detachListener(ReachabilityListener listener) {
        Log.d(TAG, "Listener detached!.");
        listeners.remove(listener);
    }


    @Override
    public void onReceive(Context context, Intent intent) {


        for (ReachabilityListener listener : listeners) {
            // The status is recomputed from the broadcast's context for each listener rather than
            // once per broadcast.
            listener.wifiChanged(determineReachabilityStatus(context));
        }
    }
    public Reachability.NetworkStatus getCurrentReachabilityStatus() {
        return mCurrentReachabilityStatus;
    }

    /**
     * A connected network whose type is neither WiFi nor mobile stays NotReachable. A disconnected
     * network is NotReachable whatever its type.
     */
    private NetworkStatus determineReachabilityStatus(Context context) {
        NetworkStatus netStatus = NetworkStatus.NotReachable;

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netStatus = NetworkStatus.ReachableViaWiFi;
                Log.d(TAG , "Network: on wifi");
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                netStatus = NetworkStatus.ReachableViaWWAN;
                Log.d(TAG, "Network: on mobile net");
            }
            if (!networkInfo.isConnected()) {
                Log.d(TAG, "Network not reachable");
                netStatus = NetworkStatus.NotReachable;
            }

        }
        return netStatus;
    }





}
