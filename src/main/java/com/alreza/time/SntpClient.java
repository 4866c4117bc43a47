/*
 * Sends one NTP client request over UDP and turns the reply into an NTPResult. requestTime builds
 * a 48-byte packet, writes the current wall time into its transmit field, and times the exchange
 * with SystemClock.elapsedRealtime to derive round-trip delay and clock offset. The private
 * helpers convert between NTP's 1900-based 32.32 fixed-point timestamps and Java milliseconds
 * since 1970. A flag guarded by mutex shows whether a request is in flight.
 */
package com.alreza.time;

import android.os.SystemClock;

import com.alreza.log.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpClient
{
    private static final String TAG = "SntpClient";
    private static final int NTP_PORT = 123;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /**
     * Seconds from 1900 to 1970: 70 years of 365 days plus 17 leap days, 25,567 days times 86,400,
     * which is 2,208,988,800.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;
    
    /**
     * Set to true when requestTime starts and back to false before it returns; requestInProgress
     * reads it under the same mutex.
     */
    public boolean mRequestInProgress = false;
    public Object mutex = new Object();
    
    public boolean requestInProgress()
    {
        synchronized (mutex)
        {
            return mRequestInProgress;
        }
    }
    
    /**
     * Blocks for up to timeoutMs while waiting for the reply; returns null if lookup, send or
     * receive throws (including a timeout) or if the server reports the alarm condition.
     */
    public NTPResult requestTime(String host, int timeoutMs)
    {
        synchronized (mutex)
         {
             mRequestInProgress = true;
         }
        
        DatagramSocket socket = null;
        NTPResult result = null;
        
        try
        {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] NTPPacket = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(NTPPacket, NTPPacket.length, address, NTP_PORT);
            // Mode 3 sits in the low three bits and version 3 in bits 3 to 5, so the byte is 3 |
            // 24 = 27, with leap indicator zero.
            NTPPacket[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            long requestTime = System.currentTimeMillis(); 
            // Elapsed realtime is monotonic, so the measured exchange time is unaffected if the
            // wall clock is changed mid-request.
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(NTPPacket, TRANSMIT_TIME_OFFSET, requestTime);

            socket.send(request);

            // read the response
            DatagramPacket response = new DatagramPacket(NTPPacket, NTPPacket.length);
            // The reply is read into the same buffer, overwriting the request bytes that were
            // sent.
            socket.receive(response);
            // The top two bits of byte 0 are the leap indicator; only the value 3 is treated as
            // the unsynchronized alarm, in which case result stays null and the packet is logged
            // as hex.
            byte leapIndicatorByte = (byte) ((NTPPacket[0] & 0xff)>>6);
            if( leapIndicatorByte == 3 ) // There is ONLY one way to get a three!!!!
            {
            	Logger.warn(TAG, "NTP Server " + host + " is reporting the alarm condition (clock not synchronized)");
                final StringBuilder str = new StringBuilder( NTPPacket.length * 2 );
                for( byte b : NTPPacket)
                    str.append(String.format("%02x", b & 0xff));
            			
                Logger.debug( TAG, "Raw NTP: " + str.toString() );
            }
            else
            {    
                long responseTicks = SystemClock.elapsedRealtime();
                // Local arrival time is derived from the request wall time plus elapsed ticks
                // rather than read from the wall clock again.
                long responseTime = requestTime + (responseTicks - requestTicks);

                long originateTime = readTimeStamp(NTPPacket, ORIGINATE_TIME_OFFSET);
                long receiveTime = readTimeStamp(NTPPacket, RECEIVE_TIME_OFFSET);
                long transmitTime = readTimeStamp(NTPPacket, TRANSMIT_TIME_OFFSET);
                // Local elapsed time minus the time the server held the packet; for example 120 ms
                // elapsed and a server gap of 20 ms gives 100 ms.
                long roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime); //Round Trip Delay

                // Offset is ((T2 - T1) + (T3 - T4)) / 2; with originate 1000, receive 1550,
                // transmit 1560 and response 1110 it is (550 + 450) / 2 = 500 ms, meaning the
                // server is ahead.
                long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime))/2;

                // A value above 5000 ms or below zero is only logged; a result is still built from
                // it.
                if((roundTripTime> 5000L) || roundTripTime<0L)    //Display information used for debugging
                {
                    Logger.warn(TAG, "NTP reading seems invalid: receive: " + Long.toString(receiveTime) + ", transmit: " + Long.toString(transmitTime) + ", roundTrip: " + Long.toString(roundTripTime) + ", request: " + Long.toString(requestTicks) + ", response: " + responseTicks  );
                }

                // The time reference passed here is the local elapsed-realtime tick at reply, not
                // a timestamp from the packet.
                result = new NTPResult(NTPPacket, responseTicks, roundTripTime, transmitTime, clockOffset,host);
            }
        }
        catch (Exception e)
        {
            Logger.warn(TAG, "NTP request failed: " + e);
            result = null;
        }
        
        // Reached after both the success path and a caught exception, so the socket is closed in
        // either case.
        if (socket != null)
        {
            socket.close();
        }
        
        synchronized (mutex)
        {
            mRequestInProgress = false;
        }
        
        return result;
    }
    
    /**
     * Reads an unsigned 32 bit big endian number from the given offset in the buffer.
     */
    private long read32(byte[] buffer, int offset)
    {
        byte b0 = buffer[offset];
        byte b1 = buffer[offset+1];
        byte b2 = buffer[offset+2];
        byte b3 = buffer[offset+3];
        // Each byte's sign bit is re-added as 0x80 so it counts as unsigned; for example byte 0xE3
        // (-29) becomes 0x63 + 0x80 = 227.
        return (((long)(((b0 & 0x80)==0x80)?((b0&0x7f)+0x80):(b0))) << 24) +
                (((long)(((b1 & 0x80)==0x80)?((b1&0x7f)+0x80):(b1))) << 16) +
                (((long)(((b2 & 0x80)==0x80)?((b2&0x7f)+0x80):(b2))) << 8) +
                ((((b3 & 0x80)==0x80)?((b3&0x7f)+0x80):(b3)));
    }

    /**
     * Reads an NTP time stamp from the given offset in the buffer and converts it to Java time.
     */
    private long readTimeStamp(byte[] buffer, int offset)
    {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction is in units of 1/2^32 second, so 0x80000000 scales to 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000L) + ((fraction * 1000L) / 0x100000000L);
    }

    /**
     * Write time to buffer
     */
    private void writeTimeStamp(byte[] buffer, int pointer, long time)
    {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;

        // write seconds in big endian format
        buffer[pointer++] = (byte)(seconds >> 24);
        buffer[pointer++] = (byte)(seconds >> 16);
        buffer[pointer++] = (byte)(seconds >> 8);
        buffer[pointer++] = (byte)(seconds >> 0);

        // Milliseconds become 1/2^32-second units; 250 ms gives 0x40000000.
        long fraction = milliseconds * 0x100000000L / 1000L;
        // write fraction in big endian format
        buffer[pointer++] = (byte)(fraction >> 24);
        buffer[pointer++] = (byte)(fraction >> 16);
        buffer[pointer++] = (byte)(fraction >> 8);

        // low order bits should be random data
        buffer[pointer++] = (byte)(Math.random() * 255.0);
    }
}

/* eof */
