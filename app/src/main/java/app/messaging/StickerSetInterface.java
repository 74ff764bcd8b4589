package app.messaging;

/**
 * A GraphQL node with: badge, preview, source.
 */
public interface StickerSetInterface extends GraphQlNodeMarker {
    BadgeNodeInterface getBadge();

    SizedImageInterface getPreview();

    SizedVideoInterface getSource();
}
