package app.messaging;

/**
 * A node with its text.
 */
public interface Description extends GraphQlNodeMarker {
    String getText();
}
