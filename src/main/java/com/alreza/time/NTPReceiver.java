package com.alreza.time;

import android.support.annotation.Nullable;

/**
 * Object capable of receiving NTP packet.
 */
public interface NTPReceiver
{
    /**
     * May be null, since SntpClient.requestTime returns null on failure or when the server reports
     * an alarm.
     */
    void onNTPUpdate(@Nullable NTPResult result);
}

/* eof */
