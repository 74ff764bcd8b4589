/*
 * Clips what is drawn under it to a rounded rectangle: it paints the corners outside a rectangle
 * of its bounds with cornerRadius in the clipping color. A change of color or radius marks the
 * outline dirty, so it is rebuilt on the next draw.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ClippingDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float cornerRadius;
    public boolean dirty = true;
    private final Path outline = new Path();

    public void setClippingColor(int color) {
        if (paint.getColor() != color) {
            paint.setColor(color);
            dirty = true;
            invalidateSelf();
        }
    }

    public void setCornerRadius(float radius) {
        float rounded = (int) (radius + 0.5f);
        if (cornerRadius != rounded) {
            cornerRadius = rounded;
            dirty = true;
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            outline.reset();
            outline.setFillType(Path.FillType.INVERSE_WINDING);
            outline.addRoundRect(new RectF(getBounds()), cornerRadius, cornerRadius, Path.Direction.CW);
            dirty = false;
        }
        canvas.save();
        canvas.clipRect(getBounds());
        canvas.drawPath(outline, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
