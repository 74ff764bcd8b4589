/*
 * Reached from ActionDataNode.getPrimaryMedia; reinterprets its data as an EdgeListNode2 holding
 * the refresh item list.
 */
package app.messaging;

public final class ActionNode4 extends GraphQLTreeNode implements RefreshSource {
    public ActionNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RefreshItemList getRefresh() {
        return (RefreshItemList) getCachedReinterpret(-1326749846, EdgeListNode2.class, -1435160773);
    }
}
