package app.messaging;

/**
 * A node with its text.
 */
public interface TextHeaderContract extends GraphQlNodeMarker {
    String getText();
}
