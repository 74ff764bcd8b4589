/*
 * Holds the optional DismissStateListNode and returns it as the ActionListHolder behind
 * getActionList.
 */
package app.messaging;

public final class DismissStateListWrapper extends GraphQlTree implements ActionContainer {

    public DismissStateListWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ActionListHolder getActionList() {
        return (ActionListHolder) getCachedNullableTree(1199063156, DismissStateListNode.class, -905071654);
    }
}
