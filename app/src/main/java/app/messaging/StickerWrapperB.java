/*
 * Holds an optional StickerWrapper2, read under the same field key WrapperNodeC2 uses for its
 * child.
 */
package app.messaging;

public final class StickerWrapperB extends GraphQlTree implements StickerWrapperLikeB {
    public StickerWrapperB(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public StickerWrapperLike getStickerWrapper() {
        return (StickerWrapperLike) getCachedNullableTree(92645877, StickerWrapper2.class, -1580772212);
    }
}
