package app.messaging;

import android.animation.Animator;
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

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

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

    /** The fraction of the ring shown (0 to 1); the sweep follows it at 360 degrees per unit. */
    public float progress;
    /** The animator that moves a determinate ring from its last progress to the new one. */
    public Animator progressAnimator;
    /** Told of each new multiple of 5 percent that a determinate ring reaches, while bound. */
    public Function1 progressCallback;
    /** The last percent step reported to progressCallback; -5 before any report. */
    public int lastStepPercent;
    /** The last step of a countdown; a drop below it is a new step. */
    public int currentStep;
    /** The component's state reference that this drawable was last mounted with. */
    public AtomicReference progressRef;
    public boolean determinate;
    public boolean hasDuration;
    public long durationMs;
    public boolean animationStarted;
    public boolean stoppedByUser;
    /** Animations off or reduced motion asked: determinate changes jump instead of animating. */
    public boolean animationDisabled;
    public int trackValue;
    public int sizePx;
    public int size;
    public int progressColor;
    public int outlineColor;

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
