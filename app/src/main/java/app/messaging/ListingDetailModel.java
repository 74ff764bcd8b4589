/*
 * Listing detail that combines an optional status node with a list of items. Each child is read by
 * its own key and element class, ListingStatusModel and ListingItemModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListingDetailModel extends GraphQLTreeNode implements ListingDetailShape {
    public ListingDetailModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ListingStatusShape getListingStatus() {
        return (ListingStatusShape) getCachedNullableTree(1985941072, ListingStatusModel.class, -978754031);
    }

    @Override
    public ImmutableList getListingItems() {
        return getCachedTreeList(-1850360687, ListingItemModel.class, -1697397209);
    }
}
