/*
 * Holds the payment category.
 */
package app.messaging;

public interface SettingsWrapperData extends GraphQlNodeMarker {
    SettingsHolderData getPaymentCategory();
}
