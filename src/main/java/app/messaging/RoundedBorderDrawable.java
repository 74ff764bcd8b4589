/*
 * Draws only the outline of a rectangle with its own radius at each corner. It strokes four
 * straight edges shortened by the corner radii, then a quarter-circle arc at each corner whose
 * radius is above zero. Drawing uses strokeBounds, which onBoundsChange recomputes by insetting
 * the bounds by half the stroke width. After changing the stroke width, call updateStrokeBounds so
 * the inset matches.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import dalvik.annotation.optimization.NeverInline;

public final class RoundedBorderDrawable
extends Drawable {
    /**
     * Scratch rectangle reused for each corner's arc in draw.
     */
    public final RectF arcBounds;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public final RectF strokeBounds;
    public final Paint strokePaint;
    public float topLeftRadius;
    public float topRightRadius;

    public RoundedBorderDrawable() {
        Paint paint = ViewHelpers3.createPaint();
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.arcBounds = new RectF();
        this.strokeBounds = new RectF();
    }

    // Insets the bounds by half the stroke width so the stroke is drawn fully inside them.
    @NeverInline
    public static final void updateStrokeBounds(RoundedBorderDrawable roundedBorderDrawable) {
        // Example: bounds 0 to 100 with stroke width 4 give strokeBounds 2 to 98 on each axis.
        float f = roundedBorderDrawable.strokePaint.getStrokeWidth() / 2.0f;
        RectF rectF = roundedBorderDrawable.strokeBounds;
        rectF.set(roundedBorderDrawable.getBounds());
        rectF.inset(f, f);
    }

    /**
     * A radius of zero draws no arc, and the two edges meeting at that corner run right up to it.
     */
    @Override
    public void draw(Canvas canvas) {
        float f;
        Preconditions2.checkNotNullAt(canvas, 0);
        RectF rectF = this.strokeBounds;
        Paint paint = this.strokePaint;
        boolean bl = this.topLeftRadius > 0.0f;
        boolean bl2 = this.topRightRadius > 0.0f;
        boolean bl3 = this.bottomLeftRadius > 0.0f;
        boolean bl4 = this.bottomRightRadius > 0.0f;
        // Each edge is cut back at both ends by that corner's radius. With strokeBounds left 2 and
        // right 98 and top radii 10 and 6, the top edge runs from x 12 to x 92.
        canvas.drawLine(rectF.left + this.topLeftRadius, rectF.top, rectF.right - this.topRightRadius, rectF.top, paint);
        canvas.drawLine(rectF.left + this.bottomLeftRadius, rectF.bottom, rectF.right - this.bottomRightRadius, rectF.bottom, paint);
        canvas.drawLine(rectF.left, rectF.top + this.topLeftRadius, rectF.left, rectF.bottom - this.bottomLeftRadius, paint);
        canvas.drawLine(rectF.right, rectF.top + this.topRightRadius, rectF.right, rectF.bottom - this.bottomRightRadius, paint);
        if (bl) {
            f = this.topLeftRadius;
            // The arc box is a square of side 2r set in the corner, and f holds 2r after the
            // multiply. Angles start at 3 o'clock and grow clockwise, so a sweep of 90 from 180
            // draws the top-left quarter.
            this.arcBounds.set(rectF.left, rectF.top, rectF.left + (f *= 2.0f), rectF.top + f);
            canvas.drawArc(this.arcBounds, 180.0f, 90.0f, false, paint);
        }
        if (bl2) {
            f = this.topRightRadius;
            // The box starts 2r left of the right edge; a sweep of 90 from 270 covers the
            // top-right quarter.
            this.arcBounds.set(rectF.right - (f *= 2.0f), rectF.top, rectF.right, rectF.top + f);
            canvas.drawArc(this.arcBounds, 270.0f, 90.0f, false, paint);
        }
        if (bl3) {
            f = this.bottomLeftRadius;
            this.arcBounds.set(rectF.left, rectF.bottom - (f *= 2.0f), rectF.left + f, rectF.bottom);
            canvas.drawArc(this.arcBounds, 90.0f, 90.0f, false, paint);
        }
        if (bl4) {
            f = this.bottomRightRadius;
            // With a bottom-right radius of 8 and strokeBounds right 98 and bottom 98, the box is
            // 82 to 98 on both axes.
            this.arcBounds.set(rectF.right - (f *= 2.0f), rectF.bottom - f, rectF.right, rectF.bottom);
            canvas.drawArc(this.arcBounds, 0.0f, 90.0f, false, paint);
        }
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Preconditions2.checkNotNull(rect);
        super.onBoundsChange(rect);
        // Recomputes the inset rectangle before invalidating so the next draw uses the new size.
        RoundedBorderDrawable.updateStrokeBounds(this);
        this.invalidateSelf();
    }

    @Override
    public void setAlpha(int n) {
        Paint paint = this.strokePaint;
        // Skips invalidation when the alpha is unchanged.
        if (n != paint.getAlpha()) {
            paint.setAlpha(n);
            this.invalidateSelf();
        }
    }

    @Override
    @NeverInline
    public void setColorFilter(ColorFilter object) {
        Paint paint = this.strokePaint;
        // Invalidates only when the filter differs from the paint's current one.
        if (!Preconditions2.areEqual(object, paint.getColorFilter())) {
            paint.setColorFilter((ColorFilter)object);
            this.invalidateSelf();
        }
    }
}
