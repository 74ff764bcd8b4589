package app.messaging;

/**
 * A node with its caption.
 */
public interface CaptionNode9Api extends GraphQlNodeMarker {
    String getCaption();
}
