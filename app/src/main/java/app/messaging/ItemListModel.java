/*
 * Exposes a tree node's list of edges, with each element read as an EdgeItemModel through the base
 * class's list accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListModel extends GraphQLTreeNode implements SecondaryEdgeNode {
    public ItemListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getEdges() {
        // The first and last arguments are the base class's keys for the field and element type;
        // each element is built as EdgeItemModel.
        return getCachedTreeList(-877249117, EdgeItemModel.class, -630130317);
    }
}
