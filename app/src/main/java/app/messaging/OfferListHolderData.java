package app.messaging;

/**
 * A GraphQL node with: offer list, tile list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface OfferListHolderData extends GraphQlNodeMarker {
    default OfferListData getOfferList() {
        return null;
    }

    default OfferListData getTileList() {
        return null;
    }
}
