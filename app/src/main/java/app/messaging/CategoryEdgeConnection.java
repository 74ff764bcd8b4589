/*
 * Top of the category chain: getSlots returns the edge list as CategoryEdgeWrapper items, so names
 * sit three calls down.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CategoryEdgeConnection extends GraphQLTreeNode implements SlotListProvider {
    public CategoryEdgeConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSlots() {
        return getEdgeTreeList(1126801849, CategoryEdgeWrapper.class);
    }
}
