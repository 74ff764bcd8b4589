package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UrlLeaf extends GraphQlNodeMarker {
    String getUri();
}
