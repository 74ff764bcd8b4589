/*
 * Context secondary title entry with the same title key and type-name accessor as the other
 * TitleNode classes.
 */
package app.messaging;

public final class TitleNode42 extends GraphQlTree implements ContextSecondaryTitle {
    public TitleNode42(int typeTag, int[] fieldIndexes) {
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
