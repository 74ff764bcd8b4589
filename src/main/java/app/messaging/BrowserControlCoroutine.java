/*
 * Five unrelated coroutine bodies share one suspend lambda, and switchTag chooses which one runs:
 * a resend cooldown countdown, a payment status update after a cache backfill, a summary sheet
 * load, a browser control lease renewal loop, and a connector details load. Each body is a
 * resumable state machine. It writes the next label into state before each suspending call and
 * returns COROUTINE_SUSPENDED. It is then re-entered with the call's result and jumps by that
 * label. The constructors store each body's inputs in target, payload, key and attempt. create
 * copies those inputs into a fresh instance, and invoke starts that instance with Unit. The same
 * fields also hold values that must survive a suspension, so their meaning depends on the tag.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel$resendCodeCooldown$1$2;
import com.facebook.messaging.reverb.payment.PaymentTransactionIdCache;
import com.facebook.messaging.reverb.payment.plugin.ACTPaymentStatusUpdateHandlingPluginPostmailbox;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserController$takeControl$1$1$3$renewed$2;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import X._5Pf;

/**
 * Extends SuspendLambda with arity 2, matching Function2, so one class can serve as a two-argument
 * suspend block for every tag.
 */
public final class BrowserControlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 on first entry, then whatever label the running body stored before it
     * suspended. Tags 0, 1, 3 and the default branch throw an illegal-state error on an unknown
     * label. Tag 2 treats any label other than 0, 1 or 2 as the return from its final collect.
     */
    public int state;
    /**
     * Fixed at construction. The dedicated constructors set 1, 3 or 4, and the generic constructor
     * takes any value; only 0 and 2 have branches there. The default branch in create and
     * invokeSuspend handles tag 4 and any other unlisted tag.
     */
    public final int switchTag;
    /**
     * Receiver of the body: the cooldown view model (0), the status-update plugin (1), the bottom
     * sheet owner (2), the browser controller (3) or the connector request (4).
     */
    public final Object target;
    /**
     * Tag 1 uses it as the transaction id and tags 0 and 2 pass it on to their callees. Tag 3
     * saves the lease expiry here across each suspension. Tag 4 holds the request id snapshot that
     * is compared with request.requestId.
     */
    public long key;
    /**
     * Tag 0 holds the CoroutineScope from create, tag 1 the transaction cache, and tag 3 the
     * initial JSON, which may be null. Tag 4 holds the loaded connector across the details
     * suspension.
     */
    public Object payload;
    /**
     * For tag 3 this is the control epoch that must still equal controller.controlEpoch for the
     * loop to continue. For tag 0 it is the countdown start. Tag 2 passes it to loadSummary.
     */
    public int attempt;

    /**
     * Generic form, used through create for tags 0 and 2. The payload stays null until create
     * fills it for tag 0.
     */
    public BrowserControlCoroutine(Object target, Continuation continuation, int attempt, int switchTag, long key) {
        super(2, continuation);
        this.switchTag = switchTag;
        this.target = target;
        this.attempt = attempt;
        this.key = key;
    }

    /**
     * Tag 3 form. The key starts at 0 and is only written once the loop computes a delay.
     */
    public BrowserControlCoroutine(HatchBrowserController controller, Continuation continuation, JsonObject object, int attempt) {
        super(2, continuation);
        this.switchTag = 3;
        this.payload = object;
        this.target = controller;
        this.attempt = attempt;
    }

    public BrowserControlCoroutine(PaymentTransactionIdCache cache, ACTPaymentStatusUpdateHandlingPluginPostmailbox postmailbox, Continuation continuation, int attempt, long key) {
        super(2, continuation);
        this.switchTag = 1;
        this.payload = cache;
        this.key = key;
        this.target = postmailbox;
        this.attempt = attempt;
    }

    /**
     * Tag 4 form. The key is the request id at launch time, so later comparisons can tell whether
     * this run is stale.
     */
    public BrowserControlCoroutine(ConnectorRequest request, Continuation continuation, long key) {
        super(2, continuation);
        this.switchTag = 4;
        this.target = request;
        this.key = key;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        switch (this.switchTag) {
            case 0 -> {
                BrowserControlCoroutine coroutine = new BrowserControlCoroutine(this.target, continuation, this.attempt, 0, this.key);
                coroutine.payload = result;
                return coroutine;
            }
            case 1 -> {
                return new BrowserControlCoroutine(
                        (PaymentTransactionIdCache) this.payload,
                        (ACTPaymentStatusUpdateHandlingPluginPostmailbox) this.target,
                        continuation,
                        this.attempt,
                        this.key);
            }
            case 2 -> {
                return new BrowserControlCoroutine(this.target, continuation, this.attempt, 2, this.key);
            }
            case 3 -> {
                return new BrowserControlCoroutine(
                        (HatchBrowserController) this.target,
                        continuation,
                        (JsonObject) this.payload,
                        this.attempt);
            }
            default -> {
                return new BrowserControlCoroutine((ConnectorRequest) this.target, continuation, this.key);
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Passes the two arguments to CoroutineUtils.createCoroutine in reverse order and casts
        // the returned continuation back to this class. It then starts it with Unit as the first
        // resume value, returning either the suspension marker or the body's result.
        return ((BrowserControlCoroutine) CoroutineUtils.createCoroutine(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable leaves through rethrow unchanged, so checked exceptions from the bodies
        // need no wrapping.
        try {
            Object suspendResult = result;
            CoroutineSingletons suspended;
            // Set only by tags 0 and 2, which break out of the switch to the shared suspended
            // check at the end. Every other branch returns from inside the switch.
            Object collectResult;
            switch (this.switchTag) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.payload;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateVal = this.state;
                // Label 1 is the return from the combined collect. The pipeline finished or
                // failed, so this only rethrows a failure and completes.
                if (stateVal != 0) {
                    if (stateVal != 1) {
                        throw CoroutineUtils.newIllegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                EbOneTimeCodeRestoreViewModel model = (EbOneTimeCodeRestoreViewModel) this.target;
                // Updates resendCooldownScope through updateAndGet with this scope before the
                // countdown pipeline is built.
                model.resendCooldownScope.updateAndGet(new SwitchedFunction(scope, 2));
                int attemptValue = this.attempt;
                // counts down from the attempt value to zero
                _5Pf range = new _5Pf(attemptValue, 0, -1);
                SuspendFlow flow = new SuspendFlow(range, 31);
                long keyValue = this.key;
                // The per-tick cooldown step captures the model, the scope, the starting attempt
                // value and the key.
                EbOneTimeCodeRestoreViewModel$resendCodeCooldown$1$2 cooldownStep = new EbOneTimeCodeRestoreViewModel$resendCodeCooldown$1$2(model, null, scope, attemptValue, keyValue);
                RetryingFlowCollector retrying = new RetryingFlowCollector(cooldownStep, flow, 2);
                DispatchingSuspendLambda2 dispatcher = new DispatchingSuspendLambda2(model, scope, null, 2);
                FlowCombiner combiner = new FlowCombiner(retrying, dispatcher, 37);
                // The combined flow is collected only for its side effects; emitted values go to a
                // collector that discards them.
                DiscardingCollector collector = DiscardingCollector.INSTANCE;
                // Releases the scope reference held by this frame while the long collect runs. On
                // resumption the scope is read again but left unused.
                this.payload = null;
                // Set before collecting so that a resumption lands in the label 1 branch above
                // instead of rebuilding the pipeline.
                this.state = 1;
                collectResult = combiner.collect(collector, this);
                break;
            }
            case 1: {
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateVal = this.state;
                // Label 1 means the backfill already ran under the cache's runWithMutex and this
                // frame is resuming after it.
                if (stateVal != 0) {
                    if (stateVal != 1) {
                        throw CoroutineUtils.newIllegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    PaymentTransactionIdCache cache = (PaymentTransactionIdCache) this.payload;
                    HatchChatSuspendLambda backfill = HatchChatSuspendLambda.newInstance(cache, this.target, null, 7);
                    this.state = 1;
                    // When runWithMutex completes without suspending, control falls through to the
                    // lookup in the same call. Otherwise the lookup runs on resumption.
                    if (cache.runWithMutex(backfill, this) == suspendedMarker) {
                        return suspendedMarker;
                    }
                }
                // Both the direct and the resumed paths look up the key only after the backfill,
                // so an entry added by the backfill is found. For key 42 with no entry, the
                // warning text becomes "No cached location for transactionId=42 after backfill".
                PaymentTransactionIdCache cache = (PaymentTransactionIdCache) this.payload;
                long keyValue = this.key;
                TransactionLocation location = (TransactionLocation) cache.transactions.get(keyValue);
                if (location != null) {
                    ((ACTPaymentStatusUpdateHandlingPluginPostmailbox) this.target).triggerPaymentStatusUpdate(location, this.attempt);
                } else {
                    String message = Strings2.concatStringLongString("No cached location for transactionId=", this.key, " after backfill");
                    Logger4.logWarning(StringTable8.getConstant(252), message);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateVal = this.state;
                // Labels 1 and 2 both mean that a summary load returned, and its value flows on as
                // suspendResult. Any other nonzero label is the return from the final collectFlow,
                // so the body finishes.
                if (stateVal != 0) {
                    if (stateVal != 1 && stateVal != 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    BottomSheetState2 sheet = (BottomSheetState2) this.target;
                    MutableStateFlow stateFlow = sheet.stateFlow;
                    Object current;
                    // Compare-and-set loop: it copies the current state with the sixth constructor
                    // argument set to true and retries whenever another writer changed the value
                    // in between, so no concurrent update is lost. The constructor order differs
                    // from the read order: tertiaryText comes before items, and count comes after
                    // them.
                    do {
                        current = stateFlow.getValue();
                        SummarySheetState sheetState = (SummarySheetState) current;
                        String primaryText = sheetState.primaryText;
                        String secondaryText = sheetState.secondaryText;
                        int count = sheetState.count;
                        String tertiaryText = sheetState.tertiaryText;
                        List items = sheetState.items;
                        boolean expanded = sheetState.expanded;
                        SummarySheetState nextState = new SummarySheetState(primaryText, secondaryText, tertiaryText, items, count, true, expanded);
                        if (stateFlow.compareAndSet(current, nextState)) break;
                    } while (true);

                    // usesSingleton picks the repository. Labels 1 and 2 only record which one was
                    // called, because both resume through the same path.
                    if (sheet.usesSingleton) {
                        MetaAiThreadSummarySingletonRepository repository = sheet.singletonRepository;
                        long keyValue = this.key;
                        int attemptValue = this.attempt;
                        this.state = 1;
                        suspendResult = repository.loadSummary(this, attemptValue, keyValue);
                    } else {
                        // The lazy repository is resolved only on this path, the first time it is
                        // needed.
                        MetaAiThreadSummaryRepository value = (MetaAiThreadSummaryRepository) sheet.repositoryLazy.getValue();
                        long keyValue = this.key;
                        int attemptValue = this.attempt;
                        this.state = 2;
                        suspendResult = value.loadSummary(this, attemptValue, keyValue);
                    }
                    // A load that completes without suspending continues directly, with its value
                    // already in suspendResult.
                    if (suspendResult == suspended) {
                        return suspended;
                    }
                }
                // Builds the collection pipeline around the loaded value. It combines the value
                // with one timed producer and joins that with a second producer in SearchFlow. It
                // then wraps the result and collects it with a SuspendTask bound to the same
                // owner.
                Object owner = this.target;
                TimedFlowProducer firstProducer = new TimedFlowProducer(owner, null, 2);
                FlowCombiner combined = new FlowCombiner(suspendResult, firstProducer, 37);
                TimedFlowProducer secondProducer = new TimedFlowProducer(owner, null, 3);
                SearchFlow search = new SearchFlow(combined, secondProducer, 3);
                FlowWrapper wrapped = new FlowWrapper(search, 12);
                SuspendTask task = new SuspendTask(owner, null, 17);
                this.payload = null;
                // Label 3 makes a later resumption take the finishing branch at the top of this
                // case.
                this.state = 3;
                collectResult = FlowCollectHelper.collectFlow(this, task, wrapped);
                break;
            }
            case 3: {
                // keeps renewing the browser control lease while this controller still owns it
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateVal = this.state;
                // Starting expiry: at label 0 it comes from the initial JSON, and is 0 when the
                // JSON is null or lacks the field. At label 1 it is restored from key. At label 2
                // it stays 0, because the renewal response supplies the next expiry.
                long expiresAtMs = 0L;
                if (stateVal == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    JsonObject object = (JsonObject) this.payload;
                    if (object != null) {
                        expiresAtMs = JsonFieldAccessor.getLong("control_expires_at_ms", object, 0L);
                    } else {
                        expiresAtMs = 0L;
                    }
                } else if (stateVal == 1) {
                    expiresAtMs = this.key;
                } else if (stateVal != 2) {
                    throw CoroutineUtils.newIllegalState();
                }
                HatchBrowserController controller = (HatchBrowserController) this.target;
                try {
                    leaseLoop: {
                        if (stateVal == 2) {
                            try {
                                // Resumption after retryWithBackoff. A failed renewal clears
                                // clipboardBusy before rethrowing, so the flag does not stay set.
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (Throwable t) {
                                controller.clipboardBusy = false;
                                throw t;
                            }
                        } else {
                            if (stateVal == 0) {
                                // Stops before the first wait if the controller is closed, its
                                // flag is unset, or controlEpoch has moved past this loop's
                                // attempt. The break leads to the epoch-guarded cleanup after the
                                // try.
                                if (HatchBrowserController.isClosed(controller) || !BrowserHelpers.isControllerFlagSet(controller) || this.attempt != controller.controlEpoch.get()) {
                                    break leaseLoop;
                                }
                                // wait half the remaining lease time, at most ten minutes
                                long delayMs = expiresAtMs > 0L
                                        ? MathUtils.coerceAtMost((expiresAtMs - System.currentTimeMillis()) / 2L, 600000L)
                                        : 300000L;
                                // Saves the expiry so that a resumption at label 1 restores it.
                                this.key = expiresAtMs;
                                this.state = 1;
                                if (DelayHelper.delay(this, delayMs) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            } else {
                                // Label 1 is the return from the delay; a cancelled delay rethrows
                                // here.
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            // The busy flag is raised and the main executor dispatched before
                            // every renewal. Each exit from the renewal, failed or not, clears the
                            // flag again.
                            controller.clipboardBusy = true;
                            controller.mainExecutor.dispatch(null);
                            try {
                                int attemptValue = this.attempt;
                                // The renewal call is built with this loop's epoch, then run
                                // through the controller's retryWithBackoff together with the
                                // renewed callback.
                                BrowserStateLambda renewCall = new BrowserStateLambda(controller, attemptValue, 2);
                                HatchBrowserController$takeControl$1$1$3$renewed$2 onRenewed = new HatchBrowserController$takeControl$1$1$3$renewed$2(controller, null);
                                this.key = expiresAtMs;
                                this.state = 2;
                                // Label 2 with the expiry saved makes a suspended renewal resume
                                // through the failure check above and then enter the loop below.
                                suspendResult = HatchBrowserController.retryWithBackoff(controller, this, renewCall, onRenewed);
                                if (suspendResult == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            } catch (Throwable t) {
                                controller.clipboardBusy = false;
                                throw t;
                            }
                        }
                        // Each pass handles one renewal response in suspendResult, then waits and
                        // renews again. The loop ends only through a break or an exception.
                        while (true) {
                            JsonObject lease;
                            try {
                                lease = JsonFieldAccessor.getObject("lease", (JsonObject) suspendResult);
                            } catch (Throwable t) {
                                controller.clipboardBusy = false;
                                throw t;
                            }
                            controller.clipboardBusy = false;
                            // A lease that names another control owner or another task ends the
                            // loop after signalling resume and hiding the view. Missing fields
                            // read as "", so a lease without control_owner also stops it. A null
                            // lease does not stop it.
                            if (lease != null && (!"user".equals(JsonFieldAccessor.getStringOr("control_owner", "", lease))
                                    || !JsonFieldAccessor.getStringOr("task_id", "", lease).equals(controller.taskPresentation.taskId))) {
                                BrowserHelpers.applyToTarget(controller.resumeSignal, null, true);
                                HatchBrowserController.onVisibilityChanged(controller, false);
                                break leaseLoop;
                            }
                            String takeoverId;
                            // A missing or blank takeover id is stored as null.
                            if (lease == null || StringUtils.isNullOrBlank(takeoverId = JsonFieldAccessor.getStringValue("takeover_id", lease))) {
                                takeoverId = null;
                            }
                            HatchBrowserController.setTakeoverId(controller, takeoverId);
                            Long deadline;
                            // A missing or non-positive expiry is stored as null and then read
                            // back as 0, which selects the 300000 ms default wait.
                            if (lease == null || (deadline = LayoutHelpers.boxLong(JsonFieldAccessor.getLong("control_expires_at_ms", lease, 0L))).longValue() <= 0L) {
                                deadline = null;
                            }
                            controller.leaseDeadlineMs = deadline;
                            Number number = controller.leaseDeadlineMs;
                            long longValue;
                            if (number != null) {
                                longValue = number.longValue();
                            } else {
                                longValue = 0L;
                            }
                            // Ownership is checked again after each network call, so a controller
                            // closed or re-epoched during the renewal stops the loop before it
                            // sleeps.
                            if (HatchBrowserController.isClosed(controller) || !BrowserHelpers.isControllerFlagSet(controller) || this.attempt != controller.controlEpoch.get()) {
                                break leaseLoop;
                            }
                            long delayMs = longValue > 0L
                                    ? MathUtils.coerceAtMost((longValue - System.currentTimeMillis()) / 2L, 600000L)
                                    : 300000L;
                            // Same wait as the first pass. The expiry saved in key is what a
                            // resumption at label 1 reads back.
                            this.key = longValue;
                            this.state = 1;
                            if (DelayHelper.delay(this, delayMs) == suspendedMarker) {
                                return suspendedMarker;
                            }
                            controller.clipboardBusy = true;
                            controller.mainExecutor.dispatch(null);
                            try {
                                int attemptValue = this.attempt;
                                BrowserStateLambda renewCall = new BrowserStateLambda(controller, attemptValue, 2);
                                HatchBrowserController$takeControl$1$1$3$renewed$2 onRenewed = new HatchBrowserController$takeControl$1$1$3$renewed$2(controller, null);
                                this.key = longValue;
                                this.state = 2;
                                suspendResult = HatchBrowserController.retryWithBackoff(controller, this, renewCall, onRenewed);
                                if (suspendResult == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            } catch (Throwable t) {
                                controller.clipboardBusy = false;
                                throw t;
                            }
                        }
                    }
                } catch (CancellationException e) {
                    // On cancellation, only a loop whose epoch is still current clears the
                    // presentation, leaving a newer epoch's view alone. It then rethrows so that
                    // the cancellation propagates.
                    if (this.attempt == controller.controlEpoch.get()) {
                        HatchBrowserController.clearPresentation(controller);
                    }
                    throw e;
                } catch (Exception e) {
                    try {
                        if (this.attempt == controller.controlEpoch.get()) {
                            BrowserHelpers.applyToTarget(controller.resumeSignal, null, true);
                        }
                    } catch (Throwable t) {
                        if (this.attempt == controller.controlEpoch.get()) {
                            HatchBrowserController.clearPresentation(controller);
                        }
                        throw t;
                    }
                } catch (Throwable t) {
                    // Errors and other non-Exception throwables are rethrown after the same
                    // epoch-guarded clear.
                    if (this.attempt == controller.controlEpoch.get()) {
                        HatchBrowserController.clearPresentation(controller);
                    }
                    throw t;
                }
                // Normal exits, either a break out of the loop or an absorbed exception, clear the
                // presentation once, and only for the current epoch.
                if (this.attempt == controller.controlEpoch.get()) {
                    HatchBrowserController.clearPresentation(controller);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object detailsResult = null;
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int stateVal = this.state;
                ItemCollector connector;
                boolean detailsRequested;
                loadConnector: {
                    Object connectorResult;
                    // Label 2 is the return from the details load and restores the connector saved
                    // in payload. Label 1 is the return from the connector load.
                    if (stateVal != 0) {
                        if (stateVal != 1) {
                            if (stateVal != 2) {
                                throw CoroutineUtils.newIllegalState();
                            }
                            connector = (ItemCollector) this.payload;
                            detailsResult = ResultHelpers.unwrapValue(result);
                            detailsRequested = true;
                            break loadConnector;
                        }
                        connectorResult = ResultHelpers.unwrapValue(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        ConnectorRequest request = (ConnectorRequest) this.target;
                        HatchConnectorCatalogRepository repository = request.catalogRepository;
                        String connectorId = request.connectorId;
                        this.state = 1;
                        connectorResult = repository.loadConnector(connectorId, this);
                        if (connectorResult == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    // A failed connector load is treated as no connector, but the flow still
                    // continues to publish a final state.
                    connector = (ItemCollector) (connectorResult instanceof Result.Failure ? null : connectorResult);
                    long keyValue = this.key;
                    ConnectorRequest request = (ConnectorRequest) this.target;
                    // a newer request has replaced this one
                    if (keyValue != request.requestId) {
                        return Unit.INSTANCE;
                    }
                    // Publishes the connector as soon as it arrives. The copy keeps every other
                    // field, and the selection must be non-null.
                    if (connector != null) {
                        MutableStateFlow stateFlow = request.stateFlow;
                        ChipListState current = (ChipListState) stateFlow.getValue();
                        SectionContainer sections = current.sections;
                        boolean loading = current.loading;
                        boolean loaded = current.loaded;
                        boolean failed = current.failed;
                        boolean saving = current.saving;
                        boolean disconnecting = current.disconnecting;
                        Set selection = current.selection;
                        Preconditions2.requireNonNull(selection);
                        UiFactory.invokeBinder(stateFlow, new ChipListState(connector, sections, selection, loading, loaded, failed, saving, disconnecting));
                    }
                    ConnectorSpec spec = ItemFilter.forId(request.connectorId);
                    // When a spec exists, details are skipped if it has no tools, resources or
                    // settings, or if the connector is null. Without a spec, they are skipped if
                    // the connector is null or lacks hasDetails. Example: a spec with hasTools and
                    // a loaded connector leads to a details load.
                    if (spec != null ? !spec.hasTools && !spec.hasResources && !spec.hasSettings || connector == null : connector == null || !connector.hasDetails) {
                        detailsRequested = false;
                    } else {
                        HatchConnectorCatalogRepository repository = request.catalogRepository;
                        String connectorId = request.connectorId;
                        // The connector is saved so that a resumption at label 2 can restore it.
                        this.payload = connector;
                        this.attempt = 1;
                        this.state = 2;
                        detailsResult = repository.loadDetails(connectorId, this);
                        if (detailsResult == suspendedMarker) {
                            return suspendedMarker;
                        }
                        detailsRequested = true;
                    }
                }
                long keyValue = this.key;
                ConnectorRequest request = (ConnectorRequest) this.target;
                // Checked again because the details load may have suspended while a newer request
                // replaced this one. A stale run publishes nothing.
                if (keyValue == request.requestId) {
                    MutableStateFlow stateFlow = request.stateFlow;
                    // Sections come from the details only when they were requested and did not
                    // fail.
                    SectionContainer sections = detailsRequested ? (SectionContainer) (detailsResult instanceof Result.Failure ? null : detailsResult) : null;
                    boolean loaded = CollectionFactory.isCollectable(connector);
                    // False on the skip path. It is true only when details were requested and came
                    // back as a failure.
                    boolean detailsFailed = detailsRequested && detailsResult instanceof Result.Failure;
                    List items;
                    if (!detailsRequested) {
                        // Falls back to EmptyList.INSTANCE when details were not requested, failed, or
                        // carried no item list.
                        items = EmptyList.INSTANCE;
                    } else {
                        SectionContainer container = (SectionContainer) (detailsResult instanceof Result.Failure ? null : detailsResult);
                        if (container == null || (items = container.items) == null) {
                            items = EmptyList.INSTANCE;
                        }
                    }

                    // Copies the items one at a time through ConnectorListSteps, then derives the
                    // selection keys from the copy. The LinkedHashSet keeps first-seen order and
                    // drops duplicate keys.
                    ArrayList collected = CollectionFactory.newArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ConnectorListSteps.appendNext(collected, iterator);
                    }
                    LinkedHashSet selection = CoroutineUtils.newLinkedHashSet();
                    Iterator collectedIterator = collected.iterator();
                    while (collectedIterator.hasNext()) {
                        ConnectorListSteps.appendNextKey(selection, collectedIterator);
                    }
                    // Final state: loading, saving and disconnecting are reset to false, with the
                    // loaded and failed flags taken from the results above.
                    UiFactory.invokeBinder(stateFlow, new ChipListState(connector, sections, selection, false, loaded, detailsFailed, false, false));
                }
                return Unit.INSTANCE;
            }
            }
            // Shared tail for tags 0 and 2: a suspended collect returns the marker, and a finished
            // one completes with Unit.
            if (collectResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast lets a checked throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), even though this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
