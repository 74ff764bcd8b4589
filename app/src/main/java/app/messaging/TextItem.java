/*
 * Exposes one nullable text string read by a fixed key, the bottom level of the text chain.
 */
package app.messaging;

public final class TextItem extends GraphQLTreeNode implements TextHolder {
    public TextItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTextValue() {
        return getCachedNullableString(1502950793);
    }
}
