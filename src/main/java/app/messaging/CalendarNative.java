/*
 * Follows two linked nodes from one element: one to an IdNodeList of id wrappers and one to a
 * SectionItemListHolder, each null when its link is absent.
 */
package app.messaging;

public final class CalendarNative extends ReactionEntry implements ListHolder4 {
    public CalendarNative(ElementNode node) {
        super(node);
    }

    @Override
    public ListHolder2 getItems() {
        var linked = treeReader.getLinkedNode(-1171290175);
        return linked != null ? new IdNodeList(linked) : null;
    }

    @Override
    public EntryProvider getMeta() {
        var linked = treeReader.getLinkedNode(1986845751);
        return linked != null ? new SectionItemListHolder(linked) : null;
    }
}
