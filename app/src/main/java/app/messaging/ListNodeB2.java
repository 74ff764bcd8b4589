/*
 * Entry for CompositeNode.getItemsA that exposes one KeyValueNode child, read through
 * getCachedReinterpret as KeyValueLike.
 */
package app.messaging;

public final class ListNodeB2 extends GraphQlTree implements DogfoodingDeeplinkItem {
    public ListNodeB2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public KeyValueLike getEntry() {
        return (KeyValueLike) getCachedReinterpret(-1922367150, KeyValueNode.class, -232790554);
    }
}
