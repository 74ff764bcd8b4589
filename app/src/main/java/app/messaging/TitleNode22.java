/*
 * Secondary title entry with the same title key and type-name accessor as TitleNode7, exposed
 * through SecondaryTitleEntry instead.
 */
package app.messaging;

public final class TitleNode22 extends GraphQlTree implements SecondaryTitleEntry {
    public TitleNode22(int typeTag, int[] fieldIndexes) {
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
