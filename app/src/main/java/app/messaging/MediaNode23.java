/*
 * ArchiveEdges view whose getter reads its nested field as a ShareConnection2 and returns it as an
 * ArchiveConnection.
 */
package app.messaging;

public final class MediaNode23 extends GraphQlTree implements ArchiveEdges {
    public MediaNode23(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ArchiveConnection getConnection() {
        return (ArchiveConnection) getCachedNullableTree(1727879097, ShareConnection2.class, -1956390227);
    }
}
