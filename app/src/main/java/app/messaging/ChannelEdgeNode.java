/*
 * Holds a child built as ChannelNode2; ViewerSettingsNode reaches this class when its audience
 * settings field is enabled.
 */
package app.messaging;

public final class ChannelEdgeNode extends GraphQLTreeNode implements ChannelEdgeProvider {
    public ChannelEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChannelNodeProvider getChannelNode() {
        return (ChannelNodeProvider) getCachedNullableTree(1862304409, ChannelNode2.class, 1081138636);
    }
}
