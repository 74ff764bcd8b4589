package app.messaging;

/**
 * Wraps StickerWrapperLike, three hops from the sticker set.
 */
public interface StickerWrapperLikeB extends GraphQlNodeMarker {
    default StickerWrapperLike getStickerWrapper() {
        return null;
    }

    default StickerWrapperLike getSticker() {
        return null;
    }

    default StickerWrapperLike getTimeline() {
        return null;
    }
}
