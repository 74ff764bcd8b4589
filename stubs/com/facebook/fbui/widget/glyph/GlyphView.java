/*
 * Stand-in for the maker's UI widget library (com.facebook.fbui.widget.glyph), which can't be had:
 * an image view that shows a one-colour glyph, tinted with the glyph colour.
 */
package com.facebook.fbui.widget.glyph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GlyphView extends ImageView {

    public GlyphView(Context context) {
        super(context);
    }

    public GlyphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlyphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tints the glyph with the given colour (ARGB). */
    public void setGlyphColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
