package app.messaging;

/**
 * A node with its button label.
 */
public interface ButtonLabel extends GraphQlNodeMarker {
    String getButtonLabel();
}
