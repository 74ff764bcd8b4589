/*
 * The interface that CategoryGlyph implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CategoryApi {
    String getGlyphName();
    String getGrouping();
    String getId();
}
