/*
 * Stand-in for the NTP time servers the SDK asks: a small SNTP server on this machine.
 */
package com.alreza.standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stands in for the NTP time servers the SDK asks (SntpClient), which can't be reached from here: a
 * small SNTP server on this machine, on UDP port 123 of the loopback address (the port SntpClient
 * always uses, so binding it needs root). Its clock runs offsetMs ahead of this machine's.
 */
public class SntpServer implements Closeable {

    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket_;
    private final long offsetMs_;

    public SntpServer(long offsetMs) throws IOException {
        offsetMs_ = offsetMs;
        socket_ = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 123));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        }, "SntpServer");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] request = new byte[48];
        while (!socket_.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(request, request.length);
                socket_.receive(packet);
                long now = System.currentTimeMillis() + offsetMs_;
                byte[] reply = new byte[48];
                reply[0] = (byte) ((3 << 3) | 4); // no leap warning, version 3, server mode
                reply[1] = 1; // stratum 1
                // The client's transmit time comes back as the originate time.
                System.arraycopy(request, 40, reply, 24, 8);
                writeTime(reply, 32, now);
                writeTime(reply, 40, now);
                socket_.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void writeTime(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket_.close();
    }
}
