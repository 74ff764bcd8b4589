/*
 * Exposes one text value, taken from the inherited readText helper for TextItemContract.
 */
package app.messaging;

public final class TextItem4 extends GraphQLTreeNode implements TextItemContract{
    public TextItem4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
