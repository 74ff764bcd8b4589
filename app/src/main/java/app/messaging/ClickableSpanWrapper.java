/*
 * Works out the text color a ClickableSpan draws with, by letting the span style a copy of the
 * layout's paint and falling back to the theme's link color.
 */
package app.messaging;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public final class ClickableSpanWrapper extends SpanWrapper {
    public ClickableSpan span;
    public Layout layout;
    public Context context;

    @Override
    public ResolvedValue getForegroundColor() {
        if (this.layout == null) {
            return new ResolvedValue(null, false);
        }
        // A copy is used so updateDrawState cannot alter the layout's own paint; without a layout
        // the result is null with the flag false.
        TextPaint paint = new TextPaint();
        paint.set(this.layout.getPaint());
        this.span.updateDrawState(paint);
        int color = paint.getColor();
        if (color == 0) {
            // Fall back to the theme's link color.
            TypedArray array = this.context.obtainStyledAttributes(new int[]{android.R.attr.textColorLink});
            try {
                color = array.getColor(0, 0);
            } finally {
                array.recycle();
            }
        }
        // The flag is true only when neither the span nor the theme supplies a nonzero color.
        return new ResolvedValue(Integer.valueOf(color), color == 0);
    }

    public ClickableSpanWrapper(Object target) {
        super(target);
    }
}
