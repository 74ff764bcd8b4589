package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeHBase extends GraphQlNodeMarker {
    String getText();
}
