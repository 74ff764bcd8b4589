package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeDBase extends GraphQlNodeMarker {
    String getText();
}
