/*
 * One Kotlin suspend-lambda class holds many unrelated coroutine bodies, and switchKeyX picks
 * which one runs. The bodies cover several jobs: running a block while a fragment is started,
 * fetching quota details with a timeout and publishing them to a state flow, refreshing quota,
 * deleting or updating tasks, showing a voice intro screen, logging stream analytics, emitting a
 * dismiss event, collecting a session flow and waiting a configured delay. invoke makes a fresh
 * instance, through create or directly, and starts it with invokeSuspend(Unit). invokeSuspend
 * treats label as the resume point and reads its captured inputs from state and blob. Each
 * instance should run once, because label is advanced in place and never reset.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import androidx.fragment.app.FragmentManager;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.graphservice.tree.TreeJNI;
import com.meta.metaai.shared.quota.impl.BenefitQuotaFetcher;
import com.meta.metaai.shared.quota.impl.BenefitQuotaGate;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.voicecard.nux.impl.fb.fragment.FbMetaAIVoiceNuxFragment;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shared suspend lambda; {@link #switchKeyX} selects which coroutine body runs.
 */
public final class MultiStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body. 0 means first entry, and 1 or 2 means resumed after the
     * matching suspension. Most bodies throw an illegal-state error for any other value.
     */
    public int label;
    /**
     * Selects the body in create, invoke and invokeSuspend and is fixed per instance. create
     * passes it on to copies, so a copy runs the same body, except that unknown keys are rewritten
     * to 17.
     */
    public final int switchKeyX;
    /**
     * Captured input whose meaning depends on the key: the block for keys 0 to 2, the request for
     * 3, the optional fetcher for 6, the task row for 7, the stream chunk for 10, the scope for
     * 13, and the reason for the default body. Several bodies set it to null before suspending.
     */
    public Object state;
    /**
     * Usually the owning object (fetcher, gate, view model, controller, repository or session).
     * For keys 0 and 1 it holds the receiver value handed to create instead.
     */
    public Object blob;

    /**
     * Used for keys 0 and 1. The block goes in state, and blob stays null until create stores the
     * receiver.
     */
    public MultiStepCoroutine(Function2 function, Continuation completion, int switchKey) {
        // Arity 2 matches the Function2 shape (value, continuation) that invoke receives.
        super(2, completion);
        switchKeyX = switchKey;
        state = function;
    }

    /**
     * Single-capture form: the capture goes in blob and state starts null. Keys 10 and 13 fill
     * state afterwards through create.
     */
    public MultiStepCoroutine(Object captured, Continuation completion, int switchKey) {
        super(2, completion);
        switchKeyX = switchKey;
        blob = captured;
    }

    /**
     * Two-capture form used by most keys, with the first capture in state and the second in blob.
     */
    public MultiStepCoroutine(Object first, Object second, Continuation completion, int switchKey) {
        super(2, completion);
        switchKeyX = switchKey;
        blob = second;
        state = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (switchKeyX) {
            case 0:
            case 1: {
                // The receiver is stored in blob so that invokeSuspend passes it to the block as
                // its first argument.
                MultiStepCoroutine coroutine = new MultiStepCoroutine((Function2) state, completion, switchKeyX);
                coroutine.blob = value;
                return coroutine;
            }
            case 8:
            case 9:
                return new MultiStepCoroutine(blob, completion, switchKeyX);
            case 10:
            case 13: {
                MultiStepCoroutine coroutine = new MultiStepCoroutine(blob, completion, switchKeyX);
                // For key 10 the value is the stream chunk being inspected, and for key 13 it is
                // the coroutine scope used to launch work.
                coroutine.state = value;
                return coroutine;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                return new MultiStepCoroutine(state, blob, completion, switchKeyX);
            default:
                // Any key outside 0 to 16 becomes 17, which invokeSuspend runs through its default
                // delay body.
                return new MultiStepCoroutine(state, blob, completion, 17);
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (switchKeyX) {
            case 8:
            case 9:
                // Keys 8 and 9 need no argument, so the value is discarded and a new instance is
                // started directly.
                return new MultiStepCoroutine(blob, (Continuation) continuation, switchKeyX)
                        .invokeSuspend(Unit.INSTANCE);
            default:
                // Other keys get their instance from CoroutineUtils.createCoroutine with this
                // lambda as the source, and it is then started with Unit.
                MultiStepCoroutine coroutine = (MultiStepCoroutine) CoroutineUtils.createCoroutine(continuation, value, this);
                return coroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (switchKeyX) {
            case 0:
            case 1: {
                // The receiver is read before blob is set to null, so the block still gets it
                // while the instance keeps no reference during the suspension.
                Object receiver = blob;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    // Resumed after the block finished, so only a failure needs handling.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Function2 function = (Function2) state;
                blob = null;
                label = 1;
                if (function.invoke(receiver, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                // Resolves the fragment from the object held in blob. Its lifecycle decides when
                // the wrapped block runs.
                Fragment fragment = ((FragmentManager) blob).getFragment();
                Lifecycle.State startedState = Lifecycle.State.STARTED;
                Function2 block = (Function2) state;
                // Wraps the block as a key-1 coroutine. repeatOnLifecycle calls it with its scope
                // as receiver, which create stores in blob, and the block then runs each time the
                // fragment reaches STARTED and is cancelled when it drops below.
                MultiStepCoroutine repeatBlock = new MultiStepCoroutine(block, null, 1);
                label = 1;
                // repeatOnLifecycle returns only when the lifecycle is destroyed, so this body
                // usually stays suspended for the fragment's lifetime.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, startedState, repeatBlock, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    // Unlike the other bodies, this one returns the awaited query response rather
                    // than Unit. Case 4 relies on that value as its timeout block result.
                    return result;
                }
                ResultKt.throwOnFailure(result);
                GraphQlClient client = ((BenefitQuotaFetcher) blob).networkClient;
                GraphQlRequest3 request = (GraphQlRequest3) state;
                label = 1;
                // Sends the request in state through the fetcher's network client and waits for
                // the response.
                Object response = CoroutineQueryAwaiter.awaitQueryResultDefault(client, request, this);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            case 4: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                Object outcome = result;
                if (i == 0) {
                    ResultKt.throwOnFailure(result);
                } else if (i != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                try {
                    if (i != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        // Runs the case-3 query with the same request and fetcher. The timed run
                        // returns the query response, which is then cast to GraphResult.
                        MultiStepCoroutine fetchBlock = new MultiStepCoroutine(state, blob, null, 3);
                        label = 1;
                        // The limit is 30000 ms. If it expires, TimeoutCancellationException lands
                        // in the catch below and becomes a failure state, not a thrown error.
                        outcome = TimeoutRunner.runWithTimeout(this, fetchBlock, 30000L);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    GraphResult graphResult = (GraphResult) outcome;
                    // A GraphQL error is logged, and its text is published as a QuotaFetchFailure.
                    // Nothing is cached in this case.
                    if (graphResult instanceof GraphResultError) {
                        Throwable error = (Throwable) ((GraphResultError) graphResult).error;
                        Logger4.logError("BenefitQuotaFetcher", "fetchQuotaCommsInfo: GraphQL error", error);
                        MutableStateFlow quotaState = ((BenefitQuotaFetcher) blob).quotaState;
                        String message = error.toString();
                        Intrinsics.checkNotNull(message);
                        QuotaFetchFailure failure = new QuotaFetchFailure();
                        failure.message = message;
                        StateFlowImpl.updateState(null, failure, (StateFlowImpl) quotaState);
                        return Unit.INSTANCE;
                    }
                    // Only error and success results are expected, and anything else raises a
                    // type-mismatch error.
                    if (!(graphResult instanceof GraphResultSuccess)) {
                        throw CoroutineUtils.typeMismatchError();
                    }
                    GraphTree data = GraphResults.getData(graphResult);
                    GraphTree quotaTree = null;
                    if (data != null) {
                        // Missing data or a missing quota tree leaves quotaTree null, which leads
                        // to the null-response failure after this block.
                        quotaTree = CoroutineUtils.getNullableTree(data, QuotaCommsTree.class, 858542024, 144426443);
                    }
                    if (quotaTree != null) {
                        TreeJNI limitsTree = quotaTree.getCachedNullableTree(-450004177,
                                QuotaLimitsTree.class, -1328920552);
                        GraphTree messageTree = CoroutineUtils.getNullableTree(quotaTree, QuotaMessageTree.class,
                                -1353604275, -1712986674);
                        GraphTree ctaTree = CoroutineUtils.getNullableTree(quotaTree, QuotaCtaTree.class,
                                1022690058, 300684144);
                        // enabled defaults to true when the limits tree or its flag is absent.
                        boolean enabled = limitsTree != null && limitsTree.hasFieldValue(1632511772)
                                ? limitsTree.getBooleanValue(1632511772) : true;
                        // Counters default to zero for any field that is missing. For example, a
                        // limits tree holding only used = 3 gives enabled true, limit 0, total 0,
                        // used 3 and resetAt 0.
                        int limit = 0;
                        int total = 0;
                        int used = 0;
                        long resetAt = 0L;
                        if (limitsTree != null) {
                            if (limitsTree.hasFieldValue(-733902135)) {
                                limit = limitsTree.getIntValue(-733902135);
                            }
                            if (limitsTree.hasFieldValue(110549828)) {
                                total = limitsTree.getIntValue(110549828);
                            }
                            if (limitsTree.hasFieldValue(3599293)) {
                                used = limitsTree.getIntValue(3599293);
                            }
                            if (limitsTree.hasFieldValue(-1333609328)) {
                                resetAt = limitsTree.getIntValue(-1333609328);
                            }
                        }
                        QuotaLimits limits = new QuotaLimits();
                        limits.enabled = enabled;
                        limits.limit = limit;
                        limits.total = total;
                        limits.used = used;
                        limits.resetAt = resetAt;
                        QuotaCta cta = null;
                        QuotaMessage message;
                        // The message stays null when its tree is missing, and its text fields are
                        // null when their sub-trees or strings are missing.
                        if (messageTree != null) {
                            // Enum fields that are unset or unknown turn into the
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE name instead of failing.
                            String type = ((QuotaMessageType) messageTree.getCachedEnum(3355,
                                    QuotaMessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                            String style = ((QuotaMessageStyle) messageTree.getEnumValue(
                                    QuotaMessageStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                            GraphTree titleTree = (GraphTree) messageTree.getTree(QuotaTitleTree.class, 406652299);
                            String title = titleTree != null ? titleTree.getText() : null;
                            GraphTree subtitleTree = CoroutineUtils.getNullableTree(messageTree, QuotaSubtitleTree.class,
                                    -2060497896, 310792368);
                            String subtitle = subtitleTree != null ? subtitleTree.getText() : null;
                            String uri = messageTree.getCachedNullableString(469211141);
                            // Severity is mapped from the enum name through
                            // QuotaSeverity.fromName.
                            QuotaSeverity severity = QuotaSeverity.fromName(((QuotaSeverityType) messageTree.getCachedEnum(
                                    1348110149, QuotaSeverityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name());
                            String extra = messageTree.getCachedNullableString(95965557);
                            message = new QuotaMessage();
                            message.type = type;
                            message.style = style;
                            message.title = title;
                            message.subtitle = subtitle;
                            message.uri = uri;
                            message.severity = severity;
                            message.extra = extra;
                        } else {
                            message = null;
                        }
                        // A call to action is built only when both key and uri are present, and
                        // its label may still be null. Otherwise cta stays null.
                        if (ctaTree != null) {
                            String key = ctaTree.getKey();
                            String uri = ctaTree.getCachedNullableString(469211141);
                            if (key != null && uri != null) {
                                String ctaLabel = ctaTree.getLabel();
                                cta = new QuotaCta();
                                cta.key = key;
                                cta.label = ctaLabel;
                                cta.uri = uri;
                            }
                        }
                        // The combined info is cached on the fetcher along with an elapsedRealtime
                        // timestamp, which is monotonic and ignores wall-clock changes. After
                        // that, it is published as a success.
                        QuotaCommsInfo info = new QuotaCommsInfo();
                        info.limits = limits;
                        info.message = message;
                        info.cta = cta;
                        ((BenefitQuotaFetcher) blob).cachedInfo = info;
                        ((BenefitQuotaFetcher) blob).lastFetchElapsedMs = SystemClock.elapsedRealtime();
                        // The state flow is updated only after the cache and timestamp are set.
                        MutableStateFlow quotaState = ((BenefitQuotaFetcher) blob).quotaState;
                        SuccessResult success = new SuccessResult();
                        success.data = info;
                        StateFlowImpl.updateState(null, success, (StateFlowImpl) quotaState);
                        return Unit.INSTANCE;
                    }
                    // Reached when the response had no data or no quota tree.
                    Logger4.logWarning("BenefitQuotaFetcher",
                            "fetchQuotaCommsInfo: null response from quota comms endpoint");
                    MutableStateFlow quotaState = ((BenefitQuotaFetcher) blob).quotaState;
                    QuotaFetchFailure failure = new QuotaFetchFailure();
                    failure.message = "Null response from quota comms endpoint";
                    StateFlowImpl.updateState(null, failure, (StateFlowImpl) quotaState);
                    return Unit.INSTANCE;
                } catch (TimeoutCancellationException e) {
                    Logger4.logInfo("BenefitQuotaFetcher", "fetchQuotaCommsInfo: timeout after 30000ms");
                    MutableStateFlow quotaState = ((BenefitQuotaFetcher) blob).quotaState;
                    QuotaFetchFailure failure = new QuotaFetchFailure();
                    failure.message = "Fetch timeout after 30000ms";
                    StateFlowImpl.updateState(null, failure, (StateFlowImpl) quotaState);
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                // This body never suspends, so only label 0 is valid.
                if (label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultKt.throwOnFailure(result);
                try {
                    // The release runs inside try, so the finally block clears isFetchInFlight
                    // even if release throws. That way a failed release does not leave the gate
                    // blocked.
                    ResultWrapper.release(state);
                } finally {
                    ((BenefitQuotaGate) blob).isFetchInFlight.set(false);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                // Only the first entry checks result here. On resume the check happens inside the
                // try, so a failure delivered there is caught and logged.
                if (i == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    Object outcome = result;
                    if (i != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        BenefitQuotaFetcher fetcher = (BenefitQuotaFetcher) state;
                        // With a fetcher, the body waits on awaitQuota (label 1). Without one, it
                        // asks the gate's fetcher to refresh and waits on a refresh task in that
                        // fetcher's scope (label 2). Both resume paths reach the result cast with
                        // the result as outcome.
                        if (fetcher != null) {
                            label = 1;
                            outcome = fetcher.awaitQuota(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } else {
                            ((BenefitQuotaGate) blob).fetcher.refresh();
                            MutableStateFlow scope = ((BenefitQuotaGate) blob).fetcher.scope;
                            SuspendTaskBlock refreshBlock = new SuspendTaskBlock(58, null);
                            label = 2;
                            outcome = CoroutineAwaiter.awaitTask(this, refreshBlock, scope);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                    }
                    QuotaResult quotaResult = (QuotaResult) outcome;
                    // Only a SuccessResult is passed to fetchIfIdle with the gate. Other results
                    // end the body quietly.
                    if (quotaResult instanceof SuccessResult) {
                        BenefitQuotaGate gate = (BenefitQuotaGate) blob;
                        BenefitQuotaGate.fetchIfIdle(((SuccessResult) quotaResult).data, gate, null);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logError("BenefitQuotaGate", "onQuotaExhausted: error during refresh", e);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                TaskViewModel model = (TaskViewModel) blob;
                TaskRow row = (TaskRow) state;
                TaskState task = row.task;
                // The two providers and the boxed row index are passed with the row's task to
                // deleteTask, which does the removal.
                ConstantProvider first = ConstantProvider.create(123);
                ConstantProvider second = ConstantProvider.create(124);
                Integer index = MessagingHelpers2.boxInt(row.index);
                label = 1;
                if (TaskViewModel.deleteTask(task, model, index, this, first, second) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                TaskViewModel model = (TaskViewModel) blob;
                // Work happens only when a prefilled task id is configured and the default task
                // carries that same id. Otherwise the body returns without suspending.
                if (model.config.prefilledTaskId != null) {
                    TaskState task = TaskViewModel.createDefaultTask(model);
                    if (Intrinsics.areEqual(task.taskId, ((TaskViewModel) blob).config.prefilledTaskId)) {
                        TaskViewModel taskModel = (TaskViewModel) blob;
                        state = null;
                        label = 1;
                        if (TaskViewModel.triggerTaskUpdate(task, taskModel, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                VoiceNuxController controller = (VoiceNuxController) blob;
                FbMetaAIVoiceNuxFragment fragment = (FbMetaAIVoiceNuxFragment) controller.fragmentRef.get();
                // When the reference yields no fragment, the screen cannot be shown. The
                // controller is marked not showing and finished, and the listener is told the
                // message ended with false.
                if (fragment == null) {
                    controller.isShowing = false;
                    VoiceNuxController.finish(controller);
                    VoiceNuxController current = (VoiceNuxController) blob;
                    current.listener.onMessageEnd(current.context, false);
                    return Unit.INSTANCE;
                }
                NuxListener listener = controller.listener;
                MessageContext context = controller.context;
                NuxLogger nuxLogger = (NuxLogger) listener;
                // Logs the display event through the listener, then dispatches to the fragment
                // with a callback wrapped around this controller.
                NuxLogger.logEvent(context, ImagineFlavor.AI_BOT, null, nuxLogger, null, null, 1, 63, Integer.MIN_VALUE);
                DispatchFunction5 nuxCallback = DispatchFunction5.create(blob, 117);
                state = null;
                label = 1;
                if (fragment.dispatcher.dispatch(fragment, this, DispatchFunction5.create(nuxCallback, 116)) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // This body never suspends, so only label 0 is valid.
                StreamChunk streamChunk = (StreamChunk) state;
                if (label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultKt.throwOnFailure(result);
                String errorMessage = streamChunk.error.errorMessage;
                // An error message on the chunk is recorded as both param and tag, and the
                // analytics session is opened and closed at once.
                if (errorMessage != null) {
                    Analytics2 analytics = ((WriteSuggestionsRepository) blob).analytics;
                    Analytics2.addParam(analytics, "error_message", errorMessage);
                    Analytics2.addTag(analytics, "error_message", errorMessage);
                    Analytics2.startSession(analytics);
                    Analytics2.endSession(analytics);
                }
                SuggestionStream firstSuggestion = (SuggestionStream) ListUtils.firstOrNull(streamChunk.suggestions);
                // Only a chunk whose first suggestion has index 0 counts as the first chunk. An
                // empty suggestion list gives null and skips logging.
                if (firstSuggestion != null && firstSuggestion.index == 0) {
                    Analytics2 analytics = ((WriteSuggestionsRepository) blob).analytics;
                    String requestId = streamChunk.requestId;
                    String responseId = streamChunk.responseId;
                    // Log the first chunk only once per session.
                    if (!analytics.firstChunkLogged.getAndSet(true)) {
                        // A missing request or response id is logged as "unknown".
                        Analytics2.addParam(analytics, "request_id", requestId == null ? "unknown" : requestId);
                        Analytics2.addParam(analytics, "response_id", responseId == null ? "unknown" : responseId);
                        Analytics2.addTag(analytics, "request_id", requestId == null ? "unknown" : requestId);
                        Analytics2.addTag(analytics, "response_id", responseId == null ? "unknown" : responseId);
                        Analytics2.markEvent(analytics, "query_first_chunk_received");
                        Analytics2.logEvent(analytics, "query_first_chunk_received");
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ((WriteWithAICreationViewModel) blob).pendingSuggestion = (Suggestion) state;
                    label = 1;
                    if (DelayHelper.delayBriefly(this, 350L) == suspended) {
                        return suspended;
                    }
                }
                ((WriteWithAICreationViewModel) blob).events.emit(DismissBottomSheetAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                VoiceSession voiceSession = (VoiceSession) blob;
                StatusResult statusResult = (StatusResult) state;
                label = 1;
                // This body never suspends. Any result other than StatusSuccess raises a
                // type-mismatch error.
                if (!(statusResult instanceof StatusSuccess)) {
                    throw CoroutineUtils.typeMismatchError();
                }
                voiceSession.speed = ((StatusSuccess) statusResult).status;
                // Each success replaces speed with the reported status and adds one to the
                // counter's total.
                voiceSession.counter.total += 1.0;
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) state;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                Object outcome = result;
                if (i != 0) {
                    if (i != 1) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // First entry: initializes the session and launches work in the given scope.
                    // It then builds the flow synchronously, so outcome holds that flow rather
                    // than a suspension result.
                    ChatSession.initialize((ChatSession) blob);
                    SuspendTaskBlock.launchInScope(blob, scope, 95);
                    ChatSession chatSession = (ChatSession) blob;
                    state = null;
                    label = 1;
                    MutableStateFlow sessionScope = chatSession.client.scope;
                    ScopedFlow source = new ScopedFlow(sessionScope, 3);
                    TransformedFlow transformed = FlowOperators.transform(new MessageObserverBlock(chatSession, null, 3), source);
                    SessionCallback callback = new SessionCallback(chatSession, 7);
                    // The flow maps the client's scoped flow through a message observer and a
                    // session callback.
                    outcome = new MappedFlow(callback, transformed, 2);
                }
                Flow flow = (Flow) outcome;
                MutableStateFlow sessionState = ((ChatSession) blob).state;
                state = null;
                label = 2;
                // Collects the flow into the session's state (label 2). A resume at label 2 only
                // checks the result and returns.
                if (flow.collect(sessionState, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 14:
            case 15:
            case 16: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                AuthSession authSession = (AuthSession) state;
                // The ref's element is read when the body runs, so the value emitted is the last
                // one assigned before start.
                Object element = ((ObjectRef) blob).element;
                label = 1;
                if (authSession.emit(element, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object reason = state;
                // A null reason fails here before anything else runs.
                Intrinsics.checkNotNull(reason);
                PingReason timeoutReason = PingReason.TIMEOUT;
                RuntimeHelpers.getThreadState().reset();
                // Delay length in seconds comes from a config value that depends on the reason.
                int seconds = CoroutineUtils.getIntParam(MobileConfigProvider.getConfig(),
                        reason == timeoutReason ? 72623073727874563L : 72623073727809026L);
                // The seconds are converted to a duration and handed to DelayHelper.delay. The
                // body then ends after the wait.
                long delayDuration = TimeUnits.convert(DurationUnit.SECONDS, seconds);
                label = 1;
                if (DelayHelper.delay(this, delayDuration) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
