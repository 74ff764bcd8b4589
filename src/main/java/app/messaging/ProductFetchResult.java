/*
 * A failed PaymentCallback2 that describes why a product fetch gave no usable result. Each
 * constructor fixes a status and builds the message that getToken returns. The first gives ERROR
 * with a count of products that have an invalid price or an unknown billing type. The second gives
 * CATALOG_EMPTY_QUERY_PARAMS with the caller's text plus the catalog type and the requested id
 * count, and the third gives CATALOG_EMPTY_PRODUCT_DETAILS_LIST with the given text.
 * getPaymentInfo is always null.
 */
package app.messaging;

import java.util.List;

public final class ProductFetchResult implements PaymentCallback2 {
    /**
     * Holds the caller's code in the first constructor, 1 in the second and 0 in the third.
     */
    public final int onPurchaseNotSupported;
    public final Object onCancelled;
    public final String FilterResultsToIabSuccess;

    @Override // app.messaging.PaymentCallback2
    public final ErrorCode4 getPaymentStatus() {
        return (ErrorCode4) this.onCancelled;
    }

    @Override // app.messaging.PaymentCallback2
    public final PurchaseUpdateResponse getPaymentInfo() {
        return null;
    }

    @Override // app.messaging.PaymentCallback2
    public final String getToken() {
        return this.FilterResultsToIabSuccess;
    }

    public ProductFetchResult(CatalogSync catalogSync, List<ProductDetail> list, int i) {
        this.onPurchaseNotSupported = i;
        this.onCancelled = ErrorCode4.ERROR;
        int size = list.size();
        Integer num = catalogSync.catalogType;
        // Code 2 picks the invalid META_SET price wording and any other code the unrecognized
        // billing type wording; a null catalogType is written as null.
        this.FilterResultsToIabSuccess = getList.shippingInfoList(size, "getDCPProducts returned ", i == 2 ? " product(s) with an invalid META_SET price (catalogType=" : " product(s) with an unrecognized external_billing_type (catalogType=", num != null ? ProductIdTypeResolver.productIdTypeName(num) : "null", ")");
    }

    public ProductFetchResult(CatalogSync catalogSync, String str) {
        String str2;
        this.onPurchaseNotSupported = 1;
        this.onCancelled = ErrorCode4.CATALOG_EMPTY_QUERY_PARAMS;
        StringBuilder sb = CollectionFactory.newStringBuilder(str);
        Integer num = catalogSync.catalogType;
        sb.append(" (catalogType=");
        if (num != null) {
            str2 = ProductIdTypeResolver.productIdTypeName(num);
        } else {
            str2 = "null";
        }
        sb.append(str2);
        // The message ends with the number of requested ids, not the ids themselves.
        this.FilterResultsToIabSuccess = DeltaCalculator.buildRequestMessage(", requestedIds=", sb, catalogSync.requestedIds.size());
    }

    public ProductFetchResult(String str) {
        this.onPurchaseNotSupported = 0;
        this.onCancelled = ErrorCode4.CATALOG_EMPTY_PRODUCT_DETAILS_LIST;
        this.FilterResultsToIabSuccess = str;
    }
}
