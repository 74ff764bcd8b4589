/*
 * Pairs a detail child read as FlowDetailNode with a state child read as FlowDetailHolderNode, so
 * callers take one more step to reach the DetailStateEnum.
 */
package app.messaging;

public final class FlowPairNode extends GraphQlTree implements FlowPairType {
    public FlowPairNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlowDetailType getDetail() {
        return (FlowDetailType) getCachedNullableTree(-1458646552, FlowDetailNode.class, 148642903);
    }

    @Override
    public FlowDetailHolderType getDetailState() {
        return (FlowDetailHolderType) getCachedNullableTree(209739616, FlowDetailHolderNode.class, -1311027487);
    }
}
