/*
 * The loader of icons and emoji images that components and span handlers are handed.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class IconLoader {

    /** The named emoji as a square drawable of sizePx on each side, drawn centred in its bounds. */
    public Drawable loadIcon(String emoji, int sizePx) {
        EmojiDrawable drawable = new EmojiDrawable(emoji, sizePx);
        drawable.setBounds(0, 0, sizePx, sizePx);
        return drawable;
    }

    /** Draws one emoji (a short text) as large as its bounds allow. */
    private static final class EmojiDrawable extends Drawable {
        private final String text;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String text, int size) {
            this.text = text;
            this.size = size;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(Math.min(bounds.width(), bounds.height()));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The baseline that puts the glyph's middle on the bounds' middle.
            float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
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
}
