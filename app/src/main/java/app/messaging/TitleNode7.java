/*
 * Primary title entry: the title is a nullable string under the key that every TitleNode class
 * uses, and the type name comes from getTypeNameText.
 */
package app.messaging;

public final class TitleNode7 extends GraphQlTree implements PrimaryTitleEntry {
    public TitleNode7(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(3211051);
    }

    @Override
    public String getTypeName() {
        return getTypeNameText();
    }
}
