/*
 * Receives the end of a launched purchase and reports it for one flow. A close or an event logs
 * either a user cancel or an error event, then tells the result listener the purchase failed,
 * unless a flag suppresses the listed failure kinds. A completed purchase adds the order id and
 * the serialized purchase to the logged params. When both are present it logs success and sends
 * the serialized purchase to the listener. Otherwise it logs MALFORMED_DATA with a message that
 * names what was missing and reports a post-processing failure.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class PurchaseResultCallback implements DialogListener {
    /**
     * Extra fields attached to every logged event; onPurchaseCompleted writes purchase_object into
     * this map, so the caller's map is changed.
     */
    public final Map params;
    public final PaymentsManager paymentsManager;
    public final FbUserSession session;
    public final String requestId;
    public final String flowId;
    public final PurchaseDetails request;

    public PurchaseResultCallback(FbUserSession userSession, PurchaseDetails request, PaymentsManager paymentsManager, String str, String str2, Map map) {
        this.params = map;
        this.paymentsManager = paymentsManager;
        this.session = userSession;
        this.requestId = str;
        this.flowId = str2;
        this.request = request;
    }

    @Override // app.messaging.DialogListener
    public final void onDialogEvent(GraphQlInputBuilder eventCallback, KeyKind method) {
        // eventCallback is ignored, so an event is handled exactly like a close with the same
        // method.
        onDialogClose(method);
    }

    @Override // app.messaging.DialogListener
    public final void onDialogClose(KeyKind method) {
        PaymentsManager paymentsManager = this.paymentsManager;
        // Only USER_CANCELLED_PAYMENT is logged as a cancel; any other method is logged as an
        // error under its own kind.
        if (method == KeyKind.USER_CANCELLED_PAYMENT) {
            IapPurchaseLogger logger = PaymentsManager.getLogger(paymentsManager);
            FbUserSession userSession = this.session;
            String productId = this.requestId;
            Map map = this.params;
            AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession).createEvent(StringTable11.get(1485));
            if (event.isSampled()) {
                String loggingId = logger.loggingId;
                IapPurchaseLogger.addBaseFields(event, logger, loggingId);
                // The cancel event is logged only when sampled, and it carries the params map plus
                // a fixed error message.
                IapPurchaseLogger.addPayload(event, PayloadFactory.create(loggingId, productId), logger, map, true);
                event.putString("error_message", "User cancelled purchase");
                event.log();
            }
        } else {
            PaymentsManager.getLogger(paymentsManager).logErrorEvent(this.session, method, this.requestId, "Purchase failed", this.params);
        }
        // With the flag on, these failures are only counted and not reported to the listener.
        if (ServiceLocator5.isFlagEnabled(MobileConfigProvider.getInstance(), 36316572715985588L) && Arrays.asList(new KeyKind[]{KeyKind.BILLING_CLIENT_DISCONNECTED, KeyKind.UNKNOWN_FAILURE, KeyKind.SYNCHRONIZATION_FAILED, KeyKind.CONSUME_FAILURE, KeyKind.FB_SYNC_FAILED, KeyKind.FETCH_INTERNAL_BILLING_INFO_FAILED, KeyKind.IAB_PRODUCT_FETCH_FAILED, KeyKind.MALFORMED_DATA, KeyKind.NETWORK_FAILURE, KeyKind.SERVER_QUOTING_FAILED, KeyKind.SERVER_VERIFICATION_FAILED, KeyKind.INVALID_OFFER_TOKEN, KeyKind.PENDING_PURCHASE_ON_SKU, KeyKind.BILLING_UNAVAILABLE}).contains(method)) {
            EventCounter.increment(229534);
            return;
        }
        MessageSendListener iabResultListener = paymentsManager.resultListener;
        // A missing result listener throws here.
        Objects.requireNonNull(iabResultListener);
        // Every method that is not suppressed, whether a cancel or not, is reported with this same
        // cancel message and the USER_INPUT code.
        iabResultListener.onSendStarted(PaymentsOperation.PURCHASE, this.flowId, "User cancelled payment", "USER_INPUT");
    }

    @Override // app.messaging.DialogListener
    public final void onPurchaseCompleted(TransactionInfo purchase) {
        Map map = this.params;
        PaymentsManager paymentsManager = this.paymentsManager;
        PaymentsManager.getLogger(paymentsManager);
        AbstractMap purchaseObject = ServiceLocator5.newHashMap();
        String orderId = purchase.digitalContentOrderId;
        if (orderId != null) {
            purchaseObject.put("digital_content_order_id", orderId);
        }
        JSONObject serialized = purchase.serializedInstantGamePurchase;
        if (serialized != null) {
            ProviderFactory.putEntry(serialized, "serialized_instant_game_purchase", purchaseObject);
        }
        // Written before the checks, so the failure log below also carries whatever purchase
        // fields exist.
        map.put("purchase_object", purchaseObject.toString());
        String digitalContentOrderId = purchase.digitalContentOrderId;
        // Success needs both the order id and the serialized purchase; if either is null, control
        // falls through to the error path.
        if (digitalContentOrderId != null) {
            JSONObject serializedPurchase = purchase.serializedInstantGamePurchase;
            if (serializedPurchase != null) {
                IapPurchaseLogger logger = PaymentsManager.getLogger(paymentsManager);
                FbUserSession userSession = this.session;
                String productId = this.requestId;
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(userSession).createEvent(StringTable11.get(1488));
                if (event.isSampled()) {
                    String loggingId = logger.loggingId;
                    IapPurchaseLogger.addBaseFields(event, logger, loggingId);
                    EventPayload payload = PayloadFactory.create(loggingId, productId);
                    // The order id is logged under purchase_token as a number, as the consume events log it.
                    payload.put("purchase_token", ProviderFactory.parseLong(digitalContentOrderId));
                    IapPurchaseLogger.addPayload(event, payload, logger, map, true);
                    event.log();
                }
                MessageSendListener iabResultListener = paymentsManager.resultListener;
                Objects.requireNonNull(iabResultListener);
                // The listener gets the serialized purchase as the result for this flow.
                iabResultListener.onSendResult(PaymentsOperation.PURCHASE, serializedPurchase, this.flowId);
                return;
            }
        }
        String detailsError = "";
        if (purchase.serializedInstantGamePurchase == null) {
            detailsError = getList.setVisibility("", "[ERROR] purchase.getSerializedInstantGamePurchase() was NULL");
        }
        // The message names each missing field, so when both are null it carries both error notes.
        String str = getList.setVisibility("Failed return purchase details.", digitalContentOrderId == null ? getList.setVisibility(detailsError, "[ERROR] purchase.getDigitalContentOrderId() was NULL") : detailsError);
        PaymentsManager.getLogger(paymentsManager).logErrorEvent(this.session, KeyKind.MALFORMED_DATA, this.requestId, str, map);
        // The same flag as in onDialogClose suppresses the listener for every malformed result,
        // which is counted instead.
        if (ServiceLocator5.isFlagEnabled(MobileConfigProvider.getInstance(), 36316572715985588L)) {
            EventCounter.increment(229534);
            return;
        }
        MessageSendListener iabResultListener2 = paymentsManager.resultListener;
        Objects.requireNonNull(iabResultListener2);
        iabResultListener2.onSendStarted(PaymentsOperation.PURCHASE, this.flowId, str, "PAYMENTS_PURCHASE_POST_PROCESSING_FAILED");
    }
}
