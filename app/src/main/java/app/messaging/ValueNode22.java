/*
 * Typed value: its value uses the same key as ValueNode8, and its type name comes from
 * getLegacyTypeNameText.
 */
package app.messaging;

public final class ValueNode22 extends GraphQlTree implements TypedValue {
    public ValueNode22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getTypeName() {
        return getLegacyTypeNameText();
    }

    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
