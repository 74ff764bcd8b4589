/*
 * Turns an EntryRequest into a CatalogSkuDetails, or returns null when its price data is unusable.
 * The checks run in order: price data present, currency non-empty, price text present and parsed
 * to a non-negative int, product id non-empty. The result bundles three things: a ProductInfo
 * keyed by the request's sku with the label as alternate key, a Price, and the request's purchase
 * details. Its details holder is left null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class EntryBuilder {
    public static final CatalogSkuDetails buildEntry(EntryRequest entryRequest, String str) {
        Preconditions2.checkNotNull(entryRequest);
        PriceData priceData = entryRequest.priceInfo;
        if (priceData != null) {
            String str2 = priceData.currency;
            if ((str2 != null && !StringUtils.isEmpty(str2)) && priceData.priceMicrosText != null) {
                // The parsed number is narrowed with intValue(), and a negative result makes the
                // method return null.
                Number parseNumber = LongParser.parseNumber(priceData.priceMicrosText);
                if (parseNumber != null) {
                    int intValue = parseNumber.intValue();
                    if (intValue >= 0) {
                        // priceMicros is the int value times 10000, computed in long arithmetic.
                        // For example, 199 becomes 1990000. The Price object keeps the unscaled
                        // 199.
                        long j = intValue * 10000L;
                        String str3 = priceData.productId;
                        if (str3 != null && !StringUtils.isEmpty(str3)) {
                            String sku = entryRequest.sku;
                            String label = entryRequest.label;
                            EmptyList2 items = EmptyList2.INSTANCE;
                            String metaKey = entryRequest.metaKey;
                            String metaExtra = entryRequest.metaExtra;
                            Metadata metadata = new Metadata();
                            metadata.key = metaKey;
                            metadata.extra = metaExtra;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The sku and purchase-details null checks run only after the price
                            // checks pass, so a request with bad price data returns null without
                            // reaching them.
                            Preconditions2.checkNotNull(sku);
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.key = sku;
                            productInfo.altKey = label;
                            productInfo.productId = str3;
                            productInfo.priceMicros = j;
                            productInfo.currency = str2;
                            productInfo.externalId = str;
                            productInfo.items = items;
                            productInfo.metadata = metadata;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Price price = new Price(intValue, str2);
                            PurchaseInfo purchaseInfo = entryRequest.details;
                            Preconditions2.checkNotNullField(purchaseInfo);
                            CatalogSkuDetails catalogSkuDetails = new CatalogSkuDetails();
                            catalogSkuDetails.productInfo = productInfo;
                            catalogSkuDetails.purchasePrice = price;
                            catalogSkuDetails.dcpProductDetails = null;
                            catalogSkuDetails.purchaseDetails = purchaseInfo;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return catalogSkuDetails;
                        }
                    }
                }
            }
        }
        return null;
    }
}
