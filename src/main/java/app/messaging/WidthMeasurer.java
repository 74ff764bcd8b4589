/*
 * Returns the pixel height of maxVisibleLines lines in the caption's text style, after checking
 * that the context, appearance and theme are non-null; line height is either an absolute
 * Dimension3 value or a ColorTint2 multiplier of the font size, and any other kind throws.
 */
package app.messaging;

public abstract class WidthMeasurer {
    public static final int measureWidth(ComponentContext3 componentContext3, CaptionBubbleAppearance captionBubbleAppearance) {
        Preconditions2.checkNotNull(componentContext3);
        Preconditions2.checkParameterNotNull(captionBubbleAppearance);
        Preconditions2.checkNotNull(componentContext3.config.theme);
        TextStyle3 typeface = new ThemeTokenResolver().getTypeface(captionBubbleAppearance.textType);
        LineHeightSpec lineHeightSpec = typeface.lineHeight;
        float f;
        if (lineHeightSpec instanceof Dimension3) {
            f = ((Dimension3) lineHeightSpec).value;
        } else {
            if (!(lineHeightSpec instanceof ColorTint2)) {
                throw CoroutineUtils.newException();
            }
            // Relative line height scales with the font size.
            f = typeface.fontSize * ((ColorTint2) lineHeightSpec).multiplier;
        }
        // Example: font size 14 with multiplier 1.5 gives 21, converted to pixels once and then
        // multiplied, so 3 lines give three times that pixel value.
        return componentContext3.toPixels(Clock4.toDimension(f)) * captionBubbleAppearance.maxVisibleLines;
    }
}
