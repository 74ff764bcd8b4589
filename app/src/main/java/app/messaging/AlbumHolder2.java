/*
 * Wraps a single album child, built as AlbumNode4 through getCachedReinterpret.
 * FeedItemNode5.getSegments returns a list of these holders.
 */
package app.messaging;

public final class AlbumHolder2 extends GraphQlTree implements StoryAttachmentHolderSource {
    public AlbumHolder2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final StoryAttachmentSource getAlbum() {
        return (StoryAttachmentSource) getCachedReinterpret(-556204033, AlbumNode4.class, 1456917876);
    }
}
