package app.messaging;

/**
 * A GraphQL node with: sticker pack list.
 */
public interface StickerPackListHolder extends GraphQlNodeMarker {
    StickerPackListInfo getStickerPackList();
}
