package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriHolder14Fields extends GraphQlNodeMarker {
    String getUri();
}
