/*
 * Runs one of six small suspendable tasks chosen by kind, each as a resumable state machine driven
 * by label. Kinds 0 and 1 send a product or purchase query to a billing client and hand back its
 * result. Kinds 2 and 3 fold a generation request and response pair into a repository's shared
 * state with a compare-and-set loop. Kind 4 clears an editor controller's selection and prompt for
 * remix or wardrobe modes, and the remaining kind waits, under a time limit, for a quota status
 * and runs the matching callback. create builds a per-run copy, invoke starts it, and
 * invokeSuspend executes the chosen body.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the captured values for one task. The casts in create and invokeSuspend assume the field
 * types that kind implies, so an instance whose fields do not match its kind fails with
 * ClassCastException.
 */
public final class BenefitQuotaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 means the body has not started. Kinds that suspend set it to 1 before the
     * suspending call, so the next invokeSuspend takes the resumed branch instead of starting the
     * work again.
     */
    public int label;
    /**
     * Selects the task, with any value other than 0 to 4 handled by the default branches as the
     * quota wait. It is final, so a copy made by create keeps the same task only because create
     * passes the matching variant.
     */
    public final int kind;
    /**
     * Holds the billing client for kinds 0 and 1, the image repository for 2 and 3, the editor
     * state for 4, and the quota gate otherwise. Kinds 0 and 1 null it before their call.
     */
    public Object target;
    /**
     * Passed on to the billing query or the state update for kinds 0 to 3. For kind 4, a true
     * value skips the clearing entirely.
     */
    public final boolean flag;
    /**
     * Holds the query object for kinds 0 and 1, the request and response pair for 2 and 3, the
     * editor controller for 4, and the callback for the quota wait.
     */
    public Object argument;

    /**
     * Used for kinds 4 and 5, and by create when it copies them; both values are captured up
     * front.
     */
    public BenefitQuotaContinuation(Object argument, Object target, Continuation completion, int kind, boolean flag) {
        // Arity 2 matches the Function2 interface through which the task is invoked.
        super(2, completion);
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used for kinds 0 and 1. target stays unset here and is filled by create from the incoming
     * value.
     */
    public BenefitQuotaContinuation(Object argument, Continuation completion, int kind, boolean flag) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Used for kinds 2 and 3. argument stays unset here and is filled by create with the incoming
     * pair.
     */
    public BenefitQuotaContinuation(ImagineGenerationImageRepository repository, Continuation completion, int kind, boolean flag) {
        super(2, completion);
        this.kind = kind;
        target = repository;
        this.flag = flag;
    }

    /**
     * Builds a fresh instance per invocation so each run has its own label. It puts the incoming
     * value into whichever field the kind leaves open, and nested labeled blocks route each kind
     * to one of three constructor calls.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object param;
        boolean billingFlag;
        int billingVariant;
        billingCase: {
            ImagineGenerationImageRepository repository;
            boolean repositoryFlag;
            int repositoryVariant;
            repositoryCase: {
                boolean pairFlag;
                Object pairTarget;
                Object pairArgument;
                int pairVariant;
                switch (kind) {
                    case 0:
                        param = argument;
                        billingFlag = flag;
                        billingVariant = 0;
                        break billingCase;
                    case 1:
                        param = argument;
                        billingFlag = flag;
                        billingVariant = 1;
                        break billingCase;
                    case 2:
                        repository = (ImagineGenerationImageRepository) target;
                        repositoryFlag = flag;
                        repositoryVariant = 2;
                        break repositoryCase;
                    case 3:
                        repository = (ImagineGenerationImageRepository) target;
                        repositoryFlag = flag;
                        repositoryVariant = 3;
                        break repositoryCase;
                    case 4:
                        pairFlag = flag;
                        pairTarget = target;
                        pairArgument = argument;
                        pairVariant = 4;
                        break;
                    default:
                        pairFlag = flag;
                        pairTarget = target;
                        pairArgument = argument;
                        pairVariant = 5;
                        break;
                }
                // Kinds 4 and 5 ignore value and copy both captured fields.
                return new BenefitQuotaContinuation(pairArgument, pairTarget, completion, pairVariant, pairFlag);
            }
            BenefitQuotaContinuation continuation = new BenefitQuotaContinuation(repository, completion, repositoryVariant, repositoryFlag);
            // Kinds 2 and 3 receive their request and response pair as the argument.
            continuation.argument = value;
            return continuation;
        }
        BenefitQuotaContinuation continuation = new BenefitQuotaContinuation(param, completion, billingVariant, billingFlag);
        // For kinds 0 and 1 the incoming value becomes target, which invokeSuspend later casts to
        // the billing client.
        continuation.target = value;
        return continuation;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Starts a run: it takes the instance returned by CoroutineUtils.createContinuation for
        // this value and completion, then drives its body with Unit as the initial result.
        return ((BenefitQuotaContinuation) CoroutineUtils.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on kind. Kinds 0 and 1 leave through the billingCall block carrying the client's
     * outcome, and the other bodies that complete fall through to return Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended;
        Object outcome;
        billingCall: {
            switch (kind) {
                case 0:
                    {
                        DcpRetriableBillingClient client = (DcpRetriableBillingClient) target;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            // A failed resumption value is rethrown before any work starts.
                            ResultUnwrapper2.throwOnFailure(result);
                            ProductQuery query = (ProductQuery) argument;
                            boolean queryFlag = flag;
                            // Clearing target drops the reference to the client while the query is
                            // in flight; the resumed branch does not read it.
                            target = null;
                            // label is set before the call, so if the client suspends, the next
                            // invokeSuspend returns the delivered result instead of querying
                            // again.
                            label = 1;
                            // If the client completes at once, outcome is its result; otherwise it
                            // is COROUTINE_SUSPENDED. Both are returned unchanged at the end.
                            outcome = client.queryProducts(query, this, queryFlag);
                            break billingCall;
                        }
                        // Resumed after suspension: result holds the client's value and is
                        // returned once any failure has been rethrown.
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                case 1:
                    {
                        DcpRetriableBillingClient client = (DcpRetriableBillingClient) target;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                            PurchaseQuery query = (PurchaseQuery) argument;
                            boolean queryFlag = flag;
                            target = null;
                            label = 1;
                            // Same shape as kind 0 but for purchases; outcome is either the
                            // purchase result or the suspension marker.
                            outcome = client.queryPurchases(query, this, queryFlag);
                            break billingCall;
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                case 2:
                    {
                        ValuePair pair = (ValuePair) argument;
                        // Kinds 2 and 3 never suspend, so any nonzero label means an invalid
                        // resume and throws.
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        MutableStateHolder stateCell = ((ImagineGenerationImageRepository) target).state;
                        boolean responseFlag = flag;
                        Object expected;
                        ImagineState current;
                        // The loop reads the current state, computes the replacement and retries
                        // if another writer changed the cell in between, so applyResponse can run
                        // more than once for one update. A null state stays null, and
                        // applyResponse is only called on a present state.
                        do {
                            Object value;
                            expected = value = stateCell.getValue();
                            current = (ImagineState) value;
                        } while (!stateCell.compareAndSet(expected,
                                current == null ? null
                                : ImagineGenerationImageRepository.applyResponse(current, (GenerationRequest) pair.first, (GenerationResponse) pair.second, responseFlag)));
                        break;
                    }
                case 3:
                    {
                        // Same as kind 2: the pair is folded into the same state cell with
                        // applyResponse.
                        ValuePair pair = (ValuePair) argument;
                        if (label != 0) {
                            throw CoroutineUtils.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        MutableStateHolder stateCell = ((ImagineGenerationImageRepository) target).state;
                        boolean responseFlag = flag;
                        Object expected;
                        ImagineState current;
                        do {
                            Object value;
                            expected = value = stateCell.getValue();
                            current = (ImagineState) value;
                        } while (!stateCell.compareAndSet(expected,
                                current == null ? null
                                : ImagineGenerationImageRepository.applyResponse(current, (GenerationRequest) pair.first, (GenerationResponse) pair.second, responseFlag)));
                        break;
                    }
                case 4:
                    // Kind 4 never suspends, so a nonzero label throws.
                    if (label != 0) {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // When flag is true nothing is cleared. Otherwise clearing happens only for a
                    // REMIX or WARDROBE editor that is not dismissed; for example, a dismissed
                    // REMIX editor keeps its selection and prompt.
                    if (!flag) {
                        EditorState editorState = (EditorState) target;
                        CreationMode mode = editorState.mode;
                        // Because && binds tighter than ||, this leaves when the mode is neither
                        // REMIX nor WARDROBE, or when the editor is dismissed.
                        if (mode != CreationMode.REMIX && mode != CreationMode.WARDROBE || editorState.dismissed) {
                            break;
                        }
                        ((EditorController) argument).clearSelection();
                        ((EditorController) argument).clearPrompt();
                    }
                    break;
                default:
                    {
                        // Quota wait: the first pass starts a time-limited status check, and a
                        // resumed pass reads the status delivered in result. The labeled blocks
                        // cancelled and failed gather exceptions from every step so each kind of
                        // exception is handled once at the bottom.
                        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        CancellationException cancellation;
                        cancelled: {
                            Throwable failure;
                            failed: {
                                // Resumed after the timed check suspended: result now holds the
                                // status, or a failure that is rethrown and caught here.
                                if (label != 0) {
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    try {
                                        BenefitQuotaGate gate = (BenefitQuotaGate) target;
                                        // The time limit comes from the gate's config and is
                                        // passed with the check lambda to withTimeoutOrNull.
                                        long timeout = gate.config.timeout;
                                        QuotaCheckLambda check = new QuotaCheckLambda(gate, null, 60);
                                        // label is set first so that a suspension resumes in the
                                        // branch above.
                                        label = 1;
                                        result = DelayHelper2.withTimeoutOrNull(this, check, timeout);
                                        // Only a suspension returns early; an immediate result
                                        // goes straight on to the status dispatch, with result
                                        // holding the status.
                                        if (result == suspendedMarker) {
                                            return suspendedMarker;
                                        }
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                Object grantedCallback;
                                granted: {
                                    BenefitQuotaGate gate;
                                    Object unavailableCallback;
                                    unavailable: {
                                        Object unlimitedCallback;
                                        try {
                                            // Each status branch picks its callback from argument
                                            // and jumps out of this try block, so the callback is
                                            // run afterwards under its own catch clauses.
                                            QuotaStatus status = (QuotaStatus) result;
                                            if (status instanceof QuotaAvailable) {
                                                QuotaInfo quota = ((QuotaAvailable) status).quota;
                                                // An available quota whose benefit is not limited
                                                // goes to handleQuota with the callback and ends the
                                                // run. A limited one runs the callback through
                                                // runGranted.
                                                if (!quota.benefit.limited) {
                                                    BenefitQuotaGate.handleQuota(quota, (BenefitQuotaGate) target, (Function0) argument);
                                                    break;
                                                }
                                                grantedCallback = argument;
                                                break granted;
                                            }
                                            // Error and unknown statuses, and a null status, all
                                            // run the callback through runUnavailable.
                                            if (status instanceof QuotaError) {
                                                gate = (BenefitQuotaGate) target;
                                                unavailableCallback = argument;
                                                break unavailable;
                                            }
                                            if (!(status instanceof QuotaUnlimited)) {
                                                if (status instanceof QuotaUnknown) {
                                                    gate = (BenefitQuotaGate) target;
                                                    unavailableCallback = argument;
                                                    break unavailable;
                                                }
                                                if (status != null) {
                                                    // Any other non-null status type matches no branch
                                                    // and throws.
                                                    throw CoroutineUtils.noWhenBranchMatched();
                                                }
                                                gate = (BenefitQuotaGate) target;
                                                unavailableCallback = argument;
                                                break unavailable;
                                            }
                                            // QuotaUnlimited runs the callback through runGranted.
                                            unlimitedCallback = argument;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        Function0 function = (Function0) unlimitedCallback;
                                        // A null callback skips runGranted for the unlimited case.
                                        if (function != null) {
                                            try {
                                                BenefitQuotaGate.runGranted((BenefitQuotaGate) target, function);
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        break;
                                    }
                                    // Unlike the granted paths, runUnavailable is called even when
                                    // the callback is null.
                                    Function0 function = (Function0) unavailableCallback;
                                    try {
                                        BenefitQuotaGate.runUnavailable(gate, function);
                                        break;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                Function0 function = (Function0) grantedCallback;
                                // An available but limited quota with a null callback just
                                // finishes.
                                if (function == null) {
                                    break;
                                }
                                try {
                                    BenefitQuotaGate.runGranted((BenefitQuotaGate) target, function);
                                    break;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            // Any exception other than cancellation, whether from the check or a
                            // callback, is logged and then handled like an unavailable quota
                            // through runUnavailable.
                            Logger4.warn("BenefitQuotaGate", "waitForQuotaInternal: exception", failure);
                            BenefitQuotaGate gate = (BenefitQuotaGate) target;
                            Function0 function = (Function0) argument;
                            failure.getMessage();
                            BenefitQuotaGate.runUnavailable(gate, function);
                            break;
                        }
                        ((BenefitQuotaGate) target).waiting.set(false);
                        // On cancellation, the gate's waiting flag has just been reset to false,
                        // and the exception is rethrown so the caller sees the task as cancelled
                        // rather than receiving a callback.
                        throw cancellation;
                    }
            }
            // Kinds 2 to 5 end here once their body completes.
            return Unit.INSTANCE;
        }
        // For kinds 0 and 1, both branches return outcome unchanged, whether it is the client's
        // result or the suspension marker.
        if (outcome != suspended) {
            return outcome;
        }
        return suspended;
    }
}
