/*
 * getActions returns the edge list with items typed as TypeContainerWrapper, read with
 * getEdgeTreeList and one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedItemNode2 extends GraphQLTreeNode implements ActionListProvider {
    public FeedItemNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getActions() {
        return getEdgeTreeList(1803969752, TypeContainerWrapper.class);
    }
}
