/*
 * Holds a child built as InboxNodeWrapper, the step between InboxRootWrapper and the edge wrappers
 * below it.
 */
package app.messaging;

public final class InboxNodeEdge extends GraphQLTreeNode implements ProfileRoot {
    public InboxNodeEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileOwner getProfileOwner() {
        return (ProfileOwner) getCachedNullableTree(92645877, InboxNodeWrapper.class, -1216365083);
    }
}
