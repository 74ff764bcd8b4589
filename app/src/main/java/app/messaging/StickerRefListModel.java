package app.messaging;

/**
 * A GraphQL node with: sticker ref.
 */
public interface StickerRefListModel extends GraphQlNodeMarker {
    StickerRefModel getStickerRef();
}
