/*
 * Runs one of two suspendable bodies, chosen by caseIndex, which is set by the constructor used.
 * The purchase body (any caseIndex other than 0) prepares a quote, creates it, stores the new
 * details and quote, runs pre-payment and then payment. It suspends after each call and resumes at
 * the step held in label. It writes the name of the step last entered into a shared reference and
 * passes failures to the controller's reportFailure. The other body runs a block built from its
 * captured handlers and callbacks while the fragment is at least STARTED. create copies the
 * captures into a new instance, and invoke starts that instance with Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.payments.dcp.xapp.controller.purchase.IapPaymentController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPrePaymentController;
import com.facebook.payments.dcp.xapp.controller.purchase.IapPurchaseController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Case 0 repeats a block while the fragment is started; any other case runs the
 * quote, pre-payment and payment steps of a purchase.
 */
public final class IapPurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point, 0 on a first run; the purchase body sets 1 to 4 before its four suspending
     * calls, and the lifecycle body sets 1 before repeatOnLifecycle.
     */
    public int label;
    /**
     * 1 from the purchase constructor and 0 from the lifecycle constructor; create and
     * invokeSuspend branch on it and cast the shared fields to the matching types.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * First handler in the lifecycle body; in the purchase body it keeps the QuoteInputs across
     * the createQuote suspension and is cleared before pre-payment.
     */
    public Object L$0;
    /**
     * First callback in the lifecycle body; in the purchase body it keeps the controller across
     * the pay suspension, so the code after label 4 can call reportFailure on it.
     */
    public Object L$3;
    /**
     * Purchase body: a shared ObjectRef whose element is overwritten at each step, so its holder
     * can read how far the flow got. Lifecycle body: the screen model.
     */
    public final Object statuses;
    /**
     * Second handler in the lifecycle body; in the purchase body it keeps the controller across
     * the prepare suspension.
     */
    public Object L$2;
    /**
     * Second callback in the lifecycle body; the purchase body only clears it.
     */
    public Object L$1;
    /**
     * Purchase details or, in the lifecycle body, the action.
     */
    public final Object input;
    /**
     * Purchase record or, in the lifecycle body, the third callback.
     */
    public final Object record;
    /**
     * Activity passed to pay or, in the lifecycle body, the binder.
     */
    public final Object origin;

    /**
     * Places controller, details, record, status reference and activity into target, input,
     * record, statuses and origin, the layout that create and invokeSuspend read back for
     * caseIndex 1.
     */
    public IapPurchaseFlowCoroutine(Activity activity, PurchaseRecord purchaseRecord, IapPurchaseController controller,
            PurchaseDetails details, Continuation continuation, ObjectRef statusRef) {
        caseIndex = 1;
        target = controller;
        input = details;
        record = purchaseRecord;
        statuses = statusRef;
        origin = activity;
        super(2, continuation);
    }

    /**
     * Spreads the ten captures over the same shared fields, including the L$ slots, which the
     * purchase body uses only as scratch space.
     */
    public IapPurchaseFlowCoroutine(EventHandler6 firstHandler, EventHandler6 secondHandler, ContentBinder binder,
            PeopleTabFragment fragment, Continuation continuation, Function0 action, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, ScreenModel model) {
        caseIndex = 0;
        target = fragment;
        L$0 = firstHandler;
        L$3 = firstCallback;
        statuses = model;
        L$2 = secondHandler;
        L$1 = secondCallback;
        input = action;
        record = thirdCallback;
        origin = binder;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (caseIndex != 0) {
            IapPurchaseController controller = (IapPurchaseController) target;
            PurchaseDetails details = (PurchaseDetails) input;
            PurchaseRecord purchaseRecord = (PurchaseRecord) record;
            ObjectRef statusRef = (ObjectRef) statuses;
            Activity activity = (Activity) origin;
            return new IapPurchaseFlowCoroutine(activity, purchaseRecord, controller, details, continuation, statusRef);
        }
        PeopleTabFragment fragment = (PeopleTabFragment) target;
        EventHandler6 firstHandler = (EventHandler6) L$0;
        Function1 firstCallback = (Function1) L$3;
        ScreenModel model = (ScreenModel) statuses;
        EventHandler6 secondHandler = (EventHandler6) L$2;
        Function1 secondCallback = (Function1) L$1;
        Function0 action = (Function0) input;
        Function1 thirdCallback = (Function1) record;
        ContentBinder binder = (ContentBinder) origin;
        return new IapPurchaseFlowCoroutine(firstHandler, secondHandler, binder, fragment, continuation, action, firstCallback, secondCallback, thirdCallback, model);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Gets a new instance from the helper for this argument and continuation, and runs it at
        // once with Unit as the first result.
        return ((IapPurchaseFlowCoroutine) CoroutineErrors.createContinuation(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        Object outcome;
        if (caseIndex != 0) {
            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            IapPurchaseController controller;
            // The nested labeled blocks let a resumption skip finished steps: leaving quoteStep
            // lands on storing the quote, prePaymentStep on checking the pre-payment result, and
            // paymentStep on checking the payment result.
            paymentStep: {
                IapPurchaseController purchaseController;
                prePaymentStep: {
                    QuoteInputs inputs;
                    quoteStep: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // Any label other than 0 to 3 restores the controller from L$3
                                    // and goes to the payment result check; in this body the only
                                    // such label that gets set is 4.
                                    if (state != 3) {
                                        controller = (IapPurchaseController) L$3;
                                        ResultUtils.throwOnFailure(result);
                                        break paymentStep;
                                    }
                                    purchaseController = (IapPurchaseController) L$2;
                                    ResultUtils.throwOnFailure(result);
                                    break prePaymentStep;
                                }
                                inputs = (QuoteInputs) L$0;
                                ResultUtils.throwOnFailure(result);
                                break quoteStep;
                            }
                            // Label 1: the resumed value is the prepareQuote result, and control
                            // falls through to quote creation.
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            IapQuoteController quoteController = ((IapPurchaseController) target).quoteController;
                            PurchaseDetails purchaseDetails = (PurchaseDetails) input;
                            PurchaseRecord purchaseRecord = (PurchaseRecord) record;
                            label = 1;
                            // A suspending call returns COROUTINE_SUSPENDED, and this method
                            // returns it too; the step continues when the coroutine is resumed
                            // with the real value.
                            value = IapQuoteController.prepareQuote(purchaseRecord, quoteController, purchaseDetails, this);
                            if (value == outcome) {
                                return outcome;
                            }
                        }
                        inputs = (QuoteInputs) value;
                        ((ObjectRef) statuses).element = "CREATE_DCPQUOTE";
                        IapQuoteController quoteController = ((IapPurchaseController) target).quoteController;
                        PurchaseDetails purchaseDetails = (PurchaseDetails) input;
                        PurchaseRecord purchaseRecord = (PurchaseRecord) record;
                        // Kept in a field because a suspension loses locals, and the product list
                        // in inputs is still needed for prepare.
                        L$0 = inputs;
                        label = 2;
                        value = IapQuoteController.createQuote(purchaseRecord, quoteController, purchaseDetails, inputs, this);
                        if (value == outcome) {
                            return outcome;
                        }
                    }
                    FetchQuoteResult quoteResult = (FetchQuoteResult) value;
                    purchaseController = (IapPurchaseController) target;
                    IapPurchaseStore store = purchaseController.purchaseStore;
                    PurchaseRecord purchaseRecord = (PurchaseRecord) record;
                    PurchaseDetails purchaseDetails = quoteResult.details;
                    Quote quote = quoteResult.quote;
                    // store the new details and quote on the current purchase if it is still this one
                    synchronized (store) {
                        Checks.checkNotNull(purchaseRecord);
                        Checks.checkParameterNotNull(purchaseDetails, 1);
                        PurchaseRecord current = store.ref.value.record;
                        // The store's record is read and written while holding the store's lock,
                        // so the id check and both writes happen as one step for other code that
                        // synchronizes on the store.
                        if ((current != null ? current.purchaseId : null) == purchaseRecord.purchaseId) {
                            current.details = purchaseDetails;
                            // A null quote from the fetch leaves the record's existing quote in
                            // place.
                            if (quote != null) {
                                current.quote = quote;
                            }
                        }
                    }
                    ((ObjectRef) statuses).element = StringTable13.getStringByIndex(331);
                    IapPrePaymentController prePaymentController = purchaseController.prePaymentController;
                    List products = inputs.products;
                    // Clears slots no longer needed before suspending; only the controller, used
                    // for reporting a pre-payment failure, is kept in L$2.
                    L$0 = null;
                    L$1 = null;
                    L$2 = purchaseController;
                    label = 3;
                    value = prePaymentController.prepare(purchaseRecord, purchaseDetails, quote, products, this);
                    if (value == outcome) {
                        return outcome;
                    }
                }
                // SuccessValue goes on to payment. The NullCallbackA, B and C singletons and
                // FailedNativeError are passed to reportFailure and end the flow. NullCallbackD
                // ends it without a report, and any other value throws.
                Object prePaymentResult = (OperationResult) value;
                PurchaseRecord purchaseRecord = (PurchaseRecord) record;
                if (!(prePaymentResult instanceof SuccessValue)) {
                    Object known = NullCallbackA.INSTANCE;
                    if (!Checks.areEqual(prePaymentResult, known)) {
                        known = NullCallbackB.INSTANCE;
                        if (!Checks.areEqual(prePaymentResult, known)) {
                            known = NullCallbackC.INSTANCE;
                            if (!Checks.areEqual(prePaymentResult, known)) {
                                if (!(prePaymentResult instanceof FailedNativeError)) {
                                    if (!Checks.areEqual(prePaymentResult, NullCallbackD.INSTANCE)) {
                                        // Reached only for a result that is neither success nor
                                        // one of the five known failure kinds.
                                        throw CoroutineErrors.unreachable();
                                    }
                                    Object done = Unit.INSTANCE;
                                    return done;
                                }
                            } else {
                                prePaymentResult = known;
                            }
                        } else {
                            prePaymentResult = known;
                        }
                    } else {
                        // Rebinding to the matched singleton gives the value that is cast to
                        // PurchaseError for reportFailure.
                        prePaymentResult = known;
                    }
                    purchaseController.reportFailure(purchaseRecord, (PurchaseError) prePaymentResult);
                    Object done = Unit.INSTANCE;
                    return done;
                }
                // The success payload is the payment request that is handed to pay.
                PaymentRequest request = (PaymentRequest) ((SuccessValue) prePaymentResult).value;
                ((ObjectRef) statuses).element = "CREATE_DCPPAYMENT";
                controller = (IapPurchaseController) target;
                IapPaymentController paymentController = controller.paymentController;
                Activity activity = (Activity) origin;
                L$0 = null;
                L$1 = null;
                L$2 = null;
                // Only the controller survives the pay suspension, for reporting a failure.
                L$3 = controller;
                label = 4;
                value = paymentController.pay(activity, purchaseRecord, request, this);
                if (value == outcome) {
                    return outcome;
                }
            }
            // Classified like the pre-payment result, but no path returns early; success,
            // NullCallbackD and every reported failure all reach the final Unit.
            Object paymentResult = (OperationResult) value;
            PurchaseRecord purchaseRecord = (PurchaseRecord) record;
            if (!(paymentResult instanceof SuccessValue)) {
                Object known = NullCallbackA.INSTANCE;
                if (!Checks.areEqual(paymentResult, known)) {
                    known = NullCallbackB.INSTANCE;
                    if (!Checks.areEqual(paymentResult, known)) {
                        known = NullCallbackC.INSTANCE;
                        if (!Checks.areEqual(paymentResult, known)) {
                            if (!(paymentResult instanceof FailedNativeError)) {
                                if (!Checks.areEqual(paymentResult, NullCallbackD.INSTANCE)) {
                                    throw CoroutineErrors.unreachable();
                                }
                            } else {
                                // FailedNativeError is reported as it is, without rebinding.
                                controller.reportFailure(purchaseRecord, (PurchaseError) paymentResult);
                            }
                        } else {
                            paymentResult = known;
                            controller.reportFailure(purchaseRecord, (PurchaseError) paymentResult);
                        }
                    } else {
                        paymentResult = known;
                        controller.reportFailure(purchaseRecord, (PurchaseError) paymentResult);
                    }
                } else {
                    paymentResult = known;
                    controller.reportFailure(purchaseRecord, (PurchaseError) paymentResult);
                }
            }
        } else {
            // Lifecycle body: a single suspension point around repeatOnLifecycle.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    // Only labels 0 and 1 are valid in this body.
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                // Label 1 means repeatOnLifecycle has returned, which it does once the lifecycle
                // is destroyed; the result is checked and the body ends with Unit.
                ResultUnwrapper.checkResult(result);
            } else {
                ResultUtils.throwOnFailure(result);
                Fragment fragment = (Fragment) target;
                Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                Object firstHandler = L$0;
                Object firstCallback = L$3;
                Object model = statuses;
                Object secondHandler = L$2;
                Object secondCallback = L$1;
                Object action = input;
                Object thirdCallback = record;
                Object binder = origin;
                // Every capture is handed to the block, which repeatOnLifecycle starts each time
                // the fragment reaches STARTED and cancels when the fragment drops below it.
                StartedBlockLambda block = new StartedBlockLambda(firstHandler, secondHandler, binder, fragment, action, firstCallback, secondCallback, thirdCallback, model, null, 2);
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, block, this) == suspended) {
                    return suspended;
                }
            }
        }
        // Common finish for both bodies when the last step completes without suspending.
        outcome = Unit.INSTANCE;
        return outcome;
    }
}
