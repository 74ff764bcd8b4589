/*
 * Holds a child built as ChannelItemEdge under the same first key that ChannelEdgeNode and
 * PostNode.getPostSettings use, with a different class.
 */
package app.messaging;

public final class AudiencePreviewEdge extends GraphQLTreeNode implements AudiencePreviewEdgeProvider {
    public AudiencePreviewEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChannelItemEdgeProvider getChannelItemEdge() {
        return (ChannelItemEdgeProvider) getCachedNullableTree(1862304409, ChannelItemEdge.class, -474635047);
    }
}
