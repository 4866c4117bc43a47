/*
 * Stand-in for WebRTC's org.webrtc.MediaConstraints: key/value options for offers, answers and
 * sources. The stand-in PeerConnection reads OfferToReceiveAudio and OfferToReceiveVideo.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {

    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** Whether the key is set to "true", mandatory or optional. */
    boolean isTrue(String key) {
        List<KeyValuePair> all = new ArrayList<>(mandatory);
        all.addAll(optional);
        for (KeyValuePair pair : all) {
            if (pair.key.equals(key)) {
                return "true".equalsIgnoreCase(pair.value);
            }
        }
        return false;
    }
}
