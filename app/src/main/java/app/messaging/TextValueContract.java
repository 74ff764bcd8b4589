package app.messaging;

/**
 * A node with its text.
 */
public interface TextValueContract extends GraphQlNodeMarker {
    String getText();
}
