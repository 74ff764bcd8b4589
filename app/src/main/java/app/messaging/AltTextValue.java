package app.messaging;

/**
 * A node with its text.
 */
public interface AltTextValue extends GraphQlNodeMarker {
    String getText();
}
