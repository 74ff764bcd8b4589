/*
 * Wraps one optional StickerSetNode, and is itself reached from StickerWrapper2 as that node's
 * required child.
 */
package app.messaging;

public final class StickerSetHolder extends GraphQlTree implements StickerSetHolderLike {
    public StickerSetHolder(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public StickerSetLike getStickerSet() {
        return (StickerSetLike) getCachedNullableTree(-664008627, StickerSetNode.class, -1432886093);
    }
}
