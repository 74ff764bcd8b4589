package app.messaging;

/**
 * A node that carries a uri.
 */
public interface UriViewE extends GraphQlNodeMarker {
    String getUri();
}
