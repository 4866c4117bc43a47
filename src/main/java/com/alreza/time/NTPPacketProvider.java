package com.alreza.time;

/**
 * Object capable of sending NTP packet to something.
 */
public interface NTPPacketProvider
{
    void sendNTPUpdate(NTPResult result);
}

/* eof */
