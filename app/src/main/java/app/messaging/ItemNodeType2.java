package app.messaging;

/**
 * A node with its uri.
 */
public interface ItemNodeType2 extends GraphQlNodeMarker {
    String getUri();
}
