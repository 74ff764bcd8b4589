package app.messaging;

/**
 * A GraphQL node with: caption.
 */
public interface CaptionInterface extends GraphQlNodeMarker {
    String getCaption();
}
