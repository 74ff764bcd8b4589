/*
 * A GraphQL node that holds one listing detail.
 */
package app.messaging;

public interface ListingHolderShape extends GraphQlNodeMarker {
    ListingDetailShape getListingDetail();
}
