/*
 * Stand-in for WebRTC's org.webrtc.CapturerObserver: where a capturer hands its frames. The
 * stand-in capturers make no frames, so nothing is handed on.
 */
package org.webrtc;

public interface CapturerObserver {
}
