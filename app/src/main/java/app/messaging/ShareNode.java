/*
 * getShareData reads an ActorNode4 through getCachedReinterpret, with the same first and last keys
 * AudiencePreviewNode passes for its header.
 */
package app.messaging;

public final class ShareNode extends GraphQLTreeNode implements ArchiveEdge {
    public ShareNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ArchiveNode getShareData() {
        return (ArchiveNode) getCachedReinterpret(731434814, ActorNode4.class, -435972847);
    }
}
