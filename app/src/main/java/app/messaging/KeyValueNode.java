/*
 * Pairs a name, read by getCachedName, with a nullable value under key 111972721, which several
 * value getters here share.
 */
package app.messaging;

public final class KeyValueNode extends GraphQlTree implements KeyValueLike {
    public KeyValueNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getName() {
        return getCachedName();
    }
    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }
}
