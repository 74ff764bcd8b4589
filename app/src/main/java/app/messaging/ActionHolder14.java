/*
 * Reads an ActionList3 child as the comment list; this is the holder that ActionGroup returns.
 */
package app.messaging;

public final class ActionHolder14 extends GraphQlTree implements CommentListHolder2 {
    public ActionHolder14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommentListProvider getCommentList() {
        return (CommentListProvider) getCachedNullableTree(1003689066, ActionList3.class, 602819457);
    }
}
