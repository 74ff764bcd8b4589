/*
 * Exposes the child under one key as EventCollectionHolder, giving the id-plus-collection view, or
 * null when absent.
 */
package app.messaging;

public final class EventCollectionOwner extends ReactionEntry implements ViewProvider2 {
    public EventCollectionOwner(ElementNode node) {
        super(node);
    }

    @Override
    public EntryHolder getView() {
        var child = treeReader.getChildNode(1518108150);
        return child != null ? new EventCollectionHolder(child) : null;
    }
}
