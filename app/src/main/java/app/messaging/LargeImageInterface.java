package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface LargeImageInterface extends GraphQlNodeMarker {
    String getUri();
}
