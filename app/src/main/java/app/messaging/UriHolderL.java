package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriHolderL extends GraphQlNodeMarker {
    String getUri();
}
