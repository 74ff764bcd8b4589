/*
 * Exposes no data; its single method, onRefresh, touches one string field of the inherited tree.
 */
package app.messaging;

public final class VoidNode extends GraphQlTree implements VoidLike {
    public VoidNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public void onRefresh() {
        // The field is read only to fill the cache; its value is discarded.
        getCachedNullableString(116076);
    }
}
