/*
 * Context primary title entry with the same title key and type-name accessor as TitleNode7,
 * exposed as ContextPrimaryTitle.
 */
package app.messaging;

public final class TitleNode32 extends GraphQlTree implements ContextPrimaryTitle {
    public TitleNode32(int typeTag, int[] fieldIndexes) {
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
