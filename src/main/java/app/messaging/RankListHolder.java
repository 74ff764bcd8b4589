/*
 * Exposes an optional CommentList by wrapping the subtree at its key in a RankList, or returns
 * null when none exists.
 */
package app.messaging;

public final class RankListHolder extends BaseModel2 implements CommentListHolder {
    @Override
    public CommentList getCommentList() {
        ElementNode h = ModelRuntime.getTree(1432815320);
        if (h != null) {
            return new RankList(h);
        }
        return null;
    }

    public RankListHolder(ElementNode h) {
        super(h);
    }
}
