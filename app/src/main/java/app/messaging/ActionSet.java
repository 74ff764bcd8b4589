/*
 * Top of the action chain, which runs ActionSet, ActionGroup, ActionHolder14, ActionList3 and then
 * the ActionNode6 entries.
 */
package app.messaging;

public final class ActionSet extends GraphQlTree implements CommentListRoot {
    public ActionSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommentListOwner getCommentListOwner() {
        return (CommentListOwner) getCachedNullableTree(3599307, ActionGroup.class, -2091373333);
    }
}
