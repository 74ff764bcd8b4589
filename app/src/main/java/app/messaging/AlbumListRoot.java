/*
 * Sits at the top of the album chain: CommonHelpers.getCachedTreeValue builds AlbumListWrapper
 * from this tree, which leads on to AlbumList2, AlbumWrapper and AlbumNode3.
 */
package app.messaging;

public final class AlbumListRoot extends GraphQlTree implements AlbumListRootFields {
    public AlbumListRoot(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public AlbumListWrapperFields getAlbumListNode() {
        return (AlbumListWrapperFields) CommonHelpers.getCachedTreeValue(this, AlbumListWrapper.class, 1284964125);
    }
}
