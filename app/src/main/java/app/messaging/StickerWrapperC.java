/*
 * Exposes a StickerWrapperB child through getCachedReinterpret; StickerRoot reaches the rest of
 * the sticker chain through this node.
 */
package app.messaging;

public final class StickerWrapperC extends GraphQlTree implements StickerWrapperLikeC {
    public StickerWrapperC(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public StickerWrapperLikeB getStickerWrapperB() {
        return (StickerWrapperLikeB) getCachedReinterpret(155813381, StickerWrapperB.class, -1217535116);
    }
}
