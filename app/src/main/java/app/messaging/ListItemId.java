/*
 * Wraps a node whose id is read by ContinuationHelper.readId.
 */
package app.messaging;

public final class ListItemId extends ReactionEntry implements IdHolder2 {
    public ListItemId(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
