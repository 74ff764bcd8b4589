package app.messaging;

/**
 * A GraphQL node with: toggle root, avatar root, avatar list, payment settings, checkout info,
 * address info, media refs. Each implementer gives the members it reads; the others stay empty.
 */
public interface CheckoutInfoApi extends GraphQlNodeMarker {
    default OptionHolderB getToggleRoot() {
        return null;
    }

    default SlotHolderD getAvatarRoot() {
        return null;
    }

    default ListHolderM getAvatarList() {
        return null;
    }

    PaymentSettingsApi getPaymentSettings();

    default OptionHolderB getCheckoutInfo() {
        return null;
    }

    default SlotHolderD getAddressInfo() {
        return null;
    }

    default ListHolderM getMediaRefs() {
        return null;
    }
}
