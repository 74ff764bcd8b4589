/*
 * Reads its ActionHolder14 child with getCachedReinterpret rather than getCachedNullableTree,
 * unlike the other steps of this chain.
 */
package app.messaging;

public final class ActionGroup extends GraphQlTree implements CommentListOwner {
    public ActionGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommentListHolder2 getCommentListHolder() {
        return (CommentListHolder2) getCachedReinterpret(-771735168, ActionHolder14.class, 1096363335);
    }
}
