package app.messaging;

/**
 * A node with its uri.
 */
public interface VideoLink2Model extends GraphQlNodeMarker {
    String getUri();
}
