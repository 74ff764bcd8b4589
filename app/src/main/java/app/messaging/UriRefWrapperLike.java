package app.messaging;

/**
 * A GraphQL node with one uri reference child.
 */
public interface UriRefWrapperLike extends GraphQlNodeMarker {
    UriRefLike getUriRef();
}
