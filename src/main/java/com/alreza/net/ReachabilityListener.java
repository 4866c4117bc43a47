/*
 * Receives the recomputed network status on every connectivity broadcast.
 */
package com.alreza.net;

public interface ReachabilityListener {
    void wifiChanged(Reachability.NetworkStatus wifiStatus);
}
