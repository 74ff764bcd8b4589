/*
 * The typeface of a text style of the type scale: emphasized styles are bold, the others regular.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

public final class TextSizeSpec {
    private final TextStyle2 style;

    public TextSizeSpec(TextStyle2 style) {
        this.style = style;
    }

    public static TextSizeSpec forStyle(TextStyle2 style) {
        return new TextSizeSpec(style);
    }

    public Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.DEFAULT, style.emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }
}
