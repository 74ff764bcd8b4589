/*
 * Key and value pair of nullable strings; ProfileRoot2.getEntries builds its list from these
 * nodes.
 */
package app.messaging;

public final class KeyValueNodeB extends GraphQlTree implements KeyValueLikeB {
    public KeyValueNodeB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getKeyName() {
        return getCachedNullableString(106079);
    }
    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
