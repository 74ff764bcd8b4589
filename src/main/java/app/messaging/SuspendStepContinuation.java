/*
 * Bundles several unrelated three-argument suspend lambdas into one class and picks the body to
 * run by switchIndex. Each invoke call builds a fresh instance that carries the index and that
 * call's arguments in firstValue and secondValue; capturing variants also carry an owner object in
 * secondValue. It then runs invokeSuspend on that instance with Unit as the starting result. Most
 * bodies finish without suspending and treat a nonzero label as an invalid resume. The emitting
 * bodies (indices 5 to 8) set label to 1 before calling FlowEmitter2.emit, so a later resume takes
 * their completion branch.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The arity 3 given to SuspendLambda matches Function3: two value arguments plus the completion
 * continuation that invoke receives last.
 */
public final class SuspendStepContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the body in both invoke and invokeSuspend; any value above 13 runs the default
     * branch, which invoke always rebuilds as 14.
     */
    public final int switchIndex;
    /**
     * Holds the first lambda argument, or the second argument for capturing variants; the emitting
     * bodies null it before suspending so the instance stops referencing it.
     */
    public Object firstValue;
    /**
     * Holds the second lambda argument, or the captured owner object (repository, view model or
     * logger) for indices 4, 9 and 11 to 14.
     */
    public Object secondValue;
    /**
     * State-machine position: 0 on first entry; only the emitting bodies set it to 1 before a
     * possible suspension.
     */
    public int label;

    @NeverInline
    public SuspendStepContinuation(int index, Continuation continuation) {
        super(3, continuation);
        this.switchIndex = index;
    }

    /**
     * Used for capturing variants: the owner object goes into secondValue, and invoke then places
     * only its second argument in firstValue.
     */
    public SuspendStepContinuation(Object captured, Continuation continuation, int index) {
        super(3, continuation);
        this.switchIndex = index;
        this.secondValue = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        Continuation continuation = (Continuation) completion;
        SuspendStepContinuation suspendLambda;
        switch (this.switchIndex) {
            case 0:
                suspendLambda = new SuspendStepContinuation(0, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                suspendLambda = new SuspendStepContinuation(1, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 2:
                suspendLambda = new SuspendStepContinuation(2, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 3:
                suspendLambda = new SuspendStepContinuation(3, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            // Capturing variant: the owner object moves into the new instance and the first
            // argument is dropped, only the second is passed on.
            case 4:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 4);
                suspendLambda.firstValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 5:
                suspendLambda = new SuspendStepContinuation(5, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 6:
                suspendLambda = new SuspendStepContinuation(6, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 7:
                suspendLambda = new SuspendStepContinuation(7, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 8:
                suspendLambda = new SuspendStepContinuation(8, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 9:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 9);
                suspendLambda.firstValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 10:
                suspendLambda = new SuspendStepContinuation(10, continuation);
                suspendLambda.firstValue = first;
                suspendLambda.secondValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            // The body for index 11 always ends by rethrowing its stored error, so this invoke
            // never returns a value.
            case 11:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 11);
                suspendLambda.firstValue = second;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                throw NothingValueError.createAndThrow();
            // Same as index 11 but for index 12; its body also ends by rethrowing the stored
            // error.
            case 12:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 12);
                suspendLambda.firstValue = second;
                suspendLambda.invokeSuspend(Unit.INSTANCE);
                throw NothingValueError.createAndThrow();
            case 13:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 13);
                suspendLambda.firstValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            // Every index not matched above, including out-of-range values, is rebuilt as index
            // 14.
            default:
                suspendLambda = new SuspendStepContinuation(this.secondValue, continuation, 14);
                suspendLambda.firstValue = second;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object changedItems;
        Throwable error;
        switch (this.switchIndex) {
            // Rebuilds a key-to-item map from the new list and collects the items that differ from
            // the previous map in pair.first. Example: previous {a→A1}, list [A1, B] gives map
            // {a→A1, b→B} and changed [B]. With an empty previous map the changed list is empty
            // even though every item is new.
            case 0:
                ValuePair pair = (ValuePair) this.firstValue;
                List list = (List) this.secondValue;
                // This body never suspends, so reaching it with a nonzero label means an invalid
                // resume and raises an IllegalStateException.
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                Map map = (Map) pair.first;
                // A null list yields the old map unchanged, paired with an empty change list.
                if (list == null) {
                    return ValuePair.of(map, EmptyList2.INSTANCE);
                }
                // The map is presized from the list, and a later item with a duplicate key
                // replaces an earlier one.
                AbstractMap newHashMap = CoroutineUtils.createHashMap(ListCopier2.copyCapacity(list));
                for (Object next : list) {
                    newHashMap.put(((KeyedItem) next).getKey(), next);
                }
                if (map.isEmpty()) {
                    changedItems = EmptyList2.INSTANCE;
                } else {
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    changedItems = newArrayList;
                    for (Object entry : list) {
                        KeyedItem item = (KeyedItem) entry;
                        // Items whose key is absent from the previous map also count as changed,
                        // because a null lookup never equals a non-null item.
                        if (!Preconditions2.areEqual(map.get(item.getKey()), item)) {
                            newArrayList.add(entry);
                        }
                    }
                }
                return ValuePair.of(newHashMap, changedItems);
            // Packs the two arguments into a ValuePair unchanged.
            case 1:
                Object pairFirst = this.firstValue;
                Object pairSecond = this.secondValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return ValuePair.of(pairFirst, pairSecond);
            // Pairs the arguments only when the first is non-null, otherwise returns null; the
            // result is checked through ProviderFactory.checkResult, not ResultUnwrapper2.
            case 2:
                Object candidateFirst = this.firstValue;
                Object candidateSecond = this.secondValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ProviderFactory.checkResult(result);
                return candidateFirst != null ? ValuePair.of(candidateFirst, candidateSecond) : null;
            // Returns the second argument unless it is null, in which case the first is returned.
            case 3:
                Object fallback = this.firstValue;
                Object preferred = this.secondValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return preferred == null ? fallback : preferred;
            // Records a failure on the canvas by adding an unknown-error message item to the
            // canvas state held by the captured ImagineCanvasDataRepository.
            case 4:
                error = (Throwable) this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Cancellation is rethrown unchanged so coroutine cancellation keeps propagating
                // instead of being shown as a canvas error.
                if (error instanceof CancellationException) {
                    throw sneakyThrow(error);
                }
                String message = error.getMessage();
                ImagineError$Unknown unknownError = new ImagineError$Unknown(message, true);
                MutableStateFlow canvasStateFlow = ((ImagineCanvasDataRepository) this.secondValue).canvasState;
                // Compare-and-set retry loop: it rebuilds the state from the latest value and
                // tries again whenever another writer changed the flow in between.
                while (true) {
                    Object value = canvasStateFlow.getValue();
                    CanvasState current = (CanvasState) value;
                    CanvasState updated = null;
                    // When there is no canvas state, updated stays null and the flow is set to
                    // null again, so no error item is added.
                    if (current != null) {
                        List items = current.items;
                        Integer errorIndex = LazyMode.DEFAULT_INDEX;
                        ArrayList withError = ListUtils.prepend(new ErrorMessageState(null, null, unknownError, errorIndex, true, false), items);
                        String title = current.title;
                        boolean collapsed = current.collapsed;
                        // Marks the new item list immutable before it is put into the replacement
                        // CanvasState, which keeps the old title and collapsed flag.
                        Preconditions2.markImmutable(withError);
                        updated = new CanvasState(title, withError, collapsed);
                    }
                    if (canvasStateFlow.compareAndSet(value, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            // These three indices share one body that wraps the payload's string form in an
            // UploadFailure and emits it; a null payload would throw on toString.
            case 5:
            case 6:
            case 7:
                FlowEmitter2 collector = (FlowEmitter2) this.firstValue;
                Object payload = this.secondValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resumed call (label 1) means the emit already finished, so it only checks the
                // result and completes.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                String payloadText = payload.toString();
                UploadFailure failure = new UploadFailure(payloadText);
                // The fields are cleared before emitting so the suspended instance does not hold
                // the collector or payload; label 1 routes the resume to the branch above.
                this.firstValue = null;
                this.secondValue = null;
                this.label = 1;
                return collector.emit(failure, this) == suspended ? suspended : Unit.INSTANCE;
            // Turns a FlowResult into an emission. A success emits its value and yields TRUE, a
            // skip yields FALSE, a failure rethrows its error, and any other subtype raises an
            // unexpected-state exception.
            case 8:
                FlowEmitter2 resultCollector = (FlowEmitter2) this.firstValue;
                FlowResult flowResult = (FlowResult) this.secondValue;
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resuming after the success emit suspended still yields TRUE, matching the
                // non-suspended success path.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Boolean.TRUE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (flowResult instanceof FlowValueSuccess) {
                    Object emitted = ((FlowValueSuccess) flowResult).value;
                    this.firstValue = null;
                    this.secondValue = null;
                    this.label = 1;
                    if (resultCollector.emit(emitted, this) == suspendedMarker) {
                        return suspendedMarker;
                    }
                    return Boolean.TRUE;
                } else if (!(flowResult instanceof FlowValueSkipped)) {
                    if (flowResult instanceof FlowValueFailure) {
                        throw sneakyThrow(((FlowValueFailure) flowResult).error);
                    }
                    throw CoroutineUtils.createUnexpectedStateException();
                }
                return Boolean.FALSE;
            // Closes a thread AI request on the captured view model: it always marks "request_end"
            // and then logs the outcome. A CancellationException ends the marker session with
            // action 4. Any other error records its message, or "Missing error message", and ends
            // with action 3. Success logs the last token and the chunk count.
            case 9:
                error = (Throwable) this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                PerfMarkerSession.markPoint(((DeterministicThreadAIViewModel) this.secondValue).perfMarkers, "request_end");
                DeterministicThreadAIViewModel deterministicThreadAIViewModel = (DeterministicThreadAIViewModel) this.secondValue;
                if (error != null) {
                    PerfMarkerSession markers = deterministicThreadAIViewModel.perfMarkers;
                    int action;
                    if (error instanceof CancellationException) {
                        action = 4;
                    } else {
                        String failureMessage = error.getMessage();
                        PerfMarkerSession.annotate(markers, "query_failure_reason", failureMessage == null ? "Missing error message" : failureMessage);
                        action = 3;
                    }
                    PerfMarkerSession.end(markers, (short) action);
                } else {
                    // The last-token event is tracked only when the current UI state holds a
                    // token; the chunk count is annotated either way on success.
                    String lastToken = ((ThreadAiState) deterministicThreadAIViewModel.uiStateFlow.getValue()).lastToken;
                    if (lastToken != null) {
                        DeterministicThreadAIViewModel deterministicThreadAIViewModel2 = (DeterministicThreadAIViewModel) this.secondValue;
                        ThreadAiTokenTracker tracker = deterministicThreadAIViewModel2.perfLogHolder.tracker;
                        ThreadAiTokenTracker.track(TokenEventType.LAST_RESPONSE_TOKEN_RECEIVED, tracker, lastToken, MapFactory2.emptyMap());
                        PerfMarkerSession.markPoint(deterministicThreadAIViewModel2.perfMarkers, "last_token_received");
                    }
                    DeterministicThreadAIViewModel deterministicThreadAIViewModel3 = (DeterministicThreadAIViewModel) this.secondValue;
                    PerfMarkerSession.annotate(deterministicThreadAIViewModel3.perfMarkers, "total_chunk_received", String.valueOf(deterministicThreadAIViewModel3.chunkCount));
                }
                MutableStateFlow uiStateFlow = ((DeterministicThreadAIViewModel) this.secondValue).uiStateFlow;
                // Compare-and-set loop that copies the current ThreadAiState with its fourth field
                // set to true and retries until no concurrent update intervenes.
                while (true) {
                    Object currentValue = uiStateFlow.getValue();
                    ThreadAiState state = (ThreadAiState) currentValue;
                    if (uiStateFlow.compareAndSet(currentValue, ThreadAiState.copy(state.threadId, state.status, state.lastToken, true, state.attachments, state.suggestions))) {
                        return Unit.INSTANCE;
                    }
                }
            // Builds a PlayerConfigBuilder: the header comes from converting the request, and the
            // messages come from the candidates that have non-empty text and a non-null name.
            case 10:
                AudioRequest request = (AudioRequest) this.firstValue;
                List candidates = (List) this.secondValue;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    MessageModel header = PostAnalyticsLogger.toMessage(request);
                    ArrayList eligible = CollectionFactory.newArrayList();
                    for (Object candidate : candidates) {
                        AudioRequest candidateRequest = (AudioRequest) candidate;
                        String requestText = candidateRequest.text;
                        boolean isBlank = true;
                        if (requestText != null && requestText.length() != 0) {
                            isBlank = false;
                        }
                        if (!isBlank) {
                            String requestName = candidateRequest.name;
                            if (requestName != null) {
                                // Adding goes through AppointmentEventHelper.addIfPresent with the
                                // name, so the shown checks alone do not decide inclusion.
                                AppointmentEventHelper.addIfPresent(candidate, requestName, eligible);
                            }
                        }
                    }
                    // The message list starts from ListCopier2.copyOf over the eligible requests,
                    // and each converted message is then appended to it.
                    ArrayList messages = ListCopier2.copyOf(eligible);
                    Iterator iterator = eligible.iterator();
                    while (iterator.hasNext()) {
                        MessageModel converted = PostAnalyticsLogger.toMessage((AudioRequest) iterator.next());
                        // A candidate that converts to null aborts the whole build with an
                        // IllegalStateException instead of being skipped.
                        if (converted == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        messages.add(converted);
                    }
                    PlayerConfigBuilder builder = new PlayerConfigBuilder(0);
                    builder.header = header;
                    builder.messages = messages;
                    return builder;
                }
                throw CoroutineUtils.createIllegalStateException();
            // Marks the captured repository's suggestions request as failed, then finished, in
            // that order, and rethrows the original error.
            case 11:
                error = (Throwable) this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                SuggestionsRequestTracker requestTracker = ((WriteSuggestionsRepository) this.secondValue).requestTracker;
                SuggestionsRequestTracker.markFailed(requestTracker);
                SuggestionsRequestTracker.finish(requestTracker);
                throw sneakyThrow(error);
            // Same failure handling as index 11, for the variant built with index 12.
            case 12:
                error = (Throwable) this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                SuggestionsRequestTracker suggestionsTracker = ((WriteSuggestionsRepository) this.secondValue).requestTracker;
                SuggestionsRequestTracker.markFailed(suggestionsTracker);
                SuggestionsRequestTracker.finish(suggestionsTracker);
                throw sneakyThrow(error);
            // Passes the first argument to the captured logger under the "netdet_con" key and
            // completes with Unit.
            case 13:
                Object connectionDetails = this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((NetworkDetailsLogger) this.secondValue).logger.invoke("netdet_con", connectionDetails);
                return Unit.INSTANCE;
            // Index 14 and above: passes the first argument to the captured logger under the
            // "netdet_net" key.
            default:
                Object networkDetails = this.firstValue;
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((NetworkDetailsLogger) this.secondValue).logger.invoke("netdet_net", networkDetails);
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat a checked throwable as undeclared; the
        // declared RuntimeException return only lets callers write "throw sneakyThrow(e)", and the
        // method never returns.
        throw (T) thrown;
    }
}
