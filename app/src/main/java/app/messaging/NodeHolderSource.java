package app.messaging;

/**
 * A GraphQL node with: node.
 */
public interface NodeHolderSource extends GraphQlNodeMarker {
    FeedItemSource getNode();
}
