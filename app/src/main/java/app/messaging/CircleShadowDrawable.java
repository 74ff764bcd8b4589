/*
 * Draws a filled circle of fixed radius centered in the drawable's bounds, optionally with a
 * shadow set up by ShadowUtils. The path is rebuilt on each bounds change, and draw only fills
 * that path with the prepared paint.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class CircleShadowDrawable extends Drawable {
    public final Paint paint;
    public final Path path = new Path();
    /**
     * Fixed at construction and not derived from the bounds, so a radius larger than half the
     * bounds draws past them.
     */
    public final float radius;

    /**
     * Color filters have no effect; only setAlpha changes the paint.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public CircleShadowDrawable(Context context, MigColorScheme migColorScheme, float f, int i, boolean z) {
        super();
        NullChecks.checkNotNullParameter(context, 0);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(i);
        if (z) {
            ShadowUtils.applyShadow(context, paint, migColorScheme);
        }
        this.paint = paint;
        this.radius = f;
    }

    @Override
    public void draw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, 0);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE, reported regardless of the alpha set.
        return -1;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        NullChecks.checkNotNullParameter(rect, 0);
        super.onBoundsChange(rect);
        float f = rect.left;
        float f2 = rect.right;
        // The center is the midpoint of each axis: bounds (0, 0, 100, 60) give (50, 30).
        float f3 = ((f2 - f) / 2.0f) + f;
        float f4 = rect.bottom;
        float f5 = rect.top;
        // Only the circle for the current bounds is drawn
        this.path.reset();
        this.path.addCircle(f3, f5 + ((f4 - f5) / 2.0f), this.radius, Path.Direction.CW);
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }
}
