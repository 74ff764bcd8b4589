package app.messaging;

/**
 * Node that exposes only a URI String through getUri.
 */
public interface UriRefBase extends GraphQlNodeMarker {
    String getUri();
}
