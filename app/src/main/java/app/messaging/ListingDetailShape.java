/*
 * A marketplace listing's details (ListingHolderModel.getListingDetail): its status and its items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListingDetailShape extends GraphQlNodeMarker {
    ListingStatusShape getListingStatus();

    ImmutableList getListingItems();
}
