/*
 * Sticker set record holding an optional VoidNode, an optional AvatarStickersNode whose list
 * carries the stickers, and an active flag read as a primitive boolean.
 */
package app.messaging;

public final class StickerSetNode extends GraphQlTree implements StickerSetLike {
    public StickerSetNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public VoidLike getPrimary() {
        return (VoidLike) getCachedNullableTree(-1529815771, VoidNode.class, 2123111255);
    }
    @Override
    public AvatarStickersLike getSecondary() {
        return (AvatarStickersLike) getCachedNullableTree(564950663, AvatarStickersNode.class, -1688393891);
    }
    @Override
    public boolean isActive() {
        return getBooleanValue(-1244194300);
    }
}
