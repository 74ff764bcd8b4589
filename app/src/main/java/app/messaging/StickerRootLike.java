package app.messaging;

/**
 * Top of a five-hop chain that ends at StickerSetLike.
 */
public interface StickerRootLike extends GraphQlNodeMarker {
    StickerWrapperLikeC getStickerWrapperC();
}
