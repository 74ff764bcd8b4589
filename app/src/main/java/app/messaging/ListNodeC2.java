/*
 * Entry for CompositeNode.getItemsB exposing an AttributeNode child, read through
 * getCachedReinterpret and returned as AttributeLike.
 */
package app.messaging;

public final class ListNodeC2 extends GraphQlTree implements DogfoodingGateKeeperItem {
    public ListNodeC2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public AttributeLike getStyle() {
        return (AttributeLike) getCachedReinterpret(500582377, AttributeNode.class, -1139867453);
    }
}
