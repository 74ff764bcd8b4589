/*
 * Drives a thread's prompt sheet. runRequest clears the per-request flags, takes its response
 * source either from a prefetched session or from the repository, and collects it through retry,
 * timeout and handler wrappers. buildUiState turns a ThreadAiState into the sections to show plus
 * a placeholder flag, using getLoadedResult to pull content out of a loaded state.
 * onFirstTokenRendered and onLastTokenRendered record perf marks and token-tracker events at most
 * once per request, guarded by flags that runRequest clears. createStateFlow maps stateFlow into a
 * producer bound to the view model scope.
 */
package com.meta.metaai.promptsheet.creation.impl.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.messaging.CollectionFactory;
import app.messaging.ConfigAccess;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CreationSessionStarter;
import app.messaging.DefaultLogger;
import app.messaging.DepBodyState;
import app.messaging.DistinctFlow;
import app.messaging.FlowCollector4;
import app.messaging.FlowCollectorFactory;
import app.messaging.FlowOps;
import app.messaging.FlowTimeouts;
import app.messaging.FlowTransformer;
import app.messaging.ImagineCoroutineLambda;
import app.messaging.IoDispatcherProvider;
import app.messaging.LazyValue4;
import app.messaging.LoadState;
import app.messaging.LoadedResult;
import app.messaging.LoadedState;
import app.messaging.MapFactory2;
import app.messaging.NetworkCallContinuation2;
import app.messaging.PerfMarkers;
import app.messaging.Preconditions2;
import app.messaging.PrefetchEntry;
import app.messaging.ProducerFactory;
import app.messaging.PromptRequestKind;
import app.messaging.PromptSectionType;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryingFlowCollector;
import app.messaging.SessionRegistry;
import app.messaging.SharedUpdates;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendBlock;
import app.messaging.ThreadAiState;
import app.messaging.ThreadAiTokenTracker;
import app.messaging.ThreadContext3;
import app.messaging.ThreadPromptSheetArgs;
import app.messaging.TitleProvider;
import app.messaging.TokenEventType;
import app.messaging.UpdateFlows;

import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeterministicThreadAIViewModel extends ViewModel {
    public ThreadContext3 perfLogHolder;
    public PerfMarkers perfMarkers;
    public TitleProvider featureConfig;
    public Context appContext;
    /**
     * Holds the ThreadAiState that the token callbacks read and the dismiss timer updates.
     */
    public MutableStateFlow uiStateFlow;
    public MutableStateFlow stateFlow;
    public MutableStateFlow responseFlow;
    public MutableStateFlow loadingFlow;
    public MutableStateFlow errorFlow;
    public MutableStateFlow attachmentFlow;
    public MutableStateFlow suggestionFlow;
    public MutableStateFlow promptSheetFlow;
    public MutableStateFlow dismissTimerFlow;
    public List messageItems;
    public String threadId;
    public ThreadPromptSheetArgs threadInfo;
    public ThreadPromptSheetAIRepository repository;
    public boolean isDismissed;
    public boolean isSuggestionsDismissed;
    /**
     * isFirstTokenRendered through hasTimerStarted, and chunkCount, are reset at the start of each
     * runRequest, so the once-only guards fire again for every request.
     */
    public boolean isFirstTokenRendered;
    public boolean isFirstTokenLogged;
    public boolean hasStreamStarted;
    public boolean isLastTokenRendered;
    public int chunkCount;
    public boolean hasFallbackShown;
    public boolean hasErrorReported;
    public boolean hasPartialSeen;
    public boolean hasAttachmentsLoaded;
    public boolean hasRetried;
    public boolean hasCompleted;
    public boolean hasSuggestionsShown;
    public boolean hasTimerStarted;

    /**
     * Walks messageItems in order and decides each section by ordinal. Ordinal 0 always qualifies,
     * 1 needs a headline, 2 needs non-empty suggestions, 3 needs non-empty attachments, 5 needs
     * non-empty prompts, and 4 is always dropped.
     */
    public static final DepBodyState buildUiState(DeterministicThreadAIViewModel receiver, ThreadAiState threadState) {
        LoadedResult loadedResponse;
        loadedResponse = getLoadedResult(threadState);
        List sections = receiver.messageItems;
        ArrayList visibleSections = CollectionFactory.newArrayList();
        for (Object item : sections) {
            PromptSectionType section = (PromptSectionType) item;
            boolean keep = false;
            switch (section.ordinal()) {
                case 0:
                    keep = true;
                    break;
                case 1:
                    if (loadedResponse != null && loadedResponse.headline != null) keep = true;
                    break;
                case 2:
                    if (loadedResponse != null && loadedResponse.suggestions != null && !loadedResponse.suggestions.isEmpty()) keep = true;
                    break;
                case 3:
                    if (loadedResponse != null && loadedResponse.attachments != null && !loadedResponse.attachments.isEmpty()) keep = true;
                    break;
                case 4:
                    // continue skips the add below, so ordinal 4 is left out even when nothing is
                    // pending.
                    continue;
                case 5:
                    if (loadedResponse != null && loadedResponse.prompts != null && !loadedResponse.prompts.isEmpty()) keep = true;
                    break;
                default:
                    // Any ordinal beyond 5 throws.
                    throw CoroutineUtils.createNoWhenBranch();
            }
            // While pending, sections without content are hidden.
            if (keep || !threadState.isPending) {
                visibleSections.add(section);
            }
        }

        // The placeholder shows only while pending and when there is no loaded result or all four
        // content fields are null. A non-null but empty suggestions list counts as content here,
        // even though it hides the suggestions section above.
        boolean showPlaceholder = threadState.isPending && (loadedResponse == null
                || loadedResponse.headline == null
                && loadedResponse.suggestions == null
                && loadedResponse.prompts == null
                && loadedResponse.attachments == null);
        DepBodyState uiState = new DepBodyState();
        uiState.sections = visibleSections;
        uiState.showPlaceholder = showPlaceholder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uiState;
    }

    /**
     * Resolves the lazy value to the view model and reads its stateFlow, not its uiStateFlow.
     */
    public static ThreadAiState currentState(LazyValue4 lazyValue) {
        MutableStateFlow actionFlow = ((DeterministicThreadAIViewModel) lazyValue.getValue()).stateFlow;

        return (ThreadAiState) actionFlow.getValue();
    }

    /**
     * Returns null for any load state other than LoadedState, and also when a loaded state carries
     * a null result.
     */
    public static final LoadedResult getLoadedResult(ThreadAiState state) {
        LoadState loadState = state.loadState;

        LoadedResult loadedResult = null;
        if (loadState instanceof LoadedState) {
            LoadedState loadedState = (LoadedState) loadState;
            if (loadedState != null) {
                loadedResult = loadedState.loadedResult;
            }
        }

        return loadedResult;
    }

    /**
     * Works as a suspend state machine on NetworkCallContinuation2. Label 0 does the setup and
     * then either calls the repository or builds a flow from a prefetch entry. Label 1 resumes
     * after fetchThreadPrompts with its result, and label 2 resumes after collection and returns
     * Unit.
     */
    public static final Object runRequest(DeterministicThreadAIViewModel viewModel, Continuation vr) {
        NetworkCallContinuation2 nf;
        if (vr instanceof NetworkCallContinuation2) {
            NetworkCallContinuation2 nf2 = (NetworkCallContinuation2) vr;
            int i = nf2.label;
            // A continuation with type tag 16 and the sign bit set in label is a resumption of
            // this function, so the bit is cleared and that instance is reused; otherwise a new
            // one wraps vr.
            if (nf2.typeTag == 16 && (i & Integer.MIN_VALUE) != 0) {
                nf2.label = i - Integer.MIN_VALUE;
                nf = nf2;
            } else {
                nf = new NetworkCallContinuation2(viewModel, vr, 16);
            }
        } else {
            nf = new NetworkCallContinuation2(viewModel, vr, 16);
        }
        // On resumption, savedArg3 carries the result of the call that suspended.
        Object obj = nf.savedArg3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object prefetchedFlow;
        if (nf.label != 0) {
            if (nf.label != 1) {
                if (nf.label != 2) {
                    throw CoroutineUtils.createIllegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            // savedArg1 was set to null before the repository call, so on this path prefetchedFlow
            // is null and prefetch_hit is annotated false.
            prefetchedFlow = nf.savedArg1;
            ResultUnwrapper2.unwrap(obj);
        } else {
            ResultUnwrapper2.unwrap(obj);
            ThreadAiTokenTracker tokenTracker = viewModel.perfLogHolder.tokenTracker;
            prefetchedFlow = null;
            ThreadAiTokenTracker.record(TokenEventType.REQUEST_EXECUTION, tokenTracker, null, MapFactory2.newHashMap());
            PerfMarkers.mark(viewModel.perfMarkers, "request_start");
            // Clears every per-request flag so the once-only marks and tracker calls fire again
            // for this request.
            viewModel.isFirstTokenRendered = false;
            viewModel.isFirstTokenLogged = false;
            viewModel.hasStreamStarted = false;
            viewModel.isLastTokenRendered = false;
            viewModel.chunkCount = 0;
            viewModel.hasFallbackShown = false;
            viewModel.hasErrorReported = false;
            viewModel.hasPartialSeen = false;
            viewModel.hasAttachmentsLoaded = false;
            viewModel.hasRetried = false;
            viewModel.hasCompleted = false;
            viewModel.hasSuggestionsShown = false;
            viewModel.hasTimerStarted = false;

            ThreadPromptSheetArgs threadPromptSheetArgs = viewModel.threadInfo;
            String sessionId = threadPromptSheetArgs.creationSessionId;
            SessionRegistry registry = CreationSessionStarter.registry;
            // The session id must be non-null before it is used as the key for the prefetch
            // lookup.
            Preconditions2.checkNotNull(sessionId, 0);

            // A prefetched session is used once; otherwise the prompts are fetched now.
            PrefetchEntry entry = (PrefetchEntry) CreationSessionStarter.sessions.remove(sessionId);
            if (entry == null) {
                ThreadPromptSheetAIRepository threadPromptSheetAIRepository = viewModel.repository;
                nf.savedArg1 = null;
                nf.label = 1;
                obj = threadPromptSheetAIRepository.fetchThreadPrompts(threadPromptSheetArgs, PromptRequestKind.CHAT_SECTIONED_PROMPTS, nf);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                SharedUpdates updates = entry.updates;
                // The prefetched updates become the source in obj, the same variable that receives
                // the fetched result, so both paths reach the shared collection code below.
                prefetchedFlow = UpdateFlows.fromUpdates(new SuspendBlock(8, null), updates);
                obj = prefetchedFlow;
            }
        }
        PerfMarkers perfMarkers = viewModel.perfMarkers;
        // This config value is only annotated; the path was already chosen by whether a prefetch
        // entry existed.
        boolean prefetchEnabled = CoroutineUtils.getBooleanConfig(ConfigAccess.getMobileConfig(viewModel.featureConfig), 72340885788826689L);
        boolean prefetchHit = prefetchedFlow != null;
        PerfMarkers.annotate(perfMarkers, "prefetch_enabled", String.valueOf(prefetchEnabled));
        PerfMarkers.annotate(perfMarkers, "prefetch_hit", String.valueOf(prefetchHit));
        ImagineCoroutineLambda lambda = ImagineCoroutineLambda.newInstance(viewModel, null, 86);
        // Wraps the source obj, innermost first, in RetryingFlowCollector with lambda and 2, then
        // FlowTimeouts.withTimeout with 500L, then FlowOps.withHandler with a SuspendBlock bound
        // to this view model.
        FlowTransformer responseFlow = FlowOps.withHandler(FlowTimeouts.withTimeout(new RetryingFlowCollector(lambda, obj, 2), 500L), new SuspendBlock(viewModel, null, 9));
        FlowCollector4 collector = new FlowCollector4(viewModel, 27);
        // State 2 is set before collecting, so a collection that suspends resumes into the label 2
        // branch, which only returns Unit.
        NetworkCallContinuation2.moveToState(nf, 2);
        if (responseFlow.collect(collector, nf) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps stateFlow through transform inside a FlowTransformer, passes it to
     * FlowCollectorFactory.create, and turns the result into a producer that starts at
     * initialValue in the view model scope on IoDispatcherProvider.dispatcher.
     */
    public static final DefaultLogger createStateFlow(DeterministicThreadAIViewModel viewModel, Object initialValue, Function1 transform) {
        MutableStateFlow stateFlow = viewModel.stateFlow;
        DistinctFlow distinctFlow = FlowCollectorFactory.create(new FlowTransformer(transform, stateFlow, 36));
        return ProducerFactory.createProducer(initialValue, ViewModelKt.getViewModelScope(viewModel), distinctFlow, IoDispatcherProvider.dispatcher);
    }

    /**
     * Holds two independent once-guards. The perf mark fires on the first call, but the tracker
     * call waits until uiStateFlow has a messageId, so it may happen on a later call.
     */
    public final void onFirstTokenRendered() {
        if (!isFirstTokenRendered) {
            PerfMarkers.mark(perfMarkers, "first_token_rendered");
            this.isFirstTokenRendered = true;
        }
        String str = ((ThreadAiState) this.uiStateFlow.getValue()).messageId;
        if (str != null && !this.isFirstTokenLogged) {
            this.perfLogHolder.tokenTracker.markFirstTokenRendered(str);
            this.isFirstTokenLogged = true;
        }
    }

    /**
     * Nothing is recorded while messageId is null. After that, the tracker start and finish, the
     * perf mark and status 2 all happen together, once per request.
     */
    public final void onLastTokenRendered() {
        String messageId = ((ThreadAiState) this.uiStateFlow.getValue()).messageId;
        if (messageId != null && !this.isLastTokenRendered) {
            ThreadAiTokenTracker tokenTracker = this.perfLogHolder.tokenTracker;
            tokenTracker.markLastTokenStart(messageId);
            tokenTracker.finishTracking(messageId);

            PerfMarkers perfMarkers = this.perfMarkers;
            PerfMarkers.mark(perfMarkers, "last_token_rendered");
            PerfMarkers.setStatus(perfMarkers, (short) 2);
            this.isLastTokenRendered = true;
        }
    }
}
