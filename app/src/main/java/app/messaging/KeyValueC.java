/*
 * Key and value strings for one tag entry of ItemAttributes, read with the same keys as KeyValueA
 * and KeyValueB.
 */
package app.messaging;

public final class KeyValueC extends GraphQLTreeNode implements KeyValueLikeB {
    public KeyValueC(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getKey() {
        return getCachedNullableString(106079);
    }

    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
