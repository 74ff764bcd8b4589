package app.messaging;

/**
 * A node with its uri.
 */
public interface CoverArt extends GraphQlNodeMarker {
    String getUri();
}
