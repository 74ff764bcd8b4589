package app.messaging;

/**
 * A node with its uri.
 */
public interface CoverUrlLeaf extends GraphQlNodeMarker {
    String getUri();
}
