/*
 * Reaches its ActionListHolderNode through getNonNullTree, which, unlike the holder calls in the
 * other files, receives no separate field key.
 */
package app.messaging;

public final class ActionListWrapperNode extends GraphQlTree implements ActionListWrapperType {
    public ActionListWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionListHolderType getActionListHolder() {
        return (ActionListHolderType) getNonNullTree(ActionListHolderNode.class, -250594450);
    }
}
