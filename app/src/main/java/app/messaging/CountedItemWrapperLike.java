package app.messaging;

/**
 * A GraphQL node with: counted item node.
 */
public interface CountedItemWrapperLike extends GraphQlNodeMarker {
    CountedItemHolderLike getCountedItemNode();
}
