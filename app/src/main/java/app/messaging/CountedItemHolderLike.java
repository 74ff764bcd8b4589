package app.messaging;

/**
 * A GraphQL node with: counted item.
 */
public interface CountedItemHolderLike extends GraphQlNodeMarker {
    CountedItemLike getCountedItem();
}
