package app.messaging;

/**
 * A GraphQL node with: count node, available.
 */
public interface CountedItemLike extends GraphQlNodeMarker {
    CountNodeLike getCountNode();

    boolean isAvailable();
}
