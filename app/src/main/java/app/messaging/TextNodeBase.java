package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeBase extends GraphQlNodeMarker {
    String getText();
}
