/*
 * Stand-in for the maker's UI component framework (not available): a border of a colour scheme,
 * its colour (a colour key that the scheme resolves) and its width in dips.
 */
package app.messaging;

public class BorderStyle {
    public final Object color;
    public final float width;

    public BorderStyle(Object color, float width) {
        this.color = color;
        this.width = width;
    }
}
