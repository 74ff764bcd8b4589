/*
 * Describes one product as a GraphQL-facing record: internal and external product ids, an offers
 * object, purchase funnel and quote ids, external SKU details, and item prices in local currency
 * and in USD. equals compares all eight fields with a null-tolerant helper. hashCode folds them in
 * the same order, and toString prints them under a GraphQLProductInfo prefix. Fields are public
 * and mutable, so a change after an instance is placed in a hashed collection alters its hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ProductInfo extends DataClassSuper {
    public String productId;
    public String externalProductId;
    public ProductOffers offers;
    public String purchaseFunnelId;
    public String quoteUuid;
    public IapExternalSkuDetails externalSkuDetails;
    public GraphQLItemPrice localItemPrice;
    public GraphQLItemPrice usdItemPrice;
    
    public ProductInfo() {
        super(0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductInfo)) return false;
        ProductInfo o = (ProductInfo) other;
        return Preconditions2.areEqual(productId, o.productId) &&
                Preconditions2.areEqual(externalProductId, o.externalProductId) &&
                Preconditions2.areEqual(offers, o.offers) &&
                Preconditions2.areEqual(purchaseFunnelId, o.purchaseFunnelId) &&
                Preconditions2.areEqual(quoteUuid, o.quoteUuid) &&
                Preconditions2.areEqual(externalSkuDetails, o.externalSkuDetails) &&
                Preconditions2.areEqual(localItemPrice, o.localItemPrice) &&
                Preconditions2.areEqual(usdItemPrice, o.usdItemPrice);
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(productId);
        // The seeded helpers take the running value and fold in the next field. The plain helpers
        // hash a field alone, and the caller adds it.
        h = StringFormatter3.hashStringSeeded(externalProductId, h) + StringFormatter3.hashOrZero(offers);
        h = h * 31 + MiscUtils.hashCodeOrZero(purchaseFunnelId);
        h = (h * 31 + MiscUtils.hashCodeOrZero(quoteUuid)) * 31;
        // Adds the multiplications by 31 that the helpers leave out, so each field still moves the
        // result in the same order as equals.
        h = StringFormatter3.hashObjectSeeded(externalSkuDetails, h) + StringFormatter3.hashOrZero(localItemPrice);
        return h * 31 + ProviderFactory.nullableHash(usdItemPrice);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startBuilder("GraphQLProductInfo(productId=", productId);
        sb.append(", externalProductId=");
        sb.append(externalProductId);
        sb.append(", offers=");
        sb.append(offers);
        sb.append(", purchaseFunnelId=");
        sb.append(purchaseFunnelId);
        sb.append(", quoteUuid=");
        sb.append(quoteUuid);
        sb.append(", externalSkuDetails=");
        sb.append(externalSkuDetails);
        sb.append(", localItemPrice=");
        sb.append(localItemPrice);
        // usdItemPrice is appended last by a helper that also returns the built string.
        return MessagingUtils2.appendWrapped(usdItemPrice, ", usdItemPrice=", sb);
    }
}
