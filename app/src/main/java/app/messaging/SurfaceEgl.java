/*
 * Holds a SurfaceTexture, a WebRTC EglBase and an int texture value.
 */
package app.messaging;

import android.graphics.SurfaceTexture;

import org.webrtc.EglBase;

public final class SurfaceEgl {
    public SurfaceTexture surface;
    public EglBase egl;
    public int texture;
}
