package app.messaging;

/**
 * Node that exposes a URI String through getUri.
 */
public interface UriNode7 extends GraphQlNodeMarker {
    String getUri();
}
