/*
 * Groups four media views of an attachment: an album, a photo holder, a story badge and a linked
 * document overlay. Each is built from the same tree data as its own concrete view class.
 */
package app.messaging;

public final class AttachmentViewTree extends GraphQlTree implements AttachmentView {
    public AttachmentViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public AlbumView getTrailerSetListHolder() {
        // getCachedNullableConcreteReinterpret takes two leading keys before the class. getBadge
        // uses the same helper with a different key pair and a different class.
        return (AlbumView) getCachedNullableConcreteReinterpret(871222, 63344207, AlbumViewTree.class, 384221162);
    }

    @Override
    public PhotoView getThumbnailHolder() {
        return (PhotoView) getHolderTree(PhotoViewTree.class, -1954340809);
    }

    @Override
    public StoryView getBadge() {
        return (StoryView) getCachedNullableConcreteReinterpret(17745340, 80218325, StoryViewTree.class, -1546048676);
    }

    @Override
    public LinkedDocView getOverlayHolder() {
        return (LinkedDocView) getWrappedTree(LinkedDocViewTree.class, 1593411344);
    }
}
