/*
 * Static helpers that read the device's network state: whether the active network is connected,
 * and which IPv4 address the device holds on a working interface.
 */
package com.brasaren.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as no connection rather than an error.
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, so that case also reports false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, e.g. "192.168.1.23";
     * "127.0.0.1" when there is none.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the device has no interfaces at all.
            if (interfaces == null) {
                return "127.0.0.1";
            }
            for (NetworkInterface intf : Collections.list(interfaces)) {
                if (!intf.isUp() || intf.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(intf.getInetAddresses())) {
                    // IPv6 addresses are passed over; the first IPv4 address in enumeration order
                    // wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces falls through to the loopback default below.
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
