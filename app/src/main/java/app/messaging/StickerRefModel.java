package app.messaging;

/**
 * A GraphQL node with: sticker.
 */
public interface StickerRefModel extends GraphQlNodeMarker {
    StickerModel getSticker();
}
