/*
 * Element of the avatar stickers list, exposing its ItemNode13 through getCachedReinterpret.
 */
package app.messaging;

public final class HolderNode14 extends GraphQlTree implements HolderLike {
    public HolderNode14(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ItemLike getAvatars() {
        return (ItemLike) getCachedReinterpret(-1771191971, ItemNode13.class, -993756025);
    }
}
