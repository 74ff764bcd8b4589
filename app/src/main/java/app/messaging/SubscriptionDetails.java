/*
 * The subscription terms of a subscription product, as a purchase (PurchaseInfo) carries them and a
 * SKU (ItemWrapper10.getSubscriptionDetails) hands them on. Callers here only hold and pass it.
 */
package app.messaging;

public final class SubscriptionDetails {
}
