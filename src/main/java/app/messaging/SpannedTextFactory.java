/*
 * Builds a BitmapFileWriter2 for a bitmap whose TextSpec is a copy of the given one, with the text
 * converted to a SpannedString. Every other spec field is copied as it is. The primary and
 * fallback typefaces are checked before the copy is made.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannedString;

public abstract class SpannedTextFactory {
    public static final BitmapFileWriter2 create(Bitmap bitmap, WriterOptions options, TextSpec spec, boolean flag) {
        Preconditions2.checkNotNull(options);
        Preconditions2.requireNonNullArg(bitmap);
        CharSequence text = spec.text;
        // SpannedString takes a snapshot of the text and its spans, so later changes to the source
        // CharSequence do not reach the copy.
        SpannedString spanned = new SpannedString(text);
        int maxLines = spec.maxLines;
        Typeface primaryTypeface = spec.primaryTypeface;
        Typeface fallbackTypeface = spec.fallbackTypeface;
        float textSize = spec.textSize;
        int paddingX = spec.paddingX;
        int paddingY = spec.paddingY;
        int spacing = spec.spacing;
        boolean bold = spec.bold;
        boolean italic = spec.italic;
        int align = spec.align;
        BitmapTypefaceHolder typefaceHolder = spec.typefaceHolder;
        Preconditions2.checkNotNullValue(primaryTypeface);
        Preconditions2.checkNotNullFallback(fallbackTypeface);
        // The constructor takes its arguments in a different order from the reads above. Typefaces
        // and holder come first, then text, size, the int layout values, and the two style flags
        // last.
        TextSpec copy = new TextSpec(primaryTypeface, fallbackTypeface, typefaceHolder, spanned, textSize, maxLines, paddingX, paddingY, spacing, align, bold, italic);
        return new BitmapFileWriter2(bitmap, options, copy, flag);
    }
}
