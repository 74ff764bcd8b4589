/*
 * A size in sp, the form a text style's absolute line height takes (TextStyle3.lineHeight holds
 * one of these, or a multiple of the font size).
 */
package app.messaging;

public final class FontSize2 {
    public final float size;

    public FontSize2(float size) {
        this.size = size;
    }
}
