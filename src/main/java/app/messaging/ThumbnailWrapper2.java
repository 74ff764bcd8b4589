/*
 * Edge wrapping one ThumbnailNode7 through the non-null tree accessor, which callers unwrap via
 * getMedia.
 */
package app.messaging;

public final class ThumbnailWrapper2 extends GraphQLTreeNode implements ShareableEdge {
    public ThumbnailWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ShareableNode getMedia() {
        return (ShareableNode) getNonNullTree(ThumbnailNode7.class, -626394656);
    }
}
