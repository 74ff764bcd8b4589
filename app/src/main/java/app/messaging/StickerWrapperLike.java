package app.messaging;

/**
 * Wraps StickerSetHolderLike, one level above the sticker set.
 */
public interface StickerWrapperLike extends GraphQlNodeMarker {
    StickerSetHolderLike getStickerSetHolder();
}
