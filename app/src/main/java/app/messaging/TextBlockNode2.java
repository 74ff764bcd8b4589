/*
 * Exposes one TextNode26 through getCachedReinterpret; TextBlockAltNode makes the identical call,
 * so both resolve the same field.
 */
package app.messaging;

public final class TextBlockNode2 extends GraphQlTree implements TextBlockType {
    public TextBlockNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextType getTextBlock() {
        return (TextType) getCachedReinterpret(-242819004, TextNode26.class, 100888518);
    }
}
