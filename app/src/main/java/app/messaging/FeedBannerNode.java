/*
 * getEvents returns the edge list with items typed as TypeContainerWrapperB, read with
 * getEdgeTreeList and one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedBannerNode extends GraphQLTreeNode implements EventListProvider {
    public FeedBannerNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEvents() {
        return getEdgeTreeList(-1356694688, TypeContainerWrapperB.class);
    }
}
