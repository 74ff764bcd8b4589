/*
 * Reads one child as an ActionListNode3 through getCachedNullableTree, the step between the
 * wrapper and the list of action items.
 */
package app.messaging;

public final class ActionListHolderNode extends GraphQlTree implements ActionListHolderType {
    public ActionListHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionListType getActionList() {
        return (ActionListType) getCachedNullableTree(1934313696, ActionListNode3.class, -656654375);
    }
}
