/*
 * Reads a parent node's id and its two related nodes. The child is built as a ChildAttachment and
 * the owner as a FeedListNode, and each is cast to its interface type.
 */
package app.messaging;

public final class ParentNode2 extends GraphQLTreeNode implements ParentNodeType {
    public ParentNode2(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public ChildNodeType getChild() {
        return (ChildNodeType) getCachedNullableTree(-49582296, ChildAttachment.class, -1008032355);
    }

    @Override
    public FeedListInterface getOwner() {
        return (FeedListInterface) getCachedNullableTree(2094798502, FeedListNode.class, 488348696);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
