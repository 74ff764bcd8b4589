package app.messaging;

/**
 * Node that exposes a URI String through getUri.
 */
public interface UriNode extends GraphQlNodeMarker {
    String getUri();
}
