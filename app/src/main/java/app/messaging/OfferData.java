package app.messaging;

/**
 * A GraphQL node with: primary contact, secondary contact, offer id, primary, secondary, tile
 * label. Each implementer gives the members it reads; the others stay empty.
 */
public interface OfferData extends GraphQlNodeMarker {
    default ContactInfoHolderData getPrimaryContact() {
        return null;
    }

    default RiskStatusHolderData getSecondaryContact() {
        return null;
    }

    default String getOfferId() {
        return null;
    }

    default ContactInfoHolderData getPrimary() {
        return null;
    }

    default RiskStatusHolderData getSecondary() {
        return null;
    }

    default String getTileLabel() {
        return null;
    }
}
