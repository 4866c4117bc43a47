/*
 * Holds the outcome of one NTP exchange: the raw reply packet, timing values, computed clock
 * offset and the queried host. The constructor also records the device's uptime and elapsed
 * realtime at the moment of creation, so a reader can tell how old the result is.
 */
package com.alreza.time;

import android.os.SystemClock;

import com.alreza.Utilities.UpTime;

/**
 * Result of a NTP network call.
 */
public class NTPResult
{
    public final byte[] rawNTPPacket_;
    public final long timeReference_;
    public final long roundTripTime_;
    public final long transmitTime_;
    public final long clockOffset_;
    /**
     * Unlike the other fields this is not final, so it can be reassigned after construction; it
     * starts as UpTime.getUptime() at creation.
     */
    public long upTimeMillis_;
    public final long elapsedRealtime_;
    public final String ntpSource_;

    public NTPResult( byte[] raw, long NtpTimeRef, long RoundTrip,long Transmit, long Offset, String source)
    {
        rawNTPPacket_ = raw;
        timeReference_ = NtpTimeRef;
        roundTripTime_ = RoundTrip;
        transmitTime_ = Transmit;
        clockOffset_ = Offset;
        upTimeMillis_ = UpTime.getUptime();
        elapsedRealtime_ = SystemClock.elapsedRealtime();
        ntpSource_ = source;
    }
}

/* eof */
