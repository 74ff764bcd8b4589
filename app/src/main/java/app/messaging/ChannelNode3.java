/*
 * Holds a channel's segments, a raw ImmutableList of MetricHolder4 elements, and its share list
 * child built as ShareListNode. Data therefore runs from the channel to the share list, then to
 * each holder and its share.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChannelNode3 extends GraphQlTree implements ShareListSource {
    public ChannelNode3(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ImmutableList getSegments() {
        return GraphQlTree.getCachedTreeListStatic(this, MetricHolder4.class, 81480224);
    }

    @Override
    public final EntityListSource getShareList() {
        return (EntityListSource) getCachedNullableTree(912705522, ShareListNode.class, 2074011191);
    }
}
