/*
 * Runs many small coroutine bodies from one SuspendLambda subclass: the int kind fixed at
 * construction picks a branch of invokeSuspend, and receiver holds the object that branch works
 * on, such as a view model, repository, animatable, file, flow state or plain value. Each call to
 * invoke builds a fresh task through create. That task either copies the receiver or, for a few
 * predicate and mapper kinds, takes the invocation argument as its receiver, and then runs
 * invokeSuspend with Unit. Within a branch, label records the resume point: 0 on first entry, 1 or
 * 2 after a suspension, and most branches throw on any other value. Some branches finish in one
 * pass, some tail-call a suspending helper, some collect a flow through collectInto, and some loop
 * with delays until cancelled. diffLists supplies the line-level common subsequence for the diff
 * branch, and the static launch helpers start tasks on the default dispatcher.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlinx.collections.immutable.ImmutableList;
import android.animation.Animator;
import android.os.SystemClock;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.data.IdeaCardsPaginationJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsViewerStateJson;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.privacy.data.HatchResetAgentKt;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

/**
 * Shared suspend lambda; {@link #kind} selects which body runs and {@link #receiver} holds its captured object.
 */
public final class HatchSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body. It is 0 before the first suspension and is set just before
     * each suspending call, so the next invokeSuspend continues at the right step. collectInto
     * also sets it to 1 on the task it is given, before it starts collecting.
     */
    public int label;
    /**
     * Selects the branch of invokeSuspend and never changes for an instance. create copies it into
     * every task it builds. Any value outside 0..91, negatives included, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Object the selected body reads, cast in each branch to the type that branch expects. A
     * receiver of the wrong type for the kind fails with ClassCastException on first use. For
     * kinds 14, 17, 30, 68 and 70, create fills it from the invocation argument instead of copying
     * it.
     */
    public Object receiver;

    /**
     * The arity of 2 matches the Function2 interface. This form leaves receiver null, so it only
     * suits kinds whose receiver create fills later. The predicate templates built for kinds 68
     * and 70 are examples: each invocation copies them with the emitted value as receiver.
     */
    public HatchSuspendTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    /**
     * Captures the receiver up front. create, createSuspendTask and both launch helpers use this
     * form, so the receiver is carried into each fresh task.
     */
    public HatchSuspendTask(Object receiver, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // For kind 75 the argument is read as a float and the value is dropped. The cast throws
        // ClassCastException when the argument is not a Number, and it does so before any task is
        // built.
        if (kind == 75) {
            ((Number) obj).floatValue();
        }
        // A fresh task is built for every call, so each run starts at label 0 instead of reusing
        // this instance's progress. Unit is passed as the first resume value, which the failure
        // checks inside the branches let through.
        HatchSuspendTask task = (HatchSuspendTask) create(obj, (Continuation) continuation);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds the copy that actually runs. The continuation passed in becomes the copy's
        // completion, and this instance is left untouched.
        switch (kind) {
            // These kinds take their receiver from the invocation argument.
            case 14:
            case 17:
            case 30:
            case 68:
            case 70: {
                // These kinds are predicates or mappers over an emitted value, so the value
                // becomes the receiver. Kind 14 takes a pair, 17 a snapshot, and 30, 68 and 70 a
                // status value.
                HatchSuspendTask task = new HatchSuspendTask(kind, continuation);
                task.receiver = obj;
                return task;
            }
            default:
                // Every kind past 91 is handled as the last variant.
                return createSuspendTask(receiver, continuation, kind >= 0 && kind <= 91 ? kind : 92);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Most cases follow one pattern. They read the suspension marker, check label, and rethrow
        // any failure carried in obj. Then they either run to the end or return the marker when a
        // suspending call reports one.
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 means the task is resuming from a 250 ms delay. The first delay and the
                // delays inside the loop below share that label, so every resume falls into the
                // same polling loop.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // The first wait comes before any check, so onFinished is never called sooner
                    // than 250 ms after the task starts.
                    if (DelayHelper.delay(this, 250L) == suspended) {
                        return suspended;
                    }
                }
                // Polls every 250 ms until the timer's startTime is at least 250 ms in the past.
                // Example: startTime 1000 checked at 1260 gives 260, so onFinished(frameTimer,
                // false) runs and the task ends. If startTime has moved to 1200, the same check
                // gives 60 and the loop waits again.
                do {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    FrameTimer frameTimer = (FrameTimer) receiver;
                    if (uptimeMillis - frameTimer.startTime >= 250L) {
                        frameTimer.listener.onFinished(frameTimer, false);
                        return Unit.INSTANCE;
                    }
                    label = 1;
                } while (DelayHelper.delay(this, 250L) != suspended);
                return suspended;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels 0 and 1 take the same path because every pass through the loop is the
                // same. The body only stops when the coroutine is cancelled, because delay then
                // throws.
                if (label != 0 && label != 1) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                do {
                    PlayerHolder2 holder = (PlayerHolder2) receiver;
                    PlayerControls controls = holder.controls;
                    // Without controls nothing is written, but polling still continues every 100
                    // ms.
                    if (controls != null) {
                        // Duration and position come from the player core in milliseconds. Each is
                        // rounded to the nearest long and then narrowed to int before it is
                        // stored.
                        UiFactory.updateValue(holder.durationState,
                                CommonHelpers.boxInt((int) MathUtils.roundToLong(((PlayerImpl) controls).core.durationMillis())));
                        PlayerImpl player = (PlayerImpl) controls;
                        int position = (int) MathUtils.roundToLong(player.core.positionMillis());
                        MutableStateFlow playbackState = holder.playbackState;
                        Object current;
                        PlaybackState updated;
                        // Compare-and-set loop: the state is rebuilt from the latest value until
                        // no other writer changes it between the read and the write. Only position
                        // and the active flag change; track, queue, index and mode are carried
                        // over. A null state stays null.
                        do {
                            current = playbackState.getValue();
                            PlaybackState state = (PlaybackState) current;
                            if (state != null) {
                                PlayerFrame frame = player.core.currentFrame();
                                // A missing current frame counts as not active.
                                boolean active = frame != null && frame.active;
                                updated = PlaybackState.create(state.track, state.queue, state.index, position, active,
                                        state.mode);
                            } else {
                                updated = null;
                            }
                        } while (!playbackState.compareAndSet(current, updated));
                    }
                    label = 1;
                } while (DelayHelper.delay(this, 100L) != suspended);
                return suspended;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Reads the receiver after rethrowing any failure in obj; the invocation argument
                // itself is not used. The receiver is both the source handed to the transform and
                // the object the collector is built around.
                TransformedFlow flow = FlowTransforms.transform(receiverOf(obj, this), 27);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(receiver, 77);
                // The collection usually outlives this call. On resume, label 1 only rethrows a
                // failure and then completes with Unit.
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                // Events from the chat client pass through a FlowOperator stage and wrapFlow
                // before they reach the collector built around the view model.
                WrappedFlow flow = ComposeHelpers.wrapFlow(FlowOperator.of(model.client.eventFlow, 17));
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(model, 78);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                ObservableFlow stateFlow = model.client.stateFlow;
                // The client's state flow is wrapped in a SourceFlow and passed through two
                // FlowOperator stages. A ComposerCollector then forwards the results to the view
                // model's composer session.
                SourceFlow sourceFlow = new SourceFlow(stateFlow, 3);
                OperatorFlow flow = FlowOperator.of(new FlowOperator(sourceFlow, 18), 19);
                ComposerSession composerSession = model.composerSession;
                ComposerCollector collector = new ComposerCollector(composerSession, 0);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                    // collectInto sets label 1 and starts collecting. A normal return from this
                    // collection is treated as impossible, so the body ends by throwing
                    // nothingValueException. The same happens when a resumed collection completes.
                    if (collectInto(model, this, model.client.messageFlow, 79) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                    // Same shape as the message-flow branch, but it collects the chat client's
                    // event flow.
                    if (collectInto(model, this, model.client.eventFlow, 80) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                    // Same shape again, collecting the conversation session's history flow.
                    if (collectInto(model, this, model.conversationSession.historyFlow, 81) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchChatViewModel model = (HatchChatViewModel) receiverOf(obj, this);
                    // Same shape, collecting the conversation session's error flow.
                    if (collectInto(model, this, model.conversationSession.errorFlow, 82) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // Waits two minutes (120000 ms) before clearing the composer. If the task is
                    // cancelled during the wait, the composer is left as it is.
                    if (DelayHelper.delay(this, 120000L) == suspended) {
                        return suspended;
                    }
                }
                HatchChatViewModel.clearComposer((HatchChatViewModel) receiver);
                return Unit.INSTANCE;
            }
            case 10: {
                // This body never suspends, so any label other than 0 is an illegal resume.
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                // The helper deletes each pending file and advances the iterator itself. After
                // that the list is emptied and the composer text is set to an empty string.
                Iterator iterator = CollectionFactory.iteratorOf(((HatchChatViewModel) receiverOf(obj, this)).pendingFiles);
                while (iterator.hasNext()) {
                    HatchChatUtils.deleteNextFile(iterator);
                }
                ((HatchChatViewModel) receiver).pendingFiles.clear();
                TextFieldHelpers.setText(((HatchChatViewModel) receiver).composerText, "");
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = (AnimatableValue) receiverOf(obj, this);
                // Animates linearly towards Float.MAX_VALUE over Integer.MAX_VALUE milliseconds,
                // which is about 24.9 days. The value therefore rises at a steady rate until the
                // task is cancelled or the animation is interrupted.
                Float target = LayoutHelpers.boxFloat(Float.MAX_VALUE);
                TweenSpec spec = TweenSpec.of(EasingCurve.LINEAR, Integer.MAX_VALUE);
                label = 1;
                if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ConnectorStateHolder stateHolder = (ConnectorStateHolder) receiverOf(obj, this);
                CompositionKey key = StateDefaults.compositionKey;
                // Invokes the action held in the state holder once, without suspending.
                ResultBox.invokeAction(stateHolder.getValue());
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    // A failure delivered on resume is rethrown here and then dropped, unless it
                    // is a CancellationException. Only cancellation escapes this branch, and
                    // otherwise the task completes with Unit.
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Connection failures are ignored.
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Failures thrown before the first suspension are handled the same way.
                // CancellationException is rethrown so that the parent coroutine still sees the
                // cancellation.
                try {
                    HatchChatClient client = ((HatchChatViewModel) receiver).client;
                    label = 1;
                    if (client.connect(this) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Connection failures are ignored.
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Pair2 pair = (Pair2) receiver;
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                VoiceSessionState voiceSessionState = (VoiceSessionState) pair.first;
                ConnectionResult2 connectionResult = (ConnectionResult2) pair.second;
                // Returns true only when all of these hold: the session is ready; it has completed
                // or produced items; itemCount equals the number of items; and either the item
                // list is empty or the result list is not. Example: ready, not complete, three
                // items, itemCount 3 and one result gives true. With itemCount 2 it gives false.
                if (voiceSessionState.ready && (voiceSessionState.complete || !voiceSessionState.items.isEmpty())) {
                    int count = connectionResult.itemCount;
                    List items = voiceSessionState.items;
                    if (count == items.size() && (items.isEmpty() || !connectionResult.results.isEmpty())) {
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // After a 250 ms wait, passes the state and false to MutableStates.A0T. If the
                    // task is cancelled during the wait, that call is skipped.
                    if (DelayHelper.delay(this, 250L) == suspended) {
                        return suspended;
                    }
                }
                MutableState state = (MutableState) receiver;
                CompositionKey key = PulseDefaults.compositionKey;
                MutableStates.A0T(state, false);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = (AnimatableValue) receiverOf(obj, this);
                // Springs the value to 2.5 using the shared spring spec from PulseDefaults.
                Float target = LayoutHelpers.boxFloat(2.5F);
                SpringConfig spec = PulseDefaults.springSpec;
                label = 1;
                if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Maps a snapshot to its status. The snapshot is read before the label check, and
                // the body never suspends.
                ChatSnapshot snapshot = (ChatSnapshot) receiver;
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return snapshot.status;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Messages from the repository's chat client are filtered through a PollEmitter
                // built with this message id before they reach the collector.
                MessageActionsViewModel messageActionsViewModel = (MessageActionsViewModel) receiverOf(obj, this);
                HatchMessageActionsRepository actionsRepository = messageActionsViewModel.actionsRepository;
                String messageId = messageActionsViewModel.messageId;
                FlowCollector2 flow = actionsRepository.chatClient.messageFlow;
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(receiver, 87);
                label = 1;
                if (flow.collect(new PollEmitter(messageId, collector, 1), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = (AnimatableValue) receiverOf(obj, this);
                // Tweens the value to 1 over 220 ms with standard easing.
                Float target = ComposeHelpers.oneFloatObject();
                TweenSpec spec = TweenSpec.of(EasingCurve.STANDARD, 220);
                label = 1;
                if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    // On resume, the fetched value arrives in obj and becomes the task's result.
                    return obj;
                }
                HatchPodcastCatalog catalog = (HatchPodcastCatalog) receiverOf(obj, this);
                label = 1;
                // Tail call: the fetch result, or the suspension marker, is returned directly.
                // label must already be 1 so that a later resume takes the branch above.
                return HatchPodcastCatalog.fetch(catalog, "api/podcasts/episodes", this);
            }
            case 21: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                HatchPodcastCatalog catalog = (HatchPodcastCatalog) receiverOf(obj, this);
                label = 1;
                // Same as the episodes branch, but it fetches the feed path.
                return HatchPodcastCatalog.fetch(catalog, "api/podcasts/feed", this);
            }
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchChatClient client = (HatchChatClient) receiverOf(obj, this);
                    HatchNetworkClient networkClient = client.networkClient;
                    // The control-plane client is read through getValue at the time of the call,
                    // so the reset uses whatever value is current then.
                    HatchControlPlaneClient controlPlaneClient = (HatchControlPlaneClient) client.controlPlaneClient.getValue();
                    label = 1;
                    obj = HatchResetAgentKt.resetAgent(networkClient, controlPlaneClient, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Only a true reset result closes the client. The Boolean is also the task's
                // result, and false means the client stays open.
                if (CollectionFactory.isTrue(obj)) {
                    ((HatchChatClient) receiver).close();
                    return true;
                }
                return false;
            }
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchSubscriptionRepository subscriptionRepository = ((SubscriptionViewModel) receiverOf(obj, this)).subscriptionRepository;
                label = 1;
                // label is set before the throttle check. When the check returns early nothing has
                // suspended, so that value is never read.
                Number lastRefresh = subscriptionRepository.lastRefreshMillis;
                // Skip the refresh when the last one finished less than 30 seconds ago.
                if (lastRefresh != null && SystemClock.elapsedRealtime() - lastRefresh.longValue() < 30000L) {
                    return Unit.INSTANCE;
                }
                // Example: a last refresh at elapsed time 100000 ms checked at 120000 ms gives a
                // gap of 20000, under 30000, so no refresh happens. Checked at 131000 ms the gap
                // is 31000, so refresh runs. A null lastRefreshMillis always leads to a refresh.
                if (subscriptionRepository.refresh(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchSubscriptionRepository subscriptionRepository = ((SubscriptionViewModel) receiverOf(obj, this)).subscriptionRepository;
                label = 1;
                // Unlike the throttled branch, this one refreshes every time it runs.
                if (subscriptionRepository.refresh(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // The current float value is read once. It is passed to SuspendAnimationKt.A03
                // together with a default spring spec, an updater built around the receiver, and
                // two zero arguments.
                float start = ((FloatSource) receiverOf(obj, this)).floatValue();
                SpringConfig spec = SpringConfig.of(null);
                ValueUpdater updater = ValueUpdater.of(receiver, 45);
                label = 1;
                if (SuspendAnimationKt.A03(spec, this, updater, start, 0.0F, 0.0F) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ComposerSession composerSession = ((ComposerViewModel) receiverOf(obj, this)).composerSession;
                label = 1;
                // Loads the composer session of the receiving view model; the result is discarded.
                if (composerSession.load(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchVoicePreviewController controller = (HatchVoicePreviewController) receiverOf(obj, this);
                WrappedFlow flow = ComposeHelpers.wrapFlow(controller.chatClient.previewFlow);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(controller, 89);
                label = 1;
                // The collector is wrapped in a FilteringCollector before collection of the
                // preview flow starts.
                if (flow.collect(new FilteringCollector(collector, 69), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchVoicePreviewController controller = (HatchVoicePreviewController) receiverOf(obj, this);
                    // Collects the audio player's playback flow into a wrapper around the
                    // controller. A normal end of collection leads to the throw below.
                    if (collectInto(controller, this, controller.audioPlayer.playbackFlow, 90) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 29: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchVoicePreviewController controller = (HatchVoicePreviewController) receiverOf(obj, this);
                label = 1;
                // Starts the preview through the controller's static helper. The task finishes
                // when that call completes.
                if (HatchVoicePreviewController.startPreview(controller, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 30: {
                Object value = receiver;
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Predicate: true when UiFactory.matches finds that the captured value matches
                // IdleState.INSTANCE.
                return UiFactory.matches(value, IdleState.INSTANCE);
            }
            case 31: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = (AnimatableValue) receiverOf(obj, this);
                Float target = ComposeHelpers.oneFloatObject();
                TweenSpec spec = TweenSpec.of(EasingCurve.STANDARD, 280);
                label = 1;
                if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 32:
                // Each state-setting branch like this writes one value to a MutableState and
                // finishes in one pass, so only label 0 is valid.
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((MutableState) receiverOf(obj, this)).setValue(EmptyFlag.A00);
                return Unit.INSTANCE;
            case 33:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((MutableState) receiverOf(obj, this)).setValue(new ActiveFlag());
                return Unit.INSTANCE;
            case 34: {
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                SessionHandle sessionHandle = (SessionHandle) receiverOf(obj, this);
                // Both texts are split into lines, and diffLists returns their common subsequence.
                // That subsequence steers a merge walk that tags each line EQUAL, DELETED or
                // INSERTED and gives it 1-based old and new line numbers.
                String oldText = sessionHandle.originalText;
                String newText = sessionHandle.editedText;
                List list = SequenceUtils.toList(new LineSequence(oldText));
                List list2 = SequenceUtils.toList(new LineSequence(newText));
                ArrayList common = diffLists(list, list2);
                ArrayList entries = CollectionFactory.newArrayList();
                int oldIndex = 0;
                int newIndex = 0;
                int commonIndex = 0;
                int oldLine = 1;
                int newLine = 1;
                // Walks until both sides are used up. Example: old a,b,c and new a,x,c have the
                // common subsequence a,c. The walk gives EQUAL a (1,1), DELETED b (old 2),
                // INSERTED x (new 2), then EQUAL c (3,3).
                while (oldIndex < list.size() || newIndex < list2.size()) {
                    // Both current lines match the next common line, so that line is kept on both
                    // sides and all three cursors move on.
                    if (commonIndex < common.size() && oldIndex < list.size() && newIndex < list2.size()
                            && Preconditions2.areEqual(list.get(oldIndex), common.get(commonIndex))
                            && Preconditions2.areEqual(list2.get(newIndex), common.get(commonIndex))) {
                        entries.add(new DiffEntry(IntConstants.EQUAL, Integer.valueOf(oldLine), Integer.valueOf(newLine),
                                null, (String) list.get(oldIndex)));
                        oldIndex++;
                        newIndex++;
                        commonIndex++;
                        // newLine is not raised here. It is raised once after the if-else, which
                        // also covers the inserted branch.
                        oldLine++;
                    } else {
                        // An old line that is not the next common line is a deletion, as is any
                        // old line once the common list is used up. continue skips the newLine
                        // step, because no new line was consumed.
                        if (oldIndex < list.size() && (commonIndex >= common.size()
                                || !Preconditions2.areEqual(list.get(oldIndex), common.get(commonIndex)))) {
                            entries.add(new DiffEntry(IntConstants.DELETED, Integer.valueOf(oldLine), null, null,
                                    (String) list.get(oldIndex)));
                            oldIndex++;
                            oldLine++;
                            continue;
                        }
                        // Here neither side can move: the new side is used up, or its line is the
                        // next common line while the old side cannot match it. Leaving the loop
                        // here stops it from looping with no progress.
                        if (newIndex >= list2.size() || commonIndex < common.size()
                                && Preconditions2.areEqual(list2.get(newIndex), common.get(commonIndex))) {
                            break;
                        }
                        // Any other new line is an insertion, and it carries only a new line
                        // number.
                        entries.add(new DiffEntry(IntConstants.INSERTED, null, Integer.valueOf(newLine), null,
                                (String) list2.get(newIndex)));
                        newIndex++;
                    }
                    newLine++;
                }
                // With no entries (both texts empty), or with entries but no changes (identical
                // texts), the result is the empty list.
                if (!entries.isEmpty()) {
                    // Records the positions in entries that hold an insertion or a deletion.
                    AbstractCollection changedIndices = CoroutineUtils.newSet();
                    Iterator it = entries.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Integer entryKind = ((DiffEntry) next).kind;
                        if (entryKind == IntConstants.INSERTED || entryKind == IntConstants.DELETED) {
                            CollectionFactory.addInt(changedIndices, index);
                        }
                        index++;
                    }
                    if (!changedIndices.isEmpty()) {
                        // Keep five lines of context around every change.
                        AbstractCollection expandedIndices = CoroutineUtils.newSet();
                        Iterator it2 = changedIndices.iterator();
                        while (it2.hasNext()) {
                            int center = ProviderFactory.nextInt(it2);
                            // Every position within five of a change is kept, clamped to the
                            // bounds of the list. Example: a single change at index 10 among 20
                            // entries keeps positions 5 through 15.
                            for (int delta = -5; delta <= 5; delta++) {
                                int targetIdx = center + delta;
                                if (targetIdx >= 0 && targetIdx < entries.size()) {
                                    CollectionFactory.addInt(expandedIndices, targetIdx);
                                }
                            }
                        }
                        ArrayList merged = CollectionFactory.newArrayList();
                        // Entries before the first kept position collapse into one REPLACED marker
                        // whose count is that position. In the example above, entries 0 to 4
                        // become a single marker with count 5.
                        Integer firstExpanded = (Integer) ListUtils.minOrNull(expandedIndices);
                        if (firstExpanded != null && firstExpanded.intValue() > 0) {
                            DiffEntry firstEntry = (DiffEntry) ListUtils.first(entries);
                            merged.add(new DiffEntry(IntConstants.REPLACED, firstEntry.rightIndex, firstEntry.leftIndex,
                                    firstExpanded, ""));
                        }
                        Iterator it3 = entries.iterator();
                        int position = 0;
                        int lastExpandedIdx = -1;
                        while (it3.hasNext()) {
                            Object entry = it3.next();
                            // Kept entries are copied in order. A gap between two kept positions
                            // becomes a REPLACED marker counting the skipped entries, built from
                            // the first skipped entry. Example: kept positions 3 then 9 give a
                            // marker with count 9 - 3 - 1 = 5.
                            if (expandedIndices.contains(position)) {
                                if (lastExpandedIdx >= 0) {
                                    int gapStart = lastExpandedIdx + 1;
                                    if (position > gapStart) {
                                        DiffEntry gapEntry = (DiffEntry) entries.get(gapStart);
                                        merged.add(new DiffEntry(IntConstants.REPLACED, gapEntry.rightIndex,
                                                gapEntry.leftIndex, Integer.valueOf(position - lastExpandedIdx - 1), ""));
                                    }
                                }
                                merged.add(entry);
                                lastExpandedIdx = position;
                            }
                            position++;
                        }
                        // Entries after the last kept position become one final marker. In the
                        // example, lastIndex 19 minus 15 hides 4 entries.
                        if (lastExpandedIdx < CollectionFactory.lastIndex(entries)) {
                            int hidden = CollectionFactory.lastIndex(entries) - lastExpandedIdx;
                            DiffEntry gapEntry = (DiffEntry) entries.get(lastExpandedIdx + 1);
                            merged.add(new DiffEntry(IntConstants.REPLACED, gapEntry.rightIndex, gapEntry.leftIndex,
                                    Integer.valueOf(hidden), ""));
                        }
                        return merged;
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 35: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FileArtifact fileArtifact = null;
                Object loaded = obj;
                // Any label other than 0 or 1 means a resume after loadMetadata, which sets label
                // 2. In that case the record step is skipped and obj holds the loaded metadata.
                // Labels 0 and 1 belong to the recordOpened step.
                boolean resumedWithMetadata = label != 0 && label != 1;
                if (!resumedWithMetadata) {
                    // A failure to record the opened file is kept and logged, never thrown, so
                    // metadata loading still runs afterwards.
                    Exception recordError = null;
                    if (label == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        try {
                            HatchFileViewerViewModel model = (HatchFileViewerViewModel) receiver;
                            FileStore store = model.store;
                            String fileId = model.screenKey.fileId;
                            label = 1;
                            if (store.recordOpened(fileId, this) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            recordError = e;
                        }
                    } else {
                        // Resumed after recordOpened: a failure carried in obj is captured the
                        // same way as one thrown directly.
                        try {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            recordError = e;
                        }
                    }
                    // Logging is skipped once the view model is closed.
                    if (recordError != null && !HatchFileViewerViewModel.isClosed((HatchFileViewerViewModel) receiver)) {
                        Logger4.logFormatted("HatchFileViewerViewModel", "Unable to record recently opened file (%s)",
                                BrowserHelpers.simpleNameArgs(recordError));
                    }
                }
                loadMetadata: {
                    try {
                        if (resumedWithMetadata) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            HatchFileViewerViewModel model = (HatchFileViewerViewModel) receiver;
                            HatchFileViewerScreenKey key = model.screenKey;
                            // A file whose screen key is not persistable skips metadata loading,
                            // so the artifact stays null.
                            if (!key.persistable) {
                                break loadMetadata;
                            }
                            FileStore store = model.store;
                            String fileId = key.fileId;
                            label = 2;
                            loaded = store.loadMetadata(fileId, this);
                            if (loaded == suspended) {
                                return suspended;
                            }
                        }
                        // Reached both after a direct return from loadMetadata and after a resume
                        // with label 2.
                        fileArtifact = (FileArtifact) loaded;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Metadata failures are logged the same way as record failures, and they
                        // leave the artifact null.
                        if (!HatchFileViewerViewModel.isClosed((HatchFileViewerViewModel) receiver)) {
                            Logger4.logFormatted("HatchFileViewerViewModel", "Unable to load file artifact metadata (%s)",
                                    BrowserHelpers.simpleNameArgs(e));
                        }
                    }
                }
                // The uiState update runs only while the view model is open. It carries a null artifact
                // after any failure or skip. The loop retries until no concurrent write came
                // between the read and the compare-and-set.
                if (!HatchFileViewerViewModel.isClosed((HatchFileViewerViewModel) receiver)) {
                    MutableStateFlow uiState = ((HatchFileViewerViewModel) receiver).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SessionHandle.withArtifact(fileArtifact, (SessionHandle) value))) {}
                }
                return Unit.INSTANCE;
            }
            case 36: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Snaps alpha straight to 1, with no animation.
                AnimatableValue animatable = ((RevealAnimations) receiverOf(obj, this)).alpha;
                Float target = ComposeHelpers.oneFloatObject();
                label = 1;
                if (animatable.snapTo(target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 37: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Snaps the offset straight to the value packed from 0L.
                AnimatableValue animatable = ((RevealAnimations) receiverOf(obj, this)).offset;
                LongPacked target = LongPacked.pack(0L);
                label = 1;
                if (animatable.snapTo(target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 38: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = ((RevealAnimations) receiverOf(obj, this)).alpha;
                Float target = ComposeHelpers.oneFloatObject();
                label = 1;
                // Animates alpha to 1 using the animatable's own default spec, instead of snapping
                // as the earlier alpha branch does.
                if (AnimatableValue.animateTo(animatable, animatable.defaultSpec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 39: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                AnimatableValue animatable = ((RevealAnimations) receiverOf(obj, this)).offset;
                LongPacked target = LongPacked.pack(0L);
                label = 1;
                // Animates the offset to the value packed from 0L using its default spec.
                if (AnimatableValue.animateTo(animatable, animatable.defaultSpec, target, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Like the other state-setting branches, this writes a flag value and completes
            // without suspending.
            case 40:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((MutableState) receiverOf(obj, this)).setValue(new PendingFlag());
                return Unit.INSTANCE;
            case 41:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((MutableState) receiverOf(obj, this)).setValue(ClearedFlag.A00);
                return Unit.INSTANCE;
            case 42:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((MutableState) receiverOf(obj, this)).setValue(new RetryFlag());
                return Unit.INSTANCE;
            case 43: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) receiverOf(obj, this);
                    // Collects the noise network client's file flow into a wrapper around the
                    // repository. The cast to HatchNoiseNetworkClient fails for any other client
                    // type.
                    if (collectInto(hatchFileActionRepository, this,
                            ((HatchNoiseNetworkClient) hatchFileActionRepository.client).fileFlow, 91) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 44:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                try {
                    // Returns the Boolean from File.delete, which is false when the file was not
                    // removed.
                    return ((File) receiver).delete();
                } catch (Exception e) {
                    // A failed deletion completes with Unit rather than a result.
                    return Unit.INSTANCE;
                }
            case 45:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                // Reads the whole file as text with TextCharsets.DEFAULT, without suspending. A
                // read failure goes to the caller.
                return FileUtils3.readText((File) receiverOf(obj, this), TextCharsets.DEFAULT);
            case 46: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    IdeaCardsDataSource ideaCardsDataSource = ((ViewModelState) receiverOf(obj, this)).ideaCardsDataSource;
                    label = 1;
                    obj = ideaCardsDataSource.refresh(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                boolean refreshed = CollectionFactory.isTrue(obj);
                // A true refresh result marks the state LOADED, and anything else marks it ERROR.
                // tryUpdate is retried against the value read in the same pass until it applies.
                // refreshJob is cleared only when the body reaches its end, so a failure thrown by
                // refresh or a cancellation leaves it set.
                MutableStateFlow stateFlow = ((ViewModelState) receiver).uiState;
                Object current;
                FlowState flowState;
                do {
                    current = stateFlow.getValue();
                    flowState = (FlowState) current;
                } while (!FlowState.tryUpdate(refreshed ? FlowStatus.LOADED : FlowStatus.ERROR, flowState, current,
                        stateFlow));
                ((ViewModelState) receiver).refreshJob = null;
                return Unit.INSTANCE;
            }
            case 47: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    IdeaCardsDataSource ideaCardsDataSource = ((ViewModelState) receiverOf(obj, this)).ideaCardsDataSource;
                    label = 1;
                    // The loadMore result is ignored: the state becomes LOADED either way.
                    // pendingJob is cleared afterwards, but only on normal completion.
                    if (ideaCardsDataSource.loadMore(this) == suspended) {
                        return suspended;
                    }
                }
                MutableStateFlow stateFlow = ((ViewModelState) receiver).uiState;
                Object current;
                FlowState flowState;
                do {
                    current = stateFlow.getValue();
                    flowState = (FlowState) current;
                } while (!FlowState.tryUpdate(FlowStatus.LOADED, flowState, current, stateFlow));
                ((ViewModelState) receiver).pendingJob = null;
                return Unit.INSTANCE;
            }
            case 48: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ViewModelState viewModelState = (ViewModelState) receiverOf(obj, this);
                    // Collects the data source's updates into a wrapper around the view model
                    // state. The collection is not expected to end.
                    if (collectInto(viewModelState, this, viewModelState.ideaCardsDataSource.updates, 95) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 49: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    IdeaCardsDataSource ideaCardsDataSource = ((ViewModelState) receiverOf(obj, this)).ideaCardsDataSource;
                    label = 1;
                    obj = ideaCardsDataSource.refresh(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Same update as the first refresh branch: LOADED for a true result, ERROR
                // otherwise, and then refreshJob is cleared.
                boolean refreshed = CollectionFactory.isTrue(obj);
                MutableStateFlow stateFlow = ((ViewModelState) receiver).uiState;
                Object current;
                FlowState flowState;
                do {
                    current = stateFlow.getValue();
                    flowState = (FlowState) current;
                } while (!FlowState.tryUpdate(refreshed ? FlowStatus.LOADED : FlowStatus.ERROR, flowState, current,
                        stateFlow));
                ((ViewModelState) receiver).refreshJob = null;
                return Unit.INSTANCE;
            }
            case 50: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                IdeaCardsDataSource ideaCardsDataSource = (IdeaCardsDataSource) receiverOf(obj, this);
                label = 1;
                // Runs the request body on the data source's dispatcher and returns its Boolean,
                // or the marker while it is pending. The template task passed here is copied by
                // create before it runs, so its null continuation is not the one that gets
                // resumed.
                return CoroutineLauncher2.withContext(this, ideaCardsDataSource.dispatcher,
                        createSuspendTask(ideaCardsDataSource, null, 51));
            }
            case 51: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    response = ComposeHelpers.unwrapValue(obj);
                } else {
                    IdeaCardsDataSource ideaCardsDataSource = (IdeaCardsDataSource) receiverOf(obj, this);
                    JsonFormat jsonFormat = JsonConfig.json;
                    SerializerRef[] serializers = IdeaCardsResponseJson.childSerializers;
                    IdeaCardsResponseSerializer serializer = IdeaCardsResponseSerializer.INSTANCE;
                    // The query map carries a single iconPalette=color entry and is built before
                    // the request is made.
                    MapBuilder query = CollectionFactory.newMapBuilder();
                    query.put("iconPalette", "color");
                    MapBuilder params = query.build();
                    label = 1;
                    response = IdeaCardsDataSource.request(HttpMethod.GET, ideaCardsDataSource, "api/idea-cards", params,
                            this, serializer, null, 60000L);
                    if (response == suspended) {
                        return suspended;
                    }
                }
                // A Result.Failure from the request leaves the state flow untouched and gives a
                // false result.
                IdeaCardsResponseJson json = (IdeaCardsResponseJson) (!(response instanceof Result.Failure) ? response : null);
                if (json == null) {
                    return false;
                }
                ImmutableList sections = Mappers.mapSections(json);
                IdeaCardsViewerStateJson ideaCardsViewerStateJson = json.viewerState;
                boolean hasMore = false;
                // A missing viewerState counts as disabled.
                boolean enabled = ideaCardsViewerStateJson != null ? ideaCardsViewerStateJson.enabled : false;
                IdeaCardsPaginationJson ideaCardsPaginationJson = json.pagination;
                String cursor = null;
                if (ideaCardsPaginationJson != null) {
                    String nextCursor = ideaCardsPaginationJson.nextCursor;
                    // An empty cursor string is treated like no cursor, so cursor stays null.
                    // hasMore follows hasNextPage alone, so it can be true while cursor is null.
                    if (nextCursor != null && nextCursor.length() > 0) {
                        cursor = nextCursor;
                    }
                    if (ideaCardsPaginationJson.hasNextPage) {
                        hasMore = true;
                    }
                }
                IdeaCardsDataSource ideaCardsDataSource = (IdeaCardsDataSource) receiver;
                // Gathers each card's id and image URL across all sections, in section order, so
                // they can be prefetched before the new state is published.
                ArrayList cards = CollectionFactory.newArrayList();
                Iterator it = sections.iterator();
                while (it.hasNext()) {
                    List sectionCards = ((IdeaSection) it.next()).cards;
                    ArrayList cardEntries = ListCopier.newSized(sectionCards);
                    for (IdeaCard ideaCard : (List<IdeaCard>) sectionCards) {
                        ListBuilders.addPair(ideaCard.id, ideaCard.imageUrl, cardEntries);
                    }
                    CollectionOps.addAll(cardEntries, cards);
                }
                IdeaCardsDataSource.prefetch(ideaCardsDataSource, cards);
                MutableStateFlow stateFlow = ((IdeaCardsDataSource) receiver).stateFlow;
                // The published state always has LOADED status, and this is the only path that
                // returns true.
                UiFactory.updateValue(stateFlow, new IdeaListState(FlowStatus.LOADED, cursor, sections, enabled, hasMore));
                return true;
            }
            case 52: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // Watchdog: after one 60 second wait, a callback that is still not completed
                    // gets an IOException written to its result state. A completed callback is
                    // left alone, and cancelling the task skips the check.
                    if (DelayHelper.delay(this, 60000L) == suspended) {
                        return suspended;
                    }
                }
                ImageCallback imageCallback = (ImageCallback) receiver;
                if (!imageCallback.completed) {
                    IOException timeout = CollectionFactory.newIOException("Idea image produced no callback within 60000ms");
                    imageCallback.resultState.setValue(timeout);
                }
                return Unit.INSTANCE;
            }
            case 53:
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                // Deletes the loader's work directory through FileCopier.cleanUp, without
                // suspending.
                FileCopier.cleanUp(((HatchIdeaImageLoader) receiverOf(obj, this)).workDir);
                return Unit.INSTANCE;
            case 54: {
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                Animator animator = (Animator) ((kotlin.jvm.internal.Ref.ObjectRef) receiverOf(obj, this)).element;
                // Ends a running animator, if there is one, and then clears the reference so later
                // reads see none.
                if (animator != null) {
                    animator.end();
                }
                ((kotlin.jvm.internal.Ref.ObjectRef) receiver).element = null;
                return Unit.INSTANCE;
            }
            case 55: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object renameResult;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    renameResult = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    RenameDialogState dialogState = (RenameDialogState) receiverOf(obj, this);
                    HatchLibraryRepository hatchLibraryRepository = dialogState.libraryRepository;
                    String fileId = dialogState.renameKey.fileId;
                    // The new name is read from the current form state at the moment the request
                    // starts.
                    String newName = ((RenameFormState) dialogState.stateFlow.getValue()).name;
                    label = 1;
                    renameResult = hatchLibraryRepository.rename(fileId, newName, this);
                    if (renameResult == suspended) {
                        return suspended;
                    }
                }
                MutableStateFlow stateFlow = ((RenameDialogState) receiver).stateFlow;
                RenameFormState current = (RenameFormState) stateFlow.getValue();
                // Any result that is not a Result.Failure counts as success.
                boolean succeeded = !(renameResult instanceof Result.Failure);
                // The rebuilt state keeps the name as it is now, which may differ from the name
                // that was sent. It clears saving and sets done only on success.
                String name = current.name;
                RenameFormState updated = new RenameFormState();
                updated.name = name;
                updated.saving = false;
                updated.done = succeeded;
                // This volatile write sits between filling the new state's fields and publishing
                // the state to the flow.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UiFactory.updateValue(stateFlow, updated);
                return Unit.INSTANCE;
            }
            case 56: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                // Collects the noise network client's connection flow into a wrapper around the
                // library repository.
                WrappedFlow flow = ComposeHelpers.wrapFlow(((HatchNoiseNetworkClient) hatchLibraryRepository.networkClient).connectionFlow);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(hatchLibraryRepository, 96);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 57: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                if (hatchLibraryRepository.refresh(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 58: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                if (HatchLibraryRepository.loadRecent(hatchLibraryRepository, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 59: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                // Loads files with both flag arguments true. The library branches above and below
                // each make one repository call and finish when it completes.
                if (HatchLibraryRepository.loadFiles(hatchLibraryRepository, this, true, true) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 60: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                // Loads folders with the same two true flags.
                if (HatchLibraryRepository.loadFolders(hatchLibraryRepository, this, true, true) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 61: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                if (HatchLibraryRepository.loadShared(hatchLibraryRepository, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 62: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after loadFiles, and it finishes once any failure
                        // is rethrown. Label values above 2 take this path as well, instead of the
                        // illegal-resume error.
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // Waits 400 ms before reloading files. If the task is cancelled during the
                    // wait, the load is skipped.
                    if (DelayHelper.delay(this, 400L) == suspended) {
                        return suspended;
                    }
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiver;
                label = 2;
                if (HatchLibraryRepository.loadFiles(hatchLibraryRepository, this, true, true) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 63: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) receiverOf(obj, this);
                label = 1;
                // Same loadFiles call as the earlier branches, but with both flags false.
                if (HatchLibraryRepository.loadFiles(hatchLibraryRepository, this, false, false) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 64: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ActionRunner actionRunner = (ActionRunner) receiverOf(obj, this);
                    // Collects the runner's source flow into a wrapper around the runner. A normal
                    // end of collection leads to the throw below.
                    if (collectInto(actionRunner, this, actionRunner.sourceFlow, 99) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 65: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Action failures are ignored.
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                try {
                    // Runs the runner's first action once. Failures other than cancellation are
                    // dropped, whether they are thrown directly or delivered on resume.
                    Function1 function1 = ((ActionRunner) receiver).firstAction;
                    label = 1;
                    if (function1.invoke(this) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Action failures are ignored.
                }
                return Unit.INSTANCE;
            }
            case 66: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                Function1 function12 = ((ActionRunner) receiverOf(obj, this)).secondAction;
                label = 1;
                // Tail call: the second action's result, or the marker, becomes the task's result.
                // On resume the value arrives in obj.
                return function12.invoke(this);
            }
            case 67: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ActionRunner actionRunner = (ActionRunner) receiverOf(obj, this);
                ObservableFlow sourceFlow = actionRunner.sourceFlow;
                ObservableFlow otherFlow = actionRunner.otherFlow;
                label = 1;
                ObservableFlow defaultFlow = FlowDefaults.DEFAULT;
                // The source and other flows are combined through a PairingLambda. The task waits
                // for the first combined value accepted by the HatchSuspendLambda predicate, and
                // the value found is discarded.
                CombinedFlow combined = FlowCombiners.combine(new PairingLambda(8, null), sourceFlow, otherFlow);
                if (CoroutineAwaiter.firstMatching(this, new HatchSuspendLambda(20, null), combined) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 68: {
                Object status = receiver;
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Predicate: true for any status other than LOADING, as decided by
                // ContextUtil.notEqual.
                return ContextUtil.notEqual(status, LoadingStatus.LOADING);
            }
            case 69: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ObservableFlow statusFlow = ((MediaLoader) receiverOf(obj, this)).statusFlow;
                // The predicate template has no receiver; create gives each invocation a copy that
                // holds the emitted status.
                HatchSuspendTask predicate = new HatchSuspendTask(68, null);
                label = 1;
                return CoroutineAwaiter.firstMatching(this, predicate, statusFlow);
            }
            case 70: {
                Object status = receiver;
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                // Predicate: true only for ENDED or FAILED, compared by identity.
                return status == LoadingStatus.ENDED || status == LoadingStatus.FAILED;
            }
            case 71: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ObservableFlow statusFlow = ((MediaLoader) receiverOf(obj, this)).statusFlow;
                HatchSuspendTask predicate = new HatchSuspendTask(70, null);
                label = 1;
                // Returns the first status that passes, or the marker while waiting. On resume,
                // obj is that status.
                return CoroutineAwaiter.firstMatching(this, predicate, statusFlow);
            }
            case 72: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    label = 1;
                    // After 1.5 s the onboarding step is copied through copyWithFlag with the
                    // arguments null, 16379 and true. The compare-and-set loop repeats until no
                    // concurrent write has intervened.
                    if (DelayHelper.delay(this, 1500L) == suspended) {
                        return suspended;
                    }
                }
                MutableStateFlow uiState = ((HatchOnboardingUiFlowViewModel) receiver).uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        OnboardingStep.copyWithFlag((OnboardingStep) value, null, 16379, true))) {}
                return Unit.INSTANCE;
            }
            case 73: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    Function1 function13 = ((HatchOnboardingUiFlowViewModel) receiverOf(obj, this)).onStateChanged;
                    label = 1;
                    // onStateChanged supplies the connector option cards, or null.
                    obj = function13.invoke(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                List options = (List) obj;
                MutableStateFlow uiState = ((HatchOnboardingUiFlowViewModel) receiver).uiState;
                Object current;
                OnboardingStep step;
                // A null result updates the step through copyWithFlag with 16255 and false.
                // Otherwise the options are stored as an immutable list through
                // OnboardingStep.copy. Either way the compare-and-set loop retries against
                // concurrent writers.
                do {
                    current = uiState.getValue();
                    step = (OnboardingStep) current;
                } while (!uiState.compareAndSet(current,
                        options == null
                                ? OnboardingStep.copyWithFlag(step, null, 16255, false)
                                : OnboardingStep.copy(null, null, step, null, null, null, null,
                                        ExtensionsKt.toImmutableList(options), null, null, null, 16223, false, false,
                                        false, false)));
                // The rest runs only when options arrived. It collects the non-null connector ids,
                // cancels the previous primary job, and opens one closeable per id through
                // onAction.
                if (options != null) {
                    HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) receiver;
                    AbstractCollection connectorIds = CollectionFactory.newArrayList();
                    for (ConnectorOptionCardUi option : (List<ConnectorOptionCardUi>) options) {
                        String connectorId = option.connectorId;
                        if (connectorId != null) {
                            connectorIds.add(connectorId);
                        }
                    }
                    List onScreenIds = ListUtils.toList(connectorIds);
                    Job jobHandle = model.primaryJob;
                    // The old job is cancelled even when no new job is launched below. An empty id
                    // list therefore leaves primaryJob pointing at a cancelled job.
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    Function1 function14 = model.onAction;
                    ArrayList newCloseables = ListCopier.newSized(onScreenIds);
                    List toClose = newCloseables;
                    for (Object connectorId : onScreenIds) {
                        newCloseables.add(function14.invoke(connectorId));
                    }
                    // Swap in the new closeables unless the view model is already cleared; whichever list is left over gets closed.
                    synchronized (model.lock) {
                        if (!model.isCleared) {
                            List oldCloseables = model.closeables;
                            model.closeables = toClose;
                            toClose = oldCloseables;
                        }
                    }
                    // After a swap this closes the old list; if the model was already cleared, it
                    // closes the list just created. An IOException is rethrown unchecked through
                    // rethrowUnchecked, and that stops the remaining closes.
                    for (Closeable closeable : (List<Closeable>) toClose) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            throw rethrowUnchecked(e);
                        }
                    }
                    // A new job over the on-screen ids is launched in the view model scope only
                    // when at least one id exists.
                    if (!onScreenIds.isEmpty()) {
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                        model.primaryJob = CoroutineLauncher2.launch(new HatchSuspendLambda3(onScreenIds, model, null, 22),
                                viewModelScope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 74: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    Function1 function15 = ((HatchOnboardingUiFlowViewModel) receiverOf(obj, this)).onNavigate;
                    label = 1;
                    obj = function15.invoke(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // A null navigation result applies the same copyWithFlag update as the delayed
                // onboarding branch, and then the task ends.
                NavigationResult navEvent = (NavigationResult) obj;
                if (navEvent == null) {
                    MutableStateFlow uiState = ((HatchOnboardingUiFlowViewModel) receiver).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            OnboardingStep.copyWithFlag((OnboardingStep) value, null, 16379, true))) {}
                    return Unit.INSTANCE;
                }
                List items = navEvent.items;
                ArrayList names = CollectionFactory.newArrayList();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ViewHelpers2.addNext(names, it);
                }
                List onScreenNames = ListUtils.toList(names);
                MutableStateFlow uiState = ((HatchOnboardingUiFlowViewModel) receiver).uiState;
                Object current;
                OnboardingStep step;
                OnboardingTitle title;
                String selection;
                do {
                    current = uiState.getValue();
                    step = (OnboardingStep) current;
                    // The first title, or null, goes into the step. A non-empty selectedId is
                    // kept; otherwise the first name from Mappers.firstNameOrNull is used, or an
                    // empty string when there is none. Example: selectedId "x" stays "x", and an
                    // empty selectedId with no names becomes "".
                    title = (OnboardingTitle) ListUtils.firstOrNull(navEvent.titles);
                    selection = step.selectedId;
                    if (selection.length() == 0) {
                        selection = Mappers.firstNameOrNull(onScreenNames);
                        if (selection == null) {
                            selection = "";
                        }
                    }
                } while (!uiState.compareAndSet(current,
                        OnboardingStep.copy(title, null, step, selection, null, null,
                                ExtensionsKt.toImmutableList(onScreenNames), null, null, null, null, 16353, true, false,
                                false, false)));
                return Unit.INSTANCE;
            }
            case 75: {
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                // Handles the end of a drag. The release logic runs only when MutableStates.A0Z
                // returns false for pressedState.
                DragGestureState gestureState = (DragGestureState) receiverOf(obj, this);
                if (!MutableStates.A0Z(gestureState.pressedState)) {
                    // Past the threshold, the stored onRelease action runs. Otherwise the previous
                    // settle job goes to ComposeHelpers.cancelPrevious, and a new SettleLambda
                    // with 0.0F is launched in the gesture's scope and stored as settleJob.
                    if (ConnectorStateHolder.floatValueOf(gestureState.offset) > gestureState.threshold) {
                        ResultBox.invokeAction(gestureState.onRelease.getValue());
                    } else {
                        Continuation continuation = ComposeHelpers.cancelPrevious(gestureState.settleJob);
                        CoroutineScope coroutineScope = gestureState.scope;
                        gestureState.settleJob = CoroutineLauncher2.launch(new SettleLambda(gestureState, continuation, 0.0F, 4),
                                coroutineScope);
                    }
                }
                // Velocity and the dragging flag are reset on every path, whether or not the press
                // was still active.
                gestureState.velocity.setValue(0.0F);
                BrowserHelpers.setFlag(false, gestureState.dragging);
                return Unit.INSTANCE;
            }
            case 76: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ConnectorRequest connectorRequest = (ConnectorRequest) receiverOf(obj, this);
                // Collects the catalog's updates into a wrapper around the connector request.
                WrappedFlow flow = ComposeHelpers.wrapFlow(connectorRequest.catalog.updates);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(connectorRequest, 105);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 77:
                // Navigates to the pin troubleshooting dialog key with IntConstants.INSERTED,
                // without suspending.
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeException();
                }
                ((ChatNavigator) receiverOf(obj, this)).navigate(HatchConnectorPinTroubleshootingDialogKey.INSTANCE,
                        IntConstants.INSERTED);
                return Unit.INSTANCE;
            case 78: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    HatchConnectorNativeAuthViewModel authViewModel = (HatchConnectorNativeAuthViewModel) receiverOf(obj, this);
                    HatchConnectorCatalogRepository catalogRepository = authViewModel.catalogRepository;
                    String connectorId = authViewModel.screenKey.connectorId;
                    label = 1;
                    // The connector is refreshed first. Only after that completes is the error
                    // cleared from the current UI state and refreshState called, so a thrown
                    // refresh failure leaves the error in place.
                    if (catalogRepository.refreshConnector(connectorId, this) == suspended) {
                        return suspended;
                    }
                }
                MutableStateFlow uiState = ((HatchConnectorNativeAuthViewModel) receiver).uiState;
                uiState.setValue(AuthUiState.resetError(StateUtils.currentState(uiState)));
                ((HatchConnectorNativeAuthViewModel) receiver).refreshState();
                return Unit.INSTANCE;
            }
            case 79: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchConnectorNativeAuthViewModel authViewModel = (HatchConnectorNativeAuthViewModel) receiverOf(obj, this);
                label = 1;
                // Loads the status with true as the flag argument, and finishes when the load
                // completes.
                if (HatchConnectorNativeAuthViewModel.loadStatus(authViewModel, this, true) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 80: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ConnectorViewModelHolder holder = (ConnectorViewModelHolder) receiverOf(obj, this);
                WrappedFlow flow = ComposeHelpers.wrapFlow(holder.catalog.updates);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(holder, 108);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 81: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchConnectorCatalogRepository catalogRepository = (HatchConnectorCatalogRepository) receiverOf(obj, this);
                WrappedFlow flow = ComposeHelpers.wrapFlow(catalogRepository.connectorRepository.connectorsFlow);
                FlowCollectorWrapper collector = FlowCollectorWrapper.of(catalogRepository, 109);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 82: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object value;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    // Any failure other than cancellation, thrown directly or delivered on resume,
                    // becomes a failure value through CommonHelpers.createFailure and is then
                    // boxed. Callers therefore get a result rather than an exception. Cancellation
                    // is rethrown.
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        value = obj;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        value = CommonHelpers.createFailure(e);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        Function1 function16 = (Function1) receiver;
                        label = 1;
                        value = function16.invoke(this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        value = CommonHelpers.createFailure(e);
                    }
                }
                return ResultBox.boxResult(value);
            }
            case 83: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object loaded;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    loaded = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    CredentialFormState formState = (CredentialFormState) receiverOf(obj, this);
                    HatchCredentialsRepository credentialsRepository = formState.credentialsRepository;
                    String connectorId = formState.connectorId;
                    label = 1;
                    loaded = credentialsRepository.loadCredential(connectorId, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                }
                CredentialFormState formState = (CredentialFormState) receiver;
                MutableStateFlow uiState;
                CredentialFormUi formUi;
                // On success the form shows the loaded details. On failure it carries
                // CredentialAction.LOAD and no details. Both start with empty text fields and
                // every flag false.
                if (ResultUnwrapper.exceptionOrNull(loaded) == null) {
                    CredentialDetails details = (CredentialDetails) loaded;
                    uiState = formState.uiState;
                    formUi = new CredentialFormUi(null, details, null, "", "", false, false, false);
                } else {
                    uiState = formState.uiState;
                    CredentialAction action = CredentialAction.LOAD;
                    formUi = new CredentialFormUi(null, null, action, "", "", false, false, false);
                }
                LayoutHelpers.updateState(uiState, null, formUi);
                return Unit.INSTANCE;
            }
            case 84: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ConnectorSyncTask syncTask = (ConnectorSyncTask) receiverOf(obj, this);
                    // Collects the credential repository's changes into a wrapper around the sync
                    // task. A normal end of collection leads to the throw below.
                    if (collectInto(syncTask, this, syncTask.credentialsRepository.changes, 110) == suspended) {
                        return suspended;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            case 85: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object loaded;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    loaded = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ConnectorSyncTask syncTask = (ConnectorSyncTask) receiver;
                    // reloadRequested is cleared before the first load, and a loading copy of the
                    // current snapshot is published. A reload request that arrives during the load
                    // is therefore seen after it.
                    syncTask.reloadRequested = false;
                    MutableStateFlow uiState = syncTask.uiState;
                    ConnectorSnapshot snapshot = ((ConnectorSnapshotHolder) uiState.getValue()).snapshot;
                    ConnectorSnapshotHolder loading = new ConnectorSnapshotHolder(0);
                    loading.snapshot = snapshot;
                    loading.loading = true;
                    loading.failed = false;
                    // Same volatile write as in the other holder updates, placed before each
                    // publish.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UiFactory.updateValue(uiState, loading);
                    HatchCredentialsRepository credentialsRepository = ((ConnectorSyncTask) receiver).credentialsRepository;
                    label = 1;
                    loaded = credentialsRepository.loadAll(this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                }
                // Keep reloading while new reload requests arrive during a load.
                do {
                    ConnectorSyncTask syncTask = (ConnectorSyncTask) receiver;
                    MutableStateFlow uiState;
                    ConnectorSnapshotHolder holder;
                    if (ResultUnwrapper.exceptionOrNull(loaded) == null) {
                        ConnectorSnapshot fresh = (ConnectorSnapshot) loaded;
                        ConnectorSnapshot previous = ((ConnectorSnapshotHolder) syncTask.uiState.getValue()).snapshot;
                        boolean configsPartial = fresh.configsPartial;
                        // A part flagged partial in the fresh snapshot is taken from the previous
                        // one, and the merged snapshot keeps both partial flags. Example: with
                        // configsPartial true, fresh configs [] and previous configs [a], the
                        // merged configs are [a].
                        List configs = configsPartial ? previous.configs : fresh.configs;
                        boolean credentialsPartial = fresh.credentialsPartial;
                        List credentials = credentialsPartial ? previous.credentials : fresh.credentials;
                        ConnectorSnapshot merged = new ConnectorSnapshot(configs, credentials, configsPartial,
                                credentialsPartial);
                        uiState = syncTask.uiState;
                        // failed is set only when some part was partial and both merged lists are
                        // still empty. Example: credentialsPartial true, with no previous
                        // credentials and no configs, gives failed true.
                        boolean failed = (configsPartial || credentialsPartial) && merged.configs.isEmpty()
                                && merged.credentials.isEmpty();
                        holder = new ConnectorSnapshotHolder(0);
                        holder.snapshot = merged;
                        holder.loading = false;
                        holder.failed = failed;
                    } else {
                        // A load failure keeps the old snapshot and marks the holder failed.
                        uiState = syncTask.uiState;
                        ConnectorSnapshot snapshot = ((ConnectorSnapshotHolder) uiState.getValue()).snapshot;
                        holder = new ConnectorSnapshotHolder(0);
                        holder.snapshot = snapshot;
                        holder.loading = false;
                        holder.failed = true;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UiFactory.updateValue(uiState, holder);
                    ConnectorSyncTask currentTask = (ConnectorSyncTask) receiver;
                    // With no pending reload, running is cleared and the task ends.
                    if (!currentTask.reloadRequested) {
                        currentTask.running = false;
                        return Unit.INSTANCE;
                    }
                    // A reload arrived: the flag is cleared, loading is published again, and
                    // another load starts. If that load suspends, the marker is returned, and the
                    // resume comes back through the label 1 branch into this loop.
                    ConnectorSyncTask reloadTask = (ConnectorSyncTask) receiver;
                    reloadTask.reloadRequested = false;
                    MutableStateFlow reloadState = reloadTask.uiState;
                    ConnectorSnapshot snapshot = ((ConnectorSnapshotHolder) reloadState.getValue()).snapshot;
                    ConnectorSnapshotHolder loading = new ConnectorSnapshotHolder(0);
                    loading.snapshot = snapshot;
                    loading.loading = true;
                    loading.failed = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UiFactory.updateValue(reloadState, loading);
                    HatchCredentialsRepository credentialsRepository = ((ConnectorSyncTask) receiver).credentialsRepository;
                    label = 1;
                    loaded = credentialsRepository.loadAll(this);
                } while (loaded != suspended);
                return suspended;
            }
            case 86: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object actionResult;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    actionResult = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    HatchCredentialsRepository credentialsRepository = (HatchCredentialsRepository) receiverOf(obj, this);
                    CredentialAction action = CredentialAction.LOAD;
                    ReplyLambda reply = ReplyLambda.of(credentialsRepository, null, 44);
                    label = 1;
                    // Performs the LOAD action with a ReplyLambda built from the repository and
                    // 44, passing false, then boxes the result.
                    actionResult = HatchCredentialsRepository.perform(action, credentialsRepository, this, reply, false);
                    if (actionResult == suspended) {
                        return suspended;
                    }
                }
                return ResultBox.boxResult(actionResult);
            }
            case 87: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object actionResult;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    actionResult = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    HatchCredentialsRepository credentialsRepository = (HatchCredentialsRepository) receiverOf(obj, this);
                    CredentialAction action = CredentialAction.LOAD;
                    ReplyLambda reply = ReplyLambda.of(credentialsRepository, null, 45);
                    label = 1;
                    // Same as the previous branch, except the reply is built from 45.
                    actionResult = HatchCredentialsRepository.perform(action, credentialsRepository, this, reply, false);
                    if (actionResult == suspended) {
                        return suspended;
                    }
                }
                return ResultBox.boxResult(actionResult);
            }
            case 88: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchCredentialsRepository credentialsRepository = (HatchCredentialsRepository) receiverOf(obj, this);
                label = 1;
                // Syncs all credentials and finishes when the sync completes.
                if (credentialsRepository.syncAll(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 89: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Exception error;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Every Exception from starting or continuing the collection is caught and
                    // only logged, and then the task completes with Unit. That includes
                    // CancellationException and the nothingValueException thrown when collection
                    // returns.
                    try {
                        HatchConnectedDevicesViewModel devicesViewModel = (HatchConnectedDevicesViewModel) receiver;
                        if (collectInto(devicesViewModel, this,
                                ((HatchNoiseNetworkClient) devicesViewModel.devicesRepository.client).connectionFlow,
                                111) == suspended) {
                            return suspended;
                        }
                        throw LayoutHelpers.nothingValueException();
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                        throw LayoutHelpers.nothingValueException();
                    } catch (Exception e) {
                        error = e;
                    }
                }
                Logger4.logMessage("HatchConnectedDevicesVM",
                        StringUtils2.concatStrings("Connection state collection failed: ", error.getMessage()));
                return Unit.INSTANCE;
            }
            case 90: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchConnectedDevicesViewModel devicesViewModel = (HatchConnectedDevicesViewModel) receiverOf(obj, this);
                label = 1;
                if (HatchConnectedDevicesViewModel.loadDevices(devicesViewModel, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 91: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                HatchIdentityViewModel identityViewModel = (HatchIdentityViewModel) receiverOf(obj, this);
                label = 1;
                if (HatchIdentityViewModel.loadIdentity(identityViewModel, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object loaded;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeException();
                    }
                    loaded = ComposeHelpers.unwrapSecondValue(obj, obj);
                } else {
                    // Before the file is read, the status is set to IntConstants.INSERTED through
                    // tryUpdateStatus, retried until it applies.
                    MutableStateFlow uiState = ((HatchIdentityViewModel) receiverOf(obj, this)).uiState;
                    Object current;
                    do {
                        current = uiState.getValue();
                    } while (!IdentityState.tryUpdateStatus((IdentityState) current, IntConstants.INSERTED, current, uiState));
                    HatchFileRepository fileRepository = ((HatchIdentityViewModel) receiver).fileRepository;
                    label = 1;
                    // Reads IDENTITY.md from the file repository. A Result.Failure counts as no
                    // document.
                    loaded = fileRepository.readFile("IDENTITY.md", this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                }
                IdentityDocument document = (IdentityDocument) (loaded instanceof Result.Failure ? null : loaded);
                String content = null;
                if (document != null) {
                    content = document.content;
                }
                MutableStateFlow uiState = ((HatchIdentityViewModel) receiver).uiState;
                Object current;
                IdentityState updated;
                do {
                    current = uiState.getValue();
                    IdentityState state = (IdentityState) current;
                    // With content, the state takes it with status REPLACED. Without content, the
                    // existing content is kept, with REPLACED if it is non-empty and EMPTY
                    // otherwise. Example: a failed read while "hi" is stored keeps "hi" under
                    // REPLACED.
                    if (content != null) {
                        updated = IdentityState.create(state.displayName, IntConstants.REPLACED, content, state.handle,
                                state.avatar);
                    } else {
                        Integer status = state.content.length() > 0 ? IntConstants.REPLACED : IntConstants.EMPTY;
                        updated = IdentityState.create(state.displayName, status, state.content, state.handle,
                                state.avatar);
                    }
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Returns a longest common subsequence of the two lists. Inputs whose table would exceed four million cells are
     * trimmed by their common prefix and suffix first.
     */
    public static final ArrayList diffLists(List list, List right) {
        int size = list.size();
        int rightSize = right.size();
        int suffix = 0;
        // The product is computed in long so that large line counts cannot overflow int. Example:
        // 2000 by 2000 lines gives 2001 × 2001 = 4004001, over the limit, so the lists are
        // trimmed. 1999 by 1999 gives exactly 4000000 and uses the full table.
        if ((size + 1L) * (rightSize + 1L) > 4000000L) {
            int prefix = 0;
            int min;
            // Counts the common prefix, bounded by the shorter list.
            while (true) {
                min = Math.min(size, rightSize);
                if (prefix >= min || !Preconditions2.areEqual(list.get(prefix), right.get(prefix))) {
                    break;
                }
                prefix++;
            }
            // Counts the common suffix, bounded by suffix < min - prefix so it never overlaps the
            // prefix. Example: [a,b,c] and [a,c] give prefix 1 and min 2, so at most one suffix
            // item is allowed, and c matches.
            for (; suffix < min - prefix
                    && Preconditions2.areEqual(list.get(size - suffix - 1), right.get(rightSize - suffix - 1)); suffix++) {}
            List middle = list.subList(prefix, size - suffix);
            List rightMiddle = right.subList(prefix, rightSize - suffix);
            // If the middle is still too large, its subsequence is left empty, so only the shared
            // prefix and suffix reach the result.
            ArrayList head = ListUtils.plus((middle.size() + 1L) * (rightMiddle.size() + 1L) <= 4000000L
                    ? diffLists(middle, rightMiddle)
                    : EmptyList.INSTANCE, ListUtils.take(list, prefix));
            // The prefix, the middle's subsequence and the suffix are joined through
            // ListUtils.take, takeLast and plus.
            return ListUtils.plus(ListUtils.takeLast(list, suffix), head);
        }
        // table[i][j] holds the length of a longest common subsequence of the first i left items
        // and the first j right items. Row 0 and column 0 stay 0.
        int rows = size + 1;
        int[][] table = new int[rows][];
        for (int row = 0; row < rows; row++) {
            table[row] = new int[rightSize + 1];
        }
        for (int row = 1; row <= size; row++) {
            for (int col = 1; col <= rightSize; col++) {
                boolean equal = Preconditions2.areEqual(list.get(row - 1), right.get(col - 1));
                int[] current = table[row];
                int[] previous = table[row - 1];
                // Equal items extend the diagonal value by one. Otherwise the cell keeps the
                // larger value from dropping one item on either side.
                current[col] = equal ? previous[col - 1] + 1 : Math.max(previous[col], current[col - 1]);
            }
        }
        ArrayList result = CollectionFactory.newArrayList();
        // Backtracks from the bottom-right corner and inserts each matched item at the front, so
        // the result comes out in order.
        while (size > 0 && rightSize > 0) {
            int row = size - 1;
            int col = rightSize - 1;
            // A match consumes one item from each side: size here, and rightSize below.
            if (Preconditions2.areEqual(list.get(row), right.get(col))) {
                result.add(0, list.get(row));
                size--;
            } else if (table[row][rightSize] > table[size][col]) {
                // Steps up only when that keeps a strictly longer subsequence. On a tie the walk
                // drops the right item instead.
                size--;
                continue;
            }
            rightSize--;
        }
        return result;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to T is
     * unchecked under erasure. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Rethrows a failure carried in the resume value and otherwise ignores it, returning the
     * task's own receiver. Most branches read their receiver through this helper on first entry.
     */
    public static Object receiverOf(Object obj, HatchSuspendTask task) {
        ResultUnwrapper2.throwOnFailure(obj);
        return task.receiver;
    }

    /**
     * Builds a task that keeps the given receiver. create uses it for every kind whose receiver is
     * not taken from the invocation argument.
     */
    public static HatchSuspendTask createSuspendTask(Object obj, Continuation continuation, int kind) {
        return new HatchSuspendTask(obj, continuation, kind);
    }

    /**
     * Sets label 1 on the task before collecting, so a suspension resumes into that task's label 1
     * branch. The wrapper is built from obj and kind, and the result of collect, which may be the
     * marker, is returned.
     */
    public static Object collectInto(Object obj, HatchSuspendTask task, FlowCollector2 flow, int kind) {
        FlowCollectorWrapper collectorWrapper = new FlowCollectorWrapper(obj, kind);
        task.label = 1;
        return flow.collect(collectorWrapper, task);
    }

    /**
     * This starts a task of the given kind on Dispatchers.getDefault() within scope and returns its
     * handle.
     */
    @NeverInline
    public static Job launchTask(Object obj, Continuation continuation, CoroutineScope scope, int kind) {
        HatchSuspendTask task = new HatchSuspendTask(obj, continuation, kind);
        return CoroutineLauncher2.launchJob(Dispatchers.getDefault(), task, scope);
    }

    @NeverInline
    public static void launchDetached(Object obj, CoroutineScope scope, int kind) {
        HatchSuspendTask task = new HatchSuspendTask(obj, null, kind);
        CoroutineLauncher2.launchAndForget(Dispatchers.getDefault(), task, scope);
    }

}
