package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriHolderInterface extends GraphQlNodeMarker {
    String getUri();
}
