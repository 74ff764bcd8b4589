package app.messaging;

/**
 * A node with its text.
 */
public interface LabelNode28Interface extends GraphQlNodeMarker {
    String getText();
}
