/*
 * Produces one of two outlines, chosen by variant. Any nonzero variant takes source as a Drawable,
 * copies its bounds and rounds them by inset. Variant 0 takes source as an InsetSource and builds
 * a rectangle that runs from inset pixels left of the view to inset pixels past its right edge.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetOutlineProvider extends ViewOutlineProvider {
    public final int inset;
    public final Object source;
    public final int variant;

    public InsetOutlineProvider(Object source, int inset, int variant) {
        this.variant = variant;
        this.source = source;
        this.inset = inset;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int top;
        if (this.variant != 0) {
            Preconditions2.requireNotNull(outline);
            outline.setRoundRect(((Drawable) this.source).copyBounds(), inset);
            return;
        }
        int shouldInsetPath = RuntimeHelpers.shouldInsetPath(view, outline) ? 1 : 0;
        int side = ((InsetSource) this.source).side.intValue();
        // Side 0 also moves the top edge up by inset, a side equal to the shouldInsetPath flag
        // keeps the top at 0, and any other side throws.
        if (side == 0) {
            top = -this.inset;
        } else if (side == shouldInsetPath) {
            top = 0;
        } else {
            throw CoroutineErrors.illegalState();
        }
        outline.setRect(new Rect(-this.inset, top, view.getWidth() + this.inset, view.getHeight()));
    }
}
