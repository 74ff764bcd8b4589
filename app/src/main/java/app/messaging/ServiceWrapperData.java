/*
 * Wraps the payment category node.
 */
package app.messaging;

public interface ServiceWrapperData extends GraphQlNodeMarker {
    SettingsWrapperData getPaymentCategoryNode();
}
