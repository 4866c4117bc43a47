package com.alreza;

import android.os.SystemClock;

/**
 * Small helpers shared by the engines.
 */
public class Utilities {

    private Utilities() {
    }

    public static class UpTime {

        private UpTime() {
        }

        /**
         * Milliseconds since boot, not counting deep sleep. The native side stamps its signals
         * with the same clock, so the two can be subtracted.
         */
        public static long getUptime() {
            return SystemClock.uptimeMillis();
        }
    }

    public static class NotificationID {

        private NotificationID() {
        }

        /**
         * Turns a string notification id into the int the NotificationManager takes. The same
         * string always gives the same int, so a later notification with that id replaces the
         * earlier one. A null or empty id gives 0.
         */
        public static int generateValue(String notificationId) {
            if (notificationId == null || notificationId.isEmpty()) {
                return 0;
            }
            return notificationId.hashCode();
        }
    }
}
