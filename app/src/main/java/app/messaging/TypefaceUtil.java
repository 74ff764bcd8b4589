/*
 * Sets a typeface on a paint and simulates any requested bold or italic style the typeface does
 * not provide.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;

public abstract class TypefaceUtil {
    public static final void applyTypeface(Typeface typeface, TextPaint paint, int style) {
        paint.setTypeface((Typeface) typeface);
        // Only the style bits the typeface lacks are faked
        int existingFlags = ~((Typeface) typeface != null ? ((Typeface) typeface).getStyle() : 0) & style;
        boolean bold = (existingFlags & Typeface.BOLD) != 0;
        paint.setFakeBoldText((boolean) bold);
        boolean italic = (existingFlags & Typeface.ITALIC) != 0;
        // Setting skew to 0 when italic is not needed clears any skew left on the paint.
        paint.setTextSkewX((float) (italic ? -0.25f : 0.0f));
    }
}
