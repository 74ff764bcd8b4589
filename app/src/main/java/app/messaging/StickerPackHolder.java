package app.messaging;

/**
 * A GraphQL node with: sticker pack, size large, size small.
 */
public interface StickerPackHolder extends GraphQlNodeMarker {
    StickerPackInfo getStickerPack();

    LargeImageSize getSizeLarge();

    SmallImageSize getSizeSmall();
}
