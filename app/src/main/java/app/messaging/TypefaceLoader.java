/*
 * Gives the typeface of a font code (a LazyMode constant): 0 is Roboto Light, 1 Roboto Regular,
 * 237 Roboto Medium and 239 Roboto Bold; other codes get the default face. Each code's typeface is
 * made once and handed out again, so callers may compare the result by reference.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceLoader {
    private static final Map<Integer, Typeface> TYPEFACES = new HashMap<>();

    private TypefaceLoader() {
    }

    public static synchronized Typeface load(Context context, Integer font) {
        Typeface typeface = TYPEFACES.get(font);
        if (typeface == null) {
            typeface = create(font.intValue());
            TYPEFACES.put(font, typeface);
        }
        return typeface;
    }

    private static Typeface create(int font) {
        switch (font) {
            case 0:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case 1:
                return Typeface.create("sans-serif", Typeface.NORMAL);
            case 237:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case 239:
                return Typeface.create("sans-serif", Typeface.BOLD);
            default:
                return Typeface.DEFAULT;
        }
    }
}
