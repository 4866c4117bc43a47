/*
 * Stand-in for WebRTC's org.webrtc.StatsObserver: told the reports that PeerConnection.getStats
 * gathered.
 */
package org.webrtc;

public interface StatsObserver {

    void onComplete(StatsReport[] reports);
}
