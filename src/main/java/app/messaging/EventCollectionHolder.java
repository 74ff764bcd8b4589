/*
 * Pairs an id from ContinuationHelper.readId with an optional EventCollection child, which is null
 * when the keyed child is missing.
 */
package app.messaging;

public final class EventCollectionHolder extends ReactionEntry implements EntryHolder {
    public EventCollectionHolder(ElementNode node) {
        super(node);
    }

    @Override
    public ButtonContainer getEntry() {
        var child = treeReader.getChildNode(1963142908);
        return child != null ? new EventCollection(child) : null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
