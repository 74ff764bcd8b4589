/*
 * One in-app purchase as the purchase flow events carry it (ProductRefHolder, PurchaseRefHolder,
 * OrderRefHolder) and as a catalog SKU (CatalogSkuDetails) holds it, with the subscription details
 * of a subscription product. Its details, wrapper, quote and session meta are read by the purchase
 * flow (CoroutineStep), whose types are not in the build yet.
 */
package app.messaging;

public final class PurchaseInfo {
    public SubscriptionDetails subscriptionDetails;
}
