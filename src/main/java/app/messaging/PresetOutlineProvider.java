/*
 * Picks one of twenty preset outlines by the variant passed at construction. The presets cover
 * proportional round rects, fixed pixel radii, dp-converted radii, circles or pills, and plain and
 * widened rectangles. In most cases the shape starts at (1,1) instead of (0,0) when
 * RuntimeHelpers.shouldInset returns true. Variants outside 0 to 19 fall back to
 * ViewOutlineProvider's own behavior.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PresetOutlineProvider extends ViewOutlineProvider {
    public final int variant;

    public PresetOutlineProvider(int i) {
        this.variant = i;
    }

    /**
     * The radius is half the width, so a square view gets a circular outline and a wider view gets
     * a pill with round ends; a view 48 px wide gives radius 24, with integer division.
     */
    public static void applyCircleOutline(Outline outline, View view, int inset) {
        outline.setRoundRect(inset, inset, view.getWidth(), view.getHeight(), view.getWidth() / 2);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int shouldInset;
        switch (this.variant) {
            // The corner radius is a quarter of the width; a view 80 px wide gets 20 px corners.
            case 0:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), view.getWidth() * 0.25f);
                return;
            case 1:
                // Variants 1, 4, 9, 11 and 13 all delegate to OutlineHelpers.applyOutline with the
                // inset flag.
                OutlineHelpers.applyOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 2:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // 16 dp converted by the display density; density 2.0 gives a 32 px radius.
                float f = 16.0f * view.getResources().getDisplayMetrics().density;
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), f);
                return;
            case 3:
                // The rectangle extends 10 px past both side edges, and only its top edge uses the
                // inset flag.
                outline.setRect(-10, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0, view.getWidth() + 10, view.getHeight());
                return;
            case 4:
                OutlineHelpers.applyOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 5:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // Variants 5, 6 and 8 share a 16 dp radius converted through DimenUtils.dpToPx.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(view.getContext(), 16.0f));
                return;
            case 6:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(view.getContext(), 16.0f));
                return;
            case 7:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // Same shape with an 18 dp radius.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(view.getContext(), 18.0f));
                return;
            case 8:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(view.getContext(), 16.0f));
                return;
            case 9:
                OutlineHelpers.applyOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 10:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // A square-cornered rectangle over the view.
                outline.setRect(shouldInset, shouldInset, view.getWidth(), view.getHeight());
                return;
            case 11:
                OutlineHelpers.applyOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 12:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // 16 raw pixels, not scaled by density, unlike variant 2.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), 16.0f);
                return;
            case 13:
                OutlineHelpers.applyOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 14:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // 20 raw pixels, also unscaled.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), 20.0f);
                return;
            case 15:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // A 12 dp radius converted through DimenUtils.dpToPx.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DimenUtils.dpToPx(view.getContext(), 12.0f));
                return;
            case 16:
                if (RuntimeHelpers.shouldInset(view, outline)) {
                    shouldInset = 1;
                } else {
                    shouldInset = 0;
                }
                // The radius comes from DisplayUtils2.toPx(20), which is called without the view's
                // context.
                outline.setRoundRect(shouldInset, shouldInset, view.getWidth(), view.getHeight(), DisplayUtils2.toPx(20.0f));
                return;
            case 17:
                // Variants 17, 18 and 19 share the half-width circle or pill outline.
                applyCircleOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 18:
                applyCircleOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 19:
                applyCircleOutline(outline, view, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            default:
                // Any other variant gets the base class outline.
                super.getOutline(view, outline);
                return;
        }
    }
}
