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
import android.icu.text.BreakIterator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

import java.util.ArrayList;
import java.util.List;

public class IconLoader {

    /** The emoji in text, in order: one for each user-perceived character that shows as an emoji. */
    public List<Emoji> getEmojis(String text) {
        List<Emoji> emojis = new ArrayList<>();
        for (int[] range : emojiBounds(text)) {
            emojis.add(new BasicEmoji(text.substring(range[0], range[1])));
        }
        return emojis;
    }

    /**
     * The text with each emoji in it shown as an image of sizePx on each side; other characters
     * and the text's own spans stay as they are.
     */
    public CharSequence formatEmoji(int sizePx, CharSequence text) {
        SpannableStringBuilder formatted = new SpannableStringBuilder(text);
        String s = text.toString();
        for (int[] range : emojiBounds(s)) {
            Drawable image = loadIcon(s.substring(range[0], range[1]), sizePx);
            formatted.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BASELINE), range[0], range[1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return formatted;
    }

    /** Start and end of each user-perceived character of s that is an emoji (EmojiRegistry2's test). */
    private static List<int[]> emojiBounds(String s) {
        List<int[]> bounds = new ArrayList<>();
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(s);
        for (int start = characters.first(), end = characters.next(); end != BreakIterator.DONE;
                start = end, end = characters.next()) {
            if (EmojiRegistry2.isEmoji(s.substring(start, end))) {
                bounds.add(new int[]{start, end});
            }
        }
        return bounds;
    }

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
