/*
 * Supplies the system NotificationManager and, on Android 8.0 and later, registers a
 * high-importance default channel so notifications have a channel to post to. The manager is
 * cached in a field, so the channel is created only on the first getNotificationManager call for
 * each instance.
 */
package com.alreza.contentengine;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class ContentNotifications extends ContextWrapper {

    public static final String DEFAULT_CHANNEL_ID = "com.alreza.notifications.channel.DEFAULT";
    public static final String DEFAULT_CHANNEL_NAME = "DEFAULT";
    /**
     * Cached manager; null until the first getNotificationManager call fills it, then returned as
     * is.
     */
    private NotificationManager notificationManager_;

    public ContentNotifications(Context base) {
        super(base);
    }

    /**
     * Provides instance of the default notification channel for Android 8.0+
     * @return Instance of the notification channel
     */
    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannel getDefaultChannel() {
        NotificationChannel contentDefaultChannel = new NotificationChannel(ContentNotifications.DEFAULT_CHANNEL_ID,
                ContentNotifications.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        return contentDefaultChannel;
    }

    /**
     * Provides NotificationManager of the Alreza notification channel
     * @return NotificationManager instance.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager_ != null)
            return notificationManager_;

        // Notification channels exist only from API 26 (O), so only that branch registers the
        // default channel before the manager is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager_ = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager_.createNotificationChannel(getDefaultChannel());
        } else {
            notificationManager_ = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager_;
    }
}
