/*
 * Reaches one Thumbnail2 through getThumbnailTree, exposed as RefUriView;
 * Article.getThumbnailHolder returns this holder.
 */
package app.messaging;

public final class ThumbnailHolder5 extends GraphQlTree implements RefUriHolderView {
    public ThumbnailHolder5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RefUriView getThumbnail() {
        return (RefUriView) getThumbnailTree(Thumbnail2.class, -1231325696);
    }
}
