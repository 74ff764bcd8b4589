package app.messaging;

/**
 * A marketplace listing: display text, photo, price, status and seller. Element models read them
 * as getDisplayText, getPhotoNode, getPriceNode, getStatus and getSellerNode, tree models as
 * getDescription, getSection, getSummaryRef, getVisibility and getDetails (the same fields, by
 * key), so each name hands on to its pair.
 */
public interface MarketplaceListingFields extends GraphQlNodeMarker {
    default String getDisplayText() {
        return getDescription();
    }

    default String getDescription() {
        return getDisplayText();
    }

    default ListingPhotoFields getPhotoNode() {
        return getSection();
    }

    default ListingPhotoFields getSection() {
        return getPhotoNode();
    }

    default Attachments2 getPriceNode() {
        return getSummaryRef();
    }

    default Attachments2 getSummaryRef() {
        return getPriceNode();
    }

    default StatusEnum2 getStatus() {
        return getVisibility();
    }

    default StatusEnum2 getVisibility() {
        return getStatus();
    }

    default ListingSellerFields getSellerNode() {
        return getDetails();
    }

    default ListingSellerFields getDetails() {
        return getSellerNode();
    }
}
