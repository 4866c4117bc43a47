package com.brasaren.micmd;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * As on a phone, only an IP literal is a numeric address. Robolectric's own answer resolves the
 * name, so the storage SDK took the backend stand-in's "localhost" endpoint for an IP one and sent
 * no Host header. Registered for every test in robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+|.*:.*");
    }
}
