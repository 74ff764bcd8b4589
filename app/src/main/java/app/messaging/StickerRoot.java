/*
 * Top of the sticker chain, reading its StickerWrapperC child with the keyless getCachedRootTree.
 */
package app.messaging;

public final class StickerRoot extends GraphQlTree implements StickerRootLike {
    public StickerRoot(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public StickerWrapperLikeC getStickerWrapperC() {
        return (StickerWrapperLikeC) getCachedRootTree(StickerWrapperC.class, -1874423977);
    }
}
