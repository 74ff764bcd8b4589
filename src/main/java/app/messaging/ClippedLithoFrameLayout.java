/*
 * A frame layout that hosts one lazily created LithoView, optionally draws a shape mask beneath
 * its children, and can clip the children to a path. setComponentTree creates and adds the
 * LithoView on its first call and applies any stored render effect. setRenderEffectHolder stores
 * the effect and applies it at once if the view already exists, so either call order ends with the
 * effect applied on API 31 and above. dispatchDraw draws the mask first and the clipped children
 * on top of it.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbFrameLayout;

import dalvik.annotation.optimization.NeverInline;

public final class ClippedLithoFrameLayout extends FbFrameLayout {
    public Path clipPath;
    public RenderEffect2 renderEffectHolder;
    public LithoView lithoView;
    public ShapeMaskRenderer shapeMaskRenderer;

    /**
     * Only the first call adds a child; later calls reuse the same LithoView and swap the tree
     * only when the reference differs.
     */
    public final void setComponentTree(ComponentTree componentTree) {
        LithoView lithoView = this.lithoView;
        if (lithoView == null) {
            lithoView = UiFactory.createLithoView(ContextUtil.getContext(this));
            this.lithoView = lithoView;
            // setRenderEffect exists only from API 31, so older devices get no effect.
            if (Build.VERSION.SDK_INT >= 31) {
                RenderEffect2 renderEffect2 = this.renderEffectHolder;
                // A null holder clears any effect already set.
                lithoView.setRenderEffect(renderEffect2 != null ? renderEffect2.toRenderEffect() : null);
            }
            addView(lithoView);
        }
        if (lithoView.A01 != componentTree) {
            lithoView.A15(componentTree);
        }
    }

    @NeverInline
    public final void setRenderEffectHolder(RenderEffect2 renderEffect2) {
        // Stored even when the view doesn't exist yet, so setComponentTree can apply it later.
        this.renderEffectHolder = renderEffect2;
        LithoView lithoView = this.lithoView;
        if (lithoView != null && Build.VERSION.SDK_INT >= 31) {
            lithoView.setRenderEffect(renderEffect2 != null ? renderEffect2.toRenderEffect() : null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Preconditions2.checkNotNullParameter(canvas);
        ShapeMaskRenderer shapeMaskRenderer = this.shapeMaskRenderer;
        if (shapeMaskRenderer != null) {
            int width = getWidth();
            int height = getHeight();
            // A zero-size layout skips the mask entirely, so no empty bitmap is requested.
            if (width > 0 && height > 0) {
                Bitmap renderMask = ShapeMaskRenderer.renderMask(shapeMaskRenderer, width, height);
                if (renderMask != null) {
                    Rect rect = shapeMaskRenderer.cachedRect;
                    canvas.drawBitmap(renderMask, (float) rect.left, (float) rect.top, null);
                } else {
                    canvas.drawPath(shapeMaskRenderer.path, shapeMaskRenderer.paint);
                }
            }
        }
        Path path = this.clipPath;
        if (path != null) {
            // The save count lets restoreToCount undo the clip even if child drawing throws, so
            // the clip doesn't affect later drawing on this canvas.
            int i = canvas.save();
            try {
                canvas.clipPath(path);
                super.dispatchDraw(canvas);
            } finally {
                canvas.restoreToCount(i);
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public ClippedLithoFrameLayout(Context context) {
        super(context, 0);
    }
}
