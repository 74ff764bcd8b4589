/*
 * Comment view linking to an optional ReactionNode5 reaction and an optional OwnerNode4 author,
 * both read as nullable cached subtrees of this GraphQlTree.
 */
package app.messaging;

public final class CommentNode2 extends GraphQlTree implements HasAuthor {
    public CommentNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasAuthor
    public HasReaction getReaction() {
        return (HasReaction) getCachedNullableTree(-801074910, ReactionNode5.class, -2104507094);
    }

    @Override // app.messaging.HasAuthor
    public HasOwner getAuthor() {
        return (HasOwner) getCachedNullableTree(3433103, OwnerNode4.class, 1414654827);
    }
}
