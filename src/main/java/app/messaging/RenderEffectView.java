/*
 * Draws a view group's children through a RenderEffect when render parameters are set, the view
 * has a positive size, the API level is 33 or higher and the canvas is hardware accelerated; in
 * every other case it draws normally. If there is no TextureView below it, the effect is applied
 * directly. If there is one, a cached snapshot or a newly rendered bitmap is drawn with the effect
 * instead. The helper objects are created lazily on first use and freed together by releaseCaches,
 * and a Choreographer frame callback is posted at most once at a time and removed on detach.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.Choreographer;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenderEffectView extends BaseRenderView {
    public List targetViews;
    public List sourceViews;
    /**
     * When true, attaching to a window posts the frame callback.
     */
    public boolean startOnAttach;
    /**
     * Recomputed on every accelerated effect draw; it chooses between the direct effect and the
     * bitmap paths.
     */
    public boolean hasTextureChild;
    /**
     * Guards against posting the frame callback twice; it is set when the callback is posted and
     * cleared on detach.
     */
    public boolean isFrameScheduled;
    public long lastFrameTime;
    /**
     * The snapshot cache, render cache, effect renderer and window location are each built on
     * first use by their draw path, then released and nulled by releaseCaches.
     */
    public SnapshotCache snapshotCache;
    public RenderCache renderCache;
    public EffectRenderer effectRenderer;
    public WindowLocation windowLocation;
    /**
     * Null disables the effect entirely and makes dispatchDraw fall back to the normal draw.
     */
    public RenderParams renderParams;
    public Function1 effectBuilder;
    /**
     * Passed to the snapshot and render caches when they produce a bitmap of the view's size.
     */
    public Function1 bitmapFactory;
    /**
     * Must be non-null when scheduleFrame runs, since Choreographer rejects a null callback; it is
     * removed in onDetachedFromWindow.
     */
    public Choreographer.FrameCallback frameCallback;

    public RenderEffectView(Context context) {
        super(context);
    }

    /**
     * Reuses the int array held by WindowLocation for getLocationInWindow, so no array is
     * allocated per call, then draws at those window coordinates.
     */
    public static final void drawAtWindowLocation(Canvas canvas, RenderEffectView renderEffectView) {
        WindowLocation windowLocation = renderEffectView.windowLocation;
        if (windowLocation == null) {
            WindowLocation windowLocation2 = new WindowLocation();
            renderEffectView.windowLocation = windowLocation2;
            windowLocation = windowLocation2;
        }
        int[] location = windowLocation.location;
        renderEffectView.getLocationInWindow(location);
        WindowLocation.draw(canvas, renderEffectView, windowLocation, location[0], location[1]);
    }

    /**
     * Gives static callers a way to run the superclass drawing that dispatchDraw overrides.
     */
    public static final void drawWithSuper(Canvas canvas, RenderEffectView renderEffectView) {
        renderEffectView.superDispatchDraw(canvas);
    }

    /**
     * A null effect from the factory means no effect applies, so the children are drawn normally
     * and no renderer is created.
     */
    private final void drawWithRenderEffect(Canvas canvas, RenderSource renderSource, RenderParams renderParams, int width, int height) {
        RenderEffectFactory renderEffectFactory = RenderEffectFactory.INSTANCE;
        RenderEffect effect = RenderEffectFactory.createEffect(renderEffectFactory, renderSource, renderParams, this.sourceViews, this.targetViews, width, height);
        if (effect == null) {
            super.dispatchDraw(canvas);
            return;
        }
        EffectRenderer effectRenderer = this.effectRenderer;
        if (effectRenderer == null) {
            EffectRenderer effectRenderer2 = new EffectRenderer();
            this.effectRenderer = effectRenderer2;
            effectRenderer = effectRenderer2;
        }
        effectRenderer.drawEffect(canvas, effect, renderSource, this.effectBuilder, width, height);
    }

    /**
     * Used when a TextureView is present and no snapshot is available: the render cache supplies a
     * bitmap of the view's size, and the renderer draws it with the effect.
     */
    private final void drawWithBlurredBitmap(Canvas canvas, RenderSource renderSource, RenderParams renderParams, int width, int height) {
        RenderCache renderCache = this.renderCache;
        if (renderCache == null) {
            RenderCache renderCache2 = new RenderCache();
            this.renderCache = renderCache2;
            renderCache = renderCache2;
        }
        Bitmap bitmap = renderCache.getBitmap(this.bitmapFactory, width, height);
        RenderEffectFactory renderEffectFactory = RenderEffectFactory.INSTANCE;
        RenderEffect effect = RenderEffectFactory.createEffect(renderEffectFactory, renderSource, renderParams, this.sourceViews, this.targetViews, width, height);
        EffectRenderer effectRenderer = this.effectRenderer;
        if (effectRenderer == null) {
            EffectRenderer effectRenderer2 = new EffectRenderer();
            this.effectRenderer = effectRenderer2;
            effectRenderer = effectRenderer2;
        }
        effectRenderer.drawBitmap(bitmap, canvas, effect, renderSource, width, height);
    }

    /**
     * While a frame is pending, a second call does nothing until the flag is cleared.
     */
    @NeverInline
    public static final void scheduleFrame(RenderEffectView renderEffectView) {
        if (!renderEffectView.isFrameScheduled) {
            renderEffectView.isFrameScheduled = true;
            Choreographer.getInstance().postFrameCallback(renderEffectView.frameCallback);
        }
    }

    /**
     * Returns false when the snapshot cache has no bitmap, which tells dispatchDraw to fall back
     * to drawWithBlurredBitmap; the effect is built only once a snapshot exists.
     */
    private final boolean drawCachedSnapshot(Canvas canvas, RenderSource renderSource, RenderParams renderParams, int width, int height) {
        SnapshotCache snapshotCache = this.snapshotCache;
        if (snapshotCache == null) {
            SnapshotCache snapshotCache2 = new SnapshotCache(0);
            this.snapshotCache = snapshotCache2;
            snapshotCache = snapshotCache2;
        }
        Bitmap snapshot = snapshotCache.getSnapshot(this.bitmapFactory, width, height);
        if (snapshot == null) {
            return false;
        }
        RenderEffectFactory renderEffectFactory = RenderEffectFactory.INSTANCE;
        RenderEffect effect = RenderEffectFactory.createEffect(renderEffectFactory, renderSource, renderParams, this.sourceViews, this.targetViews, width, height);
        EffectRenderer effectRenderer = this.effectRenderer;
        if (effectRenderer == null) {
            EffectRenderer effectRenderer2 = new EffectRenderer();
            this.effectRenderer = effectRenderer2;
            effectRenderer = effectRenderer2;
        }
        effectRenderer.drawBitmap(snapshot, canvas, effect, renderSource, width, height);
        return true;
    }

    /**
     * Depth-first search that stops at the first TextureView found; the view itself counts, so a
     * TextureView passed in returns true at once.
     */
    private final boolean hasTextureViewDescendant(View view) {
        boolean b = view instanceof TextureView;
        if (!b) {
            if (view instanceof ViewGroup) {
                int childCount = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view2 = ViewHelpers3.getChildViewAt(i, (ViewGroup) view);
                    if (hasTextureViewDescendant(view2)) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Nulling renderParams turns effect drawing off until new params are set. The release calls
     * are gated on API 33, like dispatchDraw, which creates these objects only at 33 or higher.
     * Every reference is nulled regardless, so the next draw rebuilds them lazily.
     */
    public final void releaseCaches() {
        this.renderParams = null;
        this.sourceViews = null;
        SnapshotCache snapshotCache = this.snapshotCache;
        int i = Build.VERSION.SDK_INT;
        if (i >= 33 && snapshotCache != null) {
            snapshotCache.release();
        }
        RenderCache renderCache = this.renderCache;
        if (i >= 33 && renderCache != null) {
            renderCache.release();
        }
        EffectRenderer effectRenderer = this.effectRenderer;
        if (i >= 33 && effectRenderer != null) {
            effectRenderer.release();
        }
        WindowLocation windowLocation = this.windowLocation;
        if (i >= 33 && windowLocation != null) {
            windowLocation.release();
        }
        this.snapshotCache = null;
        this.renderCache = null;
        this.effectRenderer = null;
        this.windowLocation = null;
        this.hasTextureChild = false;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Preconditions2.checkNotNullParameter(canvas);
        RenderParams renderParams = this.renderParams;
        int width = getWidth();
        int height = getHeight();
        int sdkInt = Build.VERSION.SDK_INT;
        // All four conditions must hold for effect drawing; for example, a view of width 0 before
        // layout, or any device below API 33, draws its children normally.
        if (renderParams != null && width > 0 && height > 0 && sdkInt >= 33) {
            boolean hardwareAccelerated = true;
            // Software canvases, such as one drawing into a Bitmap, also take the plain draw
            // below.
            if (!canvas.isHardwareAccelerated()) {
                hardwareAccelerated = false;
            }
            if (hardwareAccelerated) {
                RenderSource renderSource = renderParams.renderSource;
                // Views containing a TextureView are drawn from a bitmap instead of a direct render effect
                this.hasTextureChild = hasTextureViewDescendant(this);
                if (!this.hasTextureChild) {
                    drawWithRenderEffect(canvas, renderSource, renderParams, width, height);
                } else if (!drawCachedSnapshot(canvas, renderSource, renderParams, width, height)) {
                    drawWithBlurredBitmap(canvas, renderSource, renderParams, width, height);
                }
                // Returning here skips the plain super draw, so the children are drawn only
                // through the effect path.
                return;
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        int traceToken = TraceLogger2.beginTrace(-1524443893);
        super.onAttachedToWindow();
        // The frame callback is posted on attach only when startOnAttach is set; otherwise nothing
        // is posted until scheduleFrame is called.
        if (this.startOnAttach) {
            scheduleFrame(this);
        }
        TraceLogger2.endTrace(1028518509, traceToken);
    }

    @Override
    public void onDetachedFromWindow() {
        int traceToken = TraceLogger2.beginTrace(-583713460);
        super.onDetachedFromWindow();
        // Removing the callback and clearing the flag together lets a later scheduleFrame post
        // again after reattaching; a flag left set would block it.
        Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        this.isFrameScheduled = false;
        TraceLogger2.endTrace(645330942, traceToken);
    }

    /**
     * Private bridge to the superclass dispatchDraw, used by the static drawWithSuper.
     */
    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
