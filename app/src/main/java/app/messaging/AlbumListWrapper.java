/*
 * Holds an AlbumList2 subtree under key -1311285127, the same key PhotoMetrics.getExif reads as a
 * FeedList.
 */
package app.messaging;

public final class AlbumListWrapper extends GraphQlTree implements AlbumListWrapperFields {
    public AlbumListWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public AlbumList2Fields getAlbumList() {
        return (AlbumList2Fields) getCachedNullableTree(-1311285127, AlbumList2.class, 65144668);
    }
}
