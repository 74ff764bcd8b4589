/*
 * The style that a composable draws its text with. Styles are values: a change gives a new style
 * and leaves the one it came from as it was. The colour is a packed colour value; 16 (unspecified)
 * leaves the colour to the text's surroundings.
 */
package app.messaging;

public final class TextStyleSpec {
    /** The style with nothing set. */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(16L);
    public static final TextStyleSpec defaultStyle = DEFAULT;

    public final long color;

    public TextStyleSpec(long color) {
        this.color = color;
    }

    /** A copy of the style with the given colour. */
    public static TextStyleSpec withColor(TextStyleSpec style, long color) {
        return style.color == color ? style : new TextStyleSpec(color);
    }
}
