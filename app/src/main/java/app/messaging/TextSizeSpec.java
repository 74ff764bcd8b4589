/*
 * The size and typeface of a text style of the type scale: its size in sp (whole numbers), and
 * bold for emphasized styles, regular for the others.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

public final class TextSizeSpec {
    private final TextStyle2 style;
    public final int textSizeSp;

    public TextSizeSpec(TextStyle2 style) {
        this.style = style;
        this.textSizeSp = Math.round(style.textSizeSp);
    }

    public static TextSizeSpec forStyle(TextStyle2 style) {
        return new TextSizeSpec(style);
    }

    public Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.DEFAULT, style.emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }
}
