/*
 * One suspend lambda class carries eight coroutine bodies, and the kind field fixed at
 * construction picks which one runs. The four object slots and index hold each kind's captured
 * arguments. While a body runs, the same slots keep the locals that must outlive a suspension.
 * create copies the captured slots into a fresh instance, and for kinds 1, 2, 7 and 8 it also
 * stores its input. invokeSuspend branches on kind and then on label, the resume point, to cover
 * native transcription, flow collection, item submission with a follow-up selection send,
 * playback-state updates and sheet hide or expand. Each suspending step sets label and saves its
 * slots first, so the resume call lands in the matching branch.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonBuilder;

// Suspend lambda shared by several features; "kind" selects the body that runs.
public final class HatchActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then 1 or 2 after a suspension. Kinds 0
     * to 4 and 6 reject unknown values with unexpectedState.
     */
    public int label;
    /**
     * Fixed for the instance's lifetime. create passes it on so the copy runs the same body.
     */
    public final int kind;
    /**
     * The slots first to fourth change meaning by kind, as the constructors lay out. Bodies also
     * reuse them for saved locals and clear them to drop references.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Holds the generation for kind 6. For kind 5 it holds the saved sent flag: 0 for not sent, 1
     * once the selection send has started.
     */
    public int index;

    // Kind 6: (PlaybackEvent, PlayerControls, MediaItem, PlayerHolder2, generation)
    public HatchActionCoroutine(PlaybackEvent event, PlayerControls controls, MediaItem mediaItem, PlayerHolder2 playerHolder, Continuation continuation, int generation) {
        // Arity 2 matches the Function2 this class implements.
        super(2, continuation);
        kind = 6;
        // Kind 6 layout: the generation goes in index, the holder in first, the media item in
        // second, the controls in third and the event in fourth. create reads them back from these
        // same slots.
        index = generation;
        first = playerHolder;
        fourth = event;
        second = mediaItem;
        third = controls;
    }

    // Kinds 7 and 8: (MutableState, SheetHolder)
    public HatchActionCoroutine(MutableState state, SheetHolder holder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        // Kinds 7 and 8 keep the sheet holder in second and the MutableState in third. create
        // later puts its input into fourth, and the body reads it as the scope.
        second = holder;
        third = state;
    }

    // Kind 5: (ListItem, JSONState, ActionSink, SelectionState)
    public HatchActionCoroutine(ListItem listItem, JSONState jsonState, ActionSink actionSink, SelectionState selectionState, Continuation continuation) {
        super(2, continuation);
        kind = 5;
        // Kind 5 layout: the sink goes in first, the item in second, the selection in third and
        // the JSON state in fourth.
        first = actionSink;
        second = listItem;
        third = selectionState;
        fourth = jsonState;
    }

    // Kinds 0, 3 and 4
    public HatchActionCoroutine(Object arg, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        // The target goes in first and the argument in third. create passes them back as (third,
        // first), which restores this order. Kind 0 expects a TranscriptionContext here and a File
        // as the argument. Kinds 3 and 4 expect the bottom-sheet fragment.
        first = target;
        third = arg;
    }

    // Kinds 1 and 2
    public HatchActionCoroutine(TranscriptionRequest request, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        // create stores its input in third afterwards, and the body reads that as the collected
        // value.
        first = request;
    }

    /**
     * Shared by kinds 1 to 4. It clears second and fourth so no stale references survive, resets
     * index and sets label to 1, so a resume skips the setup branch. It then delegates collection
     * and returns whatever collect returns, including the suspended marker.
     */
    public static Object resumeSuspend(HatchActionCoroutine receiver, SuspendFunction2 function, CollectableFlow flow) {
        receiver.second = null;
        receiver.fourth = null;
        receiver.index = 0;
        receiver.label = 1;
        return Collectors2.collect(receiver, function, flow);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Rebuilds a fresh instance from this one's captured slots, always with the same kind.
        switch (kind) {
            case 0:
            case 3:
            case 4:
                // The argument order undoes the slot swap made by the four-argument constructor.
                return new HatchActionCoroutine(third, first, continuation, kind);
            case 1:
            case 2: {
                HatchActionCoroutine actionCoroutineRequest = new HatchActionCoroutine((TranscriptionRequest) first, continuation, kind);
                // Kinds 1 and 2 keep the create input in third for the body to hand to its flow
                // effect.
                actionCoroutineRequest.third = input;
                return actionCoroutineRequest;
            }
            case 5:
                return new HatchActionCoroutine((ListItem) second, (JSONState) fourth, (ActionSink) first, (SelectionState) third, continuation);
            case 6:
                // index is passed as the generation, so the copy checks the same generation
                // against the holder.
                return new HatchActionCoroutine((PlaybackEvent) fourth, (PlayerControls) third, (MediaItem) second, (PlayerHolder2) first, continuation, index);
            case 7: {
                HatchActionCoroutine actionCoroutine7 = new HatchActionCoroutine((MutableState) third, (SheetHolder) second, continuation, 7);
                // Kind 7 keeps the create input in fourth, where the body reads it as the scope.
                actionCoroutine7.fourth = input;
                return actionCoroutine7;
            }
            default: {
                // Every kind value not handled above ends up here and is rebuilt as kind 8.
                HatchActionCoroutine actionCoroutine8 = new HatchActionCoroutine((MutableState) third, (SheetHolder) second, continuation, 8);
                actionCoroutine8.fourth = input;
                return actionCoroutine8;
            }
        }
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds the instance through CoroutineUtils and starts it with Unit as input. A new
        // instance has label 0, so the body runs from its setup branch.
        return ((HatchActionCoroutine) CoroutineUtils.createContinuation(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Every throwable, checked ones such as IOException included, is passed through
        // sneakyThrow, so it leaves this method undeclared and unwrapped.
        try {
            switch (kind) {
                case 0: {
                    // Transcribes the file through the native library and waits for its callback
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 starts the native call and label 1 receives the delivered result.
                    switch (label) {
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(input);
                            TranscriptionContext transcriptionContext = (TranscriptionContext) first;
                            File outFile = (File) third;
                            // Context and file are saved, and label is set to 1, before the
                            // deferred continuation exists. A callback that fires early therefore
                            // resumes into case 1.
                            second = transcriptionContext;
                            fourth = outFile;
                            index = 0;
                            label = 1;
                            // A cancellable continuation wrapping this coroutine. Both callbacks
                            // below are built from it, so whichever fires resumes this body.
                            CancellableContinuationImpl deferred = ContinuationFactory.createDeferred(this, 1);
                            NativeBridge nativeBridge = transcriptionContext.bridge;
                            String outPath = outFile.getPath();
                            Preconditions2.requireNotNull(outPath);
                            InterpolatorMap interpolatorMap116;
                            // Two callbacks tied to the same deferred continuation, each created
                            // with its own key. Both are handed to start.
                            interpolatorMap116 = InterpolatorMap.forKey(deferred, 116);
                            InterpolatorMap interpolatorMap117 = InterpolatorMap.forKey(deferred, 117);
                            NativeTranscriber nativeTranscriber;
                            try {
                                // Getting the loader's value can raise UnsatisfiedLinkError. It is
                                // rethrown as an IOException that keeps the original as its cause.
                                nativeTranscriber = (NativeTranscriber) nativeBridge.loader.getValue();
                            } catch (UnsatisfiedLinkError error) {
                                throw new IOException("Transcription library is unavailable", error);
                            }
                            FbUserSession userSession = nativeBridge.session;
                            // Locking on the transcriber instance keeps concurrent start calls on
                            // it from overlapping.
                            synchronized (nativeTranscriber) {
                                nativeTranscriber.start(userSession, outPath, interpolatorMap116, interpolatorMap117, false);
                            }
                            // await yields the suspended marker while the callback is pending. If
                            // the deferred is already resumed, it yields the result directly.
                            Object awaitedResult = deferred.await();
                            return awaitedResult == suspended ? suspended : awaitedResult;
                        }
                        case 1:
                            // On resume the input carries the callback's result. A failure is
                            // rethrown; otherwise the value becomes the coroutine result.
                            ResultUnwrapper2.throwOnFailure(input);
                            return input;
                        default:
                            throw CoroutineUtils.unexpectedState();
                    }
                }
                case 1:
                case 2: {
                    // Collects the request's dispatch flow; collection never completes normally
                    Object collected = third;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        ResultUnwrapper2.throwOnFailure(input);
                    } else {
                        ResultUnwrapper2.throwOnFailure(input);
                        TranscriptionRequest transcriptionRequest = (TranscriptionRequest) first;
                        MutableStateFlow dispatchFlow = transcriptionRequest.dispatch;
                        // Kinds 1 and 2 differ only in this last argument: 4 for kind 1 and 5 for
                        // kind 2.
                        FlowEffectA flowEffect = new FlowEffectA(collected, transcriptionRequest, null, kind == 1 ? 4 : 5);
                        Preconditions2.requireNotNull(dispatchFlow, StringTable2.lookupString(3));
                        // Clears the slot so the suspended coroutine does not keep the input
                        // alive.
                        third = null;
                        if (resumeSuspend(this, flowEffect, dispatchFlow) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached after collect returns without suspending or after a successful
                    // resume at label 1. Either way the body has no value to give back, so it
                    // throws.
                    throw ThrowHelpers.nothingValueException();
                }
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        ResultUnwrapper2.throwOnFailure(input);
                    } else {
                        ResultUnwrapper2.throwOnFailure(input);
                        // The refresh flow is looked up from the fragment's view model each time
                        // the body starts at label 0.
                        MutableStateFlow refreshFlow = HomebaseChangeListBottomSheetFragment.getViewModel((HomebaseChangeListBottomSheetFragment) first).refreshFlow;
                        // The action captures the argument and the fragment. It runs for each
                        // value collected from the refresh flow.
                        SuspendAction suspendAction = new SuspendAction(third, first, null, 6);
                        Preconditions2.requireNotNull(refreshFlow, StringTable2.lookupString(3));
                        if (resumeSuspend(this, suspendAction, refreshFlow) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothingValueException();
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        ResultUnwrapper2.throwOnFailure(input);
                    } else {
                        ResultUnwrapper2.throwOnFailure(input);
                        // Same pattern as kind 3, but it collects the view model's dismiss flow.
                        MutableStateFlow dismissFlow = HomebaseChangeListBottomSheetFragment.getViewModel((HomebaseChangeListBottomSheetFragment) first).dismissFlow;
                        ScopedSuspendWork scopedWork = new ScopedSuspendWork(first, null, third, 61);
                        Preconditions2.requireNotNull(dismissFlow, StringTable2.lookupString(3));
                        if (resumeSuspend(this, scopedWork, dismissFlow) == suspended) {
                            return suspended;
                        }
                    }
                    throw ThrowHelpers.nothingValueException();
                }
                case 5: {
                    // Submits the item, waits for it to be sent, then sends the selection
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 submits the item. Label 1 resumes with the awaited status. Label 2
                    // or higher resumes after the selection send.
                    int state = label;
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(input);
                    }
                    // While false, the selection is removed again when this body ends
                    boolean sent = false;
                    try {
                        try {
                            if (state == 0 || state == 1) {
                                Object status = input;
                                if (state == 0) {
                                    ((ActionSink) first).chatClient.submitItem((ListItem) second);
                                    MutableStateFlow statusFlow = ((ActionSink) first).chatClient.itemStatusFlow;
                                    ListItem listItem = (ListItem) second;
                                    // The task ties the item to the status flow. fetch runs it
                                    // together with the wait work and yields the observed status,
                                    // or the suspended marker.
                                    HatchActionTask statusTask = new HatchActionTask(listItem, statusFlow, 1);
                                    HatchSuspendWork waitWork = new HatchSuspendWork(50, null);
                                    // sent is still false here, so 0 is saved; a resume at label 1
                                    // restores that.
                                    index = 0;
                                    label = 1;
                                    status = AsyncValueFetcher.fetch(this, waitWork, statusTask);
                                    if (status == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    // On resuming from the status wait, restores the saved flag.
                                    // The line below then overwrites it from the delivered status.
                                    sent = index != 0;
                                    ResultUnwrapper2.throwOnFailure(input);
                                }
                                // Only an exact SENT status counts. Any other status, null
                                // included, skips the send, and the selection is removed below.
                                sent = status == MessageStatus.SENT;
                                if (sent) {
                                    ActionSink actionSink = (ActionSink) first;
                                    SelectionState selectionState = (SelectionState) third;
                                    JSONState jsonState = (JSONState) fourth;
                                    // index is set to 1 before the send suspends. A resume at
                                    // label 2 then restores sent as true, and the selection is
                                    // kept even if the send later fails.
                                    index = 1;
                                    label = 2;
                                    // Builds a locked selection object whose selectedText and
                                    // selectedValue are both the selection's text. For text "Yes"
                                    // it carries locked=true and both fields set to "Yes".
                                    JsonBuilder builder = JsonFactory.newBuilder();
                                    JsonBuilders.putBoolean(true, "locked", builder);
                                    String selectedText = selectionState.text;
                                    JsonBuilders.putString("selectedText", selectedText, builder);
                                    JsonObject selection = SuspendHelpers.putAndBuild("selectedValue", selectedText, builder);
                                    HatchChatClient client = actionSink.chatClient;
                                    String selectionValue = selectionState.value;
                                    String selectionKey = selectionState.selectionKey;
                                    UpdateCallback callback = UpdateCallback.create(156);
                                    HatchConversationRepository repository = client.conversationRepository;
                                    // Runs SendSelectionWork in the repository's work context. The
                                    // work gets the JSON state, the selection key and value, the
                                    // callback and the built object.
                                    Object sendResult = SuspendHelpers.runWithContext(suspended, this, repository.workContext,
                                            new SendSelectionWork(jsonState, repository, selectionKey, selectionValue, null,
                                                    callback, selection));
                                    if (sendResult == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                // Resume after the selection send: restores sent from index before
                                // any failure in the input is rethrown.
                                sent = index != 0;
                                ResultUnwrapper2.throwOnFailure(input);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // Send failures are ignored; the cleanup below still runs
                        }
                    } catch (Throwable error) {
                        // Reached for cancellation and for throwables that are not Exceptions. If
                        // nothing was sent, the selection key is removed before the error
                        // propagates.
                        if (!sent) {
                            MutableStateFlow failedValues = ((ActionSink) first).selectedValues;
                            SelectionState failedSelection = (SelectionState) third;
                            Object failedCurrent;
                            Map failedMap;
                            // Compare-and-set retry loop: it reads the map, builds a copy without
                            // the key and retries if another writer got in first. For example,
                            // {q1=Yes, q2=No} minus key q1 becomes {q2=No}.
                            do {
                                failedCurrent = failedValues.getValue();
                                failedMap = (Map) failedCurrent;
                            } while (!failedValues.compareAndSet(failedCurrent, MapHelpers.minusKey(failedSelection.selectionKey, failedMap)));
                        }
                        throw error;
                    }
                    // The normal exit does the same removal, so a selection stays in the map only
                    // when the status reached SENT.
                    if (!sent) {
                        MutableStateFlow selectedValues = ((ActionSink) first).selectedValues;
                        SelectionState selectionState = (SelectionState) third;
                        Object current;
                        Map map;
                        do {
                            current = selectedValues.getValue();
                            map = (Map) current;
                        } while (!selectedValues.compareAndSet(current, MapHelpers.minusKey(selectionState.selectionKey, map)));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Applies a playback event if it belongs to the holder's current generation
                    if (label != 0) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper2.throwOnFailure(input);
                    int generation = index;
                    PlayerHolder2 playerHolder = (PlayerHolder2) first;
                    // An event is applied only when its captured generation equals the holder's
                    // current repostCounter. An event captured at 3 while the counter is 4 is
                    // ignored entirely.
                    if (generation == playerHolder.repostCounter) {
                        // Analytics are logged only for ENDED. All three analytics fields pick the
                        // media-viewer value when the item is media and the chat value otherwise.
                        if (fourth == PlaybackEvent.ENDED) {
                            AnalyticsLogger analyticsLogger = playerHolder.analyticsLogger;
                            MediaItem mediaItem = (MediaItem) second;
                            boolean isMedia = mediaItem.isMedia;
                            AnalyticsSurface analyticsSurface = isMedia ? AnalyticsSurface.MEDIA_VIEWER : AnalyticsSurface.CHAT;
                            AnalyticsSubsurface analyticsSubsurface = isMedia ? AnalyticsSubsurface.MEDIA_VIEWER : AnalyticsSubsurface.CHAT;
                            AnalyticsScreen analyticsScreen = isMedia ? AnalyticsScreen.MEDIA_VIEWER : AnalyticsScreen.CHAT;
                            AnalyticsEventName eventName = AnalyticsEventName.PLAYBACK_ENDED;
                            Map paramsMap;
                            Pair2 param;
                            // Media items log media_type=audio. Other items log their content id
                            // under the content key, or no parameters when the id is null.
                            if (isMedia) {
                                param = Pair2.of("media_type", "audio");
                                paramsMap = MapFactory.singletonMap(param);
                            } else {
                                String contentId = mediaItem.contentId;
                                if (contentId == null) {
                                    paramsMap = null;
                                } else {
                                    param = Pair2.of(ParamKey.CONTENT_KEY.value, contentId);
                                    paramsMap = MapFactory.singletonMap(param);
                                }
                            }
                            AnalyticsLogger.log(eventName, analyticsLogger, analyticsScreen, analyticsSubsurface,
                                    analyticsSurface, LazyMode.DEFAULT, paramsMap);
                        }
                        MutableStateFlow stateFlowHolder = ((PlayerHolder2) first).playbackStateFlow;
                        PlaybackEvent event = (PlaybackEvent) fourth;
                        PlayerControls controls = (PlayerControls) third;
                        Object latestState;
                        PlaybackState updatedState;
                        // Compare-and-set loop on the player state. A null state stays null, and a
                        // non-null one gets the mode chosen for the event.
                        do {
                            latestState = stateFlowHolder.getValue();
                            PlaybackState playbackState = (PlaybackState) latestState;
                            if (playbackState != null) {
                                Integer mode;
                                // Depends on the enum's declaration order. Ordinals 0 and 1 give
                                // NORMAL, 3 gives REMOTE, and 2 gives MEDIA or LOCAL depending on
                                // useAltMode. Any other ordinal throws.
                                switch (event.ordinal()) {
                                    case 0:
                                    case 1:
                                        mode = LazyMode.NORMAL;
                                        break;
                                    case 3:
                                        mode = LazyMode.REMOTE;
                                        break;
                                    case 2:
                                        mode = ((PlayerImpl) controls).useAltMode ? LazyMode.MEDIA : LazyMode.LOCAL;
                                        break;
                                    default:
                                        throw CoroutineUtils.unreachableBranch();
                                }
                                updatedState = PlaybackState.withMode(playbackState, mode);
                            } else {
                                updatedState = null;
                            }
                        } while (!stateFlowHolder.compareAndSet(latestState, updatedState));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Waits, runs the sheet controller's hide call, then resets the state to false
                    Object scope = fourth;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(input);
                    }
                    try {
                        if (state == 0 || state == 1) {
                            if (state == 0) {
                                // The wait step. A suspension here resumes at label 1, and the
                                // hide call then runs.
                                HatchMultiLambda waitWork = new HatchMultiLambda(42);
                                fourth = scope;
                                label = 1;
                                if (SuspendRunner.run(waitWork, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(input);
                            }
                            SheetHolder holder = (SheetHolder) second;
                            // Failures of the sheet call are only captured
                            try {
                                SheetController controller = holder.controller;
                                // References are released and label set to 2 before hide, so a
                                // resume after hiding goes to the else branch below.
                                fourth = null;
                                first = null;
                                index = 0;
                                label = 2;
                                Object hideResult = controller.hide(this);
                                if (hideResult == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable error) {
                                // The wrapped failure is discarded, so an error from hide ends the
                                // body normally.
                                ResultUnwrapper2.createFailure(error);
                            }
                        } else {
                            // Resume after hide: a failure in the delivered result is likewise
                            // captured and dropped.
                            try {
                                ResultUnwrapper2.throwOnFailure(input);
                            } catch (Throwable error) {
                                ResultUnwrapper2.createFailure(error);
                            }
                        }
                    } catch (Throwable error) {
                        // A throwable escaping the wait, such as cancellation, still resets the
                        // state to false before it is rethrown.
                        MutableStates.A0X(third, false);
                        throw error;
                    }
                    // Normal exit: the state is reset to false once the hide has finished or
                    // failed.
                    MutableStates.A0X(third, false);
                    return Unit.INSTANCE;
                }
                default: {
                    // Kind 8: waits, animates the sheet to Expanded, then resets the state to false
                    Object scope = fourth;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(input);
                    }
                    try {
                        if (state == 0 || state == 1) {
                            if (state == 0) {
                                // The wait step for kind 8. A suspension here resumes at label 1,
                                // and the animation then runs.
                                HatchMultiLambda waitWork = new HatchMultiLambda(43);
                                fourth = scope;
                                label = 1;
                                if (SuspendRunner.run(waitWork, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(input);
                            }
                            SheetHolder holder = (SheetHolder) second;
                            // Failures of the animation are only captured
                            try {
                                // References are released and label set to 2 before the animation,
                                // so its resume goes to the else branch.
                                fourth = null;
                                first = null;
                                index = 0;
                                label = 2;
                                AnchoredDraggableState draggableState = holder.controller.draggableState;
                                // Animates the draggable state to the Expanded anchor. The last
                                // argument is taken from the state itself.
                                Object animateResult = AnchoredDraggableKt.A00(draggableState, NavVisibility.Expanded, this, draggableState.A04.BVF());
                                if (animateResult == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable error) {
                                ResultUnwrapper2.createFailure(error);
                            }
                        } else {
                            // Resume after the animation: a failure in the delivered result is
                            // captured and dropped.
                            try {
                                ResultUnwrapper2.throwOnFailure(input);
                            } catch (Throwable error) {
                                ResultUnwrapper2.createFailure(error);
                            }
                        }
                    } catch (Throwable error) {
                        // Resets the state to false even when the wait is cancelled or fails, then
                        // rethrows.
                        MutableStates.A0X(third, false);
                        throw error;
                    }
                    // Normal exit: the state is reset to false after the animation completes or
                    // fails.
                    MutableStates.A0X(third, false);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Call sites write throw, but sneakyThrow always throws the original throwable itself.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
