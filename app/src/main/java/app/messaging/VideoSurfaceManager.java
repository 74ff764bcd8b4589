/*
 * Manages the surfaces that video is drawn on, each made from a SurfaceTexture.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class VideoSurfaceManager {
    private VideoSurfaceManager() {
    }

    /**
     * Releases surface, which was made from texture; the texture itself stays for the caller to
     * release or reuse.
     */
    public static void releaseSurface(SurfaceTexture texture, Surface surface) {
        if (surface != null) {
            surface.release();
        }
    }
}
