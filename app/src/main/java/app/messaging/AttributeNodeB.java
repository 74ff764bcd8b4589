/*
 * Attribute entry with a key plus three nullable strings, hint, icon name and value; the value key
 * matches KeyValueNode and KeyValueNodeB.
 */
package app.messaging;

public final class AttributeNodeB extends GraphQlTree implements AttributeLikeB {
    public AttributeNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getKey() {
        return getCachedKey();
    }
    @Override
    public String getHint() {
        return getCachedNullableString(106436749);
    }
    @Override
    public String getIconName() {
        return getCachedNullableString(-907987551);
    }
    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
