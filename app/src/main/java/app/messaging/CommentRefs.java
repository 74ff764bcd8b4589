/*
 * Groups a video holder, a comment and an image size, each fetched by a different inherited
 * lookup.
 */
package app.messaging;

public final class CommentRefs extends GraphQlTree implements CommentRefsModel {
    public CommentRefs(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * Takes two int keys before the class, then builds MediaHolder24, whose only child is a
     * VideoLink22 that holds a URI.
     */
    @Override
    public MediaHolderModel2 getVideoHolder() {
        return (MediaHolderModel2)this.getCachedNullableConcreteReinterpret(1121633219, 1756296650, MediaHolder24.class, 917753069);
    }

    @Override
    public CommentModel getCommentInfo() {
        return (CommentModel)this.getSharedCachedTree(Comment3.class, 2036465091);
    }

    @Override
    public ImageSize2Model getImageSize() {
        return (ImageSize2Model)this.getOptionalCachedTree(ImageSize22.class, 934495336);
    }
}
