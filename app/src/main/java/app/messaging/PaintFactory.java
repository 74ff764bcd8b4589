/*
 * Static helpers for views and text: sizes, spans, and the hash of an enum-like value.
 */
package app.messaging;

import android.text.style.StyleSpan;
import android.view.View;

public final class PaintFactory {
    private PaintFactory() {
    }

    /** The hash of an enum-like value: its name's hash plus its ordinal. */
    public static int hashWithSeed(String name, int ordinal) {
        return name.hashCode() + ordinal;
    }

    public static float widthOf(View view) {
        return view.getWidth();
    }

    public static float heightOf(View view) {
        return view.getHeight();
    }

    public static StyleSpan newStyleSpan(int style) {
        return new StyleSpan(style);
    }
}
