package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeContract extends GraphQlNodeMarker {
    String getText();
}
