package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeGBase extends GraphQlNodeMarker {
    String getText();
}
