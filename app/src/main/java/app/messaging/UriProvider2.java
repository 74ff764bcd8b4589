package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriProvider2 extends GraphQlNodeMarker {
    String getUri();
}
