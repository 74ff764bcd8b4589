/*
 * Reaches FlowGroupNode through getCachedNullableConcreteReinterpret, using the key FlowItemNode
 * uses and the second int shared with ButtonListHolderNode.
 */
package app.messaging;

public final class FlowGroupHolderNode extends GraphQlTree implements FlowGroupHolderType {
    public FlowGroupHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlowGroupType getFlowGroup() {
        return (FlowGroupType) getCachedNullableConcreteReinterpret(-1164932365, 1833294841, FlowGroupNode.class, -35878956);
    }
}
