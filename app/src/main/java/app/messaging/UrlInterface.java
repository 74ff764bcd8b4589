package app.messaging;

/**
 * A GraphQL node with a single uri string.
 */
public interface UrlInterface extends GraphQlNodeMarker {
    String getUri();
}
