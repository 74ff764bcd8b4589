package app.messaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Mutable slots for a SurfaceTexture, its Surface and a controller. Both constructors leave them
 * null.
 */
public final class SurfaceHolderB {
    public SurfaceTexture texture;
    public Surface surface;
    public SurfaceController controller;

    public SurfaceHolderB() {
    }

    public SurfaceHolderB(int i) {
    }

}
