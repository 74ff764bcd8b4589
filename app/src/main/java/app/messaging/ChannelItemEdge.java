/*
 * Holds a child built as ChannelItemDetails, giving the count and item list one call below;
 * reached from AudiencePreviewEdge.
 */
package app.messaging;

public final class ChannelItemEdge extends GraphQLTreeNode implements ChannelItemEdgeProvider {
    public ChannelItemEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChannelItemDetailsProvider getChannelItemDetails() {
        return (ChannelItemDetailsProvider) getCachedNullableTree(-157007160, ChannelItemDetails.class, -1531438780);
    }
}
