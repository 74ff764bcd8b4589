/*
 * Holds a catalog SKU in four public fields and returns them through the item-wrapper getters,
 * with value equality over all four fields. Callers fill the fields directly after the no-argument
 * constructor, because no constructor or setter here assigns them. getSubscriptionDetails reads
 * through purchaseDetails, so that field has to be set before it is called.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CatalogSkuDetails extends DataClassSuper implements ItemWrapper10 {
    public ThreadHolderBase dcpProductDetails;
    public Price purchasePrice;
    public PurchaseInfo purchaseDetails;
    public ProductInfo productInfo;

    @Override // app.messaging.ItemWrapper3
    public ThreadHolderBase getDcpProductDetails() {
        return this.dcpProductDetails;
    }

    @Override // app.messaging.ItemWrapper3
    public SubscriptionDetails getSubscriptionDetails() {
        // This dereferences purchaseDetails, so a null purchaseDetails raises NullPointerException
        // here instead of returning null.
        return this.purchaseDetails.subscriptionDetails;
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
        return this.purchasePrice;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogSkuDetails) {
                CatalogSkuDetails catalogSkuDetails = (CatalogSkuDetails) obj;
                // All four fields take part, so two instances match only when productInfo,
                // purchasePrice, dcpProductDetails and purchaseDetails each compare equal through
                // Preconditions2.areEqual.
                if (Preconditions2.areEqual(this.productInfo, catalogSkuDetails.productInfo) && Preconditions2.areEqual(this.purchasePrice, catalogSkuDetails.purchasePrice) && Preconditions2.areEqual(this.dcpProductDetails, catalogSkuDetails.dcpProductDetails) && Preconditions2.areEqual(this.purchaseDetails, catalogSkuDetails.purchaseDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built from the inside out. productInfo seeds the combine with purchasePrice,
        // dcpProductDetails's hash is added, the sum is multiplied by 31, and purchaseDetails is
        // combined last, so every field that equals checks feeds in.
        return CoroutineUtils.combineHash(this.purchaseDetails, (StringFormatter3.nullSafeHash(this.dcpProductDetails) + StringFormatter3.combineHash(this.purchasePrice, CoroutineUtils.nullSafeHash(this.productInfo))) * 31);
    }

    public String toString() {
        ProductInfo productInfo = this.productInfo;
        Price price = this.purchasePrice;
        ThreadHolderBase threadHolderBase = this.dcpProductDetails;
        // The text starts with the Catalog(productInfo= prefix, followed by purchasePrice, a table
        // string, dcpProductDetails, and finally purchaseDetails under the externalSkuDetails
        // label.
        return MessagingUtils2.appendWrapped(this.purchaseDetails, ", externalSkuDetails=", CollectionFactory.prefixedBuilder(productInfo, "Catalog(productInfo=").append(", purchasePrice=").append(price).append(StringTable13.getStringByIndex(677)).append(threadHolderBase));
    }

    public CatalogSkuDetails() {
        super(0);
    }
}
