package app.messaging;

/**
 * Top of a five-hop chain that ends at StickerSetLike.
 */
public interface StickerRootLike extends GraphQlNodeMarker {
    default StickerWrapperLikeC getStickerWrapperC() {
        return null;
    }

    default StickerWrapperLikeC getCommentSection() {
        return null;
    }

    default StickerWrapperLikeC getStickerRoot() {
        return null;
    }
}
