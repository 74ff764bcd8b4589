package app.messaging;

/**
 * Wraps StickerSetHolderLike, one level above the sticker set.
 */
public interface StickerWrapperLike extends GraphQlNodeMarker {
    default StickerSetHolderLike getStickerSetHolder() {
        return null;
    }

    default StickerSetHolderLike getFeedHolder() {
        return null;
    }

    default StickerSetHolderLike getSticker() {
        return null;
    }
}
