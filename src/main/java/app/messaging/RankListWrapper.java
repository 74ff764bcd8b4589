/*
 * Resolves its child through ContinuationHelper.getNodeTree rather than a keyed read, and wraps a
 * non-null result in a RankListHolder; otherwise it returns null.
 */
package app.messaging;

public final class RankListWrapper extends BaseModel2 implements CommentListSource {
    @Override
    public CommentListHolder getCommentListHolder() {
        ElementNode h = ContinuationHelper.getNodeTree(this);
        if (h != null) {
            return new RankListHolder(h);
        }
        return null;
    }

    public RankListWrapper(ElementNode h) {
        super(h);
    }
}
