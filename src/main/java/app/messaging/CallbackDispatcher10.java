/*
 * Routes surface lifecycle callbacks to one of several targets chosen by a kind fixed at
 * construction: 0 a layout monitor, 1 a surface renderer, 2 a video pipeline, 3 a view bridge and
 * 4 a texture renderer. Each callback switches on kind and casts target to match, so a target of
 * the wrong type causes a ClassCastException. Kinds with no case in a callback do nothing there.
 * The exception is onSizeChanged, whose default branch treats any other kind as a texture
 * renderer.
 */
package app.messaging;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

public final class CallbackDispatcher10 implements SurfaceListener {
    /**
     * Selects the branch in every callback and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public CallbackDispatcher10(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onStarted(RenderSurface surface) {
        switch (this.kind) {
            case 1:
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
                surfaceRenderer.currentSurface = surface;
                // A frozen frame count keeps its value across surface restarts; otherwise counting
                // starts again from 0.
                if (!surfaceRenderer.frameCountFrozen) {
                    surfaceRenderer.frameCount = 0;
                }
                // Both modes are set before the surface is offered, so the renderer gets it
                // already configured.
                surface.inputMode = 1;
                surface.outputMode = 1;
                surfaceRenderer.offer(surface);
                // The availability notice runs later on the renderer's handler, not inside this
                // callback.
                surfaceRenderer.handler.post(new SurfaceAvailableTask(surfaceRenderer));
                return;
            case 4:
                TextureRenderer.setSurface((TextureRenderer) this.target, surface);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStopped(RenderSurface surface) {
        switch (this.kind) {
            case 1:
                // Kind 1 rejects a null surface here; kind 4 does no check and always clears the
                // texture renderer's surface.
                Preconditions2.checkNotNull(surface);
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
                surfaceRenderer.currentSurface = null;
                surfaceRenderer.removeItem(surface);
                return;
            case 4:
                TextureRenderer.setSurface((TextureRenderer) this.target, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onSizeChanged(RenderSurface surface, int width, int height) {
        switch (this.kind) {
            case 0:
                LayoutMonitor monitor = (LayoutMonitor) this.target;
                // State is recomputed on every resize, but the change hook fires only when it
                // differs from the stored state.
                int state = LayoutMonitor.computeState(monitor);
                if (monitor.state != state) {
                    monitor.state = state;
                    LayoutMonitor.onStateChanged(monitor);
                    return;
                }
                return;
            case 1:
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
                surfaceRenderer.handler.post(new SurfaceResizeTask(surfaceRenderer, width, height));
                return;
            case 2:
                VideoPipeline pipeline = (VideoPipeline) this.target;
                // Dimensions are stored first because the frame config, the size resolution and
                // the dispatch below all read them back from the pipeline.
                pipeline.width = width;
                pipeline.height = height;
                int i3 = 0;
                FrameConfig frameConfig = new FrameConfig();
                frameConfig.frameListener = new PipelineFrameListener(pipeline, i3);
                int w = pipeline.width;
                int h = pipeline.height;
                frameConfig.width = w;
                frameConfig.height = h;
                if (frameConfig.source != null) {
                    AnalyticsUtils.releaseHandle(frameConfig.sourceHandle);
                }
                FrameConfig.prepare(frameConfig);
                PoolController poolController = pipeline.poolController;
                FrameQueue queue = poolController.getQueue();
                FrameHolder frameHolder = new FrameHolder();
                FrameRequest frameRequest = new FrameRequest(frameHolder, frameConfig, false);
                // The request is enqueued before the refresh task is submitted and before the
                // controller dispatch below.
                queue.enqueue(frameRequest, 0);
                FrameSize frameSize = frameConfig.resolveSize(pipeline.width, pipeline.height, 0);
                pipeline.taskRunner.submit(new PipelineRefreshTask(pipeline, i3));
                int i4 = frameSize.width;
                int i5 = frameSize.height;
                int i6 = pipeline.width;
                int i7 = pipeline.height;
                // Passes the resolved frame size, whether the pipeline mode equals 1, and the raw
                // pipeline size.
                poolController.dispatch(0, i4, i5, CollectionFactory.isEqual(pipeline.mode, 1), i6, i7);
                return;
            case 3:
                ((ViewSurfaceBridge) this.target).listener.onResized(width, height);
                return;
            default:
                // Reached for kind 4 and for any kind without its own case.
                TextureRenderer textureRenderer = (TextureRenderer) this.target;
                textureRenderer.width = width;
                textureRenderer.height = height;
                textureRenderer.handler.post(new TextureResizeTask(this));
                return;
        }
    }

    @Override
    public void onTick() {
        // Only kind 1 counts ticks: the count rises by one per tick while counting is enabled and
        // the count is not frozen, and stops at 4. For example, 3 becomes 4 and later ticks leave
        // it at 4.
        if (1 - this.kind == 0) {
            SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
            if (!surfaceRenderer.frameCountFrozen) {
                int i = surfaceRenderer.frameCount;
                if (i < 4 && surfaceRenderer.countingEnabled) {
                    surfaceRenderer.frameCount = i + 1;
                }
            }
        }
    }

    @Override
    public void onViewAttached(View view) {
        // Only kind 3 forwards attached views, and a null view is ignored.
        if (3 - this.kind == 0 && view != null) {
            ((ViewSurfaceBridge) this.target).listener.onViewAvailable(view);
        }
    }
}
