package app.messaging;

/**
 * A GraphQL node with: uri ref holder.
 */
public interface UriRefBundleLike extends GraphQlNodeMarker {
    UriRefWrapperHolderLike getUriRefHolder();
}
