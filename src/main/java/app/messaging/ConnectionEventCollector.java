/*
 * Dispatches each emitted flow value to one of several behaviours chosen by classId, applied to
 * the object held in target: forwarding, filtering or converting values for a downstream
 * FlowEmitter2, updating UI rows, caches and connection state, running link switches, or sending
 * to an AuthSession. Branches that call a suspending function keep a small continuation frame
 * whose step counter lets a resumed call skip straight to its end. Branch 16 delegates to
 * connectSocket, a multi-stage suspending routine. connectSocket checks whether a
 * LinkConnectionJob may connect, then takes its mutex, builds a socket and awaits a chain of
 * result handlers, saving its locals in the frame before each suspension so that they can be
 * restored on resumption.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.debug.MessageDebugMenuFragment;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.avatarpowerup.AvatarPowerUpSuggestedRow;
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.stickerhint.StickerHintSuggestedRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.meta.common.monad.railway.Result;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.wearable.acdc.sdk.device.common.LinkConnectionJob;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Triple;

/**
 * Flow collector shared by several owners; classId selects which behaviour emit runs for the target.
 */
public final class ConnectionEventCollector implements FlowEmitter2 {
    /**
     * Selects the branch of the switch in emit. Values 0 through 17 have their own branches, and
     * any other value, including negatives, takes the default branch that sends to an AuthSession.
     * It is final, so one instance runs a single behaviour for its whole life.
     */
    public final int classId;
    /**
     * Cast differently per branch: FlowEmitter2 for 0–3, 8–12; MessageDebugMenuFragment for 4;
     * EmptyMaisaThreadDataCache for 5; AvatarPowerUpSuggestedRow for 6; StickerHintSuggestedRow
     * for 7; ConnectionEngine for 13 and 14; ThreadSwitchHandler for 15; LinkConnectionJob for 16;
     * ThreadSwitchHandler2 for 17; AuthSession otherwise. A mismatched pair fails with
     * ClassCastException at the first emit, not here.
     */
    public final Object target;

    /**
     * Stores the pair as given without checking that target matches the kind classId expects, so
     * construction cannot fail on a wrong combination.
     */
    @NeverInline
    public ConnectionEventCollector(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Chains one step, built from obj and the integer id, onto result and returns what andThen
     * returns. Branches 15 and 17 of emit nest these calls, so each call receives the previous
     * call's return value and the innermost id is attached first.
     */
    public static Result attachContext(Result result, Object obj, int i) {
        return result.andThen(new Pair4(obj, i));
    }

    /**
     * Suspending state machine: checks whether the device may connect, then builds the socket and
     * chains the socket, state and lease handlers on its result.
     */
    public final Object connectSocket(Triple triple, Continuation continuation) {
        FeedbackContinuation state;
        int label;
        // A FeedbackContinuation of variant 11 whose label has the sign bit set is this method's
        // own frame being resumed; subtracting Integer.MIN_VALUE clears that bit and leaves the
        // saved step, so 0x80000002 becomes 2 and execution continues after createSocket. Any
        // other continuation, including one of a different variant, is wrapped in a fresh frame
        // starting at step 0.
        if (continuation instanceof FeedbackContinuation && (state = (FeedbackContinuation) continuation).variant == 11
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new FeedbackContinuation(this, continuation, 11);
        }
        // On resumption this is the value the suspended call finished with; unwrap is applied to
        // it on every path before the stage's work continues.
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 starts the routine; 1 follows the mutex lock, 2 follows createSocket, 3 follows
        // the SocketResultHandler await, 4 follows the SuspendStateMachine2 await and 5 follows
        // the LinkLeaseHandler await. Any other value throws unexpectedState.
        int step = state.label;
        Object sessionId;
        // The labeled blocks are nested in reverse stage order, so breaking out of a block lands
        // right after its suspension point: break socketCreated continues with the socket result,
        // socketHandled with the second await, leaseHandled with the lease await, and finish with
        // the final listeners.
        finish: {
            boolean hasLease;
            UUID uuid;
            leaseHandled: {
                socketHandled: {
                    Object reason;
                    socketCreated: {
                        ACDCReason dcReason;
                        if (step == 0) {
                            ResultUtils.unwrap(result);
                            // The triple carries the connection mode first, the lease flag second
                            // and the reason third; any other element types fail the casts here.
                            ConnectionMode first = (ConnectionMode) triple.getFirst();
                            hasLease = CollectionFactory.toBoolean(triple.getSecond());
                            dcReason = (ACDCReason) triple.getThird();
                            reason = dcReason;
                            // Each call gets its own random UUID as session id. It prefixes the
                            // log and trace messages, is turned into sessionKey by idToLong, and
                            // is handed to createSocket and LinkLeaseHandler.
                            uuid = UUID.randomUUID();
                            sessionId = uuid;
                            LinkConnectionJob linkConnectionJob = (LinkConnectionJob) target;
                            // Both listeners, with ids 89 and 90, are installed before the mode
                            // and lease checks, so they are replaced on the job even when the call
                            // then returns without connecting.
                            linkConnectionJob.listener = ClickListener9.createListener(linkConnectionJob, sessionId, 89);
                            linkConnectionJob.pendingListener.set(ClickListener9.createListener(linkConnectionJob, sessionId, 90));
                            // Ordinal 0 continues toward connecting, ordinal 1 is the not-allowed
                            // case, and any other ordinal throws noWhenBranchMatched, so a new
                            // ConnectionMode constant needs its own branch here.
                            int ordinal = first.ordinal();
                            Logger3 logger;
                            String tag;
                            String message;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                ConnectionTracer tracer = linkConnectionJob.tracer;
                                long sessionKey = Preconditions2.idToLong(sessionId);
                                LinkSession session = linkConnectionJob.session;
                                UUID linkUuid = session.linkUuid;
                                int linkIndex = session.linkIndex;
                                int attempt = linkConnectionJob.attempt;
                                // The not-allowed case is traced at stage NOT_CONNECTING with code
                                // 4001; the no-lease case below uses the same stage with code
                                // 4000, so the two can be told apart in traces.
                                Integer errorCode = new Integer(4001);
                                String errorMessage = CollectionFactory.appendAndBuild("] Device was not allowed to connect",
                                        CollectionFactory.concatWith(sessionId, "[session="));
                                Preconditions2.checkKey(linkUuid, 2);
                                ConnectionTracer.traceError(ConnectionStage.NOT_CONNECTING, tracer, errorCode, errorMessage,
                                        linkUuid, uuid, linkIndex, attempt, sessionKey);
                                logger = LoggerHolder2.INSTANCE;
                                tag = linkConnectionJob.tag;
                                message = "Device was not allowed to connect";
                                logger.d(tag, message);
                                // Returns before the lease flag is looked at, and without taking
                                // the mutex, changing link state or building a socket.
                                return Unit.INSTANCE;
                            }
                            // Mode ordinal 0 without a lease stops here the same way, so
                            // connecting needs both ordinal 0 and a true lease flag.
                            if (!hasLease) {
                                ConnectionTracer tracer = linkConnectionJob.tracer;
                                long sessionKey = Preconditions2.idToLong(sessionId);
                                LinkSession session = linkConnectionJob.session;
                                UUID linkUuid = session.linkUuid;
                                int linkIndex = session.linkIndex;
                                int attempt = linkConnectionJob.attempt;
                                Integer errorCode = new Integer(4000);
                                String errorMessage = CollectionFactory.appendAndBuild(
                                        "] Not connecting to socket because there is no active link lease",
                                        CollectionFactory.concatWith(sessionId, "[session="));
                                Preconditions2.checkKey(linkUuid, 2);
                                ConnectionTracer.traceError(ConnectionStage.NOT_CONNECTING, tracer, errorCode, errorMessage,
                                        linkUuid, uuid, linkIndex, attempt, sessionKey);
                                logger = LoggerHolder2.INSTANCE;
                                tag = linkConnectionJob.tag;
                                message = "Not connecting to socket because there is no active link lease";
                                logger.d(tag, message);
                                return Unit.INSTANCE;
                            }
                            // The reason, session id and lease flag are saved into the frame and
                            // label is set to 1 before lock is called, so a suspended lock resumes
                            // into step 1 with those locals restored; spill0 is cleared. If lock
                            // returns without suspending, execution falls through to the
                            // connecting code in the same call.
                            Mutex connectMutex = linkConnectionJob.connectMutex;
                            state.spill0 = null;
                            state.spill1 = reason;
                            state.spill2 = sessionId;
                            state.flag = hasLease;
                            state.label = 1;
                            if (connectMutex.lock(null, state) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            // The resumption branches restore only the locals that later stages
                            // still read. Step 2 also restores the reason, which
                            // SocketResultHandler needs, and step 5 restores only the session id,
                            // since just the final listeners remain.
                            if (step != 1) {
                                if (step != 2) {
                                    if (step != 3) {
                                        if (step != 4) {
                                            if (step != 5) {
                                                throw CoroutineUtils.unexpectedState();
                                            }
                                            // Step 5 leaves the outer block directly, so the lease
                                            // flag and UUID are not read on this path.
                                            sessionId = state.spill2;
                                            ResultUtils.unwrap(result);
                                            break finish;
                                        }
                                        hasLease = state.flag;
                                        uuid = (UUID) state.spill2;
                                        sessionId = uuid;
                                        ResultUtils.unwrap(result);
                                        break leaseHandled;
                                    }
                                    hasLease = state.flag;
                                    uuid = (UUID) state.spill2;
                                    sessionId = uuid;
                                    ResultUtils.unwrap(result);
                                    break socketHandled;
                                }
                                hasLease = state.flag;
                                uuid = (UUID) state.spill2;
                                sessionId = uuid;
                                reason = state.spill1;
                                ResultUtils.unwrap(result);
                                break socketCreated;
                            }
                            // Step 1 restores the reason as an ACDCReason because the connecting
                            // code below reads its resultCode, unlike step 2, which needs it only
                            // as an Object.
                            hasLease = state.flag;
                            uuid = (UUID) state.spill2;
                            sessionId = uuid;
                            dcReason = (ACDCReason) state.spill1;
                            reason = dcReason;
                            ResultUtils.unwrap(result);
                        }
                        // Reached from step 0 when the lock did not suspend, or from step 1 after
                        // it resumed.
                        LoggerHolder2 logs = LoggerHolder2.INSTANCE;
                        LinkConnectionJob linkConnectionJob = (LinkConnectionJob) target;
                        String tag = linkConnectionJob.tag;
                        Logger3.debugWithSuffix(logs, "] Connecting because allowed to connect and active lease", tag,
                                CollectionFactory.concatWith(sessionId, "[session="));
                        // A resultCode of 1002 sets the link state to CONNECTING_UNSURE. Any other
                        // code, say 7, sets CONNECTING, and the number is written into that log
                        // line. Either way the callback receives the state paired with the same
                        // reason.
                        int resultCode = dcReason.resultCode;
                        // The builder starts with the session prefix, and both branches append the
                        // session id to it before logging.
                        StringBuilder message = CollectionFactory.newBuilder("[session=");
                        if (resultCode == 1002) {
                            Logger3.logWithSuffix(logs,
                                    "] Updating [LinkState] to CONNECTING_UNSURE due to uncertain OS connection event",
                                    tag, message.append(sessionId));
                            Function1 linkStateCallback = linkConnectionJob.linkStateCallback;
                            LinkState2 linkState = LinkState2.CONNECTING_UNSURE;
                            linkStateCallback.invoke(new LinkStateWithReason(dcReason, linkState));
                        } else {
                            Logger3.logWithSuffix(logs, " event", tag,
                                    message.append(sessionId).append("] Updating [LinkState] to CONNECTING due to ").append(resultCode));
                            Function1 linkStateCallback = linkConnectionJob.linkStateCallback;
                            LinkState2 linkState = LinkState2.CONNECTING;
                            linkStateCallback.invoke(new LinkStateWithReason(dcReason, linkState));
                        }
                        // The CONNECTING trace and the monitor's onConnecting call with the
                        // reason, device config and LazyMode.DEFAULT happen before socket creation
                        // starts, so observers see the attempt even when the socket then fails.
                        ConnectionTracer tracer = linkConnectionJob.tracer;
                        long sessionKey = Preconditions2.idToLong(sessionId);
                        LinkSession session = linkConnectionJob.session;
                        UUID linkUuid = session.linkUuid;
                        int linkIndex = session.linkIndex;
                        int attempt = linkConnectionJob.attempt;
                        Preconditions2.checkKey(linkUuid, 2);
                        ConnectionTracer.trace(ConnectionStage.CONNECTING, tracer, linkUuid, uuid, linkIndex, attempt, sessionKey);
                        linkConnectionJob.linkMonitor.onConnecting(dcReason, linkConnectionJob.deviceConfig, LazyMode.DEFAULT);
                        Logger3.logWithSuffix(logs, "] Building socket...", tag, CollectionFactory.concatWith(sessionId, "[session="));
                        // This trace passes the current wall-clock time in milliseconds in the
                        // position where the other trace calls in this method pass sessionKey.
                        long currentTimeMillis = System.currentTimeMillis();
                        Preconditions2.checkKey(linkUuid, 2);
                        ConnectionTracer.trace(ConnectionStage.CREATE_SOCKET_START, tracer, linkUuid, uuid, linkIndex, attempt,
                                currentTimeMillis);
                        // The same three locals are saved again with label 2, so a suspended
                        // createSocket resumes into step 2; a direct return leaves its Result in
                        // result for the next block.
                        SocketBuilder socketBuilder = linkConnectionJob.socketBuilder;
                        state.spill0 = null;
                        state.spill1 = reason;
                        state.spill2 = sessionId;
                        state.flag = hasLease;
                        state.label = 2;
                        result = socketBuilder.createSocket(uuid, state);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Listener 91 is attached with attachListener and listener 92 with onFailure
                    // before the socket result is handed to SocketResultHandler, which takes the
                    // reason, the job and the session id.
                    Result socketResult = (Result) result;
                    Object job = target;
                    ClickListener9.attachListener(socketResult, job, sessionId, 91);
                    socketResult.onFailure(ClickListener9.createListener(job, sessionId, 92));
                    SocketResultHandler socketResultHandler = new SocketResultHandler(reason, job, sessionId, null, 4);
                    // spill1 is cleared from here on because the reason has been handed to
                    // SocketResultHandler and no later stage reads it.
                    state.spill0 = null;
                    state.spill1 = null;
                    state.spill2 = sessionId;
                    state.flag = hasLease;
                    state.label = 3;
                    result = socketResult.awaitThen(state, socketResultHandler);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The handled socket result is awaited again through a SuspendStateMachine2 built
                // from the job and session id; label 4 routes a resumption to the lease stage.
                Result handledResult = (Result) result;
                Object job = target;
                SuspendStateMachine2 stateMachine = new SuspendStateMachine2(job, null, sessionId, 15);
                state.spill0 = null;
                state.spill1 = null;
                state.spill2 = sessionId;
                state.flag = hasLease;
                state.label = 4;
                result = handledResult.awaitThen(state, stateMachine);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The lease stage pairs the job with this call's UUID; label 5 routes a resumption to
            // the final listeners.
            Result leaseResult = (Result) result;
            LinkConnectionJob linkConnectionJob = (LinkConnectionJob) target;
            LinkLeaseHandler linkLeaseHandler = new LinkLeaseHandler(linkConnectionJob, uuid, null);
            state.spill0 = null;
            state.spill1 = null;
            state.spill2 = sessionId;
            state.flag = hasLease;
            state.label = 5;
            result = leaseResult.awaitThen(state, linkLeaseHandler);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Listeners 94 and 95 are attached to the last Result, and the method returns Unit, so
        // callers get no Result back from any stage.
        Result finalResult = (Result) result;
        Object job = target;
        ClickListener9.attachListener(finalResult, job, sessionId, 94);
        finalResult.onFailure(ClickListener9.createListener(job, sessionId, 95));
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The labeled blocks give the branches shared exits: break done returns Unit, break
        // checkSuspend checks outcome for suspension, break emitFlag emits the boolean in flag
        // downstream, and break emitFalse sets flag to false before that same emit.
        done: {
            CoroutineSingletons coroutineSingletons;
            Object outcome;
            checkSuspend: {
                ContinuationState2 flagState;
                FlowEmitter2 downstream;
                boolean flag;
                emitFlag: {
                    emitFalse: {
                        Object stateResult;
                        ContinuationState3 filterState;
                        FlowEmitter2 filterDownstream;
                        Result filterResult;
                        Function1 successMapper;
                        int failureMapperId;
                        Logger3 logger;
                        Object handler;
                        String tag;
                        Result chained;
                        int finalStep;
                        // Branches that never suspend (4–7, 13–15, 17) finish with break done; 16
                        // returns directly; the rest keep a continuation frame and leave through
                        // checkSuspend, emitFlag, emitFalse or the shared filter after the switch.
                        switch (classId) {
                            case 0:
                                {
                                    ContinuationState2 collectState;
                                    int label;
                                    // The kind number keeps frames of different branches apart:
                                    // ContinuationState2 uses kinds 1, 2, 3, 5 and 9 for branches
                                    // 0, 1, 2, 3 and 12, ContinuationState3 uses variants 0–3 for
                                    // branches 8–11, and the default branch uses
                                    // ForwardingContinuation variant 9. A set sign bit marks a
                                    // resumed frame and is cleared here.
                                    if (completion instanceof ContinuationState2
                                            && (collectState = (ContinuationState2) completion).kind == 1
                                            && ((label = collectState.resumeState) & 0x80000000) != 0) {
                                        collectState.resumeState = label - Integer.MIN_VALUE;
                                    } else {
                                        collectState = new ContinuationState2(this, completion, 1);
                                    }
                                    stateResult = collectState.resumeResult;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = collectState.resumeState;
                                    // Step 1 means the downstream emit has resumed; nothing
                                    // remains but unwrapping its result and returning Unit. Other
                                    // steps throw unexpectedState.
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    FlowEmitter2 emitter = (FlowEmitter2) target;
                                    // Branch 0 turns the set into a new list of String.valueOf
                                    // results in the set's iteration order, so a set holding 1 and
                                    // 2 yields "1" and "2"; an empty set still produces an empty
                                    // list that is passed on.
                                    java.util.Set set = (java.util.Set) value;
                                    AbstractCollection collection = CoroutineUtils.newArrayList();
                                    Iterator iterator = set.iterator();
                                    while (iterator.hasNext()) {
                                        collection.add(String.valueOf(RenderResult.nextElement(iterator)));
                                    }
                                    // The value returned by emitTo is checked at checkSuspend, so
                                    // a suspended emit is returned to the caller.
                                    outcome = ContinuationState2.emitTo(collection, collectState, emitter);
                                    break checkSuspend;
                                }
                            case 1:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState2
                                            && (flagState = (ContinuationState2) completion).kind == 2
                                            && ((label = flagState.resumeState) & 0x80000000) != 0) {
                                        flagState.resumeState = label - Integer.MIN_VALUE;
                                    } else {
                                        flagState = new ContinuationState2(this, completion, 2);
                                    }
                                    stateResult = flagState.resumeResult;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = flagState.resumeState;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    downstream = (FlowEmitter2) target;
                                    // A model without a summary emits false; otherwise isEligible
                                    // decides the emitted value.
                                    ThreadSummary summary = ((ThreadSummaryDataModel) value).threadSummary;
                                    if (summary != null) {
                                        flag = ThreadSummaryChecks.isEligible(summary);
                                        break emitFlag;
                                    }
                                    break emitFalse;
                                }
                            case 2:
                                {
                                    ContinuationState2 toggleState;
                                    int label;
                                    if (completion instanceof ContinuationState2
                                            && (toggleState = (ContinuationState2) completion).kind == 3
                                            && ((label = toggleState.resumeState) & 0x80000000) != 0) {
                                        toggleState.resumeState = label - Integer.MIN_VALUE;
                                    } else {
                                        toggleState = new ContinuationState2(this, completion, 3);
                                    }
                                    stateResult = toggleState.resumeResult;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = toggleState.resumeState;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    FlowEmitter2 emitter = (FlowEmitter2) target;
                                    // The boolean is wrapped in a new BooleanHolder per value
                                    // before it goes downstream.
                                    boolean enabled = CollectionFactory.toBoolean(value);
                                    BooleanHolder holder = new BooleanHolder();
                                    holder.value = enabled;
                                    // This volatile write follows the store to holder.value and
                                    // comes before the holder is handed on; under the Java memory
                                    // model earlier stores are ordered before a volatile write.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    outcome = ContinuationState2.emitTo(holder, toggleState, emitter);
                                    break checkSuspend;
                                }
                            case 3:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState2
                                            && (flagState = (ContinuationState2) completion).kind == 5
                                            && ((label = flagState.resumeState) & 0x80000000) != 0) {
                                        flagState.resumeState = label - Integer.MIN_VALUE;
                                    } else {
                                        flagState = new ContinuationState2(this, completion, 5);
                                    }
                                    stateResult = flagState.resumeResult;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = flagState.resumeState;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    downstream = (FlowEmitter2) target;
                                    // Emits true only when the summary and its capabilities are
                                    // both non-null and has(328) returns true. flag is set to true
                                    // before the capability test, but the emitFalse path
                                    // overwrites it with false.
                                    ThreadSummary summary = (ThreadSummary) value;
                                    if (summary != null) {
                                        Capabilities capabilities = summary.capabilities;
                                        if (capabilities != null) {
                                            boolean hasCapability = capabilities.has(328);
                                            flag = true;
                                            if (hasCapability) {
                                                break emitFlag;
                                            }
                                        }
                                    }
                                    break emitFalse;
                                }
                            case 4:
                                {
                                    // Branch 4 does not suspend. With no LithoView the event is
                                    // dropped silently; with a view but no session it throws.
                                    MessageEvent reloadConversationEvent = (MessageEvent) value;
                                    MigColorScheme colorScheme = RenderResult.getColorScheme();
                                    MessageDebugMenuFragment fragment = (MessageDebugMenuFragment) target;
                                    LithoView lithoView = fragment.lithoView;
                                    if (lithoView != null) {
                                        FbUserSession fbUserSession = fragment.fbUserSession;
                                        if (fbUserSession == null) {
                                            CoroutineUtils.throwMissingSession();
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        // The color scheme and event are checked with
                                        // requireNotNull and checkNotNull before the Notifier is
                                        // filled with the session, scheme, event and a
                                        // WindowFocusAction built from the fragment with id 136.
                                        WindowFocusAction windowFocusAction = WindowFocusAction.create(fragment, 136);
                                        Preconditions2.requireNotNull(colorScheme);
                                        Preconditions2.checkNotNull(reloadConversationEvent);
                                        Notifier debugMenuContext = new Notifier();
                                        debugMenuContext.fbUserSession = fbUserSession;
                                        debugMenuContext.colorScheme = colorScheme;
                                        debugMenuContext.event = reloadConversationEvent;
                                        debugMenuContext.onAction = windowFocusAction;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        lithoView.A13(debugMenuContext);
                                    }
                                    break done;
                                }
                            case 5:
                                ((EmptyMaisaThreadDataCache) target).threadDataFlow.setValue(value);
                                break done;
                            case 6:
                                {
                                    // The list is checked, stored and announced before visibility
                                    // is updated, so updateVisibility sees the new items. An empty
                                    // list still clears the items and updates visibility, but no
                                    // ObserverEvent is posted.
                                    List list = (List) value;
                                    AvatarPowerUpSuggestedRow row = (AvatarPowerUpSuggestedRow) target;
                                    ListHolder listHolder = row.listHolder;
                                    Preconditions2.assertNotNull(list);
                                    listHolder.items = list;
                                    ListHolder.notifyChanged(listHolder);
                                    AvatarPowerUpSuggestedRow.updateVisibility(row);
                                    if (!list.isEmpty()) {
                                        ((ObserverHolder) LazyProvider4.get(row.observerProvider)).post(ObserverEvent.INSTANCE);
                                    }
                                    break done;
                                }
                            case 7:
                                {
                                    // While the row is disabled the list is dropped, not kept for
                                    // later, so results that arrive before enabling are not shown.
                                    List list = (List) value;
                                    StickerHintSuggestedRow row = (StickerHintSuggestedRow) target;
                                    if (row.enabled) {
                                        MediaSearchController mediaSearchController = row.mediaSearchController;
                                        mediaSearchController.results = list;
                                        mediaSearchController.show();
                                    }
                                    break done;
                                }
                            case 8:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState3
                                            && (filterState = (ContinuationState3) completion).variant == 0
                                            && ((label = filterState.label) & 0x80000000) != 0) {
                                        filterState.label = label - Integer.MIN_VALUE;
                                    } else {
                                        filterState = new ContinuationState3(this, completion, 0);
                                    }
                                    stateResult = filterState.result;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = filterState.label;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    // Branches 8, 10 and 11 only set up the downstream, the Result
                                    // and the two mappers, then leave the switch with a plain
                                    // break to the shared fold below; no other branch reaches that
                                    // code.
                                    filterDownstream = (FlowEmitter2) target;
                                    filterResult = (Result) value;
                                    Preconditions2.checkKey(filterResult, 0);
                                    successMapper = LambdaDispatcher10.create(142);
                                    // Branch 8 folds with LambdaDispatcher10 mappers 142 and 143;
                                    // branches 10 and 11 build their success mapper from the
                                    // Result itself.
                                    failureMapperId = 143;
                                    break;
                                }
                            case 9:
                                {
                                    ContinuationState3 resultState;
                                    int label;
                                    if (completion instanceof ContinuationState3
                                            && (resultState = (ContinuationState3) completion).variant == 1
                                            && ((label = resultState.label) & 0x80000000) != 0) {
                                        resultState.label = label - Integer.MIN_VALUE;
                                    } else {
                                        resultState = new ContinuationState3(this, completion, 1);
                                    }
                                    stateResult = resultState.result;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = resultState.label;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    FlowEmitter2 emitter = (FlowEmitter2) target;
                                    Result valueResult = (Result) value;
                                    Preconditions2.checkKey(valueResult, 0);
                                    // Branch 9 runs the same filter inline: the Result is folded
                                    // with a ContinuationDispatcher2 mapper built from it with id
                                    // 137 and a LambdaDispatcher10 mapper with id 141. When that
                                    // gives true, the original value, not the folded one, goes
                                    // downstream.
                                    if (CollectionFactory.toBoolean(valueResult.fold(ContinuationDispatcher2.create(valueResult, 137),
                                            LambdaDispatcher10.create(141)))) {
                                        // label is set to 1 before emitting so that a suspended
                                        // emit resumes into step 1, which returns Unit.
                                        resultState.label = 1;
                                        outcome = emitter.emit(value, resultState);
                                        break checkSuspend;
                                    }
                                    // A false fold drops the value without emitting anything.
                                    break done;
                                }
                            case 10:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState3
                                            && (filterState = (ContinuationState3) completion).variant == 2
                                            && ((label = filterState.label) & 0x80000000) != 0) {
                                        filterState.label = label - Integer.MIN_VALUE;
                                    } else {
                                        filterState = new ContinuationState3(this, completion, 2);
                                    }
                                    stateResult = filterState.result;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = filterState.label;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    filterDownstream = (FlowEmitter2) target;
                                    filterResult = (Result) value;
                                    Preconditions2.checkKey(filterResult, 0);
                                    successMapper = ContinuationDispatcher2.create(filterResult, 135);
                                    failureMapperId = 137;
                                    break;
                                }
                            case 11:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState3
                                            && (filterState = (ContinuationState3) completion).variant == 3
                                            && ((label = filterState.label) & 0x80000000) != 0) {
                                        filterState.label = label - Integer.MIN_VALUE;
                                    } else {
                                        filterState = new ContinuationState3(this, completion, 3);
                                    }
                                    stateResult = filterState.result;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = filterState.label;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    filterDownstream = (FlowEmitter2) target;
                                    filterResult = (Result) value;
                                    Preconditions2.checkKey(filterResult, 0);
                                    successMapper = ContinuationDispatcher2.create(filterResult, 136);
                                    failureMapperId = 140;
                                    break;
                                }
                            case 12:
                                {
                                    int label;
                                    if (completion instanceof ContinuationState2
                                            && (flagState = (ContinuationState2) completion).kind == 9
                                            && ((label = flagState.resumeState) & 0x80000000) != 0) {
                                        flagState.resumeState = label - Integer.MIN_VALUE;
                                    } else {
                                        flagState = new ContinuationState2(this, completion, 9);
                                    }
                                    stateResult = flagState.resumeResult;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = flagState.resumeState;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    ResultUtils.unwrap(stateResult);
                                    downstream = (FlowEmitter2) target;
                                    // flag is false only when areEqual reports the value equal to
                                    // false; any other value, null included, emits true.
                                    flag = !Preconditions2.areEqual(value, false);
                                    break emitFlag;
                                }
                            case 13:
                                {
                                    // Only a change is dispatched. Starting with connectivityFlag
                                    // false, the values true, true, false update the flag and
                                    // dispatch a ConnectivityEvent twice, for the first true and
                                    // for the false.
                                    boolean connectivity = CollectionFactory.toBoolean(value);
                                    ConnectionEngine engine = (ConnectionEngine) target;
                                    if (connectivity != engine.connectivityFlag) {
                                        engine.connectivityFlag = connectivity;
                                        ConnectivityEvent event = new ConnectivityEvent();
                                        event.value = connectivity;
                                        // The volatile write follows the store into event.value
                                        // and comes before the event is dispatched.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ConnectionEngine.dispatchEvent(engine, event);
                                    }
                                    break done;
                                }
                            case 14:
                                {
                                    // Like branch 13, a repeated availability value is ignored; a
                                    // change stores the new value before refresh runs, so refresh
                                    // reads the updated flag.
                                    boolean availability = CollectionFactory.toBoolean(value);
                                    ConnectionEngine engine = (ConnectionEngine) target;
                                    if (availability != engine.availabilityFlag) {
                                        engine.availabilityFlag = availability;
                                        engine.refresh();
                                    }
                                    break done;
                                }
                            case 15:
                                {
                                    // The links are switched only when source and destination are
                                    // both present, the source role is MAIN, the destination role
                                    // is READY and the event is confirmed; otherwise the event
                                    // itself is wrapped as the Result to chain on.
                                    MountTuple switchEvent = (MountTuple) value;
                                    logger = LoggerHolder2.INSTANCE;
                                    ThreadSwitchHandler switchHandler = (ThreadSwitchHandler) target;
                                    handler = switchHandler;
                                    tag = switchHandler.tag;
                                    logger.d(tag, StringFormatter3.concat("Link Switch Event: ", switchEvent));
                                    LinkSetupResult source = switchEvent.source;
                                    LinkSetupResult destination;
                                    Result switchResult;
                                    if (source != null && (destination = switchEvent.destination) != null
                                            && source.state.role == LinkRole.MAIN
                                            && destination.state.role == LinkRole.READY && switchEvent.confirmed) {
                                        LinkState2 lowState = LinkState2.LOW;
                                        MutableStateFlow lowStateFlow = switchHandler.lowStateFlow;
                                        InvalidationObserver invalidationObserver = switchHandler.invalidationObserver;
                                        LinkState2 highState = LinkState2.HIGH;
                                        MutableStateFlow highStateFlow = switchHandler.highStateFlow;
                                        Mutex switchMutex = switchHandler.switchMutex;
                                        // switchLinks is called directly with LOW and HIGH, the
                                        // handler's flows, observer, controller and mutex; its
                                        // return value is not used, and its result is stood for by
                                        // unitResult.
                                        ThreadSwitchHandler.switchLinks(lowState, highState, switchHandler, source, destination,
                                                invalidationObserver, switchHandler.linkController, lowStateFlow, highStateFlow,
                                                switchMutex);
                                        switchResult = ResultHelpers.unitResult();
                                    } else {
                                        switchResult = Result.of(switchEvent);
                                    }
                                    // The innermost call runs first, so the steps are attached
                                    // with ids 27 through 35, then 20 through 25, and logStep with
                                    // id 26 comes last; both paths through the condition are
                                    // chained the same way.
                                    chained = attachContext(attachContext(attachContext(attachContext(attachContext(
                                            attachContext(attachContext(attachContext(attachContext(attachContext(
                                            attachContext(attachContext(attachContext(attachContext(attachContext(
                                            switchResult, handler, 27), handler, 28), handler, 29), handler, 30),
                                            handler, 31), handler, 32), handler, 33), handler, 34), handler, 35),
                                            handler, 20), handler, 21), handler, 22), handler, 23), handler, 24),
                                            handler, 25);
                                    finalStep = 26;
                                    chained.andThen(ResultHelpers.logStep(handler, finalStep));
                                    logger.d(tag, "Link Switch Event Complete");
                                    break done;
                                }
                            case 16:
                                // connectSocket's result is returned as is, so COROUTINE_SUSPENDED
                                // passes straight to the caller, and the frame connectSocket
                                // builds wraps this same completion.
                                return connectSocket((Triple) value, completion);
                            case 17:
                                {
                                    // Branch 17 follows branch 15 for a ThreadSwitchHandler2, but
                                    // switchLinks takes the handler after source and destination,
                                    // and the chain attaches ids 47 through 55, then 45, with
                                    // logStep 46 last.
                                    MountTuple2 switchRequest = (MountTuple2) value;
                                    logger = LoggerHolder2.INSTANCE;
                                    ThreadSwitchHandler2 switchHandler = (ThreadSwitchHandler2) target;
                                    handler = switchHandler;
                                    tag = switchHandler.tag;
                                    logger.d(tag, StringFormatter3.concat("Link Switch Event: ", switchRequest));
                                    LinkSetupResult source = switchRequest.source;
                                    LinkSetupResult destination;
                                    Result switchResult;
                                    if (source != null && (destination = switchRequest.destination) != null
                                            && source.state.role == LinkRole.MAIN
                                            && destination.state.role == LinkRole.READY && switchRequest.confirmed) {
                                        LinkState2 lowState = LinkState2.LOW;
                                        MutableStateFlow lowStateFlow = switchHandler.lowStateFlow;
                                        InvalidationObserver invalidationObserver = switchHandler.invalidationObserver;
                                        LinkState2 highState = LinkState2.HIGH;
                                        MutableStateFlow highStateFlow = switchHandler.highStateFlow;
                                        Mutex switchMutex = switchHandler.switchMutex;
                                        ThreadSwitchHandler2.switchLinks(lowState, highState, source, destination, switchHandler,
                                                invalidationObserver, switchHandler.linkController, lowStateFlow, highStateFlow,
                                                switchMutex);
                                        switchResult = ResultHelpers.unitResult();
                                    } else {
                                        switchResult = Result.of(switchRequest);
                                    }
                                    chained = attachContext(attachContext(attachContext(attachContext(attachContext(
                                            attachContext(attachContext(attachContext(attachContext(attachContext(
                                            switchResult, handler, 47), handler, 48), handler, 49), handler, 50),
                                            handler, 51), handler, 52), handler, 53), handler, 54), handler, 55),
                                            handler, 45);
                                    finalStep = 46;
                                    chained.andThen(ResultHelpers.logStep(handler, finalStep));
                                    logger.d(tag, "Link Switch Event Complete");
                                    break done;
                                }
                            default:
                                {
                                    ForwardingContinuation forwardState;
                                    int label;
                                    // The default branch covers every classId outside 0–17; its
                                    // frame is a ForwardingContinuation of variant 9.
                                    if (completion instanceof ForwardingContinuation
                                            && (forwardState = (ForwardingContinuation) completion).variant == 9
                                            && ((label = forwardState.label) & 0x80000000) != 0) {
                                        forwardState.label = label - Integer.MIN_VALUE;
                                    } else {
                                        forwardState = new ForwardingContinuation(this, completion, 9);
                                    }
                                    stateResult = forwardState.result;
                                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int step = forwardState.label;
                                    if (step != 0) {
                                        if (step != 1) {
                                            throw CoroutineUtils.unexpectedState();
                                        }
                                        ResultUtils.unwrap(stateResult);
                                        break done;
                                    }
                                    // A resumed-with value that is a kotlin.Result.Failure is
                                    // passed to unwrap before any sending; other values are left
                                    // alone.
                                    if (stateResult instanceof kotlin.Result.Failure) {
                                        ResultUtils.unwrap(stateResult);
                                    }
                                    AuthSession session = (AuthSession) target;
                                    // A null value is replaced by NullValue.INSTANCE, so send
                                    // receives a non-null element from this branch and a null
                                    // emission can still be told apart on the other side.
                                    Object element = value == null ? NullValue.INSTANCE : value;
                                    forwardState.spill0 = null;
                                    // spill0 is cleared and label set to 1 before send, so a
                                    // suspended send resumes into step 1 and returns Unit.
                                    forwardState.label = 1;
                                    outcome = session.send(element, forwardState);
                                    break checkSuspend;
                                }
                        }
                        // Forward the value only when the result folds to true.
                        if (CollectionFactory.toBoolean(filterResult.fold(successMapper, LambdaDispatcher10.create(failureMapperId)))) {
                            // Setting label to 1 first lets a suspended emit resume into step 1 of
                            // the owning branch's frame, which returns Unit.
                            filterState.label = 1;
                            outcome = filterDownstream.emit(value, filterState);
                            break checkSuspend;
                        }
                        break done;
                    }
                    // Reached from branch 1 with no summary and from branch 3 when any of its
                    // checks fails.
                    flag = false;
                }
                // The flag is boxed for the downstream emit, the spill fields are cleared, and
                // resumeState 1 routes a resumption to the step that returns Unit.
                Boolean boxedFlag = flag;
                flagState.spill0 = null;
                flagState.spill1 = null;
                flagState.spill2 = null;
                flagState.resumeState = 1;
                outcome = downstream.emit(boxedFlag, flagState);
            }
            // A suspended downstream call hands COROUTINE_SUSPENDED up to the caller; any other
            // outcome is discarded.
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Every non-suspended path ends here with Unit, whatever the downstream call returned.
        return Unit.INSTANCE;
    }
}
