/*
 * Reinterprets its summary field as ThreadNode6, giving access to that thread's items, flags,
 * title and creation time.
 */
package app.messaging;

public final class PostSummaryNode extends GraphQLTreeNode implements CommentsNode {
    public PostSummaryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommentsConnection getSummary() {
        return (CommentsConnection) getCachedReinterpret(455700341, ThreadNode6.class, 1517407107);
    }
}
