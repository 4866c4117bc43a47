/*
 * Stand-in for WebRTC's org.webrtc.RendererCommon: the scaling types and the renderer events type.
 */
package org.webrtc;

public class RendererCommon {

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    /**
     * Renderer callbacks. The stand-in renderers draw no frame, so there is nothing to report and
     * callers pass null.
     */
    public interface RendererEvents {
    }
}
