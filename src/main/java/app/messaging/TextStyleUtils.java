/*
 * Merges optional overrides into a ParagraphAttributes value and returns the input object itself
 * when no override would change anything, so a no-op copy allocates nothing. copyTextStyle first
 * checks every override against the current field and builds a new instance only when at least one
 * differs. Each field is then chosen the same way: a set override wins and an unset one keeps the
 * textStyle value.
 */
package app.messaging;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyleUtils {
    public static final long unsetTextUnit = TextUnitKt.pack(0L, Float.NaN);

    /**
     * An override counts as unset when it is null (references), zero (int bit fields), or when the
     * bits of j selected by the mask are all zero (letter spacing).
     */
    public static final ParagraphAttributes copyTextStyle(ParagraphAttributes textStyle, FontFamilyRef fontFamilyRef, FontWeightRef fontWeightRef, FontStyleRef fontStyleRef, TextDecorationRef textDecorationRef, int i, int i2, int i3, int i4, long j) {
        // The alignment unset test is computed once so that the early-return check and the later
        // fallback always agree.
        boolean alignUnset = CollectionFactory.intsEqual(i, 0);
        if (alignUnset || i == textStyle.alignBits) {
            FontSize[] fontSizeArr = TextUnit.A02;
            // Early exit: if every override is unset or already equal to textStyle, the same
            // instance is returned, and callers can compare by identity.
            if (((j & 1095216660480L) == 0 || j == textStyle.letterSpacing)
                    && (fontStyleRef == null || fontStyleRef.equals(textStyle.fontStyle))
                    && (i2 == 0 || i2 == textStyle.fontSynthBits)
                    && (fontFamilyRef == null || fontFamilyRef.equals(textStyle.fontFamily))
                    && (fontWeightRef == null || fontWeightRef.equals(textStyle.fontWeight))
                    && (i3 == 0 || i3 == textStyle.weightBits)
                    && (i4 == 0 || i4 == textStyle.decorationBits)
                    && (textDecorationRef == null || textDecorationRef.equals(textStyle.textDecoration))) {
                return textStyle;
            }
        }
        FontSize[] fontSizeArr = TextUnit.A02;
        long letterSpacing = (j & 1095216660480L) == 0 ? textStyle.letterSpacing : j;
        FontStyleRef fontStyle = fontStyleRef == null ? textStyle.fontStyle : fontStyleRef;
        int alignBits = alignUnset ? textStyle.alignBits : i;
        int fontSynthBits = i2 == 0 ? textStyle.fontSynthBits : i2;
        FontFamilyRef fontFamilyRef3 = textStyle.fontFamily;
        // The nested ternary follows the same rule as the other fields: a null override keeps the
        // existing family, and when both are null the result is null.
        FontFamilyRef fontFamily = fontFamilyRef3 != null ? fontFamilyRef != null ? fontFamilyRef : fontFamilyRef3 : fontFamilyRef;
        FontWeightRef fontWeight = fontWeightRef == null ? textStyle.fontWeight : fontWeightRef;
        int weightBits = i3 == 0 ? textStyle.weightBits : i3;
        int decorationBits = i4 == 0 ? textStyle.decorationBits : i4;
        TextDecorationRef textDecoration = textDecorationRef == null ? textStyle.textDecoration : textDecorationRef;
        return new ParagraphAttributes(fontFamily, fontWeight, fontStyle, textDecoration, alignBits, fontSynthBits, weightBits, decorationBits, letterSpacing);
    }
}
