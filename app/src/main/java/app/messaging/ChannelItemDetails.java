/*
 * Pairs an int item count, read with getIntValue from its own key rather than computed, with the
 * node list of ChannelItemNode items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChannelItemDetails extends GraphQLTreeNode implements ChannelItemDetailsProvider {
    public ChannelItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getItemCount() {
        return getIntValue(-2023389329);
    }

    @Override
    public ImmutableList getChannelItemNodes() {
        return getNodeTreeList(1171514833, ChannelItemNode.class);
    }
}
