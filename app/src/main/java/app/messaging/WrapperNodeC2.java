/*
 * Holds an optional WrapperNodeB2 child; StickerWrapperB passes the same field key, 92645877, for
 * its own child.
 */
package app.messaging;

public final class WrapperNodeC2 extends GraphQlTree implements ImageSetContainer {
    public WrapperNodeC2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImageContainer getImageContainer() {
        return (ImageContainer) getCachedNullableTree(92645877, WrapperNodeB2.class, 1827863267);
    }
}
