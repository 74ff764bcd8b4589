/*
 * An ImageView that shows a one-colour icon (a glyph) and tints it with the colour that
 * setGlyphColor gives; rows, tiles and toasts look it up from their layouts.
 */
package com.facebook.fbui.widget.glyph;

import android.content.Context;
import android.content.res.ColorStateList;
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

    public void setGlyphColor(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
