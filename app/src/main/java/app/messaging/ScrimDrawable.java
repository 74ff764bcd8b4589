/*
 * A window background that darkens what lies behind it: its whole bounds filled with black at the
 * given alpha (0 is clear, 255 is opaque).
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ScrimDrawable extends Drawable {
    public int alpha;
    private final Paint paint = new Paint();

    @Override
    public void draw(Canvas canvas) {
        if (this.alpha <= 0) {
            return;
        }
        this.paint.setColor(0xFF000000);
        this.paint.setAlpha(Math.min(this.alpha, 255));
        canvas.drawRect(getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
