/*
 * Wraps one tree node and exposes its attachment by building a UrlContainer subtree, which is then
 * cast to PreviewHolder6 for callers.
 */
package app.messaging;

public final class ChildAttachment extends GraphQLTreeNode implements ChildNodeType {
    public ChildAttachment(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public PreviewHolder6 getAttachment() {
        return (PreviewHolder6) getCachedNestedTree(UrlContainer.class, 2096505445);
    }
}
