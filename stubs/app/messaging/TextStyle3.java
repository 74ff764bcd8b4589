/*
 * Stand-in for the maker's UI component framework (not available): a text style of the design
 * system as a style provider resolves it: line height (absolute or a multiple of the font size),
 * weight, family, font size and letter spacing.
 */
package app.messaging;

public final class TextStyle3 {
    public final Object lineHeight;
    public final Object fontWeight;
    public final Object fontFamily;
    public final float fontSize;
    /** The size that a relative line height multiplies: the font size. */
    public final float scale;
    public final float letterSpacing;

    public TextStyle3(Object lineHeight, Object fontWeight, Object fontFamily, float fontSize, float letterSpacing) {
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.scale = fontSize;
        this.letterSpacing = letterSpacing;
    }
}
