/*
 * Reaches its FlowGroupHolderNode through getRequiredTree, as ButtonListWrapperNode2 does for
 * buttons, and from there the flow group.
 */
package app.messaging;

public final class FlowGroupWrapperNode extends GraphQlTree implements FlowGroupWrapperType {
    public FlowGroupWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlowGroupHolderType getFlowGroupHolder() {
        return (FlowGroupHolderType) getRequiredTree(FlowGroupHolderNode.class, -468708251);
    }
}
