/*
 * Stand-in for WebRTC's org.webrtc.EglBase: the shared EGL context that renderers are set up
 * with. Nothing is drawn through it here, so it only records whether it was released.
 */
package org.webrtc;

public class EglBase {

    /** The handle that renderers are initialised with. */
    public static class Context {
        private Context() {
        }
    }

    private final Context context = new Context();
    private boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        if (released) {
            throw new IllegalStateException("EglBase released");
        }
        return context;
    }

    public void release() {
        released = true;
    }
}
