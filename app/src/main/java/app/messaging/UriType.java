package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriType extends GraphQlNodeMarker {
    String getUri();
}
