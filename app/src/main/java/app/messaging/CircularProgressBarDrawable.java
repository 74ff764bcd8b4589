/*
 * A circular progress ring: the full track circle, with an arc over it from the top, clockwise,
 * for the progress fraction (0 to 1). Both rings are stroked inside the bounds, so the stroke
 * width CircularProgressBarComponent sets never draws past the edge.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircularProgressBarDrawable extends Drawable {
    public final Paint trackPaint = newRingPaint();
    public final Paint progressPaint = newRingPaint();
    public float progress;
    private final RectF arcBounds = new RectF();

    private static Paint newRingPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float inset = Math.max(this.trackPaint.getStrokeWidth(), this.progressPaint.getStrokeWidth()) / 2.0f;
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.exactCenterX() - size / 2.0f + inset;
        float top = bounds.exactCenterY() - size / 2.0f + inset;
        this.arcBounds.set(left, top, left + size - inset * 2.0f, top + size - inset * 2.0f);
        canvas.drawOval(this.arcBounds, this.trackPaint);
        // A progress past 1 is drawn as a full ring, one below 0 (or NaN) as none.
        float fraction = Math.min(1.0f, this.progress);
        if (fraction > 0.0f) {
            canvas.drawArc(this.arcBounds, -90.0f, fraction * 360.0f, false, this.progressPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.trackPaint.setAlpha(alpha);
        this.progressPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.trackPaint.setColorFilter(colorFilter);
        this.progressPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
