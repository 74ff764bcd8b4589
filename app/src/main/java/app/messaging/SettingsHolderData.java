/*
 * Holds the peer-to-peer payment method settings.
 */
package app.messaging;

public interface SettingsHolderData extends GraphQlNodeMarker {
    PeerToPeerSettingsData getPaymentMethod();
}
