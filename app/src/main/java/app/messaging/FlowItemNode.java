/*
 * Reaches FlowGroupNode with getCachedReinterpret, using the same key FlowGroupHolderNode passes
 * to its concrete reinterpret call.
 */
package app.messaging;

public final class FlowItemNode extends GraphQlTree implements FlowItemType {
    public FlowItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlowGroupType getFlowGroup() {
        return (FlowGroupType) getCachedReinterpret(-1164932365, FlowGroupNode.class, -35878956);
    }
}
