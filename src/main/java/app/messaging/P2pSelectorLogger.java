/*
 * Builds and sends analytics events for the pay-or-request selector. logEvent resolves a
 * per-session logger, fills a payload with the entry point, the view, a fixed target and the
 * outcome, adds whichever optional fields are non-null, and logs it. logComposerNotOpened fetches
 * a shared logger instance, turns the failure code into text and reports a not_opened outcome from
 * the message-thread view.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class P2pSelectorLogger {
    /**
     * Maps a user session to its analytics logger; logEvent casts the result and invokes it once
     * per call.
     */
    public Function1 analyticsLoggerProvider = IndexedFunction.create(78);

    /**
     * Requires a non-null session; when the resolved logger is not loggable, no payload is built
     * and nothing is sent.
     */
    public static final void logEvent(PaymentSurface paymentSurface, SenderAction senderAction, PaymentEntryType paymentEntryType, PaymentMode paymentMode, FbUserSession fbUserSession, P2pSelectorLogger p2pSelectorLogger, Enum threadKeyType, Long paymentRequestId, Long moneyTransferId, String sessionId, String outcome, String failureReason, Map extras) {
        NullChecks.checkNotNull(fbUserSession);
        AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5) ((IndexedFunction) p2pSelectorLogger.analyticsLoggerProvider).invoke(fbUserSession);
        if (AnalyticsEvent2.isLoggable(analyticsLogger)) {
            HoneyClientEvent payloadParams = new PayloadParams(0);
            payloadParams.putObject(paymentSurface, "entry_point");
            payloadParams.putObject(paymentEntryType, "view_name");
            payloadParams.putObject(PaymentTarget.PAY_OR_REQUEST_ENTRY, "target_name");
            payloadParams.putString("outcome", outcome);
            if (failureReason != null) {
                payloadParams.putString("failure_reason", failureReason);
            }
            if (paymentMode != null) {
                payloadParams.putObject(paymentMode, "payment_method");
            }
            if (senderAction != null) {
                payloadParams.putObject(senderAction, "sender_action");
            }
            if (paymentRequestId != null) {
                payloadParams.putLong("payment_request_id", ValueUtil.unboxLong(paymentRequestId));
            }
            if (threadKeyType != null) {
                // The enum name is normalized for the payload, while logComposerNotOpened also
                // passes the unnormalized name through extras.
                payloadParams.putString("thread_key_type", ValueUtil.normalize(threadKeyType.name()));
            }
            if (moneyTransferId != null) {
                payloadParams.putLong("money_transfer_id", ValueUtil.unboxLong(moneyTransferId));
            }
            analyticsLogger.setString("session_id", sessionId);
            PaymentsLoggingUtils.applyProductType(ProductType.P2P, analyticsLogger);
            analyticsLogger.setPayload(payloadParams, "event_payload");
            if (extras != null) {
                analyticsLogger.putAll(extras);
            }
            analyticsLogger.log();
        }
    }

    public static final void logComposerNotOpened(PaymentSurface paymentSurface, FbUserSession fbUserSession, Enum threadKeyType, Integer failureReasonCode, String sessionId) {
        Map map = null;
        try {
            P2pSelectorLogger p2pSelectorLogger = (P2pSelectorLogger) DefaultAndroidThreadUtil.getInstance(83531);
            String failureReason = StringFormatUtil.format(failureReasonCode);
            if (threadKeyType != null) {
                map = MapUtil.mapOf("thread_key_type", threadKeyType.name());
            }
            logEvent(paymentSurface, null, PaymentEntryType.MESSAGE_THREAD, null, fbUserSession, p2pSelectorLogger, threadKeyType, null, null, sessionId, "not_opened", failureReason, map);
        } catch (RuntimeException e) {
            try {
                ((ErrorReporter9) DefaultAndroidThreadUtil.getInstance(131134)).softReport("P2pSelectorLogger_composer_not_opened", StringUtils.concat("Failed to log ", StringFormatUtil.format(failureReasonCode)), e);
            } catch (RuntimeException e2) {
            }
        }
    }
}
