/*
 * Packs eight suspendable bodies into one class and picks one by caseIndex. Body 0 emits a cached
 * picker page once, then fetches and emits a page. Bodies 1, 3 and 4 wrap a fetch block (body 1
 * uses body 0) in a flow, turn it into a state flow held in the lifecycle owner's scope and
 * collect it without end. Body 2 collects a state that a data source builds, and body 5 collects a
 * status stream. Body 6 polls a source function for up to 60 attempts, and body 7 sends one ping
 * and records its response. Shared fields hold the captures at creation and serve as spill slots
 * across suspensions, with label marking where to resume.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Shared suspend-lambda body; {@code caseIndex} selects which coroutine this instance runs.
 */
public final class PickerFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the selected body; 0 on a first run.
     */
    public int label;
    /**
     * 0 to 5 come from the generic constructor, 6 from the function constructor and 7 from the
     * ping constructor; any value other than 0 to 6 takes the ping path in both create and
     * invokeSuspend.
     */
    public final int caseIndex;
    /**
     * Ping tracker in body 7; the attempt counter kept across suspensions in body 6.
     */
    public Object extra;
    /**
     * Ping number used in body 7's tracker keys; in body 6 it holds the attempt limit across
     * suspensions.
     */
    public int number;
    /**
     * Main capture for bodies 0 to 5 (fetch state, binder or presenter) and the ping manager in
     * body 7; body 6 reuses it for its done flag.
     */
    public Object argument;
    /**
     * Second capture: the context in body 0, the lifecycle owner in bodies 1 to 4, the value
     * passed on to the collect lambda in body 5, the source function in body 6 and the ping reason
     * in body 7.
     */
    public final Object receiver;
    /**
     * Collector in body 0, producer in body 6 and result sink in body 7; for bodies 0 and 6 create
     * fills it from the incoming value.
     */
    public Object L$0;

    /**
     * Ping constructor; the sink goes in L$0, and create copies it forward with the other
     * captures.
     */
    public PickerFetchCoroutine(Continuation continuation, ResultSink sink, PingReason reason, PingManager manager,
            PingTracker tracker, int pingNumber) {
        caseIndex = 7;
        extra = tracker;
        number = pingNumber;
        argument = manager;
        receiver = reason;
        L$0 = sink;
        super(2, continuation);
    }

    /**
     * Polling constructor; only the source function is captured, and the producer arrives later
     * through create.
     */
    public PickerFetchCoroutine(Continuation continuation, Function0 function) {
        caseIndex = 6;
        receiver = function;
        super(2, continuation);
    }

    /**
     * Generic constructor for bodies 0 to 5; the index passed in becomes caseIndex directly.
     */
    public PickerFetchCoroutine(Object target, Object value, Continuation continuation, int index) {
        caseIndex = index;
        argument = value;
        receiver = target;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PickerFetchCoroutine coroutine;
        Object capturedArgument;
        Object capturedReceiver;
        int index;
        switch (caseIndex) {
            case 0:
                {
                    Object stateArgument = argument;
                    Object contextArgument = receiver;
                    coroutine = new PickerFetchCoroutine(contextArgument, stateArgument, continuation, 0);
                    coroutine.L$0 = value;
                    return coroutine;
                }
            case 1:
                capturedArgument = argument;
                capturedReceiver = receiver;
                index = 1;
                break;
            case 2:
                capturedArgument = argument;
                capturedReceiver = receiver;
                index = 2;
                break;
            case 3:
                capturedArgument = argument;
                capturedReceiver = receiver;
                index = 3;
                break;
            case 4:
                capturedArgument = argument;
                capturedReceiver = receiver;
                index = 4;
                break;
            case 5:
                capturedArgument = argument;
                capturedReceiver = receiver;
                index = 5;
                break;
            case 6:
                {
                    Function0 function = (Function0) receiver;
                    coroutine = new PickerFetchCoroutine(continuation, function);
                    coroutine.L$0 = value;
                    return coroutine;
                }
            default:
                {
                    PingTracker tracker = (PingTracker) extra;
                    int pingNumber = number;
                    PingManager manager = (PingManager) argument;
                    PingReason reason = (PingReason) receiver;
                    ResultSink sink = (ResultSink) L$0;
                    return new PickerFetchCoroutine(continuation, sink, reason, manager, tracker, pingNumber);
                }
        }
        // Shared exit for bodies 1 to 5, which differ only in the index carried over.
        return new PickerFetchCoroutine(capturedReceiver, capturedArgument, continuation, index);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Gets a new instance from the helper for this argument and continuation, and runs it at
        // once with Unit.
        return ((PickerFetchCoroutine) CoroutineErrors.createContinuation(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                {
                    // Read before the state check on every entry; it stays valid because it is
                    // written back to L$0 before each suspension that needs it later.
                    ValueCollector collector = (ValueCollector) L$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    // emit any cached page first, then fetch and emit the next page
                    emitPage: {
                        // Label 1 resumes after the cached emit and goes on to fetch; label 2
                        // resumes with the fetched page and jumps to the final emit; any other
                        // label leaves the switch and returns Unit.
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    ResultUtils.throwOnFailure(result);
                                    break;
                                }
                                ResultUtils.throwOnFailure(result);
                                break emitPage;
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            UgcAiBotPickerFetchService service = ((PickerFetchState) argument).service;
                            PickerData cached = service.cachedData;
                            // Cleared before the emit, so each cached page is handed out at most
                            // once.
                            service.cachedData = null;
                            if (cached != null) {
                                L$0 = collector;
                                extra = null;
                                number = 0;
                                label = 1;
                                if (collector.emit(cached, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        PickerFetchState fetchState = (PickerFetchState) argument;
                        UgcAiBotPickerFetchService service = fetchState.service;
                        FbUserSession session = fetchState.session;
                        L$0 = collector;
                        extra = null;
                        // label is set before the log call and the fetch, so a suspension inside
                        // fetchPage resumes at the final emit.
                        label = 2;
                        // The event is logged only when the service already holds a next request.
                        if (service.nextRequest != null) {
                            LegacyEventLogger.logEvent("loading_next_page", 283782991);
                        }
                        result = UgcAiBotPickerFetchService.fetchPage(session, service, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The page emitted is the fetchPage result, either returned directly or passed
                    // in as the resumed value at label 2.
                    L$0 = null;
                    extra = null;
                    label = 3;
                    if (collector.emit(result, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        BotPickerBinder binder = (BotPickerBinder) argument;
                        PickerFetchState fetchState = binder.fetchState;
                        Context context = MiscUtils.contextOf(binder.host);
                        LifecycleOwner owner = (LifecycleOwner) receiver;
                        Checks.checkParameterNotNull(owner, 1);
                        // Body 0, given the context and fetch state and no continuation, is
                        // wrapped as the flow block that feeds the picker state.
                        PickerFetchCoroutine fetch = new PickerFetchCoroutine(context, fetchState, null, 0);
                        BlockFlow flow = new BlockFlow(fetch);
                        LifecycleScope scope = LifecycleUtils.scopeOf(owner);
                        StartPolicy policy = StartPolicies.DEFAULT;
                        ItemList items = Defaults.emptyItems();
                        EmptyMarker marker = EmptyMarker.INSTANCE;
                        // Until the first emission, the state holds a PickerData built from the
                        // empty marker, empty items and the flags true, false, false.
                        SharedState sharedState = StateFlows.stateIn(new PickerData(marker, items, true, false, false), scope, flow, policy);
                        Object binderArgument = argument;
                        OwnerCollectLambda collect = new OwnerCollectLambda(binderArgument, null, owner, 1);
                        L$0 = null;
                        extra = null;
                        number = 0;
                        label = 1;
                        if (FlowCollection.collect(this, collect, sharedState) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached only if collect returns, which collecting a state flow does not do;
                    // the body ends by cancellation instead.
                    throw ThrowHelpers.nothing();
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        BotListBinder binder = (BotListBinder) argument;
                        // The data source builds the state itself from the context and owner; this
                        // body only collects it, using collect lambda index 19.
                        SharedState sharedState = binder.dataSource.observe(MiscUtils.contextOf(binder.host), (LifecycleOwner) receiver);
                        Object binderArgument = argument;
                        CollectLambda collect = new CollectLambda(binderArgument, null, 19);
                        L$0 = null;
                        extra = null;
                        number = 0;
                        label = 1;
                        if (FlowCollection.collect(this, collect, sharedState) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothing();
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        BotSearchBinder binder = (BotSearchBinder) argument;
                        PickerFetchState fetchState = binder.fetchState;
                        Context context = MiscUtils.contextOf(binder.host);
                        LifecycleOwner owner = (LifecycleOwner) receiver;
                        Checks.checkParameterNotNull(owner, 1);
                        // The search fetch lambda, index 1 with a false flag, feeds the state flow
                        // in place of body 0.
                        SearchFetchLambda fetch = new SearchFetchLambda(context, fetchState, null, 1, false);
                        BlockFlow flow = new BlockFlow(fetch);
                        LifecycleScope scope = LifecycleUtils.scopeOf(owner);
                        StartPolicy policy = StartPolicies.DEFAULT;
                        EmptyMarker marker = EmptyMarker.INSTANCE;
                        // The initial search state is built from the empty marker and the flags
                        // true, false.
                        SharedState sharedState = StateFlows.stateIn(new SearchData(marker, true, false), scope, flow, policy);
                        Object binderArgument = argument;
                        CollectLambda collect = new CollectLambda(binderArgument, null, 20);
                        L$0 = null;
                        extra = null;
                        number = 0;
                        label = 1;
                        if (FlowCollection.collect(this, collect, sharedState) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothing();
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        BotSearchBinder binder = (BotSearchBinder) argument;
                        PickerFetchState fetchState = binder.fetchState;
                        Context context = MiscUtils.contextOf(binder.host);
                        LifecycleOwner owner = (LifecycleOwner) receiver;
                        Checks.checkParameterNotNull(owner, 1);
                        // Same setup as body 3, but the fetch step lambda with index 3 feeds the
                        // state, and collection uses lambda index 22.
                        FetchStepLambda fetch = new FetchStepLambda(context, fetchState, null, 3);
                        BlockFlow flow = new BlockFlow(fetch);
                        LifecycleScope scope = LifecycleUtils.scopeOf(owner);
                        StartPolicy policy = StartPolicies.DEFAULT;
                        EmptyMarker marker = EmptyMarker.INSTANCE;
                        SharedState sharedState = StateFlows.stateIn(new SearchData(marker, true, false), scope, flow, policy);
                        Object binderArgument = argument;
                        CollectLambda collect = new CollectLambda(binderArgument, null, 22);
                        L$0 = null;
                        extra = null;
                        number = 0;
                        label = 1;
                        if (FlowCollection.collect(this, collect, sharedState) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothing();
                }
            case 5:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // The status source comes from the presenter's lazy provider, and its
                        // stream is collected with the receiver passed into the lambda.
                        StatusStream stream = ((StatusSource) LazyProvider4.get(((StatusPresenter) argument).sourceProvider)).observeStatus();
                        Object presenterArgument = argument;
                        Object receiverArgument = receiver;
                        StatusCollectLambda collect = new StatusCollectLambda(presenterArgument, null, receiverArgument, 16);
                        // Throws with a fixed message if observeStatus returned null, before any
                        // collection starts.
                        Checks.checkNotNullMessage(stream, MessageTable.get(3));
                        L$0 = null;
                        extra = null;
                        number = 0;
                        label = 1;
                        if (FlowCollection.collect(this, collect, stream) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothing();
                }
            case 6:
                {
                    ProducerHandle producer = (ProducerHandle) L$0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    IntHolder attempts;
                    FlagHolder done;
                    int maxAttempts;
                    // Resuming at label 1 restores the limit, flag and counter from their spill
                    // fields, since the locals were lost at the suspension.
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        maxAttempts = number;
                        done = (FlagHolder) argument;
                        attempts = (IntHolder) extra;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // First run: the counter starts at 0, the flag starts unset and the limit
                        // is 60.
                        attempts = new IntHolder(0);
                        done = MiscUtils.newFlag();
                        maxAttempts = 60;
                    }
                    // poll until a step marks the flag or the attempt limit is reached
                    while (!done.element && attempts.value < maxAttempts) {
                        // The source function is called again on each pass, so every attempt
                        // collects a newly obtained source.
                        PollingSource source = (PollingSource) MiscUtils.invokeFunction(receiver);
                        // The step lambda shares the flag and counter objects, so its changes are
                        // what end the loop; this loop never increments the counter itself.
                        FetchStepLambda step = new FetchStepLambda(null, done, attempts, producer);
                        // Loop state is spilled before collect, because a suspension would lose
                        // the locals.
                        L$0 = producer;
                        extra = attempts;
                        argument = done;
                        number = maxAttempts;
                        label = 1;
                        if (FlowCollection.collect(this, step, source) == suspended) {
                            return suspended;
                        }
                    }
                    // Closes the producer with no cause once polling stops, whether the flag was
                    // set or the limit was reached.
                    producer.close(null);
                    break;
                }
            default:
                {
                    Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineErrors.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ((PingTracker) extra).start(StringConcat.of("paid_ping_number_", number));
                        PingTargetResolver resolver = ((PingManager) argument).targetResolver;
                        PingReason reason = (PingReason) receiver;
                        String target = resolver.resolve(reason);
                        Checks.checkNotNull(reason);
                        PingReason timeout = PingReason.TIMEOUT;
                        ConfigAccess.instance().prepare();
                        // Which config key is read depends only on whether the reason is TIMEOUT;
                        // the value read goes into the request.
                        int configValue = CoroutineErrors.readConfigInt(MobileConfigs.get(), reason == timeout ? 72623073727612415L : 72623073727481341L);
                        String tag = PingManager.buildTag("paid", reason);
                        PingRequest request = new PingRequest(target, tag, reason, configValue);
                        label = 1;
                        // label 1 is already set, so a suspended send resumes with the response as
                        // the result.
                        result = PingSender.send(this, request);
                        if (result == outcome) {
                            return outcome;
                        }
                    }
                    PingResponse response = (PingResponse) result;
                    outcome = response;
                    ((PingTracker) extra).finish(StringConcat.of("paid_ping_number_", number));
                    PingTracker tracker = (PingTracker) extra;
                    int code = response.code;
                    String message = response.message;
                    // The append is done under the tracker's lock, so it does not interleave with
                    // other code that synchronizes on the tracker.
                    synchronized (tracker) {
                        ArrayList list = tracker.results;
                        ProviderFactory.addEntry(code, message, list);
                    }
                    // Delivery to the sink happens only when shouldDeliver accepts this reason and
                    // response; the response is returned either way, not Unit.
                    if (PingManager.shouldDeliver((PingReason) receiver, response)) {
                        LambdaSupport.deliver((ResultSink) L$0, outcome);
                        return outcome;
                    }
                    return outcome;
                }
        }
        // Exit for body 0 after its final emit and for body 6 after closing the producer.
        return Unit.INSTANCE;
    }
}
