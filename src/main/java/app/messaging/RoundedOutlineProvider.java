/*
 * Supplies a view's outline in one of three shapes chosen by kind. Kind 0 rounds the full view
 * rect with a radius scaled through the owner's display metrics. Kind 1 rounds the measured rect
 * and, when the view has a background, replaces that with the background's outline and an alpha
 * read from the owner. Any other kind builds a convex path in which only the corner picked by the
 * integer owner is rounded.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import dalvik.annotation.optimization.NeverInline;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Selects the outline shape and so also what owner must be, since each case casts owner
     * differently.
     */
    public final int kind;
    public final Object owner;
    /**
     * Corner radius; kind 0 scales it to pixels, the other kinds use it as is.
     */
    public final float radius;

    @NeverInline
    public RoundedOutlineProvider(Object owner, float radius, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.radius = radius;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        switch (kind) {
            case 0: {
                // Left and top start at 1 instead of 0 when isRtlLayout is true.
                int offset = RuntimeHelpers.isRtlLayout(target, outline) ? 1 : 0;
                outline.setRoundRect(
                        offset,
                        offset,
                        target.getWidth(),
                        target.getHeight(),
                        ((ScaleOwner) owner).displayMetrics.scaleToPx(radius));
                return;
            }
            case 1: {
                int offset = RuntimeHelpers.isRtlLayout(target, outline) ? 1 : 0;
                outline.setRoundRect(
                        offset,
                        offset,
                        target.getMeasuredWidth(),
                        target.getMeasuredHeight(),
                        radius);
                Drawable background = target.getBackground();
                if (background != null) {
                    GarvoriaScreenQuery scope = (GarvoriaScreenQuery) owner;
                    // The background's outline overwrites the rounded rect set just above; without
                    // a background that rect stays.
                    background.getOutline(outline);
                    outline.setAlpha(scope.getFloat(65, 1.0F));
                    return;
                }
                return;
            }
            default: {
                int offset = RuntimeHelpers.isVerticalAxis(target, outline) ? 1 : 0;
                int width = target.getWidth();
                int height = target.getHeight();
                // A zero-sized view leaves the outline untouched.
                if (width == 0 || height == 0) {
                    return;
                }
                Path path = ViewUtils2.newPath();
                int cornerRole = CollectionFactory.unboxInt(owner);
                // Only the corner pair picked by cornerRole gets the radius; the others stay square.
                float[] radii = new float[8];
                // radii holds x/y pairs for top-left, top-right, bottom-right and bottom-left;
                // cornerRole 0 picks top-left, a nonzero value equal to offset top-right, 2
                // bottom-left, others bottom-right. For cornerRole 2 with offset 1, indices 0 to 5
                // are 0 and indices 6 and 7 get the radius.
                if (cornerRole != 0) {
                    radii[0] = 0.0F;
                    radii[offset] = 0.0F;
                    if (cornerRole != offset) {
                        radii[2] = 0.0F;
                        radii[3] = 0.0F;
                        if (cornerRole != 2) {
                            radii[5] = radius;
                            radii[4] = radius;
                            radii[6] = 0.0F;
                            radii[7] = 0.0F;
                        } else {
                            radii[4] = 0.0F;
                            radii[5] = 0.0F;
                            radii[7] = radius;
                            radii[6] = radius;
                        }
                    } else {
                        radii[3] = radius;
                        radii[2] = radius;
                        radii[4] = 0.0F;
                        radii[5] = 0.0F;
                        radii[6] = 0.0F;
                        radii[7] = 0.0F;
                    }
                } else {
                    radii[offset] = radius;
                    radii[0] = radius;
                    radii[2] = 0.0F;
                    radii[3] = 0.0F;
                    radii[4] = 0.0F;
                    radii[5] = 0.0F;
                    radii[6] = 0.0F;
                    radii[7] = 0.0F;
                }
                path.addRoundRect(
                        0.0F,
                        0.0F,
                        (float) width,
                        (float) height,
                        radii,
                        Path.Direction.CW);
                // A rounded rect is convex, as setConvexPath requires.
                outline.setConvexPath(path);
            }
        }
    }
}
