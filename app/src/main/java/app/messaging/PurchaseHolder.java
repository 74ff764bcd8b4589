/*
 * Pairs an ExternalPurchase with a PurchaseInfo stored in purchaseDetails; both may be null.
 */
package app.messaging;

public final class PurchaseHolder {
    public ExternalPurchase externalPurchase;
    public PurchaseInfo purchaseDetails;
}
