/*
 * Exposes one text value, taken from the inherited readText helper for TextHeaderContract.
 */
package app.messaging;

public final class TextHeader extends GraphQLTreeNode implements TextHeaderContract{
    public TextHeader(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
