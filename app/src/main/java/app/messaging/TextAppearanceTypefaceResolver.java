package app.messaging;

import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TextAppearanceSpan;

/**
 * This class wraps the call to {@code TextAppearanceSpan#getTypeface()} method requiring Android Q or above.
 */
public final class TextAppearanceTypefaceResolver {
    public TextAppearanceTypefaceResolver() {}

    /**
     * TextAppearanceSpan.getTypeface only exists from API 29. On older devices this returns null,
     * so callers must handle null.
     */
    public Typeface A00(TextAppearanceSpan textAppearanceSpan) {
        if (Build.VERSION.SDK_INT >= 29) {
            return textAppearanceSpan.getTypeface();
        }
        return null;
    }

    public TextAppearanceTypefaceResolver(int unused) {}
}
