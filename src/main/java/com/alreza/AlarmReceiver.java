/*
 * Posts a notification when a scheduled broadcast arrives: the Notification and its integer id are
 * read from the intent extras stored under the two public key constants and passed to the system
 * notification manager.
 */
package com.alreza;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alreza.log.Logger;

public class AlarmReceiver extends BroadcastReceiver
{
	private static final String TAG = "AlarmReceiver";
    public static String NOTIFICATION_ID = "notification-id";    
    public static String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent == null)
        {
            Logger.warn(TAG, "Scheduled intent is null, aborting");
            return;
        }
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id extra falls back to 0, so every alarm scheduled without one posts under id
        // 0 and replaces the previous one.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        Logger.info(TAG,"Posting notification " + (notification != null ? notification.toString() : "null") + " with id: " + id);
        if(notification != null)
        {
        	notificationManager.notify(id, notification);
        }
    }
}
