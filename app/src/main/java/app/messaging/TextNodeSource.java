package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeSource extends GraphQlNodeMarker {
    String getText();
}
