package app.messaging;

/**
 * A GraphQL node with: counted item ref.
 */
public interface CountedItemBundleLike extends GraphQlNodeMarker {
    CountedItemWrapperLike getCountedItemRef();
}
