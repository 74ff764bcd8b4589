/*
 * Key and value pair read under the same keys as KeyValueNodeB; ProfileRoot2.getBadges lists these
 * nodes.
 */
package app.messaging;

public final class KeyValueNodeC extends GraphQlTree implements KeyValueLikeC {
    public KeyValueNodeC(int i, int[] iArr) {
        super(i, iArr);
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
