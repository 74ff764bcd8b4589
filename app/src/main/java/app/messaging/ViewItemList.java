/*
 * Exposes a raw list of ViewItemHolder nodes read by one key; ImageItemDetails.getImageRef returns
 * this class as its nullable image reference.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ViewItemList extends GraphQLTreeNode implements ViewListSource {
    public ViewItemList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getViews() {
        return getCachedNodeList(1470943387, ViewItemHolder.class);
    }
}
