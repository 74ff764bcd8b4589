package app.messaging;

/**
 * A node with its caption.
 */
public interface CaptionSource2 extends GraphQlNodeMarker {
    String getCaption();
}
