package app.messaging;

/**
 * A node with its text.
 */
public interface TextItemContract extends GraphQlNodeMarker {
    String getText();
}
