/*
 * Returns a single text value through the inherited getTextValue helper.
 */
package app.messaging;

public final class TextNode4 extends GraphQlTree implements TextHolderZ {
    public TextNode4(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getText() {
        return getTextValue();
    }
}
