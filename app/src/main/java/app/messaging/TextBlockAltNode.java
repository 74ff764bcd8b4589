/*
 * Mirrors TextBlockNode2 with the same arguments to getCachedReinterpret, differing only in the
 * interface it implements, TextBlockAltType.
 */
package app.messaging;

public final class TextBlockAltNode extends GraphQlTree implements TextBlockAltType {
    public TextBlockAltNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextType getTextBlock() {
        return (TextType) getCachedReinterpret(-242819004, TextNode26.class, 100888518);
    }
}
