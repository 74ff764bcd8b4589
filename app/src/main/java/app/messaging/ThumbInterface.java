package app.messaging;

/**
 * A thumbnail node with its uri.
 */
public interface ThumbInterface extends GraphQlNodeMarker {
    String getUri();
}
