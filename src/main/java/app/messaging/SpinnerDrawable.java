/*
 * Draws a circular progress indicator: a translucent dark disc, a faint ring, a white arc for
 * progress or spinning, and an optional white rounded square in the center. setSpinning,
 * onLevelChange (when spinOnLevelChange is set) and setProgress decide what draw() shows. While
 * spinning with an indeterminate check that reads true, draw() posts invalidateRunnable about 16
 * ms ahead for the next frame, and the scheduled flag keeps this to one pending post. setAlpha and
 * setColorFilter push the same value into all four paints.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class SpinnerDrawable extends Drawable {
    /**
     * Corner radius in pixels for the center square.
     */
    public final int dotRadius;
    public final int dotSize;
    /**
     * Evaluated on every spinning draw. When it reads true the arc rotates and frames keep being
     * posted; otherwise the arc stays fixed at the top.
     */
    public Function0 indeterminateCheck;
    public final Runnable invalidateRunnable;
    public final Paint trackPaint;
    public final Paint ringPaint;
    /**
     * Fraction drawn when not spinning: 1 or more gives a full circle, 0 up to 1 gives a partial
     * arc, and below 0 gives only the ring.
     */
    public float progress;
    public int alpha;
    public final boolean hasDot;
    /**
     * Diameter of the background disc in pixels, also reported as both intrinsic width and height.
     */
    public final int size;
    public final int ringSize;
    public final Paint progressPaint;
    public final Paint dotPaint;
    public final RectF arcBounds;
    public boolean spinning;
    public boolean spinOnLevelChange;
    // True while a frame callback is pending for the indeterminate animation
    public boolean scheduled;
    public ColorFilter colorFilter;
    
    /**
     * Every dimension is converted to pixels once, here, through the font registry.
     */
    public SpinnerDrawable(final FontRegistry fontRegistry, final boolean hasDot) {
        this.alpha = 255;
        this.hasDot = hasDot;
        this.size = DimensionUtils.toPixels(fontRegistry, DimensionUtils.rawIntBits(52));
        // The ring diameter is 48 units when the center dot is drawn and 36 otherwise.
        this.ringSize = DimensionUtils.toPixels(fontRegistry, IconDimensions.size(hasDot ? 48 : 36));
        final int strokeWidth = DimensionUtils.toPixels(fontRegistry, DimensionUtils.rawIntBits(3));
        this.dotSize = DimensionUtils.toPixels(fontRegistry, DimensionUtils.dotSizeToken());
        this.dotRadius = DimensionUtils.toPixels(fontRegistry, DimensionUtils.cornerRadiusToken());
        this.arcBounds = GraphicsFactory.newRectF();
        this.indeterminateCheck = ConstFunctions.constant(5);
        this.invalidateRunnable = (Runnable)new SpinnerFrameRunnable(this);
        final Paint paint = GraphicsFactory.newPaint();
        // Track paint: black at alpha 97 of 255, filled.
        paint.setColor(Color.argb(97, 0, 0, 0));
        GraphicsFactory.applyFillStyle(paint);
        this.trackPaint = paint;
        final Paint paint2 = GraphicsFactory.newPaint();
        // Ring paint: white at alpha 74, stroked at the shared stroke width.
        paint2.setColor(Color.argb(74, 255, 255, 255));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth((float)strokeWidth);
        this.ringPaint = paint2;
        final Paint paint3 = GraphicsFactory.newPaint();
        // -1 is 0xFFFFFFFF, opaque white; the round cap below softens both ends of the progress
        // arc.
        paint3.setColor(-1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth((float)strokeWidth);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = paint3;
        final Paint paint4 = GraphicsFactory.newPaint();
        paint4.setColor(-1);
        GraphicsFactory.applyFillStyle(paint4);
        this.dotPaint = paint4;
    }
    
    @NeverInline
    public final void setSpinning(final boolean b) {
        if (this.spinning == b) {
            return;
        }
        this.spinning = b;
        if (!b) {
            this.unscheduleSelf(this.invalidateRunnable);
            this.scheduled = false;
        }
        this.invalidateSelf();
    }
    
    public void draw(final Canvas canvas) {
        final float centerX = ((Drawable)this).getBounds().centerX();
        final float centerY = ((Drawable)this).getBounds().centerY();
        canvas.drawCircle(centerX, centerY, this.size * 0.5f, this.trackPaint);
        final float radius = this.ringSize * 0.5f;
        if (this.spinning) {
            canvas.drawCircle(centerX, centerY, radius, this.ringPaint);
            this.arcBounds.set(centerX - radius, centerY - radius, centerX + radius, radius + centerY);
            // Uptime is used because scheduleSelf expects a time on the uptime clock.
            final long uptimeMillis = SystemClock.uptimeMillis();
            final boolean indeterminate = Booleans.invokeBoolean(this.indeterminateCheck);
            // 270° is the top of the circle, since Android angles run clockwise from 3 o'clock.
            float startAngle = 270.0f;
            if (indeterminate) {
                // One full turn per second: for example, an uptime of 12,250 ms leaves 250, and
                // 250 / 1000 × 360 = 90°.
                startAngle = uptimeMillis % 1000L / 1000.0f * 360.0f;
            }
            canvas.drawArc(this.arcBounds, startAngle, 90.0f, false, this.progressPaint);
            // Posts the next frame 16 ms ahead only when none is already pending.
            if (indeterminate && !this.scheduled) {
                this.scheduled = true;
                this.scheduleSelf(this.invalidateRunnable, uptimeMillis + 16L);
            }
        }
        else if (this.getProgress() >= 1.0f) {
            canvas.drawCircle(centerX, centerY, radius, this.progressPaint);
        }
        else {
            canvas.drawCircle(centerX, centerY, radius, this.ringPaint);
            if (this.getProgress() >= 0.0f) {
                this.arcBounds.set(centerX - radius, centerY - radius, centerX + radius, radius + centerY);
                // The sweep grows clockwise from the top: progress 0.25 sweeps 90°.
                canvas.drawArc(this.arcBounds, 270.0f, this.getProgress() * 360.0f, false, this.progressPaint);
            }
        }
        // The square is dotSize wide, centered, with corners rounded by dotRadius, and it is drawn
        // last so it lies over the arc.
        if (this.hasDot) {
            final float halfDot = this.dotSize * 0.5f;
            final float cornerRadius = (float)this.dotRadius;
            canvas.drawRoundRect(centerX - halfDot, centerY - halfDot, halfDot + centerX, centerY + halfDot, cornerRadius, cornerRadius, this.dotPaint);
        }
    }
    
    public int getIntrinsicHeight() {
        return this.size;
    }
    
    public int getIntrinsicWidth() {
        return this.size;
    }
    
    @kotlin.Deprecated(message = "Deprecated in Java")
    public int getOpacity() {
        return -3;
    }
    
    public float getProgress() {
        return this.progress;
    }
    
    /**
     * Maps the level to spinning only when spinOnLevelChange is set. It returns true even when
     * nothing changed, so setLevel invalidates on every level change.
     */
    public boolean onLevelChange(final int n) {
        if (this.spinOnLevelChange) {
            this.setSpinning(CollectionFactory.intToBoolean(n));
        }
        return true;
    }
    
    /**
     * Skips work when alpha is unchanged. Otherwise each paint's alpha is replaced outright, so
     * the track's 97 and the ring's 74 are overwritten by the new value.
     */
    public void setAlpha(final int alpha) {
        if (this.alpha == alpha) {
            return;
        }
        this.alpha = alpha;
        final Paint trackPaint = this.trackPaint;
        trackPaint.setAlpha(alpha);
        final Paint ringPaint = this.ringPaint;
        ringPaint.setAlpha(alpha);
        final Paint progressPaint = this.progressPaint;
        progressPaint.setAlpha(alpha);
        final Paint dotPaint = this.dotPaint;
        dotPaint.setAlpha(alpha);
        this.invalidateSelf();
    }
    
    /**
     * Objects.equals also treats two nulls as equal; passing null once a filter is set clears it
     * from every paint.
     */
    public void setColorFilter(final ColorFilter colorFilter) {
        if (Objects.equals(this.colorFilter, colorFilter)) {
            return;
        }
        this.colorFilter = colorFilter;
        final Paint trackPaint = this.trackPaint;
        trackPaint.setColorFilter(colorFilter);
        final Paint ringPaint = this.ringPaint;
        ringPaint.setColorFilter(colorFilter);
        final Paint progressPaint = this.progressPaint;
        progressPaint.setColorFilter(colorFilter);
        final Paint dotPaint = this.dotPaint;
        dotPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
    
    /**
     * Stores the value only; draw() reads it on the next pass, and this setter requests no
     * invalidation itself.
     */
    public void setProgress(final float progress) {
        this.progress = progress;
    }
}
