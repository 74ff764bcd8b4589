/*
 * Exposes one text value, taken from the inherited readText helper for TextItemBContract.
 */
package app.messaging;

public final class TextItemB extends GraphQLTreeNode implements TextItemBContract{
    public TextItemB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
