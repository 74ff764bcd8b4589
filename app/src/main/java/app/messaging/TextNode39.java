/*
 * Exposes one text value, taken from the inherited readText helper for TextNodeContract.
 */
package app.messaging;

public final class TextNode39 extends GraphQLTreeNode implements TextNodeContract{
    public TextNode39(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
