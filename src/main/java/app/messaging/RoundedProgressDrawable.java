/*
 * A gradient drawable that overlays a progress bar. The bar fills a fraction of the width from the
 * start edge, which is the right edge in right-to-left layouts. It is clipped to a rounded path.
 * The clip path is cached and rebuilt on the next draw only after the dirty flag is set, which
 * bounds and layout-direction changes do.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class RoundedProgressDrawable extends DrawableHandle {
    public final Path clipPath;
    /**
     * Starts true so that the first draw builds the clip path.
     */
    public boolean dirty = true;
    /**
     * Share of the width to fill, multiplied directly by the drawable width in draw. For example,
     * 0.25 on a 200-pixel width fills 50 pixels.
     */
    public float fraction;
    public final Paint paint;

    public RoundedProgressDrawable() {
        super(GradientDrawable.Orientation.TOP_BOTTOM, null);
        Paint paint = ViewUtils2.newPaint();
        ViewUtils2.setPaintFill(paint);
        paint.setAntiAlias(true);
        this.paint = paint;
        this.clipPath = ViewUtils2.newPath();
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions2.checkParamNotNull(canvas, 0);
        super.draw(canvas);
        float width = ViewHelpers3.getDrawableWidth(this);
        float height = ViewHelpers3.getDrawableHeight(this);
        float fillWidth = this.fraction * width;
        // Layout direction 1 is Android's right-to-left value. In that case the fill and the clip
        // grow from the right edge.
        boolean rtl = CollectionFactory.intEquals(getLayoutDirection(), 1);
        if (this.dirty) {
            this.dirty = false;
            // The clip path is at least as wide as both rounded corners
            float clipWidth = Math.max(fillWidth, super.cornerRadius * 2.0F);
            Path path = this.clipPath;
            path.reset();
            float clipLeft;
            float clipRight;
            if (rtl) {
                // In RTL the clip spans from width - clipWidth to width. For example, with width
                // 200 and clipWidth 50, it spans 150 to 200.
                clipLeft = width - clipWidth;
                clipRight = width;
            } else {
                clipLeft = 0.0F;
                clipRight = clipWidth;
            }
            float radius = super.cornerRadius;
            path.addRoundRect(clipLeft, 0.0F, clipRight, height, radius, radius, Path.Direction.CW);
        }
        // The canvas is saved before clipping and restored in finally, so the clip never leaks
        // into later drawing, even if drawRoundRect throws.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        float left;
        float right;
        if (rtl) {
            left = width - fillWidth;
            right = width;
        } else {
            left = 0.0F;
            right = fillWidth;
        }
        try {
            float radius = super.cornerRadius;
            canvas.drawRoundRect(left, 0.0F, right, height, radius, radius, this.paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Equal only when the superclass considers the drawables equal and the fraction, paint colour
     * and layout direction all match.
     */
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            if (obj instanceof RoundedProgressDrawable) {
                RoundedProgressDrawable other = (RoundedProgressDrawable) obj;
                if (other.fraction == this.fraction && other.paint.getColor() == this.paint.getColor() && other.getLayoutDirection() == getLayoutDirection()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the same fields that equals compares, so equal drawables produce equal hashes.
     */
    public final int hashCode() {
        return this.paint.getColor() + getLayoutDirection() + LayoutHelpers.combineHashFloat(super.hashCode(), this.fraction);
    }

    public final void onBoundsChange(Rect rect) {
        Preconditions2.checkNotNull(rect);
        super.onBoundsChange(rect);
        // New bounds change the width and height that the clip path was built from, so the path is
        // marked for rebuild on the next draw.
        this.dirty = true;
    }

    /**
     * A direction change moves the fill to the other edge. The path is therefore marked dirty and
     * a redraw is requested. Returning true reports that the drawable changed.
     */
    public final boolean onLayoutDirectionChanged(int layoutDirection) {
        this.dirty = true;
        invalidateSelf();
        return true;
    }
}
