/*
 * Represents an item with an id, a name and an optional link. The link is the sponsor-tree child
 * wrapped in LinkNode31, or null when that child is absent; the id and name are read through
 * shared helpers.
 */
package app.messaging;

public final class LinkedItemNode2 extends ReactionEntry implements LinkedItemSpec {
    @Override
    public UriHolderJ getLink() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node != null) {
            return new LinkNode31(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public LinkedItemNode2(ElementNode node) {
        super(node);
    }
}
