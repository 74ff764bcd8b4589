/*
 * Eight small coroutine bodies share one suspend lambda class: the final tag field picks which
 * body invokeSuspend runs, and the mutable state field records where a suspended body resumes. A
 * body starts through invoke, which obtains an instance from CoroutineUtils.createLambda and runs
 * it with Unit as the first resume value. create copies tag, payload, source and delayMillis into
 * the new instance; for tags 1 and 7 it stores its first argument in payload, and for tag 2 in
 * source. The two Object fields and delayMillis mean different things per tag: an animation delay,
 * a packed handler argument, a wait before an action, a flow key, a trigger session id, or a
 * request id compared with the page that launched a load.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.meta.casper.Casper;
import com.meta.casper.model.Trigger;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectorSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body: 0 on first entry and 1 after a suspension, plus 2 for tag
     * 4 after authenticate; for the other tags any value above 1 reaches a default branch that
     * throws.
     */
    public int state;
    /**
     * Chooses the body for this instance; create passes the same tag on, so a relaunched instance
     * runs the same body.
     */
    public final int tag;
    /**
     * Holds a different value per tag: the animation delay (0), a packed handler argument (1), a
     * wait before acting (2, 3, 4), the flowFor key (5), the trigger session id (6) or the request
     * id checked against the page (7).
     */
    public final long delayMillis;
    /**
     * Holds the per-tag object the body acts on, such as a ConnectorState, a handler argument, a
     * Function0 or Function1 callback, a Trigger or a flow target.
     */
    public Object payload;
    /**
     * Holds the per-tag owner the body reads from, such as a ConnectorHolder, DragGestureState,
     * CoroutineScope, AtomicBoolean, ConnectorSession, Casper instance or
     * ConnectorPageCoroutineScope.
     */
    public Object source;

    /**
     * create uses this constructor for tags 0, 3, 4, 5 and 6, which capture both objects when they
     * are built.
     */
    public ConnectorSyncContinuation(Object payload, Object source, Continuation completion, int tag, long delayMillis) {
        super(2, completion);
        this.tag = tag;
        this.payload = payload;
        this.delayMillis = delayMillis;
        this.source = source;
    }

    /**
     * Tags 1 and 7 use this constructor; create fills payload from its argument afterwards.
     */
    public ConnectorSyncContinuation(Object source, Continuation completion, int tag, long delayMillis) {
        super(2, completion);
        this.tag = tag;
        this.source = source;
        this.delayMillis = delayMillis;
    }

    /**
     * Only tag 2 uses this constructor; create sets source to the CoroutineScope it receives.
     */
    public ConnectorSyncContinuation(Continuation completion, Function0 action, long delayMillis) {
        super(2, completion);
        this.tag = 2;
        this.delayMillis = delayMillis;
        this.payload = action;
    }

    @Override
    public Object invoke(Object source, Object completion) {
        // The instance returned by CoroutineUtils.createLambda is cast back to this class and
        // started with Unit, so the body runs on that new instance with its own state.
        return ((ConnectorSyncContinuation) CoroutineUtils.createLambda(completion, source, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended;
        switch (this.tag) {
            // Tag 0 runs the ConnectorState's animatable with the holder's MotionSpec and the
            // boxed delayMillis.
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        // Rethrows when the coroutine was resumed with a failure, so a failed or
                        // cancelled start never reaches the work below.
                        ResultUnwrapper2.throwOnFailure(arg);
                        AnimatableValue animatable = ((ConnectorState) this.payload).animatable;
                        LongBox boxedDelay = LongBox.of(this.delayMillis);
                        MotionSpec settings = ((ConnectorHolder) this.source).settings;
                        // state is set before the suspending call because, if it suspends, the
                        // next invokeSuspend must land on the case that only checks the resume
                        // value and finishes.
                        this.state = 1;
                        if (AnimatableValue.runAnimation(animatable, settings, boxedDelay, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 1 passes payload and delayMillis, packed by LongPacked.pack, to the drag state's
            // three-argument handler with this as the continuation.
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        Object payload = this.payload;
                        Function3 handler = ((DragGestureState) this.source).handler;
                        LongPacked payloadPacked = LongPacked.pack(this.delayMillis);
                        this.state = 1;
                        if (handler.invoke(payload, payloadPacked, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 2 waits delayMillis and then passes payload to ResultWrapper.release, but only
            // while CancelHandler2.isActive still reports the scope's context as active.
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) this.source;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        // The scope is written back into source because on resume the body reads
                        // it from this field again.
                        this.source = coroutineScope;
                        this.state = 1;
                        if (DelayHelper.delay(this, this.delayMillis) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                if (CancelHandler2.isActive(coroutineScope.getCoroutineContext())) {
                    ResultWrapper.release(this.payload);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Tag 3 waits delayMillis and then invokes the Function1 payload with null, guarded by
            // the shared AtomicBoolean in source.
            case 3:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        this.state = 1;
                        if (DelayHelper.delay(this, this.delayMillis) == coroutineSuspended2) {
                            return coroutineSuspended2;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                // The flip from false to true lets the callback run at most once among everything
                // sharing this flag; if another user already set it, this body returns without
                // invoking.
                if (((AtomicBoolean) this.source).compareAndSet(false, true)) {
                    ((Function1) this.payload).invoke(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Tag 4 waits delayMillis, builds an auth request by calling the payload through
            // LayoutHelpers.invokeFunction0, and hands it to the session's authSession.
            case 4:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        this.state = 1;
                        if (DelayHelper.delay(this, this.delayMillis) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        break;
                    default:
                        // resumed after authentication
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                }
                AuthSession authSession = ((ConnectorSession) this.source).authSession;
                Object authRequest = LayoutHelpers.invokeFunction0(this.payload);
                // State 2 has no case of its own, so the resume after authenticate falls into the
                // default branch of the switch above.
                this.state = 2;
                if (authSession.authenticate(authRequest, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            // Tag 5 collects the flow that photoSource.flowFor returns for delayMillis and
            // forwards values to payload through a ForwardingCollector; a null flow ends the body
            // immediately.
            case 5:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        FlowCollector4 flowCollector = ((SharedStackCardImageComponent) this.source).photoSource.flowFor(this.delayMillis);
                        if (flowCollector != null) {
                            Object payload2 = this.payload;
                            ForwardingCollector flowCollector2 = new ForwardingCollector(payload2, 34);
                            this.state = 1;
                            if (flowCollector.collect(flowCollector2, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Tag 6 combines the Trigger payload, TriggerExtras.INSTANCE and delayMillis, used as
            // the session id, into a TriggerInfo and passes it to Casper.handleTrigger.
            case 6:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        Casper casper = (Casper) this.source;
                        long sessionId = this.delayMillis;
                        Trigger trigger = (Trigger) this.payload;
                        TriggerExtras extras = TriggerExtras.INSTANCE;
                        TriggerInfo triggerInfo = new TriggerInfo(trigger, extras, sessionId);
                        this.state = 1;
                        if (Casper.handleTrigger(casper, triggerInfo, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(arg);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
            // Any other tag (create builds it as 7) loads the connector catalog from the page's
            // repository and publishes the outcome to the page's state flow.
            default:
                Object obj = this.payload;
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result;
                switch (this.state) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(arg);
                        HatchConnectorCatalogRepository repository = ((ConnectorPageCoroutineScope) this.source).repository;
                        this.payload = obj;
                        this.state = 1;
                        result = repository.loadCatalog(this);
                        if (result == coroutineSuspended3) {
                            return coroutineSuspended3;
                        }
                        break;
                    case 1:
                        // The resumed value goes through ComposeHelpers.unwrapSecondValue, not
                        // throwOnFailure, so a failed load arrives as a Result.Failure value and
                        // is handled below instead of being thrown.
                        result = ComposeHelpers.unwrapSecondValue(arg, arg);
                        break;
                    default:
                        throw CoroutineUtils.illegalStateError();
                }
                long requestId = this.delayMillis;
                // For example, with requestId 4 and pageScope.id 5 the result is discarded and the
                // state flow is left untouched.
                ConnectorPageCoroutineScope pageScope = (ConnectorPageCoroutineScope) this.source;
                // only publish if the page still expects this request
                if (requestId == pageScope.id) {
                    MutableStateFlow mutableStateFlow = pageScope.stateFlow;
                    // A failure keeps the status already in the state flow and sets mode to
                    // MODE_FAILED; a success with a null status also falls back to the current
                    // status but keeps MODE_DEFAULT.
                    boolean failed = result instanceof Result.Failure;
                    ConnectorStatus connectorStatus = (ConnectorStatus) (failed ? null : result);
                    if (connectorStatus == null) {
                        connectorStatus = ((ConnectorStateBuilder) mutableStateFlow.getValue()).status;
                    }
                    Integer valueOf = !failed ? LazyMode.MODE_DEFAULT : LazyMode.MODE_FAILED;
                    // The new builder receives only status and mode; nothing else is copied from
                    // the previous state value.
                    ConnectorStateBuilder connectorState = new ConnectorStateBuilder(0);
                    connectorState.status = connectorStatus;
                    connectorState.mode = valueOf;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UiFactory.invokeBinder(mutableStateFlow, connectorState);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Rebuilds the same body for a new completion: tags 1 and 7 put obj into payload, tag 2
        // puts it into source as the scope, and the other tags ignore obj.
        switch (this.tag) {
            case 0:
                return new ConnectorSyncContinuation(this.payload, this.source, completion, 0, this.delayMillis);
            case 1:
                ConnectorSyncContinuation wrappedCompletion = new ConnectorSyncContinuation(this.source, completion, 1, this.delayMillis);
                wrappedCompletion.payload = obj;
                return wrappedCompletion;
            case 2:
                long delayMillis = this.delayMillis;
                Function0 payload = (Function0) this.payload;
                ConnectorSyncContinuation downstreamCompletion = new ConnectorSyncContinuation(completion, payload, delayMillis);
                downstreamCompletion.source = obj;
                return downstreamCompletion;
            case 3:
                return new ConnectorSyncContinuation(this.payload, this.source, completion, 3, this.delayMillis);
            case 4:
                return new ConnectorSyncContinuation(this.payload, this.source, completion, 4, this.delayMillis);
            case 5:
                return new ConnectorSyncContinuation(this.payload, this.source, completion, 5, this.delayMillis);
            case 6:
                return new ConnectorSyncContinuation(this.payload, this.source, completion, 6, this.delayMillis);
            default:
                ConnectorSyncContinuation wrappedCompletion3 = new ConnectorSyncContinuation(this.source, completion, 7, this.delayMillis);
                wrappedCompletion3.payload = obj;
                return wrappedCompletion3;
        }
    }
}
