package app.messaging;

/**
 * Media view over the wrapped node. A nested reference and a photo are optional children, while
 * the caption and name are read as strings. The reference comes from a numeric-key lookup and the
 * photo from MessengerUtils.getSponsorTree; both return null when absent.
 */
public final class MediaNode9 extends ReactionEntry implements MediaProvider {
    @Override
    public LocationOwner getMediaRef() {
        ElementNode node = this.node.getNode(178851754);
        if (node != null) {
            return new UriHolder16(node);
        }
        return null;
    }

    @Override
    public EndpointProvider getPhoto() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new UriLeaf(sponsorTree);
        }
        return null;
    }

    @Override
    public String getCaption() {
        return this.node.getString(-265713450);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public MediaNode9(ElementNode elementNode) {
        super(elementNode);
    }
}
