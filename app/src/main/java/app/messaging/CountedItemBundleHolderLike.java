package app.messaging;

/**
 * A GraphQL node with: counted item bundle.
 */
public interface CountedItemBundleHolderLike extends GraphQlNodeMarker {
    CountedItemBundleLike getCountedItemBundle();
}
