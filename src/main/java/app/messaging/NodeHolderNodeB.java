/*
 * Implements PhotoSource; getNode returns an ItemListHolderNodeD, beginning the chain to
 * NodeHolderNode and then FeedItemNode3.
 */
package app.messaging;

public final class NodeHolderNodeB extends GraphQlTree implements PhotoSource {
    public NodeHolderNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ItemListHolderSourceD getNode() {
        return (ItemListHolderSourceD) super.getCachedNullableTree(-1311285127, ItemListHolderNodeD.class, -185953395);
    }
}
