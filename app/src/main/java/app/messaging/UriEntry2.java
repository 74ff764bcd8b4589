package app.messaging;

/**
 * Entry that exposes only a URI String through getUri.
 */
public interface UriEntry2 extends GraphQlNodeMarker {
    String getUri();
}
