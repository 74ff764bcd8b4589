/*
 * A payment method node's strings; each getter returns null unless the implementing model
 * overrides it.
 */
package app.messaging;

/**
 * A GraphQL node with: subtitle, title.
 */
public interface PaymentMethodAltData extends GraphQlNodeMarker {
    default String getSubtitle() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getMethodId() {
        return null;
    }

    default String getMethodName() {
        return null;
    }
}
