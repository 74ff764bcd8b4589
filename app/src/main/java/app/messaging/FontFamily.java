/*
 * The Roboto faces that text components and spans set; each gives the platform's sans-serif
 * typeface of its weight.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

public enum FontFamily {
    ROBOTO("sans-serif", Typeface.NORMAL),
    ROBOTO_REGULAR("sans-serif", Typeface.NORMAL),
    ROBOTO_MEDIUM("sans-serif-medium", Typeface.NORMAL),
    ROBOTO_BOLD("sans-serif", Typeface.BOLD);

    public final String familyName;
    public final int style;

    FontFamily(String familyName, int style) {
        this.familyName = familyName;
        this.style = style;
    }

    public Typeface getTypeface(Context context) {
        return Typeface.create(familyName, style);
    }
}
