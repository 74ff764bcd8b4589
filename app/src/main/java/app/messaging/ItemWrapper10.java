/*
 * The interface that CatalogSkuDetails and StoreSkuDetails implement under the name ItemWrapper3,
 * which the first commit also gives to a class (ItemWrapper3.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface ItemWrapper10 {
    Price getPurchasePrice();
    ProductInfo getProductInfo();
    PurchaseInfo getPurchaseDetails();
    SubscriptionDetails getSubscriptionDetails();
    ThreadHolderBase getDcpProductDetails();
}
