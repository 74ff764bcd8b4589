/*
 * A purchase as the app store reports it: the store's purchase id, which the purchase flow matches
 * purchases by, and the purchase token that fulfillment hands back to the store. A store's own
 * purchase (StorePurchase) adds its state.
 */
package app.messaging;

public class ExternalPurchase {
    public String purchaseId;
    public String purchaseToken;
}
