package app.messaging;

/**
 * A node with its text.
 */
public interface TextNodeFBase extends GraphQlNodeMarker {
    String getText();
}
