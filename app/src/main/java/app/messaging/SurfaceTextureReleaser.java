/*
 * Deferred release action for a video surface: release passes the texture and surface to
 * VideoSurfaceManager's static release routine and, only when the stored mode matches
 * LazyMode.RELEASE_TEXTURE, then also releases the SurfaceTexture itself.
 */
package app.messaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements Releasable {
    public final Integer releaseMode;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;
    public final VideoSurfaceManager manager;

    public SurfaceTextureReleaser(SurfaceTexture texture, Surface surface, VideoSurfaceManager videoSurfaceManager, Integer num) {
        this.manager = videoSurfaceManager;
        this.surface = surface;
        this.surfaceTexture = texture;
        this.releaseMode = num;
    }

    @Override
    public final void release() {
        Surface currentSurface = this.surface;
        SurfaceTexture texture = this.surfaceTexture;
        Integer mode = this.releaseMode;
        // Runs in every mode, always before any texture release.
        VideoSurfaceManager.releaseSurface(texture, currentSurface);
        if (mode == LazyMode.RELEASE_TEXTURE) {
            texture.release();
        }
    }
}
