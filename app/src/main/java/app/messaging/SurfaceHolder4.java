/*
 * Creates a SurfaceTexture for texture name 0 and wraps it in a Surface; the texture must exist
 * first because the Surface is built over it.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Surface holder
 */
public final class SurfaceHolder4 {
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceHolder4() {
        this.surfaceTexture = new SurfaceTexture(0);
        this.surface = new Surface(this.surfaceTexture);
    }
}
