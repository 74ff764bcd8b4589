/*
 * Stand-in for the maker's UI component framework (not available): a border of a colour scheme,
 * its colour (a colour key that the scheme resolves) and its width in dips.
 */
package app.messaging;

public class BorderStyle {
    public final Object color;
    public final float width;

    /** A style whose kind tells its border (none, or a colour of its own): no scheme colour, no width. */
    protected BorderStyle() {
        this(null, 0f);
    }

    public BorderStyle(Object color, float width) {
        this.color = color;
        this.width = width;
    }
}
