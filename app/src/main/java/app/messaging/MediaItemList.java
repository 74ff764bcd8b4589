/*
 * Read-only node view that exposes one list field, built from GraphQLOperationModel children
 * looked up by fixed integer keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemList extends GraphQLTreeNode implements GraphNode {
    public MediaItemList(int i, int[] iArr) {
        super(i, iArr);
    }

    public ImmutableList getItems() {
        return getCachedTreeList(233872103, GraphQLOperationModel.class, 2086273132);
    }
}
