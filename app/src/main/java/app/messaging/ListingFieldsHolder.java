/*
 * A GraphQL node that holds a marketplace listing's fields (ListingWrapperNode: getListingFields;
 * SectionRefModel: getContentRef), or null when it holds none.
 */
package app.messaging;

public interface ListingFieldsHolder extends GraphQlNodeMarker {
    default MarketplaceListingFields getListingFields() {
        return null;
    }

    default MarketplaceListingFields getContentRef() {
        return null;
    }
}
