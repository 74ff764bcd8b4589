/*
 * Measures a string laid out centered in a StaticLayout and returns a clamped width, the line
 * count and the average line height.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class TextLayoutMeasurer {
    public static final FloatIntPairHolder measureText(Typeface typeface, String str, float f, float f2, float f3, int i, int i2) {
        NullChecks.checkNotNullParameter(str, 0);
        TextPaint textPaint = new TextPaint();
        // Text size is f3 scaled by f2.
        textPaint.setTextSize(f3 * f2);
        textPaint.setTypeface(typeface);
        // The maximum width is 168 times f, e.g. 504 px at f = 3.0, and the layout wraps at that
        // width minus the padding i2.
        int maxWidth = (int) (168.0f * f);
        int length = str.length();
        int maxLineWidth = 0;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        Layout layout = StaticLayout.Builder.obtain(str, 0, length, textPaint, maxWidth - i2).setAlignment(alignment).setIncludePad(true).build();
        NullChecks.checkNotNullResult(layout);
        // Takes the widest line of the layout and rounds it up to whole pixels.
        Iterator it = MathUtils.rangeOf(0, layout.getLineCount()).iterator();
        if (it.hasNext()) {
            IntSequenceIterator lineIterator = (IntSequenceIterator) it;
            float lineWidth = layout.getLineWidth(lineIterator.nextInt());
            while (it.hasNext()) {
                lineWidth = Math.max(lineWidth, layout.getLineWidth(lineIterator.nextInt()));
            }
            maxLineWidth = ComposeHelpers.ceilToInt(Float.valueOf(lineWidth).floatValue());
        }
        int clamp = MathUtils.clamp(maxLineWidth + i2, (int) (i * f), maxWidth);
        int lineCount = layout.getLineCount();
        // Average line height is the total height divided by the line count, using float division.
        float height = (float) layout.getHeight() / layout.getLineCount();
        FloatIntPairHolder holder = new FloatIntPairHolder();
        holder.width = clamp;
        holder.lineCount = lineCount;
        holder.lineHeight = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
