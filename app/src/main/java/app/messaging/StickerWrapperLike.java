package app.messaging;

/**
 * Wraps StickerSetHolderLike, one level above the sticker set.
 */
public interface StickerWrapperLike extends GraphQlNodeMarker {
    StickerSetHolderLike getStickerSetHolder();

    default StickerSetHolderLike getFeedHolder() {
        return null;
    }

    default StickerSetHolderLike getSticker() {
        return null;
    }
}
