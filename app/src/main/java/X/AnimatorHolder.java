package X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background drawable of the account screens: the branding drawable that a subclass gives fills
 * the bounds, and its icon is drawn centred on top at its own size (48dp where it has none). Both
 * are asked for on each draw.
 */
public abstract class AnimatorHolder extends Drawable {
    public final int defaultIconSize;
    public int alpha = 255;
    public ColorFilter colorFilter;

    public AnimatorHolder(Context context) {
        this.defaultIconSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    public abstract Drawable getBrandingDrawable();

    public abstract Drawable getIconDrawable();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Drawable branding = getBrandingDrawable();
        if (branding != null) {
            branding.setBounds(bounds);
            branding.setAlpha(alpha);
            branding.setColorFilter(colorFilter);
            branding.draw(canvas);
        }
        Drawable icon = getIconDrawable();
        if (icon != null) {
            int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : defaultIconSize;
            int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : defaultIconSize;
            int left = bounds.centerX() - width / 2;
            int top = bounds.centerY() - height / 2;
            icon.setBounds(left, top, left + width, top + height);
            icon.setAlpha(alpha);
            icon.setColorFilter(colorFilter);
            icon.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
