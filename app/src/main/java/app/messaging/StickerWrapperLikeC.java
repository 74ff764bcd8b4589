package app.messaging;

/**
 * Wraps StickerWrapperLikeB and is the first link StickerRootLike reaches.
 */
public interface StickerWrapperLikeC extends GraphQlNodeMarker {
    default StickerWrapperLikeB getStickerWrapperB() {
        return null;
    }

    default StickerWrapperLikeB getComments() {
        return null;
    }

    default StickerWrapperLikeB getStickerContainer() {
        return null;
    }
}
