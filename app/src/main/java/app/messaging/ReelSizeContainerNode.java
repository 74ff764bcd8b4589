/*
 * Builds its ReelSizeHolderNode child through the helper getCachedTree, passing this node, the
 * class and one int.
 */
package app.messaging;

public final class ReelSizeContainerNode extends GraphQlTree implements ReelSizeContainer {
    public ReelSizeContainerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ReelSizeHolder getReelSizeHolder() {
        return (ReelSizeHolder) getCachedTree(this, ReelSizeHolderNode.class, 1288812682);
    }
}
