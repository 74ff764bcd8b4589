/*
 * View model for the onboarding UI flow, driven through static helpers. sendIdeaMessage turns a
 * step into a user idea card and sends it. launchSession and finishFlow update uiState and start
 * work on dispatcher in the view model scope. persistCompletion records completion through
 * stateManager and logs failures instead of rethrowing them. Every uiState write is a
 * compareAndSet retry loop over the latest OnboardingStep, and onCleared closes the registered
 * closeables outside the lock.
 */
package com.meta.hatch.ui.onboarding;

import kotlin.jvm.functions.Function4;

import app.messaging.HatchChatUtils;
import app.messaging.StepAction;
import app.messaging.OnboardingStep;
import app.messaging.ConversationItem;
import app.messaging.IdeaMessageHolder;
import app.messaging.MessageSender;
import app.messaging.MessageStatus;
import app.messaging.ItemType;
import app.messaging.SessionHandle;
import app.messaging.HatchSuspendDispatch;
import app.messaging.SuspendResumeContinuation;
import app.messaging.HatchSuspendTask;
import app.messaging.InvalidationObserver;
import app.messaging.FlowCollector2;
import app.messaging.LaunchCoroutine;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.ResultUnwrapper2;
import app.messaging.LazyValue4;
import app.messaging.Logger4;
import app.messaging.CoroutineErrors;
import app.messaging.ECSWidgetFactory;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import app.messaging.RepositoryHandle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HatchOnboardingUiFlowViewModel extends ViewModel {
    public SessionHandle videoPlayer;
    public HatchOnboardingStateManager stateManager;
    /**
     * Guards isCleared and closeables together, so onCleared sets the flag and swaps the list in
     * one step.
     */
    public Object lock;
    /**
     * Replaced with EmptyList on clear, so a second onCleared finds nothing to close.
     */
    public List closeables;
    public Function0 onFinished;
    public Function1 onStateChanged;
    public Function1 onAction;
    public Function1 onError;
    public Function1 onNavigate;
    /**
     * Called with the card, the error callback and the continuation; its result is read as a
     * Boolean saying whether the card was sent.
     */
    public Function3 sendMessage;
    public Function4 ioDispatcher;
    public CoroutineContext dispatcher;
    public InvalidationObserver eventSink;
    public RepositoryHandle repository;
    /**
     * Holds an OnboardingStep; each write in this class goes through a compareAndSet loop.
     */
    public MutableStateFlow uiState;
    public FlowCollector2 eventFlow;
    public MutableStateFlow primaryJob;
    public MutableStateFlow secondaryJob;
    public boolean isCleared;

    /**
     * Suspends while sendMessage runs and returns its Boolean. Only when that Boolean is true does
     * it pass card.messageId into an OnboardingStep.copy of uiState.
     */
    public static final Object sendIdeaMessage(StepAction step, HatchOnboardingUiFlowViewModel presenter, String localScopeId, Continuation parentScope, Function1 onError) {
        HatchSuspendDispatch continuation;
        int flags;
        // Reuse the continuation on resume after clearing its resume flag.
        if (parentScope instanceof HatchSuspendDispatch && (continuation = (HatchSuspendDispatch) parentScope).caseIndex == 15
                && ((flags = continuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears only the high bit; for example, 0x80000001
            // becomes 1 and resumes at case 1.
            continuation.label = flags - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including a foreign HatchSuspendDispatch, is wrapped in a
            // new frame.
            continuation = new HatchSuspendDispatch(presenter, parentScope, 15);
        }

        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ConversationItem card;
        switch (continuation.label) {
            case 0:
                ResultUnwrapper2.throwIfFailure(result);
                MessageSender sender = MessageSender.USER;
                // The step title fills both of the first two text slots of the widget data.
                String source = step.title;
                String body = step.body;
                String category = step.category;
                String actionLabel = step.actionLabel;

                LazyValue4[] deserializers = IdeaWidgetData.DEFAULT_TYPES;
                EmptyList empty = EmptyList.INSTANCE;
                IdeaSharing sharing = ECSWidgetFactory.createUnavailableIdeaSharing();

                IdeaWidgetData data = new IdeaWidgetData(
                        sharing,
                        source,
                        source,
                        "idea",
                        body,
                        category,
                        null,
                        null,
                        null,
                        null,
                        null,
                        actionLabel,
                        null,
                        null,
                        null,
                        null,
                        empty,
                        empty,
                        true
                );

                IdeaMessageHolder structuredData = new IdeaMessageHolder();
                structuredData.data = data;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Each card gets a new message id and the current wall-clock time; localScopeId is
                // passed through unchanged.
                String messageId = HatchChatUtils.newMessageId();
                long timeCreated = System.currentTimeMillis();
                MessageStatus status = MessageStatus.SENT;
                ItemType type = ItemType.NONE;

                card = new ConversationItem(
                        null,
                        null,
                        sender,
                        status,
                        type,
                        null,
                        structuredData,
                        null,
                        null,
                        messageId,
                        localScopeId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        empty,
                        empty,
                        null,
                        null,
                        null,
                        null,
                        timeCreated,
                        false,
                        false,
                        false,
                        false
                );
                Function3 send = presenter.sendMessage;
                continuation.savedFirst = null;
                continuation.savedSecond = null;
                continuation.savedThird = null;
                // Only the card is kept across the suspension, because its messageId is needed
                // after the send.
                continuation.savedFourth = card;
                continuation.label = 1;

                result = send.invoke(card, onError, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The card built before suspending is restored, then a failed send is rethrown.
                card = (ConversationItem) continuation.savedFourth;
                ResultUnwrapper2.throwIfFailure(result);
                break;
            default:
                throw CoroutineErrors.unexpectedLabel();
        }

        // The cast unboxes directly, so sendMessage has to produce a Boolean.
        Boolean sent = (Boolean) result;
        if (sent) {
            MutableStateFlow state = presenter.uiState;
            Object current;
            // Retries until no other writer changed uiState in between, copying each time from the
            // value just read.
            while (!state.compareAndSet(current = state.getValue(),
                    OnboardingStep.copy(null, null, (OnboardingStep) current, null, null, card.messageId, null, null,
                            null, null, null, 15359, false, false, false, false))) {
            }
        }

        return sent;
    }

    /**
     * Failures other than cancellation are logged and swallowed, so a failed persist still returns
     * Unit.
     */
    public static final Object persistCompletion(HatchOnboardingUiFlowViewModel viewModel, Continuation continuation) {
        SuspendResumeContinuation continuationWithLabel;
        // Unlike sendIdeaMessage, a matching frame without the high bit set is not reused; a new
        // one is created instead.
        if (continuation instanceof SuspendResumeContinuation && ((SuspendResumeContinuation) continuation).stateIndex == 45) {
            continuationWithLabel = (SuspendResumeContinuation) continuation;
            int flags = continuationWithLabel.stateFlags;
            if ((flags & 0x80000000) != 0) {
                continuationWithLabel.stateFlags = flags - Integer.MIN_VALUE;
            } else {
                continuationWithLabel = SuspendResumeContinuation.create(viewModel, continuation, 45);
            }
        } else {
            continuationWithLabel = SuspendResumeContinuation.create(viewModel, continuation, 45);
        }

        Object result = continuationWithLabel.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Once the high bit is cleared, stateFlags serves as the resume label.
        switch (continuationWithLabel.stateFlags) {
            case 0:
                ResultUnwrapper2.throwIfFailure(result);
                try {
                    HatchOnboardingStateManager stateManager = viewModel.stateManager;
                    continuationWithLabel.stateFlags = 1;
                    if (stateManager.setCompleted(true, continuationWithLabel) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    // Cancellation is rethrown so it is not logged as a failed persist.
                    throw e;
                } catch (Exception e) {
                    Logger4.logError("HatchOnboardingUiFlow", "Failed to persist completed onboarding", e);
                }
                break;
            case 1:
                try {
                    ResultUnwrapper2.throwIfFailure(result);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logError("HatchOnboardingUiFlow", "Failed to persist completed onboarding", e);
                }
                break;
            default:
                throw CoroutineErrors.unexpectedLabel();
        }

        return Unit.INSTANCE;
    }

    public static final void launchSession(StepAction step, OnboardingStep state, HatchOnboardingUiFlowViewModel presenter, String message) {
        // The guard reads the state argument, not the latest uiState value. Nothing happens when
        // that state already has a session active or is completed.
        if (!state.isSessionActive && !state.isCompleted) {
            MutableStateFlow flow = presenter.uiState;
            Object current;
            // The uiState update finishes before the launch call, so it is in place before
            // LaunchCoroutine is started.
            while (!flow.compareAndSet(current = flow.getValue(),
                    OnboardingStep.copy(null, null, (OnboardingStep) current, null, null, null, null, null, null, null,
                            null, 16127, false, false, true, false))) {
            }

            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(presenter);
            // Runs on dispatcher inside viewModelScope, so the job is cancelled along with that
            // scope when the view model is cleared.
            CoroutineLauncher2.launchWithContext(presenter.dispatcher,
                    new LaunchCoroutine(step, state, presenter, message, null),
                    viewModelScope);
        }
    }

    public static final void finishFlow(HatchOnboardingUiFlowViewModel presenter) {
        // Unlike launchSession there is no guard: every call updates uiState and launches another
        // task.
        MutableStateFlow flow = presenter.uiState;
        Object current;
        while (!flow.compareAndSet(current = flow.getValue(),
                OnboardingStep.copy(null, null, (OnboardingStep) current, null, null, null, null, null, null, null,
                        null, 16255, false, true, false, false))) {
        }

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(presenter);
        CoroutineLauncher2.launchWithContext(presenter.dispatcher,
                HatchSuspendTask.newInstance(presenter, null, 73),
                viewModelScope);
    }

    @Override
    public void onCleared() {
        try {
            List list;
            // The flag and the list swap happen together under the lock. close() runs after the
            // lock is released, so a slow closeable does not hold it.
            synchronized (lock) {
                isCleared = true;
                list = closeables;
                closeables = EmptyList.INSTANCE;
            }
            // The first close() that throws stops the loop; the remaining closeables are skipped
            // and the throwable leaves through sneakyThrow.
            for (Closeable closeable : (List<Closeable>) list) {
                closeable.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
