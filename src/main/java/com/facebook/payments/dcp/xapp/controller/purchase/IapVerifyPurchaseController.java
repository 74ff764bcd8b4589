/*
 * Verifies store purchases with the server as a suspendable coroutine and turns the outcome into a
 * success or failure value. verifyPurchases is the entry point. It starts
 * verifyPurchaseWithRetrySafe at attempt 1 with one exception retry allowed, and once that returns
 * or throws it hands the same purchases to the PurchaseStore to finish them.
 * verifyPurchaseWithRetrySafe asks the IapMutator to create the purchased order and matches any
 * per-purchase server errors back to the sent purchases. It retries by calling itself and logs
 * start, fulfillment and failure events through the shared DcpSessionLogger. Both methods keep
 * their locals in a continuation frame whose label records where to resume after a suspension.
 */
package com.facebook.payments.dcp.xapp.controller.purchase;

import app.messaging.AsyncExecutor;
import app.messaging.BooleanUtils;
import app.messaging.CartLine;
import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DcpError;
import app.messaging.DcpErrors;
import app.messaging.DcpSessionLogger;
import app.messaging.ErrorCode;
import app.messaging.EventParamsBuilder;
import app.messaging.ExternalPurchase;
import app.messaging.FailureLogCallback;
import app.messaging.FailureParams;
import app.messaging.FailureValue;
import app.messaging.IapConfig;
import app.messaging.IntToBooleanConverter;
import app.messaging.LinePairing;
import app.messaging.ListPairHolder4;
import app.messaging.ListUtils;
import app.messaging.Preconditions2;
import app.messaging.ProductDetails;
import app.messaging.PurchaseAttempt;
import app.messaging.PurchaseErrorInfo;
import app.messaging.PurchaseEvent;
import app.messaging.PurchaseEventListener;
import app.messaging.PurchaseMatch;
import app.messaging.PurchaseStatus;
import app.messaging.PurchaseStore;
import app.messaging.RuntimeHelpers;
import app.messaging.SessionInfo;
import app.messaging.SessionProvider;
import app.messaging.StorePurchase;
import app.messaging.SuccessValue;
import app.messaging.SwitchingContinuation;
import app.messaging.UserPurchase;
import app.messaging.VerifyContinuation;

import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Holds only the four collaborators shared by both methods, so each verification carries its
 * progress in its own continuation frames and not in this object.
 */
public final class IapVerifyPurchaseController {
    /**
     * Receives the verify start, subscription fulfillment and failure events; its uniqueId also
     * stands in for a missing flow id.
     */
    public final DcpSessionLogger analytics;
    /**
     * Sends the purchased-order request whose response carries either verified purchases or
     * per-purchase errors.
     */
    public final IapMutator mutator;
    /**
     * Read on every fresh entry, including each recursive retry, so each attempt sends the session
     * info current at that moment.
     */
    public final SessionProvider sessionProvider;
    /**
     * Told to finish the purchases after every verification, whether it ended in success, failure
     * or an exception.
     */
    public final PurchaseStore purchaseStore;

    public IapVerifyPurchaseController(IapMutator mutator, DcpSessionLogger analytics, PurchaseStore purchaseStore,
            SessionProvider sessionProvider) {
        this.analytics = analytics;
        this.mutator = mutator;
        this.sessionProvider = sessionProvider;
        this.purchaseStore = purchaseStore;
    }

    /**
     * Returns a SuccessValue holding the pairing of sent and verified lines, a FailureValue
     * holding a DcpError, or the suspension marker while a call is pending. canRetry grants
     * exactly one extra try after a thrown exception: that try reuses the same attempt number and
     * gets canRetry false, so a second exception ends in failure. Retries are recursive calls that
     * receive the current frame as their continuation, and the recursive call's result becomes
     * this call's result.
     */
    public static final Object verifyPurchaseWithRetrySafe(IapConfig config, IapVerifyPurchaseController controller,
            PurchaseStatus status, List purchases, Continuation continuation, int attempt, boolean canRetry) {
        PurchaseStatus currentStatus = status;
        IapConfig currentConfig = config;
        List currentPurchases = purchases;
        VerifyContinuation frame;
        l1: {
            // A frame of this type whose label has the sign bit set is this method's own frame
            // being resumed: clearing the bit restores the saved label and its fields are reused.
            // Anything else, including a frame handed in by a recursive retry, is wrapped in a new
            // frame.
            if (continuation instanceof VerifyContinuation) {
                frame = (VerifyContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new VerifyContinuation(controller, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        DcpError error;
        l2: {
            int nextAttempt;
            l3: {
                Throwable failure;
                l4: {
                    l5: {
                        PurchaseAttempt purchaseAttempt;
                        // Label 0 is a fresh call and 1 is a resume after createPurchasedOrder.
                        // Labels 2 and 3 are resumes after an exception retry or an error retry,
                        // whose result is passed back unchanged.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2 && label != 3) {
                                    throw CoroutineErrors.callToResume();
                                }
                                CoroutineUtils.throwOnFailure(result);
                                return result;
                            }
                            // Restores the locals saved before suspending. nextAttempt already
                            // holds the saved attempt, so a failure delivered on resume retries at
                            // that same number.
                            canRetry = frame.Z$0;
                            nextAttempt = frame.I$0;
                            purchaseAttempt = (PurchaseAttempt) frame.L$3;
                            currentStatus = (PurchaseStatus) frame.L$2;
                            currentConfig = (IapConfig) frame.L$1;
                            currentPurchases = (List) frame.L$0;
                            try {
                                CoroutineUtils.throwOnFailure(result);
                                attempt = nextAttempt;
                            } catch (Throwable t) {
                                failure = t;
                                break l4;
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(result);
                            // Only a UserPurchase supplies a PurchaseAttempt, whose listener is
                            // told about success later; any other status leaves it null.
                            boolean isUserPurchase = status instanceof UserPurchase;
                            purchaseAttempt = null;
                            UserPurchase userPurchase;
                            if (isUserPurchase) {
                                userPurchase = (UserPurchase) status;
                            } else {
                                userPurchase = null;
                            }
                            if (userPurchase != null) {
                                purchaseAttempt = userPurchase.attempt;
                            }
                            DcpSessionLogger logger = controller.analytics;
                            logger.logVerifyStart(status, purchases);
                            try {
                                IapMutator mutator = controller.mutator;
                                String productId = status.getProductId();
                                String flowId = status.getFlowId();
                                // A status without a flow id falls back to the logger's uniqueId.
                                String resolvedFlowId = flowId == null ? logger.uniqueId : flowId;
                                SessionInfo sessionInfo = controller.sessionProvider.getSession().getInfo();
                                Integer responseCode = status.getResponseCode();
                                // Saving the locals and setting label 1 before the call lets a
                                // suspended order resume in the label 1 branch with the same
                                // state.
                                frame.L$0 = purchases;
                                frame.L$1 = config;
                                frame.L$2 = status;
                                frame.L$3 = purchaseAttempt;
                                frame.I$0 = attempt;
                                frame.Z$0 = canRetry;
                                frame.label = 1;
                                result = mutator.createPurchasedOrder(sessionInfo, responseCode, productId, resolvedFlowId,
                                        purchases, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                // An exception while building or sending the order skips response
                                // handling and goes to the retry-or-fail step with nextAttempt
                                // equal to attempt.
                                failure = t;
                                break l5;
                            }
                        }
                        ListPairHolder4 response;
                        try {
                            // A result that is not a ListPairHolder4 fails the cast and is handled
                            // like a failed call.
                            response = (ListPairHolder4) result;
                        } catch (Throwable t) {
                            failure = t;
                            break l5;
                        }
                        List errors;
                        ArrayList matches;
                        // Each sent purchase is paired with the first error whose purchaseId
                        // equals its own, and purchases without such an error are left out. Errors
                        // naming no sent purchase therefore give an empty match list, and the
                        // response is then judged by its purchases alone.
                        if ((errors = response.errors) != null) {
                            ArrayList storePurchases = ListUtils.newSizedList(currentPurchases);
                            Iterator iterator = currentPurchases.iterator();
                            while (iterator.hasNext()) {
                                CartLine.addPurchase(storePurchases, iterator);
                            }
                            matches = CollectionFactory.newArrayList();
                            for (StorePurchase storePurchase : (ArrayList<StorePurchase>) storePurchases) {
                                Iterator errorIterator = errors.iterator();
                                Object candidate;
                                PurchaseErrorInfo info;
                                do {
                                    if (!errorIterator.hasNext()) {
                                        // The linear scan ends with candidate null when no error
                                        // in the list matches this purchase.
                                        candidate = null;
                                        break;
                                    }
                                    candidate = errorIterator.next();
                                    info = (PurchaseErrorInfo) candidate;
                                } while (!Preconditions2.areEqual(((ExternalPurchase) storePurchase).purchaseId,
                                        info.purchaseId));
                                PurchaseErrorInfo matchedError = (PurchaseErrorInfo) candidate;
                                if (matchedError != null) {
                                    Preconditions2.checkNotNull(storePurchase);
                                    String message = matchedError.message;
                                    PurchaseMatch match = new PurchaseMatch(message);
                                    match.purchase = storePurchase;
                                    match.error = matchedError;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    matches.add(match);
                                }
                            }
                        } else {
                            matches = null;
                        }
                        if (matches != null && !matches.isEmpty()) {
                            // Retry while the server marks the first error as retryable, up to five attempts.
                            if (BooleanUtils.isEqual(((PurchaseMatch) CollectionUtils.first(matches)).error.retryable, true)
                                    && attempt < 5) {
                                // Only the first match's retryable flag counts, even if later
                                // matches differ. From verifyPurchases the first call has attempt
                                // 1, so repeated retryable errors lead to calls with attempts 2,
                                // 3, 4 and 5, and at 5 the error is reported instead. canRetry is
                                // passed on unchanged, so a later attempt can still use its one
                                // exception retry.
                                nextAttempt = attempt + 1;
                                frame.L$0 = null;
                                frame.L$1 = null;
                                frame.L$2 = null;
                                frame.L$3 = null;
                                frame.L$4 = null;
                                frame.L$5 = null;
                                frame.I$0 = attempt;
                                frame.Z$0 = canRetry;
                                frame.label = 3;
                                break l3;
                            }
                            // A non-retryable first error, or a retryable one at attempt 5,
                            // becomes a GRAPHQL-typed DcpError. It carries the match message, or
                            // an empty string when there is none, and the error code converted to
                            // text.
                            PurchaseMatch firstMatch = (PurchaseMatch) CollectionUtils.first(matches);
                            Preconditions2.checkNotNull(firstMatch);
                            String message = firstMatch.getMessage();
                            String description = message == null ? "" : message;
                            String code = String.valueOf(firstMatch.error.code);
                            error = new DcpError("GRAPHQL", description, "VERIFY_DCPPAYMENT", code,
                                    "IAP_GRAPHQL_ERROR_DOMAIN");
                            break l2;
                        }
                        // With no matched errors, a non-empty purchases list counts as success.
                        // The lines are paired with the verified purchases, the fulfillment is
                        // logged, and the attempt's listener, if present, gets a SUCCESS event
                        // before the SuccessValue is returned.
                        List verifiedPurchases = response.purchases;
                        if (verifiedPurchases != null && !verifiedPurchases.isEmpty()) {
                            LinePairing pairing = new LinePairing(currentPurchases, verifiedPurchases);
                            controller.analytics.logSubscriptionFulfillment(currentStatus, pairing.pairs);
                            if (purchaseAttempt != null) {
                                PurchaseEventListener listener = purchaseAttempt.listener;
                                if (listener != null) {
                                    PurchaseEvent event = new PurchaseEvent();
                                    event.api = "VERIFY_DCPPAYMENT";
                                    event.status = "SUCCESS";
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    listener.onEvent(event);
                                }
                            }
                            SuccessValue success = new SuccessValue();
                            success.value = pairing;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return success;
                        }
                        // A null or empty purchases list with no matched errors is reported as an
                        // empty-response failure rather than a success with nothing paired.
                        error = DcpErrors.create(ErrorCode.PURCHASE_VERIFICATION_EMPTY_RESPONSE,
                                "Server returned empty purchases", "VERIFY_DCPPAYMENT");
                        break l2;
                    }
                    // Exceptions caught on a fresh entry retry at the same attempt number; a
                    // failure delivered on resume has already set nextAttempt from the frame.
                    nextAttempt = attempt;
                }
                RuntimeHelpers.ensureActive(frame);
                // With no retry left, the exception becomes a DcpError through the config and goes
                // to the failure log. With one left, the frame is parked at label 2 and the same
                // inputs are sent again.
                if (!canRetry) {
                    error = DcpErrors.INSTANCE.fromThrowable(currentConfig, "VERIFY_DCPPAYMENT", failure);
                    break l2;
                }
                frame.L$0 = null;
                frame.L$1 = null;
                frame.L$2 = null;
                frame.L$3 = null;
                frame.L$4 = null;
                frame.I$0 = nextAttempt;
                frame.Z$0 = canRetry;
                frame.label = 2;
                // The frame has already saved the true value, and switching the local to false
                // means the recursive call gets no further exception retry.
                canRetry = false;
            }
            // Both kinds of retry arrive here. If the recursive call suspends, this call suspends
            // too and later returns its result through the label 2 or 3 branch.
            result = verifyPurchaseWithRetrySafe(currentConfig, controller, currentStatus, currentPurchases, frame,
                    nextAttempt, canRetry);
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
        // Every failure path reaches this point once, with status and error set. The response code
        // feeds both the boolean flag, through IntToBooleanConverter, and the response_code event
        // parameter.
        DcpSessionLogger logger = controller.analytics;
        Preconditions2.checkNotNull(currentStatus);
        Preconditions2.checkNotNullAt(error, 1);
        Integer responseCode = currentStatus.getResponseCode();
        Preconditions2.checkNotNullAt(responseCode, 3);
        ProductDetails details = currentStatus.getProductDetails();
        boolean flag = IntToBooleanConverter.convert(responseCode);
        String productId = currentStatus.getProductId();
        FailureParams params = DcpSessionLogger.buildFailureParams(logger, null, details,
                currentStatus.getPurchaseSource(), null, null, "fulfillment", productId, flag);
        EventParamsBuilder builder = logger.newEventBuilder(null);
        EventParamsBuilder.addProduct(builder, currentStatus.getProductDetails(), currentStatus.getPurchaseSource());
        builder.setFlag(IntToBooleanConverter.convert(responseCode));
        builder.setResponseCode(responseCode);
        builder.setError(error);
        Map eventParams = builder.params;
        // The fail event is handed to AsyncExecutor together with the failure params, the error
        // and the event params, and the FailureValue is returned as a normal value, not thrown.
        AsyncExecutor.submit(
                RuntimeHelpers.tagEvent(logger.eventLogger.createEvent("client_verify_dcppayment_fail"), 83),
                new FailureLogCallback(2, params, error, logger, currentStatus, eventParams));
        return new FailureValue(error);
    }

    /**
     * Runs the retrying verification from attempt 1 with one exception retry allowed, then
     * finishes the purchases whether it returned or threw, and returns or rethrows its outcome. If
     * the verification suspends, this method suspends too, and the finish step runs when it
     * resumes at label 1.
     */
    public final Object verifyPurchases(IapConfig config, PurchaseStatus status, List purchases,
            Continuation continuation) {
        try {
            List currentPurchases = purchases;
            int matchesBranch;
            // Branch 6 marks a SwitchingContinuation created by this method; one with another
            // branch value belongs to a different caller and is wrapped, not reused.
            if (continuation instanceof SwitchingContinuation) {
                int branch = ((SwitchingContinuation) continuation).branch;
                matchesBranch = 1;
                if (branch != 6) {
                    matchesBranch = 0;
                }
            } else {
                matchesBranch = 0;
            }
            SwitchingContinuation frame;
            l1: {
                if (matchesBranch != 0) {
                    frame = (SwitchingContinuation) continuation;
                    int label = frame.state;
                    if ((label & 0x80000000) != 0) {
                        frame.state = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new SwitchingContinuation(this, continuation, 6);
            }
            Object result = frame.result4;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.state;
            l2: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.callToResume();
                    }
                    currentPurchases = (List) frame.L$0;
                    try {
                        CoroutineUtils.throwOnFailure(result);
                        break l2;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    try {
                        // Only the purchases are saved, because after a resume the finish step
                        // needs nothing else.
                        frame.L$0 = purchases;
                        frame.L$1 = null;
                        frame.L$2 = null;
                        frame.state = 1;
                        result = verifyPurchaseWithRetrySafe(config, this, status, purchases, frame, 1, true);
                        if (result == suspended) {
                            return suspended;
                        }
                        break l2;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failure path: the purchases are still converted and finished before the
                // throwable is rethrown, acting like a finally block.
                PurchaseStore store = purchaseStore;
                ArrayList storePurchases = ListUtils.newSizedList(currentPurchases);
                Iterator iterator = currentPurchases.iterator();
                while (iterator.hasNext()) {
                    CartLine.addPurchase(storePurchases, iterator);
                }
                store.finishPurchases(storePurchases);
                throw failure;
            }
            // Success path: a FailureValue is returned, not thrown, so purchases whose
            // verification failed are finished here as well.
            PurchaseStore store = purchaseStore;
            ArrayList storePurchases = ListUtils.newSizedList(currentPurchases);
            Iterator iterator = currentPurchases.iterator();
            while (iterator.hasNext()) {
                CartLine.addPurchase(storePurchases, iterator);
            }
            store.finishPurchases(storePurchases);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked after erasure, so it never fails and the
        // original throwable is thrown as is. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
