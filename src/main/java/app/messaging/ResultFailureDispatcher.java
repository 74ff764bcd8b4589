/*
 * Failure listener that maps an integer kind to one handling strategy for target. Strategies
 * include passing text to a callback, logging, reporting a checkout or enroll error, resuming a
 * coroutine continuation, failing a future, or ignoring the failure. target holds the callback,
 * sink, continuation or future for that kind and is cast without checks, so kind and target type
 * must agree. execute pairs a new dispatcher with a response handler and runs the request on
 * DirectExecutor.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ResultFailureDispatcher implements ErrorListener3 {
    public final Object target;
    public final int kind;

    public ResultFailureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Constructor for future-backed kinds; the future is stored as target in the same way as with
     * the general constructor.
     */
    public ResultFailureDispatcher(SettableFuture settableFuture, int kind) {
        this.kind = kind;
        if (14 - kind != 0) {
            target = settableFuture;
        } else {
            target = settableFuture;
        }
    }

    /**
     * Executes the request on a direct executor, reporting failures through a
     * dispatcher of the given kind.
     */
    public static void execute(ResponseHandler4 responseHandler,
                               GraphQlExecutor graphQlExecutor,
                               GraphQlRequest3 graphQlRequest,
                               Object target,
                               int kind) {
        // Callbacks run on DirectExecutor, so both handlers run on whichever thread completes the
        // request.
        graphQlExecutor.execute(new ResultFailureDispatcher(target, kind), responseHandler, graphQlRequest,
                DirectExecutor.INSTANCE);
    }

    /**
     * Handles a request failure according to {@code kind}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(Throwable t) {
        // Kinds 12, 14, 20, 21 and 24 skip the null check, and several of them never read the
        // throwable.
        switch (kind) {
            case 0, 1, 2 -> {
                // pass the failure text to the callback
                Preconditions2.checkNotNull(t);
                ((Function1<String, Unit>) target).invoke(t.toString());
            }
            case 3 -> {
                // log record wallet failure
                Preconditions2.checkNotNull(t);
                Logger4.error("AutofillDataManager", "Record Wallet Usage failure: ", t);
            }
            case 4 -> {
                // failure is ignored
            }
            case 5 -> {
                // report a connection failure
                Preconditions2.checkNotNull(t);
                Function1<Exception, Unit> cb = (Function1<Exception, Unit>) target;
                String msg = t.getMessage();
                // A null message is sent as "Unknown", so the report always carries a non-null
                // detail; kinds 5 to 9 behave the same.
                CheckoutError.report("UNABLE_TO_CONNECT", msg != null ? msg : "Unknown", cb);
            }
            case 6 -> {
                // report a connection failure
                Preconditions2.checkNotNull(t);
                Function1<Exception, Unit> cb = (Function1<Exception, Unit>) target;
                String msg = t.getMessage();
                CheckoutError.report("UNABLE_TO_CONNECT", msg != null ? msg : "Unknown", cb);
            }
            case 7 -> {
                // report a connection failure
                Preconditions2.checkNotNull(t);
                Function1<Exception, Unit> cb = (Function1<Exception, Unit>) target;
                String msg = t.getMessage();
                CheckoutError.report("UNABLE_TO_CONNECT", msg != null ? msg : "Unknown", cb);
            }
            case 8 -> {
                // report a connection failure
                Preconditions2.checkNotNull(t);
                Function1<Exception, Unit> cb = (Function1<Exception, Unit>) target;
                String msg = t.getMessage();
                CheckoutError.report("UNABLE_TO_CONNECT", msg != null ? msg : "Unknown", cb);
            }
            case 9 -> {
                // report a connection failure
                Preconditions2.checkNotNull(t);
                Function1<Exception, Unit> cb = (Function1<Exception, Unit>) target;
                String msg = t.getMessage();
                CheckoutError.report("UNABLE_TO_CONNECT", msg != null ? msg : "Unknown", cb);
            }
            case 10 -> {
                // report an enroll request failure
                Preconditions2.checkNotNull(t);
                Function1<EnrollResult, Unit> cb = (Function1<EnrollResult, Unit>) target;
                String msg = t.getMessage();
                // Only the error fields carry values; response, payload, data and extras stay
                // null, and errorMessage may be null.
                EnrollResult er = new EnrollResult();
                er.response = null;
                er.payload = null;
                er.data = null;
                er.extras = null;
                er.errorMessage = msg;
                er.errorCode = "ENROLL_REQUEST_FAILED";
                // The volatile write orders the field stores above before the result is passed to
                // the callback.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cb.invoke(er);
            }
            case 11 -> {
                // failure is ignored
                Preconditions2.checkNotNull(t);
            }
            // The throwable is not used; the callback gets an empty list, a null string and an
            // info object whose five fields are all null.
            case 12 -> {
                // report an empty result
                ((Function3<List<String>, String, DailyGameChallengeInfo, Unit>) target)
                        .invoke(EmptyList.INSTANCE, null,
                                new DailyGameChallengeInfo(null, null, null, null, null));
            }
            case 13 -> {
                // report the wrapped error
                Preconditions2.checkNotNull(t);
                ((ResultSink) target).onResult(ErrorWrapper.fromThrowable(t));
            }
            // Unlike the default branch, there is no null check here, so a null throwable goes
            // straight to setException.
            case 14 -> {
                // fail the future
                ((FutureResult) target).setException(t);
            }
            case 15 -> {
                // MediaReceiverFetchGraphQLFetcher: log + notify receiver
                Preconditions2.checkNotNull(t);
                Logger4.error("MediaReceiverFetchGraphQLFetcher", "GraphQL request failed", t);
                ((MediaReceiverCallback) target).onError(t);
            }
            case 16 -> {
                // MessengerAltTextDescriptionComponent: log the failed mutation and reset
                Preconditions2.checkNotNull(t);
                Logger4.errorWithCause("MessengerAltTextDescriptionComponent", t,
                        "Alt text mutation failed");
                ((MutableStateHolder2) target).reset();
            }
            case 17 -> {
                // VestaGraphQLExecutor: log, then pass the failure text to the callback
                Preconditions2.checkNotNull(t);
                Logger4.error("VestaGraphQLExecutor",
                        "[vesta] Updating hard block information via GraphQL failed", t);
                ((Function1<String, Unit>) target).invoke(t.toString());
            }
            case 18 -> {
                // resume the continuation with the error while it is active
                Preconditions2.checkNotNull(t);
                CancellableContinuation<Throwable> continuation = (CancellableContinuation<Throwable>) target;
                // An already cancelled or resumed continuation is left untouched, so a late
                // failure does not resume it a second time.
                if (continuation.isActive()) {
                    ComposeHelpers.resumeWithError(t, continuation);
                }
            }
            case 19 -> {
                // resume the continuation with the error while it is active
                Preconditions2.checkNotNull(t);
                CancellableContinuation<Throwable> continuation = (CancellableContinuation<Throwable>) target;
                if (continuation.isActive()) {
                    ComposeHelpers.resumeWithError(t, continuation);
                }
            }
            // No null check here; the throwable goes through CollectionFactory.toLogArg before
            // being formatted into the warning.
            case 20 -> {
                // DeltaPageHMPSStateHandler: log onFailure
                Logger4.warnFormat("DeltaPageHMPSStateHandler",
                        "fetchHMPSStatus onFailure: %s", CollectionFactory.toLogArg(t));
            }
            case 21 -> {
                // reportFailure("query_failed")
                DeltaStateCallback cb = (DeltaStateCallback) target;
                // The throwable is dropped; the callback learns only the fixed reason
                // "query_failed".
                cb.reportFailure("query_failed");
            }
            case 22 -> {
                // forward the error to the receiver
                Preconditions2.checkNotNull(t);
                ((ErrorReceiver) target).onError(t);
            }
            case 23 -> {
                // forward the error to the callback
                Preconditions2.checkNotNull(t);
                ((MetadataCallback) target).onError(t);
            }
            case 24 -> {
                // deliver a null result
                ((Function1<Object, Unit>) target).invoke(null);
            }
            case 25, 26, 27 -> {
                // forward the failure
                Preconditions2.checkNotNull(t);
                AlphaMath.dispatchFailure(target, t);
            }
            case 28, 29 -> {
                // deliver the failure as a result
                Preconditions2.checkNotNull(t);
                ((Function1<ErrorResult, Unit>) target).invoke(new ErrorResult(t));
            }
            // Covers every kind not listed above, including negative values and values above 29.
            default -> {
                // fail the future
                Preconditions2.checkNotNull(t);
                ((FutureResult) target).setException(t);
            }
        }
    }
}
