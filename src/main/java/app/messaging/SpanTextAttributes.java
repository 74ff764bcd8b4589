/*
 * Reads family, size, color and weight from a TextAppearanceSpan and returns each as a
 * ResolvedValue whose flag is true when nothing could be read. The caller must fill the public
 * fields before calling any resolve method. The span is read by every method. The view supplies
 * the Context for FontRegistry and the drawable state for color.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import java.util.Map;

public final class SpanTextAttributes extends SpanAttributesBase {

    public TextAppearanceSpan span;
    /**
     * May be null. resolveFont then reports unresolved, but resolveFontWeight throws when its code
     * path reaches the helper.
     */
    public TextAppearanceTypefaceResolver fontHelper;
    public View view;
    /**
     * Divisor that turns the span's pixel text size into the returned size.
     */
    public float scaleFactor;

    public SpanTextAttributes(Object spanObject) {
        super(spanObject);
    }

    @Override
    public ResolvedValue resolveFont() {
        // An explicit family name wins over the helper's Typeface. A family missing from the
        // registry returns null with the flag false, while a null Typeface returns the flag true.
        if (fontHelper != null) {
            String family = span.getFamily();
            String fontFamily;
            if (family != null) {
                Map map = FontRegistry.fontsByFamily;
                RuntimeUtils.checkMapKey(map, family);
                FontEntry entry = (FontEntry) map.get(family);
                fontFamily = entry == null ? null : entry.familyName;
            } else {
                Typeface typeface = fontHelper.resolveTypeface(span);
                if (typeface == null) {
                    return new ResolvedValue(null, true);
                }
                fontFamily = FontRegistry.familyOf(view.getContext(), typeface);
            }
            return new ResolvedValue(fontFamily, false);
        }
        return new ResolvedValue(null, true);
    }

    @Override
    public ResolvedValue resolveFontSize() {
        Integer value;
        boolean unresolved;
        float size = span.getTextSize();
        // TextAppearanceSpan reports -1 for an unset size. Example: 42 px with scaleFactor 2.625
        // gives Math.round(16.0) = 16.
        if (size != -1) {
            value = Math.round(size / scaleFactor);
            unresolved = false;
        } else {
            value = null;
            unresolved = true;
        }
        return new ResolvedValue(value, unresolved);
    }

    @Override
    public ResolvedValue resolveTextColor() {
        Integer value;
        boolean unresolved;
        ColorStateList colors = span.getTextColor();
        if (colors != null) {
            // Picks the color for the view's current drawable state, or the list's default color
            // when no state matches.
            value = colors.getColorForState(view.getDrawableState(), colors.getDefaultColor());
            unresolved = false;
        } else {
            value = null;
            unresolved = true;
        }
        return new ResolvedValue(value, unresolved);
    }

    @Override
    public ResolvedValue resolveFontWeight() {
        boolean unresolved = false;
        Integer weight;
        // getTextFontWeight exists from API 29. Any value other than -1 is returned at once;
        // otherwise the style bits decide.
        if (Build.VERSION.SDK_INT >= 29) {
            int fontWeight = span.getTextFontWeight();
            weight = fontWeight;
            if (fontWeight != -1) {
                return new ResolvedValue(weight, unresolved);
            }
        } else {
            weight = null;
        }
        int style = span.getTextStyle();
        if (style != 0) {
            // Bit 1 is Typeface.BOLD, so style 1 or 3 gives 700 and italic-only style 2 gives 400.
            weight = (style & 1) != 0 ? 700 : 400;
        } else {
            if (fontHelper == null) {
                throw CommonHelpers.illegalState("Expected non null Font Helper");
            }
            Typeface typeface = fontHelper.resolveTypeface(span);
            if (typeface != null) {
                weight = FontRegistry.weightOf(view.getContext(), typeface);
            } else {
                String family = span.getFamily();
                if (family != null) {
                    Map map = FontRegistry.fontsByFamily;
                    RuntimeUtils.checkMapKey(map, family);
                    FontEntry entry = (FontEntry) map.get(family);
                    if (entry == null) {
                        weight = null;
                    } else {
                        weight = entry.weight;
                    }
                    if (weight == null) {
                        unresolved = true;
                    }
                } else {
                    unresolved = true;
                }
            }
        }
        return new ResolvedValue(weight, unresolved);
    }
}
