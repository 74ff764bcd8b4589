/*
 * Key and value strings for one option entry of ItemAttributes, read with the same keys as
 * KeyValueA and KeyValueC.
 */
package app.messaging;

public final class KeyValueB extends GraphQLTreeNode implements KeyValue2 {
    public KeyValueB(int initialOffset, int[] fieldKeys) {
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
