package app.messaging;

/**
 * A GraphQL node with: uri ref node.
 */
public interface UriRefWrapperHolderLike extends GraphQlNodeMarker {
    UriRefWrapperLike getUriRefNode();
}
