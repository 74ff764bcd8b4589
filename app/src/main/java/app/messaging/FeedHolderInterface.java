package app.messaging;

/**
 * A GraphQL node with: node, feed. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface FeedHolderInterface extends GraphQlNodeMarker {
    default FeedItemInterface getNode() {
        return null;
    }

    default FeedItemInterface getFeed() {
        return null;
    }
}
