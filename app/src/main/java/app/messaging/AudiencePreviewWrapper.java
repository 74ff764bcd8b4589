/*
 * Reads its node with getNodeTree as AudiencePreviewNode, so the header sits one call below
 * getHeaderProvider.
 */
package app.messaging;

public final class AudiencePreviewWrapper extends GraphQLTreeNode implements HeaderHolder2 {
    public AudiencePreviewWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public HeaderSourceProvider getHeaderProvider() {
        return (HeaderSourceProvider) getNodeTree(AudiencePreviewNode.class, -1183308335);
    }
}
