package app.messaging;

/**
 * Holds a StickerSetLike, the innermost link of the StickerRootLike chain.
 */
public interface StickerSetHolderLike extends GraphQlNodeMarker {
    StickerSetLike getStickerSet();
}
