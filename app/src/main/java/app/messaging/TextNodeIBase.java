package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeIBase extends GraphQlNodeMarker {
    String getText();
}
