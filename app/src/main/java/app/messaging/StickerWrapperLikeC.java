package app.messaging;

/**
 * Wraps StickerWrapperLikeB and is the first link StickerRootLike reaches.
 */
public interface StickerWrapperLikeC extends GraphQlNodeMarker {
    StickerWrapperLikeB getStickerWrapperB();
}
