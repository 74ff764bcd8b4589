package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriHolderA extends GraphQlNodeMarker {
    String getUri();
}
