/*
 * Mutable slots for a SurfaceTexture, its TextureView and a renderer. Both constructors leave them
 * null.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureHolder {
    public SurfaceTexture surfaceTexture;
    public TextureView textureView;
    public TextureRenderer renderer;

    public TextureHolder() {
    }

    public TextureHolder(int i) {
    }
}
