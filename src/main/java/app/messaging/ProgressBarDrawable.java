/*
 * Draws a progress strip along the bottom edge of its bounds, its width set by the progress
 * spring's current value. Alpha and color filter calls are ignored, and equality can be handed to
 * a delegate.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ProgressBarDrawable extends ImageDrawableBase {
    public final Paint backgroundPaint;
    public final Paint progressPaint = new Paint(1);
    public int progressHeight;
    public EqualityCheck equalityDelegate;

    public ProgressBarDrawable(Context context, ProgressSprings c) {
        super(context, DEFAULT_STYLE, c);
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(c, 1);
        this.backgroundPaint = new Paint(1);
        Resources resources = this.context.getResources();
        // Strip height comes from a dimension resource, read in pixels.
        this.progressHeight = resources.getDimensionPixelSize(2132410442);
    }

    @Override
    public void draw(Canvas canvas) {
        Preconditions2.checkParameter(canvas, 0);
        Rect bounds = getBounds();
        Preconditions2.checkNotNull(bounds);

        SpringValue progress = this.springs.progressSpring;
        // Nothing is drawn at zero or negative progress. Example: bounds 0 to 400 wide with bottom
        // 300, height 8 and progress 0.25 give the rect 0,292 to 100,300.
        if (!((float) progress.currentValue <= 0.0F)) {
            Paint paint = this.progressPaint;
            paint.setColor(this.color);
            float left = bounds.left;
            float right = left + (float) bounds.width() * (float) progress.currentValue;
            float bottom = bounds.bottom;
            float top = bounds.bottom - this.progressHeight;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public boolean equals(Object other) {
        EqualityCheck delegate = this.equalityDelegate;
        // The delegate decides only when it is set and the other object is a ProgressBarDrawable;
        // every other case uses the inherited equals.
        return delegate != null && other instanceof ProgressBarDrawable
                ? CollectionUtils2.asBoolean(delegate.invoke(this, other))
                : super.equals(other);
    }
}
