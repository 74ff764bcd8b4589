/*
 * Passes drawing, alpha, colour filter, opacity and animation control on to wrappedDrawable,
 * checking it on every call, so an unset wrapper draws nothing and reports itself transparent.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws the drawable it wraps and starts, stops and reports the animation of it
 * when that one is Animatable.
 */
public class AnimatedDrawable extends Drawable implements Animatable {
    /**
     * Null until a caller sets it; methods read it on each call, so a swap shows at the next draw.
     */
    public Drawable wrappedDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (wrappedDrawable != null) {
            // Copying bounds on each draw keeps the wrapped drawable sized to this one without an
            // onBoundsChange override.
            wrappedDrawable.setBounds(getBounds());
            wrappedDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable != null ? wrappedDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        if (wrappedDrawable instanceof Animatable) {
            ((Animatable) wrappedDrawable).start();
        }
    }

    @Override
    public void stop() {
        if (wrappedDrawable instanceof Animatable) {
            ((Animatable) wrappedDrawable).stop();
        }
    }

    @Override
    public boolean isRunning() {
        // False also when the wrapped drawable is not Animatable.
        return wrappedDrawable instanceof Animatable && ((Animatable) wrappedDrawable).isRunning();
    }
}
