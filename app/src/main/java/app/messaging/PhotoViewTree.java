/*
 * Holds an optional thumbnail node built as ThumbnailViewTree, under the same key -227809387 that
 * TrailerHolderViewTree uses.
 */
package app.messaging;

public final class PhotoViewTree extends GraphQlTree implements PhotoView {
    public PhotoViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ThumbnailView getThumbnail() {
        return (ThumbnailView) getCachedNullableTree(-227809387, ThumbnailViewTree.class, 1777538235);
    }
}
