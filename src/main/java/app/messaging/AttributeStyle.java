/*
 * Reads the layout's styleable attributes once, at construction: two flags that say whether to
 * consume the status bar and the navigation bar, and a fill color for the paint. The held layout
 * is redrawn when that color changes.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public final class AttributeStyle {
    public Paint paint;
    public Rect bounds;
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public final SystemBarHolder holder;
    public boolean consumeStatusBar;
    public boolean consumeNavigationBar;

    public AttributeStyle(Context context, AttributeSet attrs, SystemBarHolder holder) {
        this.paint = ViewUtils2.newPaint();
        this.bounds = RectFactory.create();
        this.updateListener = new AnimatorUpdater(this, 10);
        this.holder = holder;
        this.paint = ViewUtils2.newPaintWithFlags(5);
        this.bounds = RectFactory.create();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.SYSTEM_BAR_CONSUMING_FRAME_LAYOUT);
        NullChecks.checkNotNull(obtainStyledAttributes);
        try {
            this.consumeStatusBar = obtainStyledAttributes.getBoolean(1, false);
            this.consumeNavigationBar = obtainStyledAttributes.getBoolean(0, false);
            // The fallback -16777216 is 0xFF000000, which is opaque black in ARGB, and it applies
            // when the attribute at index 2 is absent.
            int color = obtainStyledAttributes.getColor(2, -16777216);
            // Invalidation runs only when the color actually changes, so an unchanged color causes
            // no extra redraw.
            if (this.paint.getColor() != color) {
                this.paint.setColor(color);
                this.holder.layout.invalidate();
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            obtainStyledAttributes.recycle();
        }
    }
}
