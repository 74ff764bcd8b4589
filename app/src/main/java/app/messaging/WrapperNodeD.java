/*
 * Top of the media chain: reads its WrapperNodeC2 child with getCachedRootTree, which takes no
 * field key.
 */
package app.messaging;

public final class WrapperNodeD extends GraphQlTree implements MediaContainer {
    public WrapperNodeD(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImageSetContainer getMediaSet() {
        return (ImageSetContainer) getCachedRootTree(WrapperNodeC2.class, -35272535);
    }
}
