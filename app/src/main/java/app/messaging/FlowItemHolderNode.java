/*
 * Reads one child as a FlowItemNode through getCachedNullableTree, which leads on to the
 * FlowGroupNode.
 */
package app.messaging;

public final class FlowItemHolderNode extends GraphQlTree implements FlowItemHolderType {
    public FlowItemHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlowItemType getFlowItem() {
        return (FlowItemType) getCachedNullableTree(1256642012, FlowItemNode.class, -1192084375);
    }
}
