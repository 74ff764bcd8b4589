/*
 * Media item list; getCachedTreeList builds every element as a RowsModel from one fixed key and
 * class argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemsNode extends GraphQLTreeNode implements MediaItemList4 {
    public MediaItemsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMediaItems() {
        return getCachedTreeList(-2066676923, RowsModel.class, -853509036);
    }
}
