package app.messaging;

/**
 * A node with its text.
 */
public interface LinkLabelModel extends GraphQlNodeMarker {
    String getText();
}
