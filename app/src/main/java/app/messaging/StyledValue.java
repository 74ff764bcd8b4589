/*
 * A styled value: a size, the key of the style it takes, its colour, its opacity and its offset
 * (see MessagingHelpers2.newStyledValue).
 */
package app.messaging;

public final class StyledValue {
    public final SizeSpec sizeSpec;
    public final Integer styleKey;
    public final Object color;
    public final float opacity;
    public final float offset;

    public StyledValue(SizeSpec sizeSpec, Integer styleKey, Object color, float opacity, float offset) {
        this.sizeSpec = sizeSpec;
        this.styleKey = styleKey;
        this.color = color;
        this.opacity = opacity;
        this.offset = offset;
    }
}
