/*
 * Turns the result of a product price lookup into the answer for a GET_CATALOG request. On a
 * non-OK status it logs the failure and reports NETWORK_FAILURE to the payments manager's result
 * listener. Otherwise it walks skuMap, pairs each key with its price from details, and builds one
 * JSON object per ProductDetail. It then logs catalog success with the item count and the verified
 * product ids, and sends the JSON array to the listener under requestId. All three callback entry
 * points end up in onDialogShown.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogVerifyCallback implements ZeroDialogCallback {
    public final PaymentsManager paymentsManager;
    public final FbUserSession session;
    public final String requestId;
    /**
     * Keys are looked up in the details map, and each key may list several products that share the
     * one price found for it.
     */
    public final Map<String, List<ProductDetail>> skuMap;

    public CatalogVerifyCallback(FbUserSession userSession, PaymentsManager paymentsManager, String str, Map<String, List<ProductDetail>> map) {
        this.paymentsManager = paymentsManager;
        this.session = userSession;
        this.requestId = str;
        this.skuMap = map;
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogShown(PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        // Any status other than OK ends the call here, so no catalog is built and the listener
        // gets a failure under requestId.
        if (error.getPaymentStatus() != ErrorCode4.OK) {
            PaymentsManager paymentsManager = this.paymentsManager;
            PaymentsManager.getLogger(paymentsManager).logGetCatalogError(this.session, "PAYMENTS_OPERATION_FAILURE", getList.setVisibility("Failed to get DCP product details with Google Skus. ", error.getToken()), null, true);
            MessageSendListener iabResultListener = paymentsManager.resultListener;
            // A missing result listener throws NullPointerException here instead of the failure
            // being dropped.
            Objects.requireNonNull(iabResultListener);
            iabResultListener.onSendStarted(PaymentsOperation.GET_CATALOG, this.requestId, "Failed to verify catalog", "NETWORK_FAILURE");
            return;
        }
        JSONArray jSONArray = new JSONArray();
        AbstractCollection productIds = CollectionFactory.newList();
        Map<String, List<ProductDetail>> map = this.skuMap;
        Iterator iterator = RuntimeHelpers.keyIterator(map);
        while (iterator.hasNext()) {
            Object key = iterator.next();
            ProductPrice productPrice = details.get(key);
            List<ProductDetail> list = map.get(key);
            // A key with no price, a null list or an empty list adds nothing, so the array can end
            // up empty and is still sent as a success.
            if (productPrice != null && list != null && !list.isEmpty()) {
                for (ProductDetail productDetail : list) {
                    try {
                        JSONObject newJsonObject = CollectionFactory.newJsonObject();
                        newJsonObject.put("productID", productDetail.getProductId());
                        newJsonObject.put("title", productDetail.getTitle());
                        newJsonObject.put("description", productDetail.getDescription());
                        newJsonObject.put("imageURI", productDetail.getImageUri());
                        newJsonObject.put("price", productPrice.price);
                        newJsonObject.put("priceCurrencyCode", productPrice.currencyCode);
                        // priceMicros counts millionths of the currency unit; for example, 1990000
                        // micros gives 1.99 before it is formatted for the currency code.
                        newJsonObject.put("priceAmount", CurrencyFormatter.formatAmount(productPrice.currencyCode, productPrice.priceMicros / 1000000.0d));
                        jSONArray.put(newJsonObject);
                        // The id is added only after the object is in the array, so a JSON error
                        // skips both and the id list matches the array.
                        productIds.add(productDetail.getProductId());
                    } catch (JSONException e) {
                        ((ErrorReporter) ServiceLocator2.get(this.paymentsManager.errorReporter)).logError(StringTable8.getConstant(552), "fetchCatalogAsync JSON decoding error.", e);
                    }
                }
            }
        }
        AbstractMap newMap = CollectionFactory.newMap();
        // The success log carries the number of items built, as a string.
        newMap.put(StringTable13.getStringByIndex(187), String.valueOf(jSONArray.length()));
        PaymentsManager paymentsManager = this.paymentsManager;
        FbUserSession userSession = this.session;
        PaymentsManager.getLogger(paymentsManager).logGetCatalogSuccess(userSession, newMap, true);
        IapPurchaseLogger logger = PaymentsManager.getLogger(paymentsManager);
        String verifiedIds = productIds.toString();
        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession).createEvent("client_verify_iapcatalog_success");
        // The verify event with the id list is sent only when sampled, but the listener is told
        // either way.
        if (event.isSampled()) {
            String loggingId = logger.loggingId;
            IapPurchaseLogger.addBaseFields(event, logger, loggingId);
            EventPayload payload = new StructPayload(0);
            payload.putString("request_id", loggingId);
            event.putPayload(payload, "event_payload");
            EventHelpers.logWithExtras(event, MapHelpers.of(EventType.VERIFIED_PRODUCT_IDS.value, verifiedIds));
        }
        MessageSendListener iabResultListener2 = paymentsManager.resultListener;
        Objects.requireNonNull(iabResultListener2);
        iabResultListener2.onSendResult(PaymentsOperation.GET_CATALOG, jSONArray, this.requestId);
    }

    /**
     * onDialogShown ignores the method, so passing null loses nothing.
     */
    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogError(PaymentCallback2 error, Map<String, ProductPrice> details) {
        onDialogShown(error, null, details);
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogAction(GraphQlInputBuilder eventCallback, PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        // eventCallback is dropped; only the status, method and prices go on.
        onDialogShown(error, method, details);
    }
}
