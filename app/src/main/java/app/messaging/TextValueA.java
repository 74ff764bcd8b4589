/*
 * Exposes one text value, taken from the inherited readText helper for TextValueContract.
 */
package app.messaging;

public final class TextValueA extends GraphQLTreeNode implements TextValueContract{
    public TextValueA(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
