/*
 * Photo view of MediaNode14: holds a child built as ReactionConnection2, whose node list carries
 * ReactionNode4 items with their dates.
 */
package app.messaging;

public final class ReactionSummaryNode extends GraphQLTreeNode implements AttachmentListHolder3 {
    public ReactionSummaryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public AttachmentListProvider getAttachmentList() {
        return (AttachmentListProvider) getCachedNullableTree(1388826766, ReactionConnection2.class, 1561306020);
    }
}
