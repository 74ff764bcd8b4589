/*
 * Wraps a FeedItemNode3 fetched by getCachedNodeOfClass; it is the element type of
 * ItemListHolderNodeD.
 */
package app.messaging;

public final class NodeHolderNode extends GraphQlTree implements NodeHolderSource {
    public NodeHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FeedItemSource getNode() {
        return (FeedItemSource) super.getCachedNodeOfClass(FeedItemNode3.class, -2081109435);
    }
}
