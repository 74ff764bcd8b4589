package app.messaging;

/**
 * A node that carries a uri.
 */
public interface UriHolderK extends GraphQlNodeMarker {
    String getUri();
}
