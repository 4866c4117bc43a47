/*
 * Android broadcast receiver whose onReceive callback returns without acting on the context or the
 * intent.
 */
package com.brasaren.micmd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
