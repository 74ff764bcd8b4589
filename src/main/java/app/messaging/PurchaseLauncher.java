/*
 * Starts an in-app purchase once the price lookup for the product has returned. On a successful
 * lookup it puts the price and currency into metadata. It then builds a JSON payload with the
 * developer payload, product id and payee id, fills a PurchaseDetails, and logs the purchase
 * input. The request goes to the session's IapClient with a PurchaseResultCallback that receives
 * the outcome. If there is no client, the result listener is told IAP is not supported and nothing
 * is launched. The purchase is attempted even when the lookup failed, only without price metadata.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class PurchaseLauncher implements ZeroDialogCallback {
    public final String productId;
    public final PaymentsManager paymentsManager;
    public final String developerPayload;
    public final ProductDetail productDetail;
    public final FbUserSession session;
    public final String flowId;
    public final Activity activity;

    public PurchaseLauncher(Activity activity, FbUserSession userSession, ProductDetail productDetail, PaymentsManager paymentsManager, String str, String str2, String str3) {
        this.productId = str;
        this.paymentsManager = paymentsManager;
        this.developerPayload = str2;
        this.productDetail = productDetail;
        this.session = userSession;
        this.flowId = str3;
        this.activity = activity;
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogShown(PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        AbstractMap newMap = CollectionFactory.newMap();
        // Price fields are added only when the status is OK and the product is in details; a key
        // that is present with a null value throws at requireNonNull.
        if (error.getPaymentStatus() == ErrorCode4.OK && details.containsKey(this.productId)) {
            ProductPrice productPrice = details.get(this.productId);
            Objects.requireNonNull(productPrice);
            newMap.put(EventType.PRICE.value, productPrice.price);
            newMap.put(EventType.CURRENCY_CODE.value, productPrice.currencyCode);
        }
        PaymentsManager paymentsManager = this.paymentsManager;
        ConsentRequest consentRequest = paymentsManager.state.consentRequest;
        // Without a consent request the payee id stays empty; with one, a null account id throws.
        String str = "";
        if (consentRequest != null) {
            String str2 = consentRequest.accountId;
            Objects.requireNonNull(str2);
            str = str2;
        }
        String str3 = this.developerPayload;
        ProductDetail productDetail = this.productDetail;
        String detailProductId = productDetail.getProductId();
        ImmutableMap.Builder builder = ProviderFactory.newImmutableMapBuilder();
        // A null developer payload or product id is left out of the payload, while PAYEE_ID is
        // always present.
        if (str3 != null) {
            builder.put(RuntimeHelpers.toKey("DEVELOPER_PAYLOAD"), str3);
        }
        if (detailProductId != null) {
            builder.put(RuntimeHelpers.toKey("PRODUCT_ID"), detailProductId);
        }
        builder.put(RuntimeHelpers.toKey("PAYEE_ID"), str);
        ImmutableMap payloadMap = builder.build();
        String payload = ServiceLocator5.asString(new JSONObject(payloadMap));
        String str4 = this.productId;
        FbUserSession userSession = this.session;
        // The stored purchase token is sent only when the product id starts with a prefix read
        // from a config parameter; otherwise it is null.
        String purchaseTokenString = str4.startsWith(RuntimeHelpers.getStringParam(MobileConfigProvider.getInstance(), 36879522669331513L)) ? productDetail.getPurchaseToken() : null;
        PayeeInfo payeeInfo = new PayeeInfo(0);
        payeeInfo.payeeId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ProductType productType = ProductType.INAPP;
        MetadataMap metadata = new MetadataMap<>(newMap);
        boolean testPaymentEnabled = productDetail.isTestPaymentEnabled();
        PurchaseDetails purchaseDetails = new PurchaseDetails(productType, null, payeeInfo, str4, payload, purchaseTokenString, null, null, "INSTANT_GAMES", null, metadata, testPaymentEnabled);
        String flowId = this.flowId;
        Activity activity = this.activity;
        AbstractMap newMap2 = CollectionFactory.newMap();
        PaymentsManager.getLogger(paymentsManager);
        AbstractMap purchaseInput = ServiceLocator5.newHashMap();
        purchaseInput.put("sku", purchaseDetails.sku);
        purchaseInput.put("purchaseType", purchaseDetails.purchaseType.toString());
        purchaseInput.put("developerPayload", String.valueOf(purchaseDetails.developerPayload));
        purchaseInput.put("productID", String.valueOf(purchaseDetails.productId));
        Map metadataMap = purchaseDetails.metadata;
        // A null metadata map is logged as an empty map rather than as the text null.
        purchaseInput.put("metadata", (metadataMap == null ? CollectionDefaults.emptyMap() : metadataMap).toString());
        purchaseInput.put("isTestPaymentEnabled", String.valueOf(purchaseDetails.isTestPaymentEnabled));
        newMap2.put("purchase_input", purchaseInput.toString());
        ProviderFactory.putEntry(productDetail, "product", newMap2);
        String productId = productDetail.getProductId();
        // A null product id is passed on as an empty request id for logging.
        if (productId == null) {
            productId = "";
        }
        IapClient iabClient = IapSupportChecker.getIapClient(userSession);
        // With no IapClient for the session, the listener, if set, is told
        // PAYMENTS_NOT_INITIALIZED and nothing is launched; a missing listener is tolerated on
        // this path only.
        if (iabClient == null) {
            MessageSendListener messageSendListener = paymentsManager.resultListener;
            if (messageSendListener != null) {
                messageSendListener.onSendStarted(PaymentsOperation.PURCHASE, flowId, "IAP is not supported", "PAYMENTS_NOT_INITIALIZED");
            }
            return;
        }
        iabClient.launchPurchase(activity, purchaseDetails, null, new PurchaseResultCallback(userSession, purchaseDetails, paymentsManager, productId, flowId, newMap2));
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogError(PaymentCallback2 error, Map<String, ProductPrice> details) {
        // Lookup errors still reach onDialogShown, which skips the price fields but launches
        // anyway.
        onDialogShown(error, null, details);
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogAction(GraphQlInputBuilder eventCallback, PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        onDialogShown(error, method, details);
    }
}
