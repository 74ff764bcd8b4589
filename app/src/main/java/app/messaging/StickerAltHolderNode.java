/*
 * Uses the same key, class and int as StickerHolderNode3 and differs only in implementing
 * StatusHolderAlt.
 */
package app.messaging;

public final class StickerAltHolderNode extends GraphQlTree implements StatusHolderAlt {
    public StickerAltHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NameTextHolderAlt getStatus() {
        return (NameTextHolderAlt) getCachedReinterpret(-1100530040, NameTextNode.class, -1612506098);
    }
}
