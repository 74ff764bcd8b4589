package app.messaging;

/**
 * A GraphQL node with a single uri string.
 */
public interface UriRefLike extends GraphQlNodeMarker {
    String getUri();
}
