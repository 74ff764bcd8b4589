/*
 * Holds a link node, and its id is read by ContinuationHelper.readId.
 */
package app.messaging;

public final class LinkItem2 extends ReactionEntry implements IdHolder4 {
    public LinkItem2(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
