/*
 * Describes a store SKU through dcpProductDetails, purchaseDetails and productInfo, and works out
 * its price from dcpProductDetails on each request instead of storing one. getSubscriptionDetails
 * always returns null, and equality compares the three stored fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StoreSkuDetails extends DataClassSuper implements ItemWrapper10 {
    public ThreadHolderBase dcpProductDetails;
    public PurchaseInfo purchaseDetails;
    public ProductInfo productInfo;

    @Override // app.messaging.ItemWrapper3
    public ThreadHolderBase getDcpProductDetails() {
        return this.dcpProductDetails;
    }

    @Override // app.messaging.ItemWrapper3
    public SubscriptionDetails getSubscriptionDetails() {
        return null;
    }

    @Override // app.messaging.ItemWrapper3
    public PurchaseInfo getPurchaseDetails() {
        return this.purchaseDetails;
    }

    @Override // app.messaging.ItemWrapper3
    public ProductInfo getProductInfo() {
        return this.productInfo;
    }

    @Override // app.messaging.ItemWrapper3
    public Price getPurchasePrice() {
        ThreadHolderBase threadHolderBase = this.dcpProductDetails;
        // Each call creates a new Price by dividing getAmountMicros() by 10000 with integer
        // division and casting the result to int. For example, 4,990,000 gives 499 and so does
        // 4,995,000. A null dcpProductDetails throws NullPointerException.
        return new Price((int) (threadHolderBase.getAmountMicros() / 10000L), threadHolderBase.getCurrencyCode());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoreSkuDetails) {
                StoreSkuDetails storeSkuDetails = (StoreSkuDetails) obj;
                if (Preconditions2.areEqual(this.dcpProductDetails, storeSkuDetails.dcpProductDetails) && Preconditions2.areEqual(this.productInfo, storeSkuDetails.productInfo) && Preconditions2.areEqual(this.purchaseDetails, storeSkuDetails.purchaseDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // purchaseDetails's hash is added to a combine of productInfo seeded with
        // dcpProductDetails's hash, so all three fields that equals compares contribute.
        return StringFormatter3.combineHash(this.productInfo, CoroutineUtils.nullSafeHash(this.dcpProductDetails)) + StringFormatter3.nullSafeHash(this.purchaseDetails);
    }

    public String toString() {
        ThreadHolderBase threadHolderBase = this.dcpProductDetails;
        ProductInfo productInfo = this.productInfo;
        // The text lists dcpProductDetails and productInfo after the Store( prefix, then
        // purchaseDetails under the externalSkuDetails label.
        return MessagingUtils2.appendWrapped(this.purchaseDetails, ", externalSkuDetails=", CollectionFactory.prefixedBuilder(threadHolderBase, "Store(dcpProductDetails=").append(", productInfo=").append(productInfo));
    }

    public StoreSkuDetails() {
        super(0);
    }
}
