package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeCBase extends GraphQlNodeMarker {
    String getText();
}
