/*
 * Reads a key string and a value string from one node. KeyValueB and KeyValueC read the same two
 * keys.
 */
package app.messaging;

public final class KeyValueA extends GraphQLTreeNode implements KeyValueA2 {
    public KeyValueA(int initialOffset, int[] fieldKeys) {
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
