package app.messaging;

/**
 * A node with its caption.
 */
public interface CaptionSource3 extends GraphQlNodeMarker {
    String getCaption();
}
