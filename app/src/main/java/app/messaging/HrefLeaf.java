package app.messaging;

/**
 * A node with its uri.
 */
public interface HrefLeaf extends GraphQlNodeMarker {
    String getUri();
}
