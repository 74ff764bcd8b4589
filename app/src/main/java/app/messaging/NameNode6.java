/*
 * Name entry: the name is a nullable string field, while the type name comes from
 * getLegacyTypeNameText rather than getTypeNameText.
 */
package app.messaging;

public final class NameNode6 extends GraphQlTree implements NameEntry {
    public NameNode6(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getName() {
        return getCachedNullableString(3321850);
    }

    @Override
    public String getTypeName() {
        return getLegacyTypeNameText();
    }
}
