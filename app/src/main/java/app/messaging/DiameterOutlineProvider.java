/*
 * Builds a view's outline from a pixel size fixed at construction. Variants 0 to 3 all produce the
 * same rounded rectangle over the view, using diameter as the corner radius. Any other variant
 * produces a circle of that diameter centered in the view.
 */
package app.messaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dalvik.annotation.optimization.NeverInline;

public final class DiameterOutlineProvider extends ViewOutlineProvider {
    public final int diameter;
    public final int variant;

    @NeverInline
    public DiameterOutlineProvider(int diameter, int variant) {
        this.variant = variant;
        this.diameter = diameter;
    }

    /**
     * Fills the outline from (inset, inset) to the view's width and height; the callers here pass
     * 0 or 1 from the shouldInset flag.
     */
    public static void applyRoundOutline(Outline outline, View view, DiameterOutlineProvider roundOutlineProvider, int inset) {
        outline.setRoundRect(inset, inset, view.getWidth(), view.getHeight(), roundOutlineProvider.diameter);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
                applyRoundOutline(outline, view, this, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 1:
                applyRoundOutline(outline, view, this, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 2:
                applyRoundOutline(outline, view, this, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            case 3:
                applyRoundOutline(outline, view, this, RuntimeHelpers.shouldInset(view, outline) ? 1 : 0);
                return;
            default:
                Preconditions2.checkNotNull(view);
                Preconditions2.requireNotNull(outline);
                int diameter = this.diameter;
                // Centers the circle: for a view 100 px wide and a diameter of 40, left is
                // (100-40)/2 = 30 and right is 70, and integer division drops any half pixel.
                int width = (view.getWidth() - diameter) / 2;
                int height = (view.getHeight() - diameter) / 2;
                outline.setOval(width, height, diameter + width, diameter + height);
                return;
        }
    }
}
