/*
 * Forwards surface lifecycle callbacks to one target object, and the constructor's kind value
 * decides how each callback treats it: kind 0 is a ViewAttachHandler that reacts only to
 * onViewSet, kind 1 a VideoOutput whose surface flags, size and texture view are kept current,
 * kind 2 a SurfaceObserverHost, and any other kind a SurfaceViewController. The target is cast on
 * every call, so the kind must match the target's real type or a ClassCastException follows. For
 * kind 2, once the surface is non-null, a non-empty observer list makes the callback throw an
 * exception from CollectionFactory named after that callback.
 */
package app.messaging;

import android.view.TextureView;
import android.view.View;

import java.util.List;

public final class SurfaceListenerAdapter implements SurfaceListener {
    public final int kind;
    public final Object target;

    public SurfaceListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSurfaceUpdated() {
    }

    @Override
    public void onSurfaceCreated(RenderSurface surface) {
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            VideoOutput output = (VideoOutput) this.target;
            // Read before the flag is set, so playback resumes only if the surface was already
            // marked available before this call.
            boolean wasAvailable = output.surfaceAvailable;
            output.surfaceAvailable = true;
            if (output.isPrepared() && wasAvailable) {
                ChatLogRow key = PlaybackPipeline.KEY;
                // This path also requires the output to be a VideoPipeline, and resumes only when
                // its playback plugin agrees.
                if (((PlaybackPipeline) ((VideoPipeline) output).pluginHost.getPlugin(key)).shouldResume()) {
                    VideoOutput.resumePlayback(output);
                    return;
                }
            }
            return;
        }
        if (i != 2) {
            // Any kind above 2 hands the new surface to the controller.
            SurfaceViewController.updateSurface((SurfaceViewController) this.target, surface);
            return;
        }
        if (surface.getSurface() != null) {
            List list = ((SurfaceObserverHost) this.target).observers.items;
            if (0 < list.size()) {
                list.get(0);
                throw CollectionFactory.createException("onSurfaceCreated");
            }
        }
    }

    @Override
    public void onSurfaceSizeChanged(RenderSurface surface, int width, int height) {
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            VideoOutput output = (VideoOutput) this.target;
            output.surfaceWidth = width;
            output.surfaceHeight = height;
            // Re-applies the existing shouldPlay state right after the new dimensions are stored.
            VideoOutput.applyPlaybackState(output, output.shouldPlay);
            return;
        }
        if (i != 2) {
            ((SurfaceViewController) this.target).handler.post(new SurfacePipeLambdaTask(this));
            return;
        }
        // Only this kind-2 path checks the surface for null first; the other callbacks dereference
        // it directly.
        Preconditions2.checkNotNull(surface, 0);
        if (surface.getSurface() == null) {
            return;
        }
        List list = ((SurfaceObserverHost) this.target).observers.items;
        if (0 < list.size()) {
            list.get(0);
            throw CollectionFactory.createException("onSurfaceChanged");
        }
    }

    @Override
    public void onViewSet(View view) {
        int i = this.kind;
        if (i == 0) {
            ((ViewAttachHandler) this.target).onViewAttached();
            return;
        }
        if (i == 1) {
            boolean isTextureView = view instanceof TextureView;
            VideoOutput output = (VideoOutput) this.target;
            // A view that is not a TextureView clears the stored texture view, and the cached
            // surface texture is cleared in both cases.
            if (isTextureView) {
                output.textureView = (TextureView) view;
            } else {
                output.textureView = null;
            }
            output.surfaceTexture = null;
        }
    }

    @Override
    public void onSurfaceDestroyed(RenderSurface surface) {
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            ((VideoOutput) this.target).surfaceAvailable = false;
            return;
        }
        if (i != 2) {
            // Passing null tells the controller that its surface is gone.
            SurfaceViewController.updateSurface((SurfaceViewController) this.target, null);
            return;
        }
        if (surface.getSurface() == null) {
            return;
        }
        List list = ((SurfaceObserverHost) this.target).observers.items;
        if (0 < list.size()) {
            list.get(0);
            throw CollectionFactory.createException("onSurfaceDestroyed");
        }
    }
}
