/*
 * ArchiveItems view that wraps a MediaNode23, one step down the archive chain from MediaOuterNode.
 */
package app.messaging;

public final class MediaWrapperNode2 extends GraphQlTree implements ArchiveItems {
    public MediaWrapperNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ArchiveEdges getEdges() {
        return (ArchiveEdges) getCachedNullableTree(1862143381, MediaNode23.class, -1368247304);
    }
}
