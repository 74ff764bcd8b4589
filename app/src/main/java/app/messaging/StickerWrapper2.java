/*
 * Exposes a required StickerSetHolder through getCachedRequiredTree, which takes the class and one
 * number but no field key.
 */
package app.messaging;

public final class StickerWrapper2 extends GraphQlTree implements StickerWrapperLike {
    public StickerWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public StickerSetHolderLike getStickerSetHolder() {
        return (StickerSetHolderLike) getCachedRequiredTree(StickerSetHolder.class, 332737198);
    }
}
