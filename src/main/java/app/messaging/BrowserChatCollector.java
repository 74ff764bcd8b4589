/*
 * Runs one of several unrelated collector bodies, chosen by caseIndex, and reads the four Object
 * fields differently in each body. Case 0 keeps three IntRef counters and mirrors each one's
 * isPositive result into an FF1. Case 1 reacts to events against a GNK text field state. Case 2
 * drives a BrowserViewModel's HatchBrowserController lifecycle from VoiceAction events. Case 3
 * swaps a launched subscription held in an ObjectRef. Any other caseIndex treats the event as a
 * Flow and hands it to runAndCollect, which suspends on target's A4I and then launches follow-up
 * work in the scope held in ref.
 */
package app.messaging;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;

import redex.$StoreFenceHelper;

import X.FF1;
import X.Fra;
import X.GNK;
import X.GNz;
import X.GXH;
import X.GZZ;
import X.GeP;
import X.GeQ;
import X.GeR;
import X.GeS;
import X.GeT;
import X.GeU;
import X.GeV;
import X.GeX;
import X.GeY;
import X.GeZ;
import X.HbP;
import X.Hdb;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import X.ZZW;
import X._1QV;
import kotlin.coroutines.EmptyCoroutineContext;
import X._1Qe;
import X._1Ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1u0;
import X._1vl;
import X._1vm;
import X._1wW;
import kotlin.jvm.internal.Ref.IntRef;
import X._362;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BrowserChatCollector implements FlowCollector {
    // Selects which of the collector bodies sharing this class emit runs.
    public final int caseIndex;
    /**
     * The meaning of target, ref, aux and extra depends on caseIndex. Case 0 reads target as FF1
     * and the other three as IntRef counters. Case 1 reads target as Fra, ref as GNK, aux as
     * TextFieldSelectionManager and extra as GNz. Case 2 reads target as BrowserViewModel, ref as
     * HatchChatClient, aux as BrowserListener and extra as CoroutineScope. Case 3 reads target as
     * PresentationState2, ref as ObjectRef and extra as CoroutineScope. The default path reads
     * target as HbP, ref as CoroutineScope and aux as a nullable Job.
     */
    public final Object target;
    public final Object ref;
    public final Object aux;
    public final Object extra;

    public BrowserChatCollector(int caseIndex, Object target, Object ref, Object aux, Object extra) {
        this.caseIndex = caseIndex;
        this.ref = ref;
        this.aux = aux;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Resumable step used by the default case. It keeps its progress in a HatchResumeContinuation
     * tagged 86, so it can return COROUTINE_SUSPENDED from the A4I call and later re-enter at
     * label 1 with the saved Flow. Once A4I has completed, directly or after resumption, it builds
     * a HatchSuspendTask2 of kind 47 from extra, the Flow and target. It passes that task to
     * _1Ui.A07 with the scope in ref and returns Unit.
     */
    public final Object runAndCollect(Continuation continuation, Flow collector) {
        Object collector_or_suspended_or_unit = collector;

        HatchResumeContinuation resumeCont = null;
        // The caller's frame is reused only if it belongs to this routine (caseIndex 86) and its
        // sign bit is set, which marks a resumption. The bit is removed so that label holds the
        // plain step number. Any other continuation is wrapped in a fresh frame starting at label
        // 0.
        if (continuation instanceof HatchResumeContinuation
                && ((resumeCont = (HatchResumeContinuation) continuation).caseIndex == 86)) {
            int label = resumeCont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                resumeCont.label = label - Integer.MIN_VALUE;
            } else {
                resumeCont = HatchResumeContinuation.create(this, continuation, 86);
            }
        } else {
            resumeCont = HatchResumeContinuation.create(this, continuation, 86);
        }
        Object result = resumeCont.savedValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (resumeCont.label) {
            case 0:
                // A failure delivered as the initial result is rethrown before any work starts.
                ResultKt.throwOnFailure(result);
                Job job = (Job) this.aux;
                // aux may be null, in which case the _1wW.A06 step is skipped.
                if (job != null) {
                    _1wW.A06(job);
                }
                HbP source = (HbP) this.target;
                // The Flow is stored in the frame before suspending because local variables do not
                // survive a return of COROUTINE_SUSPENDED; label 1 restores it from there.
                resumeCont.savedState = collector;
                resumeCont.label = 1;
                Object object = source.A4I(resumeCont);

                // Returning the suspension marker lets this frame be resumed later at label 1. A
                // direct result falls through to the launch below.
                if (object == suspended) {
                    return suspended;
                }
                break;

            case 1:
                Object savedCollector = resumeCont.savedState;
                // On the resumed path, a failure from A4I is rethrown here, so the launch below
                // only happens once A4I has succeeded.
                ResultKt.throwOnFailure(result);
                collector_or_suspended_or_unit = savedCollector;

                break;

            default:
                // Only labels 0 and 1 exist, so any other value means the frame was resumed in a
                // state this routine never sets.
                throw CoroutineUtils.unexpectedLabel();
        }

        // Both the direct path and the resumed path reach this point, so the follow-up task is
        // launched once for each call that gets past A4I.
        CoroutineScope scope = (CoroutineScope) this.ref;
        HatchSuspendTask2 suspendTask = HatchSuspendTask2.createTask(this.extra, collector_or_suspended_or_unit, this.target, null,
                47);

        _1Ui.A07(suspendTask, scope);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        // Cases 0 to 3 always end by returning Unit, whether or not they handled the event. Only
        // the default path can return COROUTINE_SUSPENDED, through runAndCollect.
        switch (this.caseIndex) {
            case 0: {
                boolean changed = false;
                IntRef counter;

                // GeY raises the ref counter and GeZ or GeX lowers it. GeU raises aux and GeV
                // lowers it. GeT raises extra and GeR lowers it. Any other event changes no
                // counter but still re-derives the flags below.
                if (event instanceof GeY) {
                    counter = (IntRef) this.ref;
                    counter.element = counter.element + 1;
                } else {
                    if (!(event instanceof GeZ) && !(event instanceof GeX)) {
                        if (event instanceof GeU) {
                            counter = (IntRef) this.aux;
                            counter.element = counter.element + 1;
                        } else if (event instanceof GeV) {
                            counter = (IntRef) this.aux;
                            counter.element = counter.element - 1;
                        } else if (event instanceof GeT) {
                            counter = (IntRef) this.extra;
                            counter.element = counter.element + 1;
                        } else if (event instanceof GeR) {
                            counter = (IntRef) this.extra;
                            counter.element = counter.element - 1;
                        }
                    } else {
                        counter = (IntRef) this.ref;
                        counter.element = counter.element - 1;
                    }
                }

                // All three flags are recomputed from their counters on every event, so a start
                // followed by a matching end leaves a flag as it was. For example, two GeY events
                // and then one GeZ leave ref at 1, and the flag follows isPositive(1).
                boolean draftActive = RuntimeHelpers.isPositive(((IntRef) this.ref).element);
                boolean firstActive = RuntimeHelpers.isPositive(((IntRef) this.aux).element);
                boolean secondActive = RuntimeHelpers.isPositive(((IntRef) this.extra).element);

                FF1 indicators = (FF1) this.target;
                // Each FF1 flag is written only when it differs from the derived value, and
                // changed records whether any write happened.
                if (indicators.A03 != draftActive) {
                    indicators.A03 = draftActive;
                    changed = true;
                }

                if (indicators.A02 != firstActive) {
                    indicators.A02 = firstActive;
                    changed = true;
                }

                // The third comparison needs no flag of its own. A differing A01 is written and
                // falls through to the notify call, while an equal A01 skips the call only when
                // neither earlier flag changed.
                if (indicators.A01 != secondActive) {
                    indicators.A01 = secondActive;
                } else {
                    if (!changed) {
                        break;
                    }
                }

                // ZZW.A00 runs at most once per event, and only after at least one flag was
                // written.
                ZZW.A00(indicators);
                break;
            }

            case 1: {
                // Only when isPresent holds for the event and A0Z holds for fieldState.A06 does
                // the field state go through GNK.A00 and GZZ.A02. Those calls use the manager's
                // A0S snapshot and A0C mapper. In every other case control reaches GZZ.A01
                // instead.
                if (CollectionFactory.isPresent(event)) {
                    GNK fieldState = (GNK) this.ref;
                    if (MutableStates.A0Z(fieldState.A06)) {
                        Fra selectionContext = (Fra) this.target;
                        TextFieldSelectionManager manager = (TextFieldSelectionManager) this.aux;
                        // The layout snapshot is read once and passed to both calls, so they work
                        // from the same value.
                        GXH layoutSnapshot = MutableState.A0H(manager.A0S);
                        GNz keyboardHandler = (GNz) this.extra;
                        Hdb indexMapper = manager.A0C;

                        GNK.A00(fieldState, keyboardHandler, layoutSnapshot, selectionContext);
                        GZZ.A02(fieldState, indexMapper, layoutSnapshot);

                        break;
                    }
                }

                GZZ.A01((GNK) this.ref);
                break;
            }

            case 2:
                // Case 2 handles three situations. A TaskPresentationEvent with no controller
                // builds and starts one. A TaskPresentationEvent with an existing controller only
                // swaps the presentation in the UI state. A null action tears everything down.
                // Other actions pass through with no effect.
                VoiceAction action = (VoiceAction) event;
                BrowserViewModel viewModel = (BrowserViewModel) this.target;

                if (viewModel.browserController == null && (action instanceof TaskPresentationEvent)) {
                    HatchChatClient chatClient = (HatchChatClient) this.ref;
                    BrowserTaskPresentation presentation = ((TaskPresentationEvent) action).presentation;
                    BrowserListener browserListener = (BrowserListener) this.aux;

                    // The same restored value seeds refreshSignal, controllerState and
                    // inputBlocked, so those three start consistent with each other.
                    int restored = RuntimeHelpers.isTaskRestored(chatClient, presentation) ? 1 : 0;

                    HatchBrowserController browserController = new HatchBrowserController();
                    browserController.chatClient = chatClient;
                    browserController.taskPresentation = presentation;
                    browserController.listener = browserListener;

                    // The controller's own scope combines a fresh _1QV with the chat client's
                    // dispatcher. browserTask is launched in it later, while viewModel.job runs in
                    // the scope held in extra instead.
                    _1Qe controllerScope = (_1Qe) (browserController.scope = ComposeHelpers
                            .createScope(new _1QV(null, 0),
                                    ChatDispatcherHolder.dispatcherOf(chatClient)));

                    browserController.uiHandler = CollectionFactory.createHandler();
                    browserController.closed = CoroutineUtils.newFlag(false);
                    browserController.stateVersion = new AtomicInteger(0);
                    browserController.bridgeIdCounter = new AtomicInteger(0);

                    browserController.mainExecutor = new MainExecutor();
                    browserController.attachedFlow = browserController.mainExecutor.flow;

                    // Each Boolean signal starts false and is wrapped by LayoutHelpers.newWithNull
                    // into its paired flow field. refreshSignal is the exception, since it starts
                    // from restored.
                    browserController.unlockSignal = DrawableFactory.createFlowHolder((Boolean) false);
                    browserController.loadingFlow = LayoutHelpers.newWithNull(browserController.unlockSignal);

                    browserController.resumeSignal = DrawableFactory.createFlowHolder((Boolean) false);
                    browserController.pendingFlow = LayoutHelpers.newWithNull(browserController.resumeSignal);

                    browserController.interactionEnabled = DrawableFactory.<Boolean>createFlowHolder((Boolean) false);
                    browserController.webReadyFlow = LayoutHelpers.<Boolean>newWithNull(
                            browserController.interactionEnabled);

                    browserController.reconnectSignal = DrawableFactory.<Boolean>createFlowHolder((Boolean) false);
                    browserController.pageReadyFlow = LayoutHelpers.<Boolean>newWithNull(
                            browserController.reconnectSignal);

                    browserController.retrySignal = DrawableFactory.<Boolean>createFlowHolder((Boolean) false);
                    browserController.busyFlow = LayoutHelpers
                            .<Boolean>newWithNull(browserController.retrySignal);

                    browserController.refreshSignal = StateHelpers.stateFlowOf(restored != 0);
                    browserController.sessionFlow = LayoutHelpers
                            .<Boolean>newWithNull(browserController.refreshSignal);

                    _1u0 sharedState = (_1u0) (browserController.controllerState = _1vl.A01(LazyMode.NONE, 0,
                            restored));
                    browserController.presenceState = new _1vm(null, sharedState);

                    browserController.resizeMutex = LayoutHelpers.newMutex();
                    browserController.controlEpoch = new AtomicInteger(0);

                    browserController.lockSignal = DrawableFactory.<Boolean>createFlowHolder((Boolean) false);
                    browserController.closingFlow = LayoutHelpers
                            .<Boolean>newWithNull(browserController.lockSignal);

                    HatchBrowserRepository browserRepository = new HatchBrowserRepository();
                    browserRepository.chatClient = chatClient;
                    browserRepository.presentation = presentation;
                    browserRepository.listener = browserListener;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    browserController.repository = browserRepository;

                    HatchNetworkClient networkClient = chatClient.networkClient;
                    String taskId = presentation.taskId;

                    // Kotlin's checkNotNull throws if the chat client has no networkClient or the
                    // presentation has no taskId. At that point the controller and repository are
                    // already built, but the controller is not yet attached to the chat client or
                    // stored on the view model.
                    Intrinsics.checkNotNull(networkClient);
                    Intrinsics.checkNotNull(taskId);

                    BrowserDeviceClipboard clipboard = new BrowserDeviceClipboard();
                    clipboard.client = networkClient;
                    clipboard.taskId = taskId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    browserController.clipboard = clipboard;
                    browserController.renderToken = CollectionFactory.newToken();
                    browserController.inputBlocked = restored != 0;
                    browserController.resizeEpoch = new AtomicInteger(0);

                    browserController.presentedTask = _362.A00(null);
                    // The controller is attached to the chat client and its task is launched in
                    // controllerScope before viewModel.browserController is set. The view model
                    // therefore only exposes a controller whose task has already been launched.
                    chatClient.attachController(browserController);

                    HatchSuspendWork browserTask = HatchSuspendWork
                            .newInstance(browserController, null, 40);

                    EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                    _1Ui.A03(LazyMode.NONE, coroutineContext, browserTask, controllerScope);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    viewModel.browserController = browserController;
                    MutableStateFlow stateHolder = viewModel.stateFlow;
                    // Compare-and-set retry loop: the new state is rebuilt from the latest value
                    // until no other writer has changed stateFlow in between, so concurrent
                    // updates to other fields are not lost. This branch sets the presentation and
                    // clears the third and last fields.
                    while (true) {
                        Object previous = stateHolder.getValue();
                        BrowserUiState state = (BrowserUiState) previous;

                        BrowserUiState newState = new BrowserUiState(
                                presentation, state.connected, false, state.attached, state.busy, state.pageReady,
                                state.loading, false);

                        if (stateHolder.compareAndSet(previous, newState)) {
                            break;
                        }
                    }

                    // suspendViewer is applied only when the screen key asks for it, and only
                    // after the UI state already shows the presentation.
                    if (viewModel.screenKey.suspendOnOpen) {
                        browserController.suspendViewer();
                    }

                    // viewModel.job holds the handle that the null branch cancels on teardown.
                    CoroutineScope scope = (CoroutineScope) this.extra;
                    viewModel.job = _1Ui.A03(LazyMode.NONE, coroutineContext,
                            FileSaveLauncher.create(browserController, viewModel,
                                    null, 8), scope);

                    return Unit.INSTANCE;
                }

                // A controller already exists here, so only the presentation changes. The closing
                // flag and the other fields are copied from the previous state, and the last field
                // is cleared.
                if (action instanceof TaskPresentationEvent) {
                    MutableStateFlow stateHolder = viewModel.stateFlow;
                    while (true) {
                        Object previous = stateHolder.getValue();
                        BrowserUiState state = (BrowserUiState) previous;

                        BrowserTaskPresentation presentation = ((TaskPresentationEvent) action).presentation;
                        BrowserUiState newState = new BrowserUiState(
                                presentation, state.connected, state.closing, state.attached, state.busy,
                                state.pageReady, state.loading, false);

                        if (stateHolder.compareAndSet(previous, newState)) {
                            break;
                        }
                    }

                    return Unit.INSTANCE;
                }

                // Teardown order: cancel the job, close the controller, drop both references, then
                // publish a state with no presentation, connected false and closing true. Because
                // both references are null-checked, a second null action only republishes the
                // closed state.
                if (action == null) {
                    Job job = viewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.job = null;

                    HatchBrowserController controller = viewModel.browserController;
                    if (controller != null) {
                        controller.close();
                    }
                    viewModel.browserController = null;

                    MutableStateFlow stateHolder = viewModel.stateFlow;
                    while (true) {
                        Object previous = stateHolder.getValue();
                        BrowserUiState state = (BrowserUiState) previous;

                        BrowserUiState newState = new BrowserUiState(
                                null, false, true, state.attached, state.busy, state.pageReady, state.loading,
                                false);

                        if (stateHolder.compareAndSet(previous, newState)) {
                            break;
                        }
                    }
                }

                break;

            case 3: {
                // GeS clears the current subscription, shows progress and hides the error, without
                // launching anything new.
                if (event instanceof GeS) {
                    Object subscription = ((ObjectRef) this.ref).element;
                    BooleanStateFactory.clearSubscription(subscription);

                    PresentationState2 presentationState = (PresentationState2) this.target;
                    MutableStates.A0T(presentationState.progressVisible, true);
                    MutableStates.A0T(presentationState.errorVisible, false);

                    return Unit.INSTANCE;
                }

                // GeQ and GeP both clear the previous subscription before launching a
                // FileSaveLauncher job of kind 50 from aux and target in extra's scope. The new
                // job is stored in the ref, so the ref always holds the most recently launched
                // subscription.
                if ((event instanceof GeQ) || (event instanceof GeP)) {
                    ObjectRef subscriptionRef = (ObjectRef) this.ref;
                    BooleanStateFactory.clearSubscription(subscriptionRef.element);

                    CoroutineScope launchScope = (CoroutineScope) this.extra;
                    subscriptionRef.element = _1Ui.A05(
                            FileSaveLauncher.create(this.aux, this.target,
                                    null, 50),
                            launchScope);

                    return Unit.INSTANCE;
                }

                break;
            }

            default:
                // Any caseIndex other than 0 to 3 treats the emitted value as a Flow, and the
                // result passed back may be COROUTINE_SUSPENDED.
                return runAndCollect(continuation, (Flow) event);
        }

        return Unit.INSTANCE;
    }
}
