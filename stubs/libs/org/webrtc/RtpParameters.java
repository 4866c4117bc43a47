/*
 * Stand-in for WebRTC's org.webrtc.RtpParameters: how a sender encodes, one encoding here.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {

    public static class Encoding {
        /** The most bits per second sent; null for no cap. */
        public Integer maxBitrateBps;
    }

    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
        encodings.add(new Encoding());
    }
}
