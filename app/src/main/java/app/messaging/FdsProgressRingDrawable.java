package app.messaging;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A progress ring: an arc of the stroke paint that starts at startAngle (canvas degrees, so -90
 * is 12 o'clock) and sweeps sweepAngle degrees around the centre of the bounds, at radius
 * centerOffset (half the size less half the stroke, so the stroke stays inside). Its animator,
 * when it has one, moves those angles; start, stop and isRunning hand on to it.
 */
public class FdsProgressRingDrawable extends Drawable implements Animatable {
    /** The ring's default timing: a linear pass, so one animator cycle moves at a constant pace. */
    public static final Interpolator INTERPOLATOR = new LinearInterpolator();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int strokeColor;
    public float startAngle = -90.0F;
    public float sweepAngle;
    public float centerOffset;
    public ValueAnimator animator;
    private final RectF arcBounds = new RectF();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = centerOffset;
        // Without a configured size the ring fills the bounds, inset by half the stroke.
        if (radius <= 0.0F) {
            radius = Math.min(bounds.width(), bounds.height()) / 2.0F - paint.getStrokeWidth() / 2.0F;
        }
        if (radius <= 0.0F || sweepAngle == 0.0F) {
            return;
        }
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        paint.setColor(strokeColor);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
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

    @Override
    public void start() {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }
}
