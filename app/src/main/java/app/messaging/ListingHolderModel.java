/*
 * Holds one listing detail, read by getCachedNullableTree with ListingDetailModel.class and
 * exposed to callers as ListingDetailShape.
 */
package app.messaging;

public final class ListingHolderModel extends GraphQLTreeNode implements ListingHolderShape {
    public ListingHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ListingDetailShape getListingDetail() {
        return (ListingDetailShape) getCachedNullableTree(1043077637, ListingDetailModel.class, -1969545690);
    }
}
