/*
 * Fulfills a batch of store purchases through one server call and logs init, success and failure
 * events for it; static helpers build fulfillment requests and attribution info. fulfillBatch is a
 * suspendable coroutine. It sends every purchase token together with the subset also present in
 * knownIds, keeps the purchases whose tokens the server returns, and logs and rethrows any
 * failure. All three batch events share the parameters from baseParams and are submitted while
 * RequestTag.current is temporarily set to the upl session id. The three instance fields are read
 * directly by fulfillBatch, so they need values before it runs.
 */
package com.facebook.payments.dcp.xapp.controller.purchase;

import app.messaging.AsyncExecutor;
import app.messaging.AsyncRequest;
import app.messaging.BatchFailureCallback;
import app.messaging.BatchLogCallback;
import app.messaging.CartLine;
import app.messaging.CollectionFactory;
import app.messaging.CollectionHelpers;
import app.messaging.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DcpError;
import app.messaging.DcpErrorUtils;
import app.messaging.DcpErrors;
import app.messaging.DcpSessionLogger;
import app.messaging.DelegatingPurchaseInfo;
import app.messaging.ExternalPurchase;
import app.messaging.FulfillmentRequest;
import app.messaging.IapConfig;
import app.messaging.LinePairing;
import app.messaging.ListUtils;
import app.messaging.LogKey;
import app.messaging.LoggerHolder6;
import app.messaging.MapFactory;
import app.messaging.MapHelpers;
import app.messaging.Pair2;
import app.messaging.ParamsBuilder;
import app.messaging.Preconditions2;
import app.messaging.ProductType;
import app.messaging.RequestTag;
import app.messaging.ResultKinds;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.SingletonMaps;
import app.messaging.StringTable13;
import app.messaging.SyncFulfillment;
import app.messaging.UiHelpers;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ServerAttributedFulfillment {
    /**
     * Passed to DcpErrors.fromThrowable to turn a batch failure into a DcpError.
     */
    public IapConfig errorReporter;
    /**
     * Its logger emits all three batch events.
     */
    public LoggerHolder6 requestContext;
    /**
     * Performs the batch call; its result is read as an Iterable of the fulfilled tokens.
     */
    public AsyncRequest batchApi;

    /**
     * Builds a new ParamsBuilder on each call, so one event's parameters never share an instance
     * with another's.
     */
    public static final ParamsBuilder baseParams() {
        ParamsBuilder params = new ParamsBuilder(0);
        params.put("dcp_flow", "purchase");
        params.put(StringTable13.get(1236), "fulfillment");
        params.put("app", "FB_MESSENGER");
        params.put("dcp_api_name", "pay_dcp_fulfill_iap_transactions");
        return params;
    }

    /**
     * Wraps the fulfillment with its params extended by fulfillment_attribution set to
     * server_resolved through MapUtils.withEntry.
     */
    public static final DelegatingPurchaseInfo createAttribution(SyncFulfillment fulfillment) {
        Preconditions2.checkNotNull(fulfillment);
        DelegatingPurchaseInfo info = new DelegatingPurchaseInfo();
        info.fulfillment = fulfillment;
        info.params = MapHelpers.mapOf("fulfillment_attribution", "server_resolved", fulfillment.getParams());
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    /**
     * Makes one FulfillmentRequest per line, in line order, and pairs the lines with them; only
     * the purchase id and product type are filled. Example: with two lines where only the second
     * passes UiHelpers.isLifecycle with the predicate, the product types are null and the
     * AUTO_RENEW_SUBSCRIPTION name.
     */
    public static final LinePairing buildFulfillmentRequests(List lines, Function1 predicate) {
        ArrayList requests = ListUtils.newSizedList(lines);
        for (CartLine line : (List<CartLine>) lines) {
            String purchaseId = ((ExternalPurchase) line.purchase).purchaseId;
            String productType = UiHelpers.isLifecycle(line, predicate) ? ProductType.AUTO_RENEW_SUBSCRIPTION.toString()
                    : null;
            FulfillmentRequest request = new FulfillmentRequest();
            request.payload = null;
            request.purchaseId = purchaseId;
            request.productType = productType;
            request.extras = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            requests.add(request);
        }
        return new LinePairing(lines, requests);
    }

    /**
     * Returns the input lines whose tokens appear in the server result, in input order, or the
     * suspension marker while the call is pending. Failures are logged and rethrown, never
     * returned.
     */
    public final Object fulfillBatch(String sessionId, String uplSessionId, List purchases, Set knownIds,
            Continuation continuation) {
        try {
            String currentUplSessionId = uplSessionId;
            List currentPurchases = purchases;
            int matchesKind;
            // Kind 7 marks a frame created by this method; such a frame whose label has the sign
            // bit set is being resumed and is reused after the bit is cleared.
            if (continuation instanceof ServiceSuspendContinuation) {
                int kind = ((ServiceSuspendContinuation) continuation).kind;
                matchesKind = 1;
                if (kind != 7) {
                    matchesKind = 0;
                }
            } else {
                matchesKind = 0;
            }
            ServiceSuspendContinuation frame;
            l1: {
                if (matchesKind != 0) {
                    frame = (ServiceSuspendContinuation) continuation;
                    int label = frame.resultFlags;
                    if ((label & 0x80000000) != 0) {
                        frame.resultFlags = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new ServiceSuspendContinuation(this, continuation, 7);
            }
            Object result = frame.storedResult;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.resultFlags;
            String previousTag;
            Throwable failure;
            Throwable logFailure;
            l2: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.callToResume();
                    }
                    // Resume after the batch call restores only the purchases and the session id,
                    // since the result handling and logging need nothing else.
                    currentUplSessionId = (String) frame.L$3;
                    currentPurchases = (List) frame.L$0;
                    try {
                        CoroutineUtils.throwOnFailure(result);
                    } catch (Throwable t) {
                        failure = t;
                        break l2;
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    // Tokens are collected in purchase order; the whole list is sent and is also
                    // filtered against knownIds.
                    ArrayList tokens = ListUtils.newSizedList(purchases);
                    for (CartLine line : (List<CartLine>) purchases) {
                        tokens.add(((ExternalPurchase) line.purchase).purchaseToken);
                    }
                    LoggerHolder6 holder = requestContext;
                    int size = purchases.size();
                    Preconditions2.checkNotNull(uplSessionId);
                    DcpSessionLogger logger = holder.logger;
                    ParamsBuilder params = baseParams();
                    Map eventParams = logger.newEventBuilder(MapHelpers.mapOf("upl_session_id", uplSessionId,
                            SingletonMaps.of("sent_count", String.valueOf(size)))).params;
                    // The finally restores the previous tag even if submission throws, but such an
                    // exception bypasses the failure event and leaves through rethrow.
                    String savedTag = RequestTag.current;
                    RequestTag.current = uplSessionId;
                    try {
                        AsyncExecutor.submit(
                                RuntimeHelpers.tagEvent(logger.eventLogger.createEvent("client_verify_dcpbatchpayments_init"), 81),
                                BatchLogCallback.create(eventParams, params, 43));
                    } finally {
                        RequestTag.current = savedTag;
                    }
                    // From here until the call returns, any exception is logged as a batch failure
                    // before being rethrown.
                    try {
                        AsyncRequest api = batchApi;
                        ArrayList knownTokens = CollectionFactory.newArrayList();
                        Iterator iterator = tokens.iterator();
                        while (iterator.hasNext()) {
                            Object token;
                            Object element = token = iterator.next();
                            CollectionHelpers.addIfContained((String) token, element, knownTokens, knownIds);
                        }
                        // Saving the purchases and session id and setting label 1 before the call
                        // lets a suspended call resume with them.
                        frame.L$0 = purchases;
                        frame.L$1 = null;
                        frame.L$2 = null;
                        frame.L$3 = uplSessionId;
                        frame.L$4 = null;
                        frame.resultFlags = 1;
                        result = api.execute(sessionId, "FB_MESSENGER", uplSessionId, tokens, knownTokens, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break l2;
                    }
                }
                Set fulfilledTokens;
                try {
                    // A result that cannot be read as an Iterable is handled as a batch failure.
                    fulfilledTokens = CollectionUtils.toSet((Iterable) result);
                } catch (Throwable t) {
                    failure = t;
                    break l2;
                }
                // Walks the input lines, not the response, so returned tokens that were never sent
                // are ignored and each line appears at most once.
                AbstractCollection fulfilled = CollectionFactory.newArrayList();
                for (Object line : currentPurchases) {
                    Object element;
                    Object candidate = element = line;
                    CollectionHelpers.addIfContained(((ExternalPurchase) ((CartLine) element).purchase).purchaseToken,
                            candidate, fulfilled, fulfilledTokens);
                }
                LoggerHolder6 holder = requestContext;
                int sentCount = currentPurchases.size();
                int finishCount = fulfilled.size();
                Preconditions2.checkNotNullAt(currentUplSessionId, 0);
                DcpSessionLogger logger = holder.logger;
                ParamsBuilder params = baseParams();
                String outcome;
                // Compares the kept count with the sent count: none kept gives EMPTY, all kept
                // gives FULL and anything between gives PARTIAL. For example, 3 sent and 2 kept
                // gives PARTIAL, and an empty batch gives EMPTY. The switch then maps the kind's
                // integer to the logged text.
                switch ((finishCount == 0 ? ResultKinds.EMPTY
                        : finishCount >= sentCount ? ResultKinds.FULL : ResultKinds.PARTIAL).intValue()) {
                    case 0:
                        outcome = "FULL";
                        break;
                    case 1:
                        outcome = "PARTIAL";
                        break;
                    default:
                        outcome = "EMPTY";
                        break;
                }
                Pair2 resultEntry = Pair2.of("response_result", outcome);
                Pair2 sentEntry = Pair2.of("sent_count", String.valueOf(sentCount));
                Map eventParams = logger.newEventBuilder(MapHelpers.mapOf("upl_session_id", currentUplSessionId,
                        MapFactory.mapWith3("finish_count", String.valueOf(finishCount), resultEntry, sentEntry))).params;
                // The catch restores the previous tag before rethrowing a submission error, and
                // the line after the try restores it on success.
                previousTag = RequestTag.current;
                RequestTag.current = currentUplSessionId;
                try {
                    AsyncExecutor.submit(
                            RuntimeHelpers.tagEvent(logger.eventLogger.createEvent("client_verify_dcpbatchpayments_success"), 82),
                            BatchLogCallback.create(eventParams, params, 44));
                } catch (Throwable t) {
                    logFailure = t;
                    RequestTag.current = previousTag;
                    throw logFailure;
                }
                RequestTag.current = previousTag;
                return fulfilled;
            }
            // Failure path: the throwable becomes a DcpError through errorReporter, and the fail
            // event carries its error code, the sent count and its sorted details. The original
            // throwable, not the DcpError, is then rethrown to the caller.
            RuntimeHelpers.ensureActive(frame);
            LoggerHolder6 holder = requestContext;
            int sentCount = currentPurchases.size();
            DcpError error = DcpErrors.INSTANCE.fromThrowable(errorReporter, "VERIFY_DCPPAYMENT", failure);
            Preconditions2.checkNotNull(currentUplSessionId);
            Preconditions2.checkNotNullAt(error, 2);
            DcpSessionLogger logger = holder.logger;
            ParamsBuilder params = baseParams();
            Pair2 sentEntry = Pair2.of("sent_count", String.valueOf(sentCount));
            Map eventParams = logger.newEventBuilder(MapHelpers.mapOf("upl_session_id", currentUplSessionId,
                    MapFactory.mapWith2(LogKey.ERROR_CODE.value, DcpErrorUtils.getErrorCode(error), sentEntry))).params;
            TreeMap errorDetails = error.toSortedMap();
            previousTag = RequestTag.current;
            RequestTag.current = currentUplSessionId;
            try {
                AsyncExecutor.submit(
                        RuntimeHelpers.tagEvent(logger.eventLogger.createEvent("client_verify_dcpbatchpayments_fail"), 80),
                        new BatchFailureCallback(18, errorDetails, eventParams, params));
            } catch (Throwable t) {
                logFailure = t;
                RequestTag.current = previousTag;
                throw logFailure;
            }
            RequestTag.current = previousTag;
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrow, so checked ones escape without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure this cast is unchecked and cannot fail, so the caller sees the same
        // throwable instance.
        throw (T) thrown;
    }
}
