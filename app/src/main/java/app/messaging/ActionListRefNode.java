/*
 * Top of the action chain: from this child come ActionListWrapperNode, then ActionListHolderNode,
 * then ActionListNode3 with its items.
 */
package app.messaging;

public final class ActionListRefNode extends GraphQlTree implements ActionListRefType {
    public ActionListRefNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionListWrapperType getActionListRef() {
        return (ActionListWrapperType) getCachedNullableTree(3480, ActionListWrapperNode.class, -1045655308);
    }
}
