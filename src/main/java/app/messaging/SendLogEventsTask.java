/*
 * Validates and forwards one batch of checkout log events. The batch arrives as a base64 string
 * holding UTF-8 JSON, which Gson turns into a MetaCheckoutLogRequest. A chain of checks then
 * yields either an accepted result or a rejection code. An accepted batch goes to the bridge's log
 * uploader, with its security origin replaced by the one the bridge supplies, and the upload
 * callback takes over from there. Every other path reports a result and calls finish on the bridge
 * itself.
 */
package app.messaging;

import android.net.Uri;
import android.util.Base64;

import com.facebook.browser.lite.extensions.fbpay.base.MetaCheckoutLogPayload;
import com.facebook.browser.lite.extensions.fbpay.base.MetaCheckoutLogRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.NoWhenBranchMatchedException;

import redex.$StoreFenceHelper;

public final class SendLogEventsTask implements Runnable {
    public final /* synthetic */ String $encodedBatch;
    public final /* synthetic */ OffsiteBridgeInjector this$0;
    public static final String __redex_internal_original_name = "BaseOffsiteFbPaySDKInjector$sendLogEventsV1$1";
    public SendLogEventsTask(OffsiteBridgeInjector baseOffsiteFbPaySDKInjector, String str) {
        this.this$0 = baseOffsiteFbPaySDKInjector;
        this.$encodedBatch = str;
    }

    @Override
    public final void run() {
        CheckoutLogResult logResult;
        CheckoutLogBridge checkoutLogBridge = this.this$0.checkoutLogBridge;
        String str = this.$encodedBatch;
        Gson gson = CheckoutLogJson.gson;
        MetaCheckoutLogRequest metaCheckoutLogRequest = null;
        // A null batch skips decoding and leaves the request null, which the checks below turn
        // into INVALID_REQUEST.
        if (str != null) {
            try {
                byte[] bytes = Base64.decode(str, 0);
                Charset charset = StandardCharsets.UTF_8;
                metaCheckoutLogRequest = (MetaCheckoutLogRequest) gson.fromJson(new String(bytes, charset), MetaCheckoutLogRequest.class);
            } catch (RuntimeException unused) {
                metaCheckoutLogRequest = null;
            }
        }
        Integer rejectCode;
        if (metaCheckoutLogRequest == null) {
            rejectCode = IntConstants.INVALID_REQUEST;
        } else if (metaCheckoutLogRequest.protocolVersion != 1) {
            rejectCode = IntConstants.UNSUPPORTED_VERSION;
        } else {
            MetaCheckoutLogPayload payload = metaCheckoutLogRequest.payload;
            String requestId = metaCheckoutLogRequest.requestId;
            String batchId = metaCheckoutLogRequest.batchId;
            // Every id and session string must be non-null and non-blank, merchantFbid must be
            // positive, and both entry arrays must be present; failing any one gives
            // INVALID_REQUEST.
            if (requestId == null || StringChecks.isBlank(requestId)
                    || batchId == null || StringChecks.isBlank(batchId)
                    || payload == null
                    || payload.sessionId == null || StringChecks.isBlank(payload.sessionId)
                    || payload.deidentifiedSessionId == null || StringChecks.isBlank(payload.deidentifiedSessionId)
                    || payload.scriptVersion == null || StringChecks.isBlank(payload.scriptVersion)
                    || payload.merchantFbid <= 0L
                    || payload.entries == null
                    || payload.deidentifiedEntries == null) {
                rejectCode = IntConstants.INVALID_REQUEST;
            } else {
                // the security origin must be a bare https origin: host only, no path, query or fragment
                String securityOrigin = payload.securityOrigin;
                boolean validOrigin = false;
                if (securityOrigin != null && !StringChecks.isBlank(securityOrigin)) {
                    // A null parse result leaves validOrigin false.
                    Uri uri = UriParser.parse(securityOrigin);
                    if (uri != null && "https".equals(uri.getScheme())) {
                        String host = uri.getHost();
                        if (host != null && host.length() != 0) {
                            String path = uri.getPath();
                            // Only a null or empty path passes, so an origin ending in a slash
                            // fails because its path is "/", and one with a path such as /cart
                            // fails too.
                            validOrigin = (path == null || path.length() == 0)
                                    && uri.getQuery() == null && uri.getFragment() == null;
                        }
                    }
                }
                if (!validOrigin) {
                    rejectCode = IntConstants.INVALID_PAYLOAD;
                } else if (payload.entries.elements.size() <= 99
                        && payload.deidentifiedEntries.elements.size() <= 99) {
                    // A null code marks the batch as accepted.
                    rejectCode = null;
                } else {
                    rejectCode = IntConstants.TOO_MANY_ENTRIES;
                }
            }
        }
        if (rejectCode == null) {
            AcceptedLogResult acceptedLogResult = new AcceptedLogResult();
            acceptedLogResult.request = metaCheckoutLogRequest;
            logResult = acceptedLogResult;
        } else {
            RejectedLogResult rejectedLogResult = new RejectedLogResult();
            rejectedLogResult.code = rejectCode;
            // A rejected batch still carries whatever ids were parsed, so finish can label its
            // reply; both are null when decoding failed.
            rejectedLogResult.requestId = metaCheckoutLogRequest != null ? metaCheckoutLogRequest.requestId : null;
            rejectedLogResult.batchId = metaCheckoutLogRequest != null ? metaCheckoutLogRequest.batchId : null;
            logResult = rejectedLogResult;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        LogSubmitResult submitResult;
        String requestId;
        String batchId;
        if (logResult instanceof AcceptedLogResult) {
            MetaCheckoutLogRequest metaCheckoutLogRequest2 = ((AcceptedLogResult) logResult).request;
            MetaCheckoutLogPayload metaCheckoutLogPayload = metaCheckoutLogRequest2.payload;
            // The count sums both arrays; for example, 3 entries and 2 deidentified entries give
            // 5.
            int entryCount$fb_release;
            if (metaCheckoutLogPayload == null) {
                entryCount$fb_release = 0;
            } else {
                JsonArray jsonArray2 = metaCheckoutLogPayload.entries;
                int i2 = jsonArray2 != null ? jsonArray2.size() : 0;
                JsonArray jsonArray3 = metaCheckoutLogPayload.deidentifiedEntries;
                entryCount$fb_release = i2 + (jsonArray3 != null ? jsonArray3.size() : 0);
            }
            CheckoutLogUploader logUploader = checkoutLogBridge.logUploader;
            String status;
            // Without an uploader, the batch is dropped and reported as NO_UPLOADER with status
            // no_uploader.
            if (logUploader == null) {
                AppLog.w("MetaCheckoutLogBridge", "No log uploader bound in this app; dropping checkout log batch");
                submitResult = new LogSubmitResult(IntConstants.NO_UPLOADER, 0, false);
                status = "no_uploader";
            } else {
                // The origin sent upstream comes from payloadSupplier, not from the batch; the
                // batch's own origin only had to pass the format check above.
                String securityOrigin = (String) checkoutLogBridge.payloadSupplier.invoke();
                if (securityOrigin != null) {
                    MetaCheckoutLogPayload metaCheckoutLogPayload2 = metaCheckoutLogRequest2.payload;
                    if (metaCheckoutLogPayload2 != null) {
                        // Rebuilds the payload with the supplied origin as its third argument and
                        // every other field copied.
                        metaCheckoutLogPayload2 = new MetaCheckoutLogPayload(metaCheckoutLogPayload2.sessionId, metaCheckoutLogPayload2.deidentifiedSessionId, securityOrigin, metaCheckoutLogPayload2.merchantFbid, metaCheckoutLogPayload2.scriptVersion, metaCheckoutLogPayload2.entries, metaCheckoutLogPayload2.deidentifiedEntries);
                    }
                    logUploader.upload(new MetaCheckoutLogRequest(metaCheckoutLogRequest2.protocolVersion, metaCheckoutLogRequest2.requestId, metaCheckoutLogRequest2.batchId, metaCheckoutLogPayload2), new LogUploadCallback(entryCount$fb_release, 0, metaCheckoutLogRequest2, checkoutLogBridge));
                    // Returns without reporting or finishing here; LogUploadCallback receives the
                    // entry count, the request and the bridge to conclude the batch.
                    return;
                }
                // When the supplier yields null, the otherwise accepted batch is reported as
                // INVALID_PAYLOAD with status rejected.
                submitResult = new LogSubmitResult(IntConstants.INVALID_PAYLOAD, 0, false);
                status = "rejected";
            }
            CheckoutLogBridge.internalReportResult(checkoutLogBridge, submitResult, status, entryCount$fb_release);
            requestId = metaCheckoutLogRequest2.requestId;
            batchId = metaCheckoutLogRequest2.batchId;
        } else if (logResult instanceof RejectedLogResult) {
            RejectedLogResult rejectedLogResult = (RejectedLogResult) logResult;
            Integer code = rejectedLogResult.code;
            // The warning logs the code in its wire form via ErrorCodeMapper, and any rejected
            // batch is reported with an entry count of 0.
            LogUtil.warnConcat("Rejected checkout log batch: ", ErrorCodeMapper.toWireErrorCode(code), "MetaCheckoutLogBridge");
            submitResult = new LogSubmitResult(code, 0, false);
            CheckoutLogBridge.internalReportResult(checkoutLogBridge, submitResult, "rejected", 0);
            requestId = rejectedLogResult.requestId;
            batchId = rejectedLogResult.batchId;
        } else {
            // logResult is always one of the two types built above, so this throw is not reached.
            throw new NoWhenBranchMatchedException();
        }
        // Every path except a started upload ends here, passing the ids kept from the accepted
        // request or from the rejection.
        CheckoutLogBridge.finish(checkoutLogBridge, submitResult, requestId, batchId);
    }
}
