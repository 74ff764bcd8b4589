/*
 * Holds one nullable TextItem as TextHolder, the level just above the text string in the text
 * chain.
 */
package app.messaging;

public final class TextItemWrapper extends GraphQLTreeNode implements TextHolderProvider {
    public TextItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextHolder getText() {
        return (TextHolder) getCachedNullableTree(-1377881982, TextItem.class, 919118631);
    }
}
