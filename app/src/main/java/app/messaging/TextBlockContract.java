package app.messaging;

/**
 * A node with its text.
 */
public interface TextBlockContract extends GraphQlNodeMarker {
    String getText();
}
