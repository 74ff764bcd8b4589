/*
 * Runs one of six unrelated suspend tasks, picked by kind: (0) collecting a view-model flow for an
 * edit fragment, (1) running a save function under a 60-second timeout and reporting the result to
 * an archive fragment, (2) joining a waitlist and updating activation state and analytics, (3)
 * rendering text into a shared result map, (4) loading task permissions and pruning the task list,
 * and (default, 5) fetching an image. Each constructor fixes kind and parks its inputs in the
 * generic fields payload, extra, target, retries and source. create() rebuilds a fresh instance of
 * the same kind from those fields, and invoke() starts it. invokeSuspend is a resumable state
 * machine: label marks where to continue, and fields hold values that must outlive a suspension.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.meta.hatch.activation.HatchActivationQplLogger;
import com.meta.hatch.activation.HatchActivationRepository;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Arity 2 is passed to SuspendLambda because invoke takes two arguments. One instance serves only
 * the kind given at construction, and the meaning of each untyped field depends on that kind.
 */
public final class HatchTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the current kind's branch. It starts at 0 and is set just before each
     * suspending call. Any value the branch does not expect makes it throw illegalCoroutineState.
     */
    public int label;
    /**
     * Selects the invokeSuspend branch and the create() path. Values 0 to 4 have their own cases,
     * and any other value takes the image-fetch default.
     */
    public final int kind;
    /**
     * Per-kind input: the Context for kinds 3 and 5, the TaskItem for kind 4, and the save
     * function for kind 1. Several branches set it to null before suspending.
     */
    public Object payload;
    public Object extra;
    public final String source;
    /**
     * Reused int slot: the fit size passed to the renderer in kind 3, the saved attempt value in
     * kind 1, and the joined flag kept across the failure emit in kind 2.
     */
    public int retries;
    /**
     * Usually the owning fragment or view model. In kind 3 it holds the result Map, and in kind 5
     * it is overwritten with the source string before suspending.
     */
    public Object target;

    // kind 3: render a KaTeX formula into the result map
    public HatchTaskCoroutine(Context context, MarkerRequest request, String target,
                              Map source, Continuation continuation, int extra) {
        super(2, continuation);
        this.kind = 3;
        this.payload = context;
        // The parameter named target is stored in source, and the Map named source is stored in
        // target. create() reads them back in the same crossed way, so the pair stays consistent.
        this.extra = request;
        this.source = target;
        this.retries = extra;
        this.target = source;
    }

    // kind 4: load task permissions
    public HatchTaskCoroutine(TaskPermissionsViewModel viewModel, TaskItem taskItem,
                              String target, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.target = viewModel;
        this.payload = taskItem;
        this.source = target;
    }

    // kind 1: archive save with timeout
    public HatchTaskCoroutine(Uri uri, MsgrQuicksnapArchiveCardLazyListFragment fragment,
                              String target, Continuation continuation, Function0 source) {
        // The Uri goes into extra and the save function into payload. Branch 1 later hashes the
        // Uri for the start event and passes it to notifyArchive.
        super(2, continuation);
        this.kind = 1;
        this.target = fragment;
        this.extra = uri;
        this.source = target;
        this.payload = source;
    }

    // kinds 0 and 2
    @NeverInline
    public HatchTaskCoroutine(Object target, String source, Continuation continuation, int kind) {
        // Shared by kinds 0 and 2, which need only an owner object and a source string. payload,
        // extra and retries keep their defaults until the branch uses them.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    // kind 5: fetch an image
    public HatchTaskCoroutine(Context context, String target, Continuation continuation) {
        // Only the Context and the image source string are captured. The branch moves them into
        // extra and target when it suspends.
        super(2, continuation);
        this.kind = 5;
        this.payload = context;
        this.source = target;
    }

    /**
     * Builds a copy of current with every field kept except flagB, which is forced to false, then
     * tries to swap it in. The result is false when the flow no longer holds expected, and callers
     * then reread the value and retry. For example, a state with count 3 and flagB true is
     * replaced by one with count 3 and flagB false.
     */
    public static boolean compareAndSetState(HatchState current, Object expected,
                                             MutableStateFlow flow) {
        HatchStateDetail detail = current.detail;
        ActivationStage stage = current.stage;
        boolean flagA = current.flagA;
        int n = current.count;
        HatchStateExtra extra = current.extra;
        boolean flagC = current.flagC;
        boolean flagD = current.flagD;
        Preconditions2.checkNotNullAt(stage, 1);
        // The arguments follow the HatchState constructor order: stage, detail, extra, count,
        // flagA, flagB, flagC, flagD. The sixth argument is the cleared flag.
        return flow.compareAndSet(expected,
                new HatchState(stage, detail, extra, n, flagA, false, flagC, flagD));
    }

    /**
     * The input argument is ignored. Only the constructor inputs are copied, so the new instance
     * starts at label 0, and values saved during an earlier run (retries in kind 2, the reassigned
     * extra and target in kind 5) are not carried over.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        HatchTaskCoroutine fresh;
        // Each case calls the same constructor the original instance used and reads the fields
        // with the same crossed mapping. The default case serves kind 5 and any unknown kind.
        switch (this.kind) {
            case 0: {
                fresh = new HatchTaskCoroutine(this.target, this.source, continuation, 0);
            }
            break;
            case 1: {
                MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) this.target;
                Uri namedUri = (Uri) this.extra;
                String src = this.source;
                Function0 notify = (Function0) this.payload;
                fresh = new HatchTaskCoroutine(namedUri, fragment, src, continuation, notify);
            }
            break;
            case 2: {
                fresh = new HatchTaskCoroutine(this.target, this.source, continuation, 2);
            }
            break;
            case 3: {
                Context ctx = (Context) this.payload;
                MarkerRequest markerReq = (MarkerRequest) this.extra;
                String src = this.source;
                int local = this.retries;
                Map results = (Map) this.target;
                fresh = new HatchTaskCoroutine(ctx, markerReq, src, results, continuation, local);
            }
            break;
            case 4: {
                TaskPermissionsViewModel viewModel = (TaskPermissionsViewModel) this.target;
                TaskItem taskItem = (TaskItem) this.payload;
                String src = this.source;
                fresh = new HatchTaskCoroutine(viewModel, taskItem, src, continuation);
            }
            break;
            default: {
                Context ctx = (Context) this.payload;
                String src = this.source;
                fresh = new HatchTaskCoroutine(ctx, src, continuation);
            }
            break;
        }
        return fresh;
    }

    /**
     * Builds a fresh instance through CoroutineUtils.createCoroutine and drives it right away with
     * Unit as the first resume value. Its return is either the suspended marker or the branch's
     * final value.
     */
    @Override
    public Object invoke(Object a, Object b) {
        Object created = CoroutineUtils.createCoroutine(b, a, this);
        return ((HatchTaskCoroutine) created).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returning CoroutineSingletons.COROUTINE_SUSPENDED means work is pending and this method will
     * be called again with the resumed value. Every branch therefore checks label first and, on
     * resume, unwraps rawResult with throwOnFailure before using it.
     */
    @Override
    public final Object invokeSuspend(Object rawResult) {
        try {
            Object taskResult;
            Object outcome;
            switch (this.kind) {
                case 0: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            AiBotCreationViewModel vm = (AiBotCreationViewModel) ((UgcKnowledgeItemEditFlowFragment) this.target).viewModelHandle.getValue();
                            MutableStateFlow flow = vm.lifecycleFlagA;
                            StepFlow collector = new StepFlow(this.target, this.source, null, 2);
                            // The flow is checked for null before collection, using the message
                            // from the string table.
                            Preconditions2.checkNotNullWithMessage(flow, StringTable2.lookupString(3));
                            this.payload = null;
                            this.extra = null;
                            this.retries = 0;
                            this.label = 1;
                            // payload, extra and retries are cleared before suspending, so the
                            // resumed instance keeps no stale references.
                            if (Collectors2.collect(this, collector, flow) == flag)
                                return flag;
                        }
                        break;
                        case 1: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                        }
                        break;
                        default:
                            throw CoroutineUtils.illegalCoroutineState();
                    }
                    // Reached only when collect returns, either at once or after resuming at label
                    // 1. A normal end of collection therefore raises the shared-flow error instead
                    // of completing.
                    throw ViewHelpers.createSharedFlowError();
                }
                case 1: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int attempt;
                    boolean resumed;
                    // success starts false. The try below assigns it on each path that completes,
                    // and any path that throws leaves it unset.
                    boolean success = false;
                    switch (this.label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) this.target;
                            ItemCallback2 callback = (ItemCallback2) ServiceLocator7.resolve(fragment.itemCallbackProvider);
                            // Before the save starts, an ArchiveEvent is passed to the callback
                            // resolved from the fragment. It carries the hash of the Uri held in
                            // extra, then the ints 1, -1, -1, -1.
                            callback.accept(new ArchiveEvent(null, null, null, null, null,
                                    null, null, null, null, null, null,
                                    this.extra.hashCode(), 1, -1, -1, -1));
                            // First entry: attempt is 0 and resumed is false, so the try below
                            // starts the save instead of reading a result.
                            attempt = 0;
                            resumed = false;
                        }
                        break;
                        case 1: {
                            // On resume, attempt is read back from retries. retries is set to 0
                            // just before suspending and nothing here changes it, so attempt comes
                            // back as 0.
                            attempt = this.retries;
                            resumed = true;
                        }
                        break;
                        default:
                            throw CoroutineUtils.illegalCoroutineState();
                    }
                    // the fragment is told the outcome on every path, also when the save fails
                    try {
                        try {
                            if (resumed) {
                                ResultUnwrapper2.throwOnFailure(rawResult);
                                outcome = rawResult;
                            } else {
                                MsgrQuicksnapArchiveCardLazyListFragment fragment = (MsgrQuicksnapArchiveCardLazyListFragment) this.target;
                                SuspendTaskRunner2 saveTask = new SuspendTaskRunner2((Function0) this.payload,
                                        fragment, null, 18);
                                // Returning the suspended marker from inside this try does not run
                                // the notify code below. The fragment is notified only when the
                                // branch finishes, on the later resume.
                                this.retries = 0;
                                this.label = 1;
                                // withTimeout runs the save task with a limit of 60000 ms (one
                                // minute). When the limit passes, a SyncCancellationException
                                // reaches the first catch instead of a value.
                                outcome = DelayHelper2.withTimeout(this, saveTask, 60000L);
                                if (outcome == flag)
                                    return flag;
                            }
                            // The resumed or immediate outcome is turned into a boolean, which
                            // decides what the fragment is told.
                            success = CollectionFactory.toBoolean(outcome);
                        } catch (SyncCancellationException e) {
                            Logger4.warn("MsgrQuicksnapArchiveCardLazyListFragment",
                                    "Archive save timed out");
                            // A timeout is logged. success then becomes attempt != 0, which gives
                            // false while attempt is 0.
                            success = attempt != 0;
                        } catch (CancellationException e) {
                            // Other cancellations skip the logging and leave success unset. The
                            // outer catch still notifies the fragment before the exception
                            // continues upward.
                            throw e;
                        } catch (Exception e) {
                            Object[] args = new Object[1];
                            args[0] = CollectionFactory.describe(e);
                            Logger4.warnFormatted("MsgrQuicksnapArchiveCardLazyListFragment",
                                    "Archive save failed: %s", args);
                            success = attempt != 0;
                        }
                    } catch (Throwable t) {
                        // Any throwable that gets past the inner catches, including rethrown
                        // cancellation, notifies the fragment with true when attempt is nonzero
                        // and otherwise with the current success value, then propagates unchanged.
                        MsgrQuicksnapArchiveCardLazyListFragment fragment =
                                (MsgrQuicksnapArchiveCardLazyListFragment) this.target;
                        MsgrQuicksnapArchiveCardLazyListFragment.notifyArchive(
                                (Uri) this.extra, fragment, this.source, attempt != 0 ? true : success);
                        throw t;
                    }
                    // Normal completion path: the fragment gets the Uri, the source string and the
                    // computed success flag.
                    MsgrQuicksnapArchiveCardLazyListFragment fragment =
                            (MsgrQuicksnapArchiveCardLazyListFragment) this.target;
                    MsgrQuicksnapArchiveCardLazyListFragment.notifyArchive(
                            (Uri) this.extra, fragment, this.source, success);
                }
                break;
                case 2: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels for kind 2: 0 starts the join, 1 resumes after joinWaitlist, 2
                    // resumes after the failure emit, and 3 resumes after the exception emit.
                    // Label 3 skips straight to the final state reset.
                    int step = this.label;
                    if (step == 0) {
                        ResultUnwrapper2.throwOnFailure(rawResult);
                    }
                    try {
                        if (step != 0 && step != 1 && step != 2) {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                        } else {
                            try {
                                int joined;
                                Object errorType;
                                // Label 2 restores joined (always 0 here) and the error type saved
                                // before the emit. It then goes straight to the analytics log
                                // without redoing the state work.
                                if (step == 2) {
                                    joined = this.retries;
                                    errorType = this.extra;
                                    ResultUnwrapper2.throwOnFailure(rawResult);
                                } else {
                                    if (step == 0) {
                                        HatchActivationRepository repository = ((HatchActivationViewModel) this.target).activationRepository;
                                        // joinWaitlist receives the source string and this
                                        // continuation. A non-suspended return is handled the same
                                        // way as a resumed value at label 1.
                                        this.label = 1;
                                        outcome = repository.joinWaitlist(this.source, this);
                                        if (outcome == flag)
                                            return flag;
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(rawResult);
                                        outcome = rawResult;
                                    }
                                    WaitlistResult result = (WaitlistResult) outcome;
                                    // joined only when a result came back without an error
                                    if (result != null) {
                                        joined = result.errorMessage == null ? 1 : 0;
                                    } else {
                                        joined = 0;
                                    }
                                    // Trace of the three cases: a non-null result whose
                                    // errorMessage is null gives joined 1 and "none", a null
                                    // result gives 0 and "null_result", and a result with a
                                    // message gives 0 and "eligibility_error".
                                    String errorName;
                                    if (joined != 0) {
                                        errorName = "none";
                                    } else if (result == null) {
                                        errorName = "null_result";
                                    } else {
                                        errorName = "eligibility_error";
                                    }
                                    errorType = errorName;
                                    HatchActivationViewModel vm = (HatchActivationViewModel) this.target;
                                    // The detail update runs only when there is a result and the
                                    // current state has a detail. refreshGeneration is incremented
                                    // before applyDetail receives the transformed detail.
                                    if (result != null) {
                                        Function1 update = DetailUpdaters.forResult(result, 130);
                                        HatchStateDetail detail = ((HatchState) vm.state.getValue()).detail;
                                        if (detail != null) {
                                            vm.refreshGeneration.incrementAndGet();
                                            HatchActivationViewModel.applyDetail(
                                                    (HatchStateDetail) update.invoke(detail), vm);
                                        }
                                    }
                                    // On success, a QPL step is marked and count is raised by one.
                                    // For example, count 2 becomes 3, and all other fields,
                                    // including flagB, stay as read.
                                    if (joined != 0) {
                                        vm.qplLogger.markStep("waitlist_joined");
                                        MutableStateFlow stateFlow = vm.state;
                                        boolean updated;
                                        // Retry loop: if another writer changes the state between
                                        // getValue and compareAndSet, the copy is rebuilt from the
                                        // new value so no concurrent update is lost.
                                        do {
                                            Object expected = stateFlow.getValue();
                                            HatchState state = (HatchState) expected;
                                            int count = state.count + 1;
                                            HatchStateDetail detail = state.detail;
                                            ActivationStage stage = state.stage;
                                            boolean flagA = state.flagA;
                                            boolean flagB = state.flagB;
                                            HatchStateExtra stateExtra = state.extra;
                                            boolean flagC = state.flagC;
                                            boolean flagD = state.flagD;
                                            Preconditions2.checkNotNullAt(stage, 1);
                                            updated = stateFlow.compareAndSet(expected,
                                                    new HatchState(stage, detail, stateExtra, count,
                                                            flagA, flagB, flagC, flagD));
                                        } while (!updated);
                                    } else {
                                        // On failure, the error name and any server message are
                                        // recorded with the QPL logger before the failure event is
                                        // emitted.
                                        HatchActivationQplLogger logger = vm.qplLogger;
                                        String message = result != null ? result.errorMessage : null;
                                        logger.markFailure("waitlist_join", "mutation_error", errorName,
                                                message, null);
                                        InvalidationObserver store = vm.sessionStore;
                                        JoinFailedEvent event = JoinFailedEvent.INSTANCE;
                                        // errorType and joined are saved in extra and retries so
                                        // that the label-2 resume can log analytics with the same
                                        // values.
                                        this.payload = null;
                                        this.extra = errorType;
                                        this.retries = joined;
                                        this.label = 2;
                                        if (store.emit(event, this) == flag)
                                            return flag;
                                        // Reached only when emit returned without suspending.
                                        // joined was already 0 on this path, so the analytics call
                                        // below logs an error.
                                        joined = 0;
                                    }
                                }
                                // Both the success and failure paths end here with one
                                // WAITLIST_JOIN analytics event. Its params are the lower-cased
                                // source string, "success" or "error", and the error type.
                                AnalyticsLogger helper = ((HatchActivationViewModel) this.target).analyticsLogger;
                                AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
                                AnalyticsScreen screen = AnalyticsScreen.WAITLIST;
                                AnalyticsEventName eventName = AnalyticsEventName.WAITLIST_JOIN;
                                Pair2 status = Pair2.of(ParamKey.STATUS.value,
                                        joined != 0 ? "success" : "error");
                                Pair2 error = Pair2.of("error_type", errorType);
                                Map params = MapFactory2.copyOf(
                                        AppointmentEventHelper.pairsOf("source",
                                                MessagingHelpers2.toLowerRoot(this.source), status, error));
                                AnalyticsLogger.log(eventName, helper, screen, surface, params);
                            } catch (CancellationException cancel) {
                                throw cancel;
                            } catch (Exception ex) {
                                HatchActivationViewModel vm = (HatchActivationViewModel) this.target;
                                vm.qplLogger.markFailure("waitlist_join", "exception", "exception",
                                        ex.getMessage(), null);
                                AnalyticsLogger helper = vm.analyticsLogger;
                                AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
                                AnalyticsScreen screen = AnalyticsScreen.WAITLIST;
                                AnalyticsEventName eventName = AnalyticsEventName.WAITLIST_JOIN;
                                Pair2 status = Pair2.of(ParamKey.STATUS.value, "error");
                                Pair2 error = Pair2.of("error_type", "exception");
                                Map params = MapFactory2.copyOf(
                                        AppointmentEventHelper.pairsOf("source",
                                                MessagingHelpers2.toLowerRoot(this.source), status, error));
                                AnalyticsLogger.log(eventName, helper, screen, surface, params);
                                Logger4.error("HatchActivationViewModel", "Waitlist join failed", ex);
                                InvalidationObserver store = vm.sessionStore;
                                JoinFailedEvent event = JoinFailedEvent.INSTANCE;
                                this.payload = null;
                                this.extra = null;
                                this.label = 3;
                                if (store.emit(event, this) == flag)
                                    return flag;
                            }
                        }
                    } catch (Throwable t) {
                        // Any throwable leaving the join work, cancellation included, first resets
                        // flagB to false through the CAS loop and then is rethrown.
                        MutableStateFlow stateFlow = ((HatchActivationViewModel) this.target).state;
                        while (true) {
                            Object expected = stateFlow.getValue();
                            HatchState state = (HatchState) expected;
                            if (compareAndSetState(state, expected, stateFlow))
                                throw t;
                        }
                    }
                    // Normal completion performs the same flagB reset, so every finished run ends
                    // with flagB false. A run that returns the suspended marker does not reset it
                    // yet.
                    MutableStateFlow stateFlow = ((HatchActivationViewModel) this.target).state;
                    while (true) {
                        Object expected = stateFlow.getValue();
                        HatchState state = (HatchState) expected;
                        if (compareAndSetState(state, expected, stateFlow))
                            break;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            HatchKatexRenderer renderer = HatchKatexRenderer.shared;
                            Context ctx = (Context) this.payload;
                            MarkerRequest req = (MarkerRequest) this.extra;
                            String text = req.text;
                            String src = this.source;
                            int fitPx = this.retries;
                            this.label = 1;
                            // The render call receives the context, the request text, the source
                            // string, this continuation, the fit size from retries, and false. The
                            // result is handled the same way whether it comes back at once or on
                            // resume.
                            outcome = renderer.render(ctx, text, src, this, fitPx, false);
                            if (outcome == flag)
                                return flag;
                        }
                        break;
                        case 1: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            outcome = rawResult;
                        }
                        break;
                        default:
                            throw CoroutineUtils.illegalCoroutineState();
                    }
                    RenderResult result = (RenderResult) outcome;
                    // Only a RenderSuccess is stored. Any other result leaves the map unchanged,
                    // and the branch finishes with Unit.
                    if (result instanceof RenderSuccess) {
                        Map results = (Map) this.target;
                        MarkerRequest req = (MarkerRequest) this.extra;
                        // The put holds the map's monitor, so it is serialized with any other code
                        // that locks the same map object.
                        synchronized (results) {
                            results.put(req.key, ((RenderSuccess) result).value);
                        }
                    }
                }
                break;
                case 4: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            TaskPermissionsRepository repository = ((TaskPermissionsViewModel) this.target).repository;
                            TaskItem item = (TaskItem) this.payload;
                            this.label = 1;
                            // Label 1 resumes with the loaded result. Label 2 resumes after
                            // refreshTasks, and there it only checks for failure and ends.
                            Object result = repository.loadPermissions(item, this);
                            if (result == flag)
                                return flag;
                            taskResult = result;
                        }
                        break;
                        case 1: {
                            // On resume, the value goes through ContinuationResults.unwrap instead
                            // of throwOnFailure. Errors are then detected below with extractError
                            // instead of being thrown here.
                            taskResult = ContinuationResults.unwrap(rawResult, rawResult);
                        }
                        break;
                        case 2: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            return Unit.INSTANCE;
                        }
                        default:
                            throw CoroutineUtils.illegalCoroutineState();
                    }
                    // itemId is the source string given to the constructor. It is compared with
                    // each item's taskId.
                    TaskPermissionsViewModel vm = (TaskPermissionsViewModel) this.target;
                    String itemId = this.source;
                    Throwable err = ResultUnwrapper.extractError(taskResult);
                    MutableStateFlow stateFlow = vm.state;
                    if (err == null) {
                        Object expected;
                        TaskScreenState merged;
                        do {
                            expected = stateFlow.getValue();
                            TaskScreenState st = (TaskScreenState) expected;
                            TaskSection sec = st.section;
                            TaskSection updatedSec = null;
                            // When the section is null, merged gets a null section and only the
                            // other fields are copied forward.
                            if (sec != null) {
                                // keep every item whose id differs from this one
                                List oldItems = sec.items;
                                ArrayList kept = CollectionFactory.newArrayList();
                                for (Object obj : oldItems) {
                                    TaskItem ti = (TaskItem) obj;
                                    InternalHelpers.addIfNotEqual(ti.taskId, itemId, obj, kept);
                                }
                                ImmutableList newItems = ExtensionsKt.toImmutableList(kept);
                                String title = sec.title;
                                ImmutableList defaults = sec.defaultItems;
                                Preconditions2.checkNotNull(title);
                                Preconditions2.checkNotNullAt(defaults, 1);
                                Preconditions2.checkNotNullAt(newItems, 2);
                                TaskSection local = new TaskSection();
                                local.title = title;
                                local.defaultItems = defaults;
                                local.items = newItems;
                                // This volatile write comes after the section's fields are filled,
                                // so those stores are ordered before the section is published
                                // through the state flow.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                updatedSec = local;
                            }
                            ImmutableList actions = st.items;
                            // On success, the existing pendingTask is kept. Only the section is
                            // replaced, and compareAndSet retries from a fresh read whenever the
                            // state changed in between.
                            merged = TaskScreenState.copyWith(
                                    updatedSec, st.header, st.flagA, st.pendingTask, actions);
                        } while (!stateFlow.compareAndSet(expected, merged));
                        // extra and retries are cleared before refreshTasks suspends. Resuming at
                        // label 2 ends the branch.
                        this.extra = null;
                        this.retries = 0;
                        this.label = 2;
                        if (TaskPermissionsViewModel.refreshTasks(vm, this) == flag)
                            return flag;
                        return Unit.INSTANCE;
                    }
                    Object expected;
                    TaskScreenState merged;
                    // On error, the section is left as is, pendingTask is cleared to null, and a
                    // toast is shown with the fixed boxed integer.
                    do {
                        expected = stateFlow.getValue();
                        TaskScreenState st = (TaskScreenState) expected;
                        TaskSection sec = st.section;
                        ImmutableList actions = st.items;
                        merged = TaskScreenState.copyWith(
                                sec, st.header, st.flagA, null, actions);
                    } while (!stateFlow.compareAndSet(expected, merged));
                    vm.showToast.invoke(MessagingHelpers2.boxInt(2132038093));
                }
                break;
                default: {
                    Object flag = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(rawResult);
                            Context ctx = (Context) this.payload;
                            String src = this.source;
                            // The context and source are saved in extra and target before
                            // suspending. Because this overwrites target, create() must not be
                            // called on this instance after the run starts.
                            this.extra = ctx;
                            this.target = src;
                            this.retries = 0;
                            this.label = 1;
                            // The deferred is linked to this continuation. The image request's
                            // completion callback is subscribed on DirectExecutor, so it runs on
                            // whichever thread delivers the result.
                            _1Y8 deferred = ContinuationFactory.createDeferred(this, 1);
                            _4Y3 pipeline = ImagePipelines.get();
                            Resources res = ctx.getResources();
                            Preconditions2.checkNotNullValue(res);
                            Disposable2 handle = pipeline.A01(null,
                                    pipeline.A05(res, ImageSourceFactory2.fromUri(src, null)), null,
                                    CallerContext.fromName("MetaAIImageMarkerRenderer"), 1769195275L);
                            handle.subscribe(
                                    new DeferredCompletion(deferred, 3), DirectExecutor.INSTANCE);
                            // A handler is registered on the deferred together with the request
                            // handle, before awaiting.
                            deferred.DE6(new DispatchLambda8(handle, 48));
                            // Unlike the other kinds, this branch returns the awaited value itself
                            // rather than Unit, either at once or from the label-1 resume below.
                            Object awaited = deferred.A0F();
                            if (awaited == flag)
                                return flag;
                            return awaited;
                        }
                        case 1:
                            break;
                        default:
                            throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(rawResult);
                    return rawResult;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast to the type parameter E lets any Throwable be thrown from a method that
     * declares no checked exceptions. The declared RuntimeException return is never produced, and
     * it exists only so callers can write throw.
     */
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws E {
        throw (E) t;
    }
}
