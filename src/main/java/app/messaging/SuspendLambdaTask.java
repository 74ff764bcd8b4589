/*
 * A single suspend-lambda class holds eight coroutine bodies, and switchingField picks which one
 * runs (0 to 6, with 7 covering everything else). Four constructors store captured objects in
 * this$0, value, receiver, scope and timeoutMs. create copies them into a fresh instance of the
 * same variant and stores the call argument in receiver or scope. invoke hands the argument,
 * continuation and this to CoroutineUtils.createLambda and then runs invokeSuspend with Unit.
 * invokeSuspend is a resumable state machine keyed by label: a body returns COROUTINE_SUSPENDED to
 * pause and resumes in the branch for the label it set before pausing.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.LongRef;

public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 on first entry, 1 after the first suspension, and 2 after the
     * second suspension in variant 1; other values end in illegalStateException or, in variant 1,
     * the cleanup branch.
     */
    public int label;
    /**
     * Receiver and scope are mutable because create fills one of them after construction, and
     * several bodies null them out before suspending.
     */
    public Object receiver;
    public Object scope;
    /**
     * Fixed per instance and read by create and invokeSuspend alike, so a copy made by create
     * always runs the same body as its source.
     */
    public final int switchingField;
    public final Object this$0;
    public final Object value;
    /**
     * Serves as a delay or timeout in most variants, as a comparison generation in variant 5, and
     * as the seed of a LongRef in variant 6.
     */
    public final long timeoutMs;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The type parameter is erased, so the cast is unchecked and any throwable, checked ones
        // included, leaves unchanged; the RuntimeException return type lets callers write throw
        // rethrow(th) so the compiler sees the branch end.
        throw (T) th;
    }

    /**
     * Sets this$0, value, receiver and timeoutMs but leaves scope null; create uses it for
     * variants 1 and 4 and then assigns scope from the call argument.
     */
    public SuspendLambdaTask(Object thisRef, Object valueRef, Object receiverRef, Continuation continuation, int switchingField, long timeoutMs) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.switchingField = switchingField;
        this.this$0 = thisRef;
        this.receiver = receiverRef;
        this.timeoutMs = timeoutMs;
        this.value = valueRef;
    }

    /**
     * Sets scope, this$0, value and timeoutMs but leaves receiver null; create uses it for
     * variants 0 and 5 and then puts the argument into receiver.
     */
    public SuspendLambdaTask(Object scopeRef, Object thisRef, Continuation continuation, Object valueRef, long timeoutMs, int switchingField) {
        super(2, continuation);
        this.switchingField = switchingField;
        this.timeoutMs = timeoutMs;
        this.scope = scopeRef;
        this.value = valueRef;
        this.this$0 = thisRef;
    }

    /**
     * Typed constructor for variants 6 and 7; receiver and scope stay null until create assigns
     * receiver.
     */
    public SuspendLambdaTask(AwakeTimeSinceBootClock awakeTimeSinceBootClock, Continuation continuation, FlowCollector4 flowCollector4, int switchingField, long timeoutMs) {
        super(2, continuation);
        this.switchingField = switchingField;
        // Both branches make the same three assignments, so the switchingField test does not
        // change the resulting state.
        if (6 - switchingField == 0) {
            this.timeoutMs = timeoutMs;
            this.value = flowCollector4;
            this.this$0 = awakeTimeSinceBootClock;
        } else {
            this.value = flowCollector4;
            this.this$0 = awakeTimeSinceBootClock;
            this.timeoutMs = timeoutMs;
        }
    }

    /**
     * Takes all five captured objects at once; create uses it for variants 2 and 3, which ignore
     * the call argument.
     */
    public SuspendLambdaTask(Object thisRef, Object receiverRef, Object scopeRef, Object valueRef, Continuation continuation, int switchingField, long timeoutMs) {
        super(2, continuation);
        this.switchingField = switchingField;
        this.scope = scopeRef;
        this.this$0 = thisRef;
        this.receiver = receiverRef;
        this.value = valueRef;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Builds a new instance for the same variant from this instance's captured fields and the new
     * continuation; label starts at 0 in the copy, so it begins from the first state.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        switch (this.switchingField) {
            case 0: {
                SuspendLambdaTask task = new SuspendLambdaTask(this.scope, this.this$0, continuation, this.value, this.timeoutMs, 0);
                task.receiver = argument;
                return task;
            }
            case 1: {
                SuspendLambdaTask task = new SuspendLambdaTask(this.this$0, this.value, this.receiver, continuation, 1, this.timeoutMs);
                task.scope = argument;
                return task;
            }
            // Variants 2 and 3 copy receiver and scope as they are and drop the argument.
            case 2:
                return new SuspendLambdaTask(this.this$0, this.receiver, this.scope, this.value, continuation, 2, this.timeoutMs);
            case 3:
                return new SuspendLambdaTask(this.this$0, this.receiver, this.scope, this.value, continuation, 3, this.timeoutMs);
            case 4: {
                Object valueRef = this.value;
                Object thisRef = this.this$0;
                SuspendLambdaTask task = new SuspendLambdaTask(thisRef, valueRef, this.receiver, continuation, 4, this.timeoutMs);
                task.scope = argument;
                return task;
            }
            case 5: {
                SuspendLambdaTask task = new SuspendLambdaTask(this.scope, this.this$0, continuation, this.value, this.timeoutMs, 5);
                task.receiver = argument;
                return task;
            }
            case 6: {
                long timeout = this.timeoutMs;
                FlowCollector4 flowCollector4 = (FlowCollector4) this.value;
                AwakeTimeSinceBootClock awakeTimeSinceBootClock = (AwakeTimeSinceBootClock) this.this$0;
                SuspendLambdaTask task = new SuspendLambdaTask(awakeTimeSinceBootClock, continuation, flowCollector4, 6, timeout);
                task.receiver = argument;
                return task;
            }
            // Any switchingField outside 0 to 6 produces a copy with switchingField 7, so it runs
            // the default body.
            default: {
                long timeout = this.timeoutMs;
                FlowCollector4 flowCollector4 = (FlowCollector4) this.value;
                AwakeTimeSinceBootClock awakeTimeSinceBootClock = (AwakeTimeSinceBootClock) this.this$0;
                SuspendLambdaTask task = new SuspendLambdaTask(awakeTimeSinceBootClock, continuation, flowCollector4, 7, timeout);
                task.receiver = argument;
                return task;
            }
        }
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        // The object returned by createLambda is cast to SuspendLambdaTask and started with Unit
        // as its first result, which the label-0 branch passes to throwOnFailure.
        return ((SuspendLambdaTask) CoroutineUtils.createLambda(continuation, argument, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each variant checks the incoming result with throwOnFailure (variant 5 on resume uses
     * unwrapValue instead) before doing any work, so a failed resume value stops the body there.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object collected;
            switch (this.switchingField) {
                // Marks the controller as animating and runs the animation through scrollingLogic
                // at default priority; once it finishes, resumes every queued request and then
                // resets the controller state.
                case 0: {
                    AnchoredDraggableController anchoredDraggableController = (AnchoredDraggableController) this.scope;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    Job job = null;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The Job is read only on the first entry and passed into the runner; on
                        // resume it stays null because the runner is built only when i is 0.
                        job = CancelHandler2.jobOf(((CoroutineScope) this.receiver).getCoroutineContext());
                    } else if (i != 1) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    try {
                        if (i == 0) {
                            anchoredDraggableController.animating = true;
                            ScrollingLogic scrollingLogic = anchoredDraggableController.scrollingLogic;
                            MutatePriority mutatePriority = MutatePriority.Default;
                            Object animationState = this.this$0;
                            SuspendingTaskRunner suspendingTaskRunner = new SuspendingTaskRunner((Interpolator2) this.value, anchoredDraggableController, (UpdatableAnimationState) animationState, null, job, this.timeoutMs);
                            this.label = 1;
                            // If A05 suspends, the method returns here and resumes with label 1,
                            // which goes straight to the request loop below.
                            if (scrollingLogic.A05(mutatePriority, this, suspendingTaskRunner) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        RequestQueueEntries requestQueueEntries = anchoredDraggableController.pending.entries;
                        // The loop runs from getFirst to getLast inclusive; when getFirst is
                        // greater than getLast (an empty range) no continuation is resumed and the
                        // entries are only cleared.
                        IntRange indices = MathUtils.rangeOf(0, requestQueueEntries.size);
                        int index = indices.getFirst();
                        int last = indices.getLast();
                        if (index <= last) {
                            while (true) {
                                Cancellable cancellable = ((QueuedRequest) requestQueueEntries.items[index]).continuation;
                                Unit unit = Unit.INSTANCE;
                                // Each waiting request's continuation resumes with Unit in queue
                                // order before the list is cleared.
                                cancellable.resumeWith(unit);
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        requestQueueEntries.clear();
                    } catch (CancellationException e) {
                        // On cancellation the pending queue is cancelled with the same exception,
                        // so waiters see the cause; other failures cancel it with null. Both paths
                        // reset the flags before rethrowing.
                        anchoredDraggableController.animating = false;
                        anchoredDraggableController.pending.cancel(e);
                        anchoredDraggableController.stopping = false;
                        throw e;
                    } catch (Throwable th) {
                        anchoredDraggableController.animating = false;
                        anchoredDraggableController.pending.cancel(null);
                        anchoredDraggableController.stopping = false;
                        throw th;
                    }
                    // The normal exit uses the same reset as the failure paths: animating and
                    // stopping become false, and pending is cancelled with null after its entries
                    // were resumed and cleared.
                    anchoredDraggableController.animating = false;
                    anchoredDraggableController.pending.cancel(null);
                    anchoredDraggableController.stopping = false;
                    return Unit.INSTANCE;
                }
                // Launches a helper coroutine in scope, awaits a boolean outcome from this$0, and,
                // if a draft is still held in A01, emits an event for it before clearing A01.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(result);
                            // The helper (MultiStepSuspendLambda variant 6) runs concurrently in
                            // the given scope; this body does not wait for it, only for the result
                            // awaited next.
                            CoroutineLauncher2.launch(new MultiStepSuspendLambda(this.receiver, null, this.value, this.timeoutMs, 6), (CoroutineScope) this.scope);
                            Object pendingResult = this.this$0;
                            this.label = 1;
                            result = ((SuspendableResult) pendingResult).await(this);
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultUnwrapper2.throwOnFailure(result);
                            break;
                        // Label 2 is reached only after emit suspended, so this branch performs
                        // only the cleanup that the direct path does after emit.
                        default:
                            ResultUnwrapper2.throwOnFailure(result);
                            ((TextFieldSelectionState) this.receiver).A01 = null;
                            return Unit.INSTANCE;
                    }
                    // A true outcome yields a TouchUpEvent for the draft and false yields an
                    // AnchorTarget; if A01 is already null nothing is emitted.
                    boolean accepted = CollectionFactory.asBoolean(result);
                    DraftState draftState = ((TextFieldSelectionState) this.receiver).A01;
                    if (draftState != null) {
                        AnchorAnimator anchorAnimator = (AnchorAnimator) this.value;
                        ViewEvent traySticker = accepted ? new TouchUpEvent(draftState) : new AnchorTarget(draftState);
                        this.label = 2;
                        if (anchorAnimator.emit(traySticker, this) == suspended) {
                            return suspended;
                        }
                    }
                    ((TextFieldSelectionState) this.receiver).A01 = null;
                    return Unit.INSTANCE;
                }
                // Waits timeoutMs and then fires the timeout actions, but only if it wins the
                // shared AtomicBoolean in receiver.
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        long delayMs = this.timeoutMs;
                        this.label = 1;
                        if (DelayHelper.delay(this, delayMs) == suspended) {
                            return suspended;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    // compareAndSet from false to true means only the first party to flip this
                    // shared flag runs the block. If another path already set it, the timer does
                    // nothing, and a second timer with the same flag cannot fire twice.
                    if (((AtomicBoolean) this.receiver).compareAndSet(false, true)) {
                        // The callback and the error listener are each optional and are skipped
                        // when null.
                        Function0 function0 = (Function0) this.value;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        ErrorListener2 errorListener2 = (ErrorListener2) this.this$0;
                        if (errorListener2 != null) {
                            errorListener2.onError();
                        }
                        Channel eventChannel = (Channel) this.scope;
                        // The message embeds timeoutMs, so a 5000 ms timeout reads as exceeding
                        // 5000ms.
                        String message = StringUtils2.concatStringLongString("Close Friends feed fetch exceeded ", this.timeoutMs, "ms");
                        UploadException uploadException = new UploadException(message);
                        FetchErrorEvent fetchErrorEvent = new FetchErrorEvent();
                        fetchErrorEvent.error = uploadException;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventChannel.send(fetchErrorEvent);
                        ((Channel) this.scope).close(null);
                    }
                    return Unit.INSTANCE;
                }
                // Runs MultiStepSuspendLambda variant 9 on the default dispatcher through
                // withContext and returns its result as this lambda's result, not Unit.
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0:
                            ResultUnwrapper2.throwOnFailure(result);
                            Object thisRef = this.this$0;
                            Object receiverRef = this.receiver;
                            Object valueRef = this.value;
                            long timeout = this.timeoutMs;
                            this.label = 1;
                            result = CoroutineLauncher2.withContext(this, DispatcherProvider.defaultDispatcher(), new MultiStepSuspendLambda(thisRef, receiverRef, valueRef, null, 9, timeout));
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultUnwrapper2.throwOnFailure(result);
                            break;
                        default:
                            throw CoroutineUtils.illegalStateException();
                    }
                    return result;
                }
                // Collects the flow held in receiver into a TaskCollector in mode 0 that carries
                // the timeout, this$0, value and the former scope.
                case 4: {
                    Object scopeRef = this.scope;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        FlowCollector4 flowCollector4 = (FlowCollector4) this.receiver;
                        Object valueRef = this.value;
                        Object thisRef = this.this$0;
                        long timeout = this.timeoutMs;
                        TaskCollector taskCollector = new TaskCollector(0, timeout, thisRef, valueRef, scopeRef);
                        // scope was first copied into a local for the collector, so clearing the
                        // field before suspending only drops this instance's own reference.
                        this.scope = null;
                        this.label = 1;
                        collected = flowCollector4.collect(taskCollector, this);
                    } else {
                        // A resume with label 1 means collection has finished; the body returns
                        // Unit after checking the result.
                        if (i != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Awaits a result from the model built out of value and writes it into the
                // refresher's screen state, but only if the refresher's generation still equals
                // the one captured in timeoutMs.
                case 5: {
                    Object savedReceiver = this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        ModelLambda model = ModelLambda.of(this.value, null, 48);
                        this.receiver = savedReceiver;
                        this.label = 1;
                        result = HatchPermissionViewModelsKt.awaitResult(model, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        // On resume the result goes through unwrapValue rather than
                        // throwOnFailure, so a Result.Failure reaches the failed check below
                        // instead of throwing.
                        result = ComposeHelpers.unwrapValue(result);
                    }
                    long generation = this.timeoutMs;
                    CatalogRefresher catalogRefresher = (CatalogRefresher) this.scope;
                    // Stale completions are dropped: if the captured generation is 3 but
                    // catalogRefresher.generation has moved to 4, neither the state nor the
                    // finished flag changes.
                    if (generation == catalogRefresher.generation) {
                        Origin origin = (Origin) this.this$0;
                        MutableStateFlow stateFlowHolder = catalogRefresher.stateFlow;
                        Object value;
                        boolean failed;
                        ScreenState2 newState;
                        // Retry until the state update is applied atomically.
                        do {
                            // Each pass rebuilds the state from the current value, so if another
                            // writer changes the flow between getValue and compareAndSet, the CAS
                            // fails and the copy is redone with the newer fields.
                            value = stateFlowHolder.getValue();
                            ScreenState2 screenState2 = (ScreenState2) value;
                            failed = result instanceof Result.Failure;
                            Origin origin2 = null;
                            // The Origin from this$0 is placed in the new state only on failure; a
                            // successful result clears it to null.
                            if (failed) {
                                origin2 = origin;
                            }
                            List items = screenState2.items;
                            List otherItems = screenState2.otherItems;
                            boolean isOptedIn = screenState2.isOptedIn;
                            boolean hasStories = screenState2.hasStories;
                            boolean isBuzzTarget = screenState2.isBuzzTarget;
                            String relationshipLabel = screenState2.relationshipLabel;
                            String description = screenState2.description;
                            boolean isSaving = screenState2.isSaving;
                            boolean isLoading = screenState2.isLoading;
                            Preconditions2.checkIndex(items, 0);
                            Preconditions2.checkIndex(otherItems, 1);
                            // Lists, flags and labels carry over from the old state; the fourth
                            // slot and two of the boolean slots are always reset (null and false),
                            // and failed is stored as its own flag.
                            newState = new ScreenState2(origin2, relationshipLabel, description, null, items, otherItems, isOptedIn, hasStories, isBuzzTarget, false, isSaving, failed, isLoading, false);
                        } while (!stateFlowHolder.compareAndSet(value, newState));
                        // markFinished runs only on success, after the state update has been
                        // applied.
                        if (!failed) {
                            CatalogRefresher.markFinished(catalogRefresher, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Collects the flow in value into a TaskCollector in mode 1 whose shared LongRef
                // starts at minus timeoutMs, so with timeoutMs 500 it starts at -500.
                case 6: {
                    Object receiverRef = this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        LongRef longRef = new LongRef();
                        longRef.element = -this.timeoutMs;
                        FlowCollector4 flowCollector4 = (FlowCollector4) this.value;
                        Object thisRef = this.this$0;
                        TaskCollector taskCollector = new TaskCollector(1, this.timeoutMs, thisRef, longRef, receiverRef);
                        // The receiver was already copied into receiverRef for the collector; both
                        // fields are cleared before the suspension point.
                        this.receiver = null;
                        this.scope = null;
                        this.label = 1;
                        collected = flowCollector4.collect(taskCollector, this);
                    } else {
                        if (i != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Variant 7 and any other value: collects the flow in value through
                // FlowCollectors.collect with an ApprovalTimeoutCoroutine that shares the clock,
                // the listener from receiver, timeoutMs and a LongRef starting at -1.
                default: {
                    CombinedListener combinedListener = (CombinedListener) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        LongRef longRef = new LongRef();
                        longRef.element = -1L;
                        FlowCollector4 flowCollector4 = (FlowCollector4) this.value;
                        Object clock = this.this$0;
                        ApprovalTimeoutCoroutine approvalTimeoutCoroutine = new ApprovalTimeoutCoroutine((AwakeTimeSinceBootClock) clock, null, longRef, combinedListener, this.timeoutMs);
                        this.receiver = null;
                        this.scope = null;
                        this.label = 1;
                        collected = FlowCollectors.collect(this, approvalTimeoutCoroutine, flowCollector4);
                    } else {
                        if (i != 1) {
                            throw CoroutineUtils.illegalStateException();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    if (collected == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every throwable from any variant is rethrown unchanged, so cancellation and checked
            // exceptions reach the caller with their original type.
            throw rethrow(th);
        }
    }
}
