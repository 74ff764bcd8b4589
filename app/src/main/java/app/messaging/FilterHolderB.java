package app.messaging;

/**
 * A GraphQL node with: checkout info, filter b. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface FilterHolderB extends GraphQlNodeMarker {
    default CheckoutInfoApi getCheckoutInfo() {
        return null;
    }

    default MessageConnectionApi getFilterB() {
        return null;
    }
}
