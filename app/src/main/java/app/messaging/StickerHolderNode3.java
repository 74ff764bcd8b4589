/*
 * Exposes a status by reinterpreting one child as NameTextNode and returning it as
 * NameTextHolderAlt.
 */
package app.messaging;

public final class StickerHolderNode3 extends GraphQlTree implements StatusHolder3 {
    public StickerHolderNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NameTextHolderAlt getStatus() {
        return (NameTextHolderAlt) getCachedReinterpret(-1100530040, NameTextNode.class, -1612506098);
    }
}
