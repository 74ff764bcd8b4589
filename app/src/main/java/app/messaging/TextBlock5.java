/*
 * Exposes one text value, taken from the inherited readText helper for TextBlockContract.
 */
package app.messaging;

public final class TextBlock5 extends GraphQLTreeNode implements TextBlockContract{
    public TextBlock5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
