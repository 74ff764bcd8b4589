package app.messaging;

/**
 * A GraphQL node with a single uri string.
 */
public interface UriRef extends GraphQlNodeMarker {
    String getUri();
}
