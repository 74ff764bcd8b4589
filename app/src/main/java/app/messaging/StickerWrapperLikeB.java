package app.messaging;

/**
 * Wraps StickerWrapperLike, three hops from the sticker set.
 */
public interface StickerWrapperLikeB extends GraphQlNodeMarker {
    StickerWrapperLike getStickerWrapper();
}
