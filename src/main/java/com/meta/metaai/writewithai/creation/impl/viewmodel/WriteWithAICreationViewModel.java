/*
 * Drives a writing-suggestion screen. The entry points onBottomSheetOpened, regenerate and
 * retryOnError each resolve a request id, log a request event and call startRequest. startRequest
 * fills the result state with loading placeholders, rebuilds the sheet state and launches a
 * coroutine in the view-model scope. loadSuggestions and streamSuggestions copy the request
 * parameters with the prompt replaced by the current input text, call the repository, and pass
 * usable results to publishPartialResult; when nothing usable comes back they use
 * applyResponseState and publishResult instead. All screen state lives in StateFlowHolder fields,
 * and each update reads the current MREHandle and writes a new one built from it with only a few
 * parts changed.
 */
package com.meta.metaai.writewithai.creation.impl.viewmodel;

import app.messaging.ActionItem2;
import app.messaging.Analytics2;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsEvent3;
import app.messaging.AppUtils;
import app.messaging.CollectionFactory;
import app.messaging.CollectionHelpers;
import app.messaging.ColorToken;
import app.messaging.ContentAlignment;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationLambda;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DimensionToken;
import app.messaging.EditorParams;
import kotlin.collections.EmptyList;
import app.messaging.EmptyMarker3;
import app.messaging.EntryMode;
import app.messaging.ErrorInfo2;
import app.messaging.ErrorState;
import app.messaging.ExceptionFactory;
import app.messaging.FBCommentsCreationInput;
import app.messaging.FlowCombiner;
import app.messaging.HatchMessageHelpers;
import app.messaging.IconType2;
import app.messaging.IterationGuard;
import app.messaging.LabelProvider;
import app.messaging.LaunchMode;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LoadFlags;
import app.messaging.LoadingState9;
import app.messaging.MREHandle;
import app.messaging.MWLHandle;
import app.messaging.MediaTaskContinuation;
import app.messaging.MessagingUiHelpers;
import app.messaging.PaddingToken;
import app.messaging.PopulatedState;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.RefreshSuggestionsContinuation;
import app.messaging.RequestParams;
import app.messaging.ResultUnwrapper2;
import app.messaging.ShowErrorPopUp;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringTable11;
import app.messaging.StringTable2;
import app.messaging.StringUtils;
import app.messaging.SuggestedPrompt;
import app.messaging.SuggestedPromptType;
import app.messaging.Suggestion;
import app.messaging.SuggestionFlowCollector;
import app.messaging.SuggestionFlowTransform;
import app.messaging.SuggestionInfo;
import app.messaging.SuggestionListState;
import app.messaging.SuggestionSource;
import app.messaging.SuggestionState;
import app.messaging.SuggestionText;
import app.messaging.SuggestionTracker;
import app.messaging.SuggestionType;
import app.messaging.SuggestionsResponse;
import app.messaging.TextMatcher;
import app.messaging.TextReplacement;
import app.messaging.ThreadContext;
import app.messaging.ThreadViewHelper;
import app.messaging.TitleProvider;
import app.messaging.ViewHelpers;
import app.messaging.ViewModelCallContinuation;
import app.messaging.ImagineCallContinuation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/* ViewModel for the Write with AI creation screen: requests and streams suggestions,
   keeps the result, sheet and content state, and logs suggestion analytics. */
public final class WriteWithAICreationViewModel extends ViewModel {
    /**
     * Used as the Context that resolves the resource strings in buildSheetState.
     */
    public Application application;
    /**
     * Must be set before buildSheetState runs, because that method passes it through a non-null
     * check first.
     */
    public TitleProvider conversationSource;
    /**
     * Tracker used by the entry points; its params, source and event logger decide the source and
     * type each logged request carries.
     */
    public SuggestionTracker analyticsLogger;
    /**
     * Receives the empty_response error report from publishResult, except on calls made with
     * isRetry set.
     */
    public Analytics2 errorLogger;
    /**
     * Both suspend helpers call it: fetchSuggestions for a one-shot list and openSuggestionStream
     * for a stream.
     */
    public WriteSuggestionsRepository suggestionsRepository;
    /**
     * openEditor hands this suggestion to its edit callback; while it is null, openEditor calls
     * the fallback instead.
     */
    public Suggestion selectedSuggestion;
    /**
     * Base parameters. Each fetch sends a copy with only the prompt text replaced, so this object
     * keeps its original prompt. Its count sets how many placeholders and suggestions are shown.
     */
    public RequestParams requestParams;
    /**
     * Once this is non-null, resolveRequestId replaces it with a fresh id on every call;
     * openEditor passes it on as an empty string while it is null.
     */
    public String requestId;
    /**
     * Receives a ShowErrorPopUp when a failed response still has earlier suggestions to show.
     */
    public MutableStateFlow contentStateFlow;
    /**
     * Holds the MWLHandle from buildSheetState; startRequest rebuilds it on every request.
     */
    public MutableStateFlow sheetStateFlow;
    /**
     * Central MREHandle state. Updates copy the current handle and change only a few parts, so the
     * other parts carry over unchanged.
     */
    public MutableStateFlow resultStateFlow;
    public MutableStateFlow retryScope;
    public MutableStateFlow streamScope;
    /**
     * Read as an MREHandle by buildSheetState and dismissError.
     */
    public MutableStateFlow uiStateFlow;
    public boolean isLoading;
    public boolean isRetrying;
    public boolean hasError;
    public boolean isEditing;
    public boolean isStreaming;

    /**
     * Returns a new SuggestionInfo equal to info except for prompt, and leaves info unchanged.
     * commentsInput and promptType go through non-null checks before the copy is made. The
     * volatile write at the end orders the field stores before the copy is returned.
     */
    public static SuggestionInfo copyWithPrompt(SuggestionInfo info, String newPrompt) {
        String title = info.title;
        String subtitle = info.subtitle;
        String text = info.text;
        FBCommentsCreationInput input = info.commentsInput;
        SuggestedPromptType type = info.promptType;
        Preconditions2.requireNonNullInput(input);
        Preconditions2.requireNonNullType(type);
        SuggestionInfo copy = new SuggestionInfo();
        copy.prompt = newPrompt;
        copy.title = title;
        copy.subtitle = subtitle;
        copy.text = text;
        copy.commentsInput = input;
        copy.promptType = type;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    /** Fetches suggestions from the repository, drops empty ones and publishes the result.
        If none are left, applies the response's error state. Otherwise publishes them and,
        for MODE_ONE and MODE_TWO, fills the input text from the selected suggestion. */
    public static final Object loadSuggestions(
            SuggestionText currentState,
            WriteWithAICreationViewModel self,
            LabelProvider label,
            String requestId,
            Continuation continuation) {
        // These locals start from the arguments; on a resumed call they are reloaded from the
        // frame instead.
        SuggestionText savedState = currentState;
        LabelProvider savedLabel = label;
        ImagineCallContinuation cont;
        int bits;
        // The continuation is reused as this method's own frame only when its case index is 17 and
        // its sign bit is set, and that bit is then cleared. Any other continuation belongs to the
        // caller and is wrapped in a new frame.
        if (continuation instanceof ImagineCallContinuation
                && (cont = (ImagineCallContinuation) continuation).kind == 17
                && ((bits = cont.stateBits) & 0x80000000) != 0) {
            cont.stateBits = bits - Integer.MIN_VALUE;
        } else {
            cont = new ImagineCallContinuation(self, continuation, 17);
        }
        // savedArg4 holds the value the suspended repository call resumed with. State 0 is a fresh
        // call, state 1 is a resume after fetchSuggestions suspended, and any other state is an
        // error.
        Object result = cont.savedArg4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateBits = cont.stateBits;
        if (stateBits != 0) {
            if (stateBits != 1) {
                throw CoroutineUtils.createStateError();
            }
            // Restores the prior text state and label that were stored before suspending.
            savedState = (SuggestionText) cont.savedArg3;
            savedLabel = (LabelProvider) cont.savedArg2;
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            WriteSuggestionsRepository repository = self.suggestionsRepository;
            RequestParams originalParams = self.requestParams;
            SuggestionInfo promptInfo = originalParams.promptInfo;
            MutableStateFlow resultStateFlow = self.resultStateFlow;
            // The prompt sent is the current text of the result state, not the prompt stored in
            // requestParams, so anything typed into the input reaches the request.
            SuggestionInfo patchedPromptInfo = copyWithPrompt(promptInfo, ProviderHelpers.getMRE(resultStateFlow).text);
            String sessionId = originalParams.sessionId;
            String threadId = originalParams.threadId;
            int count = originalParams.count;
            Integer mode = originalParams.mode;
            String promptTitle = originalParams.promptTitle;
            boolean allowEdit = originalParams.allowEdit;
            EntryMode entryMode = originalParams.entryMode;
            boolean highlightMatches = originalParams.highlightMatches;
            String locale = originalParams.locale;
            MetaAILoggingParams loggingParams = originalParams.loggingParams;
            boolean isRegenerate = originalParams.isRegenerate;
            boolean isInitial = originalParams.isInitial;
            boolean isRetry = originalParams.isRetry;
            boolean isRefresh = originalParams.isRefresh;
            boolean isCompact = originalParams.isCompact;
            ThreadContext threadContext = originalParams.threadContext;
            List promptItems = originalParams.promptItems;
            String sourceText = originalParams.sourceText;
            boolean isShared = originalParams.isShared;
            boolean isSticky = originalParams.isSticky;
            String extraText = originalParams.extraText;

            // Required fields are checked before the copy is built; the rest are copied as they
            // are.
            Preconditions2.requireNonNull(sessionId);
            Preconditions2.requireNonNullInt(mode);
            Preconditions2.requireNonNullItem(entryMode);
            Preconditions2.requireNonNullText(locale);
            Preconditions2.requireNonNullParams(loggingParams);
            Preconditions2.requireNonNullAt(threadContext, 16);
            Preconditions2.requireNonNullAt(promptItems, 17);

            // A fresh RequestParams is built so that self.requestParams keeps its original prompt
            // for later requests.
            RequestParams patchedParams = new RequestParams();
            patchedParams.sessionId = sessionId;
            patchedParams.threadId = threadId;
            patchedParams.count = count;
            patchedParams.mode = mode;
            patchedParams.promptTitle = promptTitle;
            patchedParams.promptInfo = patchedPromptInfo;
            patchedParams.allowEdit = allowEdit;
            patchedParams.entryMode = entryMode;
            patchedParams.highlightMatches = highlightMatches;
            patchedParams.locale = locale;
            patchedParams.loggingParams = loggingParams;
            patchedParams.isRegenerate = isRegenerate;
            patchedParams.isInitial = isInitial;
            patchedParams.isRetry = isRetry;
            patchedParams.isRefresh = isRefresh;
            patchedParams.isCompact = isCompact;
            patchedParams.threadContext = threadContext;
            patchedParams.promptItems = promptItems;
            patchedParams.sourceText = sourceText;
            patchedParams.isShared = isShared;
            patchedParams.isSticky = isSticky;
            patchedParams.extraText = extraText;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resultStateFlow.getValue();
            // The label and prior state are stored in the frame and the state is set to 1 before
            // the call, so a suspended fetch resumes at the response handling below.
            cont.savedArg1 = null;
            cont.savedArg2 = label;
            cont.savedArg3 = currentState;
            cont.stateBits = 1;
            result = repository.fetchSuggestions(label, patchedParams, requestId, cont);
            // Returning the suspended marker hands control back to the caller; the response
            // arrives later through the frame.
            if (result == suspended) {
                return suspended;
            }
        }

        SuggestionsResponse response = (SuggestionsResponse) result;
        List rawItems = response.items;
        // Suggestions whose text is null or empty are dropped before the count limit applies.
        // Example: with count 3 and texts a, empty, b, c, d, the kept list is a, b, c.
        AbstractCollection filtered = CollectionFactory.newArrayList();
        for (Object item : rawItems) {
            if (!StringUtils.isEmptyOrNull(((Suggestion) item).text)) {
                filtered.add(item);
            }
        }

        RequestParams params = self.requestParams;
        int count = params.count;
        String trailText = null;
        int idx = 0;
        List truncated = ListUtils.takeFirst(filtered, count);
        // When nothing usable is left, the response's error info goes into the result state.
        // publishResult then shows the error, restoring the prior text state's suggestions if
        // there were any.
        if (truncated.isEmpty()) {
            ErrorInfo2 errorInfo = response.errorInfo;
            applyResponseState(self, errorInfo);
            List savedSuggestions;
            String leadText;
            if (savedState != null) {
                savedSuggestions = savedState.suggestions;
                leadText = savedState.leadText;
                trailText = savedState.trailText;
            } else {
                savedSuggestions = null;
                leadText = null;
            }
            // Passing isRetry false means this path always sends the empty_response report.
            publishResult(self, errorInfo, savedLabel, leadText, trailText, null, null, savedSuggestions, false);
        } else {
            // Each usable suggestion is wrapped in a PopulatedState that records its position,
            // counting from 0.
            ArrayList allSuggestions = ListCopier2.copyOf(truncated);
            for (Object item : truncated) {
                int next = idx + 1;
                // A negative index means the counter has overflowed; the loop then fails rather
                // than record a wrong position.
                if (idx < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                Suggestion suggestion = (Suggestion) item;
                Preconditions2.requireNonNullAt(suggestion, 1);
                PopulatedState populated = new PopulatedState();
                populated.index = idx;
                populated.suggestion = suggestion;
                idx = CollectionHelpers.addAndReturn(populated, allSuggestions, next);
            }

            // The lead, trail and body texts come from the response; isRetry, padToMax and enabled
            // are all false.
            publishPartialResult(self, savedLabel, response.leadText, response.trailText, response.bodyText, null,
                    allSuggestions, false, false, false);

            // Only in MODE_ONE and MODE_TWO is the input text replaced, using the text of the last
            // usable suggestion; other modes leave the input as typed.
            Integer mode = params.mode;
            if (mode == LazyMode.MODE_ONE || mode == LazyMode.MODE_TWO) {
                Suggestion lastSuggestion = (Suggestion) ListUtils.lastOrNull(truncated);
                if (lastSuggestion != null) {
                    String text = lastSuggestion.text;
                    MutableStateFlow resultHolder = self.resultStateFlow;
                    MREHandle.applyInputText(resultHolder.getValue(), text, resultHolder);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /** Opens a suggestion stream from the repository and collects it. */
    public static final Object streamSuggestions(
            SuggestionText currentState,
            WriteWithAICreationViewModel self,
            LabelProvider label,
            String requestId,
            Continuation continuation) {
        SuggestionText savedState = currentState;
        LabelProvider savedLabel = label;
        ViewModelCallContinuation cont;
        int bits;
        // Frame reuse follows the same rule as in loadSuggestions, with case index 12.
        if (continuation instanceof ViewModelCallContinuation
                && (cont = (ViewModelCallContinuation) continuation).caseIndex == 12
                && ((bits = cont.stateBits) & 0x80000000) != 0) {
            cont.stateBits = bits - Integer.MIN_VALUE;
        } else {
            cont = new ViewModelCallContinuation(self, continuation, 12);
        }
        // State 0 is a fresh call, and states 1 and 2 resume after the stream was opened. State 3
        // means collection already finished, so the call only checks the resumed value and
        // returns.
        Object result = cont.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateBits = cont.stateBits;
        if (stateBits != 0) {
            if (stateBits != 1 && stateBits != 2) {
                if (stateBits != 3) {
                    throw CoroutineUtils.createStateError();
                }
                ResultUnwrapper2.throwIfFailed(result);
                return Unit.INSTANCE;
            }
            // Restores the prior text state and label that were stored before suspending.
            savedState = (SuggestionText) cont.savedArg3;
            savedLabel = (LabelProvider) cont.savedArg2;
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            RequestParams originalParams = self.requestParams;
            WriteSuggestionsRepository repository = self.suggestionsRepository;
            SuggestionInfo promptInfo = originalParams.promptInfo;
            MutableStateFlow resultStateFlow = self.resultStateFlow;
            // As in loadSuggestions, the current input text replaces the stored prompt in the copy
            // sent to the repository.
            SuggestionInfo patchedPromptInfo = copyWithPrompt(promptInfo, ProviderHelpers.getMRE(resultStateFlow).text);
            String sessionId = originalParams.sessionId;
            String threadId = originalParams.threadId;
            int count = originalParams.count;
            Integer mode = originalParams.mode;
            String promptTitle = originalParams.promptTitle;
            boolean allowEdit = originalParams.allowEdit;
            EntryMode entryMode = originalParams.entryMode;
            boolean highlightMatches = originalParams.highlightMatches;
            String locale = originalParams.locale;
            MetaAILoggingParams loggingParams = originalParams.loggingParams;
            boolean isRegenerate = originalParams.isRegenerate;
            boolean isInitial = originalParams.isInitial;
            boolean isRetry = originalParams.isRetry;
            boolean isRefresh = originalParams.isRefresh;
            boolean isCompact = originalParams.isCompact;
            ThreadContext threadContext = originalParams.threadContext;
            List promptItems = originalParams.promptItems;
            String sourceText = originalParams.sourceText;
            boolean isShared = originalParams.isShared;
            boolean isSticky = originalParams.isSticky;
            String extraText = originalParams.extraText;

            Preconditions2.requireNonNull(sessionId);
            Preconditions2.requireNonNullAt(mode, 3);
            Preconditions2.requireNonNullItem(entryMode);
            Preconditions2.requireNonNullText(locale);
            Preconditions2.requireNonNullParams(loggingParams);
            // threadContext and promptItems are checked together in one call here.
            MessagingUiHelpers.requireNonNullPair(threadContext, promptItems);

            RequestParams patchedParams = new RequestParams();
            patchedParams.sessionId = sessionId;
            patchedParams.threadId = threadId;
            patchedParams.count = count;
            patchedParams.mode = mode;
            patchedParams.promptTitle = promptTitle;
            patchedParams.promptInfo = patchedPromptInfo;
            patchedParams.allowEdit = allowEdit;
            patchedParams.entryMode = entryMode;
            patchedParams.highlightMatches = highlightMatches;
            patchedParams.locale = locale;
            patchedParams.loggingParams = loggingParams;
            patchedParams.isRegenerate = isRegenerate;
            patchedParams.isInitial = isInitial;
            patchedParams.isRetry = isRetry;
            patchedParams.isRefresh = isRefresh;
            patchedParams.isCompact = isCompact;
            patchedParams.threadContext = threadContext;
            patchedParams.promptItems = promptItems;
            patchedParams.sourceText = sourceText;
            patchedParams.isShared = isShared;
            patchedParams.isSticky = isSticky;
            patchedParams.extraText = extraText;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resultStateFlow.getValue();
            cont.savedArg1 = null;
            cont.savedArg2 = label;
            cont.savedArg3 = currentState;
            // State 2 is stored before the stream is opened, so a suspended open resumes at the
            // flow setup below.
            cont.stateBits = 2;
            result = repository.openSuggestionStream(label, patchedParams, requestId, cont);
            if (result == suspended) {
                return suspended;
            }
        }

        // The opened stream is paired with a SuggestionFlowTransform that holds the prior text
        // state, this view model and the label. A SuggestionFlowCollector bound to the same view
        // model and label then collects it.
        FlowCombiner flow = AppUtils.createTaggedPair(
                result,
                new SuggestionFlowTransform(savedState, self, savedLabel, null));
        SuggestionFlowCollector collector = new SuggestionFlowCollector(self, savedLabel, 28);
        // State 3 is set before collecting, so a resume after a suspended collection ends the call
        // instead of collecting again.
        ViewModelCallContinuation.setLabel(cont, 3);
        if (flow.collect(collector, cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** Returns a new random request id unless none is set yet and the prompt info carries a non-empty text. */
    public static final String resolveRequestId(WriteWithAICreationViewModel self) {
        // Example: with requestId null and prompt text "hello", the id becomes "hello". On the
        // next call requestId is non-null, so a new id from ProviderFactory replaces it. An empty
        // or null prompt text always yields a new id.
        String requestId;
        if (self.requestId != null
                || (requestId = self.requestParams.promptInfo.text) == null
                || requestId.length() <= 0) {
            requestId = ProviderFactory.newRequestId();
        }
        // The chosen id is stored, so only a call made while no id is set can take the prompt
        // text.
        self.requestId = requestId;
        return requestId;
    }

    /**
     * Replaces only the errorInfo of the current result handle. The load flags, suggestion state,
     * list state, label, texts and both flags are kept.
     */
    public static final void applyResponseState(WriteWithAICreationViewModel self, ErrorInfo2 errorInfo) {
        MutableStateFlow resultStateFlow = self.resultStateFlow;
        MREHandle current = (MREHandle) resultStateFlow.getValue();
        LabelProvider label = current.label;
        String text = current.text;
        String extra = current.extra;
        String sourceText = current.sourceText;
        SuggestionState suggestionState = current.state;
        SuggestionListState listState = current.listState;
        resultStateFlow.setValue(MREHandle.create(
                current.loadFlags,
                suggestionState,
                listState,
                errorInfo,
                label,
                text,
                extra,
                sourceText,
                current.isRegenerating,
                current.isEnabled));
    }

    /** Publishes a failed response. With saved suggestions they are shown again and an error
       popup is posted to the content state; otherwise the result state shows the error. */
    public static final void publishResult(
            WriteWithAICreationViewModel self,
            ErrorInfo2 errorInfo,
            LabelProvider label,
            String leadText,
            String trailText,
            String bodyText,
            String sourceText,
            List suggestions,
            boolean isRetry) {
        // Non-retry calls tag and report empty_response and then flush; retry calls skip all of
        // this.
        if (!isRetry) {
            Analytics2 errorLogger = self.errorLogger;
            Analytics2.setTag(errorLogger, "error_message", "empty_response");
            Analytics2.setProperty(errorLogger, "error_message", "empty_response");
            Analytics2.reportError(errorLogger);
            Analytics2.flush(errorLogger);
        }

        MutableStateFlow holder;
        Object contentState;
        // When there are saved suggestions, the list stays visible: it is republished with isRetry
        // set to the opposite of errorInfo.isRetryable. The popup then goes to contentStateFlow
        // instead of the result state.
        if (suggestions != null && !suggestions.isEmpty()) {
            publishPartialResult(self, label, leadText, trailText, bodyText, sourceText, suggestions,
                    !errorInfo.isRetryable, false, false);
            holder = self.contentStateFlow;
            ShowErrorPopUp errorPopup = new ShowErrorPopUp();
            contentState = errorPopup;
            errorPopup.errorInfo = errorInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            // Without saved suggestions, the suggestion state becomes an ErrorState holding
            // errorInfo. The handle's own errorInfo field keeps its previous value.
            holder = self.resultStateFlow;
            MREHandle current = (MREHandle) holder.getValue();
            Preconditions2.requireNonNull(errorInfo);
            ErrorState errorState = new ErrorState(0);
            errorState.errorInfo = errorInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SuggestionListState listState = ProviderHelpers.getMRE(holder).listState;
            // Example: a retryable error gives false here, and that false becomes the list state's
            // last value and the load flags' second value.
            boolean notRetryable = !errorInfo.isRetryable;
            boolean hasMore = listState.hasMore;
            boolean isLoadingMore = listState.isLoadingMore;
            List items = listState.items;
            SuggestionListState newListState = new SuggestionListState(items, hasMore, isLoadingMore, notRetryable);
            boolean retryFlag = ProviderHelpers.getMRE(holder).loadFlags.isRetry;
            LoadFlags loadFlags = new LoadFlags(retryFlag, notRetryable);
            String text = current.text;
            String extra = current.extra;
            String currentSourceText = current.sourceText;
            boolean isRegenerating = current.isRegenerating;
            contentState = MREHandle.create(
                    loadFlags,
                    errorState,
                    newListState,
                    current.errorInfo,
                    label,
                    text,
                    extra,
                    currentSourceText,
                    isRegenerating,
                    current.isEnabled);
        }

        // Exactly one holder is written: contentStateFlow in the first branch, resultStateFlow in
        // the second.
        holder.setValue(contentState);
    }

    /** Clears the error and editing flags, shows loading placeholders, updates the sheet state,
       optionally applies the input text and filters suggested prompts, then launches the request. */
    public static final void startRequest(
            WriteWithAICreationViewModel self,
            LabelProvider label,
            String requestId,
            String inputText) {
        self.hasError = false;
        self.isEditing = false;
        MutableStateFlow resultHolder = self.resultStateFlow;
        // The prior suggestion state is kept only if it is a SuggestionText; it goes to the
        // launched task so a request that returns nothing can show it again. Any other kind of
        // state is passed on as null.
        SuggestionState currentState = ProviderHelpers.getMRE(resultHolder).state;
        if (!(currentState instanceof SuggestionText)) {
            currentState = null;
        }
        ProviderHelpers.getMRE(resultHolder).label.equals(label);

        MutableStateFlow holder = self.resultStateFlow;
        MREHandle currentHandle = (MREHandle) holder.getValue();
        RequestParams params = self.requestParams;
        int count = params.count;
        boolean allowEdit = params.allowEdit;

        // The visible suggestions are replaced by count placeholders. Example: count 3 gives
        // LoadingState9 entries with index 0, 1 and 2; count 0 gives an empty list.
        ArrayList loadingStates = CollectionFactory.newArrayList(count);
        LoadingState9 placeholder;
        for (int i = 0; i < count; i = ViewHelpers.addAndIncrement(placeholder, loadingStates, i)) {
            placeholder = new LoadingState9();
            placeholder.index = i;
        }

        SuggestionText loadingState = new SuggestionText(null, null, null, loadingStates, allowEdit);
        SuggestionListState listState = ProviderHelpers.getMRE(holder).listState;
        boolean hasMore = listState.hasMore;
        boolean isLoadingMore = listState.isLoadingMore;
        List items = listState.items;
        // While loading, the list state's last value and the load flags' second value are set to
        // true; publishPartialResult later writes its isRetry argument into the same slots.
        SuggestionListState newListState = new SuggestionListState(items, hasMore, isLoadingMore, true);
        boolean retryFlag = ProviderHelpers.getMRE(holder).loadFlags.isRetry;
        LoadFlags newLoadFlags = new LoadFlags(retryFlag, true);
        String text = currentHandle.text;
        String extra = currentHandle.extra;
        String sourceText = currentHandle.sourceText;
        boolean isRegenerating = currentHandle.isRegenerating;
        holder.setValue(MREHandle.create(
                newLoadFlags,
                loadingState,
                newListState,
                currentHandle.errorInfo,
                label,
                text,
                extra,
                sourceText,
                isRegenerating,
                currentHandle.isEnabled));

        // The sheet is rebuilt after the result state changes, because buildSheetState reads that
        // state.
        self.sheetStateFlow.setValue(self.buildSheetState());

        // When edited text is given, it becomes the input text. If the first prompt item is of
        // type SUGGESTED_CONTENT, the prompts are then filtered against that text with
        // HatchMessageHelpers.addIfNotMatching. The filtered list replaces the list-state items,
        // with the third list value set to false.
        if (inputText != null) {
            MutableStateFlow inputHolder = self.resultStateFlow;
            MREHandle.applyInputText(inputHolder.getValue(), inputText, inputHolder);
            List promptItems = self.requestParams.promptItems;
            if (!promptItems.isEmpty()
                    && ((SuggestedPrompt) promptItems.get(0)).suggestedPromptType == SuggestedPromptType.SUGGESTED_CONTENT) {
                ArrayList filtered = CollectionFactory.newArrayList();
                for (Object item : promptItems) {
                    HatchMessageHelpers.addIfNotMatching(((SuggestedPrompt) item).text, item, inputText, filtered);
                }
                MREHandle patched = ProviderHelpers.getMRE(inputHolder);
                SuggestionListState inputListState = ProviderHelpers.getMRE(inputHolder).listState;
                boolean inputHasMore = inputListState.hasMore;
                boolean isRefreshing = inputListState.isRefreshing;
                SuggestionListState filteredListState = new SuggestionListState(filtered, inputHasMore, false, isRefreshing);
                LabelProvider patchedLabel = patched.label;
                String patchedText = patched.text;
                String patchedExtra = patched.extra;
                String patchedSourceText = patched.sourceText;
                SuggestionState patchedState = patched.state;
                LoadFlags patchedLoadFlags = patched.loadFlags;
                boolean patchedRegenerating = patched.isRegenerating;
                inputHolder.setValue(MREHandle.create(
                        patchedLoadFlags,
                        patchedState,
                        filteredListState,
                        patched.errorInfo,
                        patchedLabel,
                        patchedText,
                        patchedExtra,
                        patchedSourceText,
                        patchedRegenerating,
                        patched.isEnabled));
            }
        }

        // The request runs in the view-model scope, so it is cancelled when the view model is
        // cleared.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(self);
        CoroutineLauncher2.launch(
                new MediaTaskContinuation(currentState, self, label, requestId, null, 11),
                viewModelScope);
    }

    /** Publishes suggestions to the result state. If padToMax is set and there are fewer
       suggestions than requested, loading placeholders are put in front of them. */
    public static final void publishPartialResult(
            WriteWithAICreationViewModel self,
            LabelProvider label,
            String leadText,
            String trailText,
            String bodyText,
            String sourceText,
            List suggestions,
            boolean isRetry,
            boolean padToMax,
            boolean enabled) {
        List finalSuggestions = suggestions;
        // When padToMax is set, placeholders fill the gap up to count. Example: with count 3 and
        // one suggestion, two LoadingState9 entries are placed before it. When the list already
        // holds count or more entries, it is left as it is.
        if (padToMax) {
            int size = suggestions.size();
            int count = self.requestParams.count;
            if (size < count) {
                int neededCount = count - suggestions.size();
                ArrayList placeholders = CollectionFactory.newArrayList(neededCount);
                LoadingState9 placeholder;
                for (int i = 0; i < neededCount; i = ViewHelpers.addAndIncrement(placeholder, placeholders, i)) {
                    int index = suggestions.size() + i - 1;
                    placeholder = new LoadingState9();
                    placeholder.index = index;
                }
                finalSuggestions = ListUtils.plus(placeholders, suggestions);
            }
        }

        // The new SuggestionText takes allowEdit from requestParams, the same value the loading
        // placeholders used.
        boolean allowEdit = self.requestParams.allowEdit;
        SuggestionText newState = new SuggestionText(leadText, trailText, bodyText, finalSuggestions, allowEdit);
        MutableStateFlow resultHolder = self.resultStateFlow;
        MREHandle current = (MREHandle) resultHolder.getValue();
        SuggestionListState listState = ProviderHelpers.getMRE(resultHolder).listState;
        boolean hasMore = listState.hasMore;
        boolean isLoadingMore = listState.isLoadingMore;
        List items = listState.items;
        // isRetry goes into the list state's last value and the load flags' second value, the
        // slots startRequest sets to true while loading.
        SuggestionListState newListState = new SuggestionListState(items, hasMore, isLoadingMore, isRetry);
        boolean retryFlag = ProviderHelpers.getMRE(resultHolder).loadFlags.isRetry;
        LoadFlags loadFlags = new LoadFlags(retryFlag, isRetry);
        String text = current.text;
        boolean isRegenerating = current.isRegenerating;
        // The extra text is dropped and sourceText is replaced by the argument; enabled replaces
        // the last flag. The handle's errorInfo, text and regenerating flag are kept.
        resultHolder.setValue(MREHandle.create(
                loadFlags,
                newState,
                newListState,
                current.errorInfo,
                label,
                text,
                null,
                sourceText,
                isRegenerating,
                enabled));
    }

    /**
     * Builds the sheet header with a centered title from a resource string and at most one action.
     * It reads uiStateFlow and resultStateFlow, so the result matches their values at the moment
     * it is called.
     */
    public final MWLHandle buildSheetState() {
        Preconditions2.requireNonNull(conversationSource);
        EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
        Context context = application;
        String string = context.getString(2132029272);
        LaunchMode launchMode = LaunchMode.Default;
        Integer noDefault = LazyMode.NONE;
        ContentAlignment headerAlignment = ContentAlignment.CENTER;

        List actionsList;
        // When the ui state's retry load flag is set, the sheet gets no actions at all.
        if (((MREHandle) uiStateFlow.getValue()).loadFlags.isRetry) {
            actionsList = EmptyList.INSTANCE;
        } else {
            MutableStateFlow resultStateFlow = this.resultStateFlow;
            boolean shouldShowRetry;
            // The retry action is active only when the result state is non-empty and its errorInfo
            // is retryable. Otherwise it uses neutral colors and its last argument is false.
            if (!ProviderHelpers.getMRE(resultStateFlow).state.isEmpty()) {
                shouldShowRetry = ProviderHelpers.getMRE(resultStateFlow).errorInfo.isRetryable;
            } else {
                shouldShowRetry = false;
            }

            String retryLabel = context.getString(2132029715);
            IconType2 icon = IconType2.DEFAULT_ICON;
            // The click callback is a ContinuationLambda bound to this view model with case 57.
            ContinuationLambda callback = ContinuationLambda.create(this, 57);
            ColorToken btnColor = shouldShowRetry ? ColorToken.ACCENT : ColorToken.NEUTRAL;
            ContentAlignment itemAlignment = ContentAlignment.END;
            ColorToken iconColor = shouldShowRetry ? ColorToken.SECONDARY : ColorToken.NEUTRAL;
            DimensionToken dimension = DimensionToken.WRAP_CONTENT;
            PaddingToken padding = PaddingToken.DEFAULT;

            actionsList = Collections.singletonList(new ActionItem2(
                icon,
                btnColor,
                iconColor,
                null,
                dimension,
                padding,
                null,
                itemAlignment,
                null,
                noDefault,
                retryLabel,
                callback,
                shouldShowRetry));
        }

        return new MWLHandle(
            null,
            launchMode,
            null,
            headerAlignment,
            string,
            null,
            actionsList,
            1071636348,
            false);
    }

    /**
     * Launches a RefreshSuggestionsContinuation in the view-model scope and returns at once,
     * without waiting for it.
     */
    public final void refresh() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher2.launch(
            new RefreshSuggestionsContinuation(this, null, 2),
            viewModelScope);
    }

    /**
     * Writes a handle built from the ui state's values with the regenerating flag set to false.
     * The compare-and-set compares against the result state's value read in the same pass, so a
     * concurrent change to the result state makes the loop read both states again and rebuild.
     */
    public final void dismissError() {
        MutableStateFlow stateFlow = resultStateFlow;
        Object current;
        MREHandle currentUi;
        LabelProvider label;
        String text;
        String extra;
        String sourceText;
        SuggestionState existingState;
        SuggestionListState listState;
        do {
            current = stateFlow.getValue();
            currentUi = (MREHandle) uiStateFlow.getValue();
            label = currentUi.label;
            text = currentUi.text;
            extra = currentUi.extra;
            sourceText = currentUi.sourceText;
            existingState = currentUi.state;
            listState = currentUi.listState;
        } while (!stateFlow.compareAndSet(current, MREHandle.create(
                currentUi.loadFlags,
                existingState,
                listState,
                currentUi.errorInfo,
                label,
                text,
                extra,
                sourceText,
                false,
                currentUi.isEnabled)));
    }

    /**
     * Logs a retry_on_error_click interaction carrying the tracker's prompt text. It then logs a
     * request with the tracker's source, or SERVER_GENERATED when none is set, and restarts with
     * no input text.
     */
    public final void retryOnError(LabelProvider label) {
        Preconditions2.requireNonNull(label);
        String requestId = resolveRequestId(this);
        SuggestionTracker tracker = analyticsLogger;
        SuggestionType suggestionType = SuggestionType.SUGGESTED_PROMPT;
        SuggestionTracker.logInteraction(null, suggestionType, tracker, null, "retry_on_error_click", null, null,
                tracker.params.promptInfo.text);
        String labelText = label.getLabel();
        // resolveRequestId has just stored its result in this field, so the logged id equals the
        // id the request uses.
        String currentRequestId = this.requestId;
        SuggestionSource existingSource = tracker.source;
        SuggestionTracker.logRequest(
                existingSource == null ? SuggestionSource.SERVER_GENERATED : existingSource,
                suggestionType, tracker, labelText, currentRequestId);
        startRequest(this, label, requestId, null);
    }

    /**
     * Picks the logged source from promptType and the label. SUGGESTED_CONTENT always wins;
     * otherwise an empty or null label gives SERVER_GENERATED and any other label gives SUGGESTED.
     * Example: type SUGGESTED_CONTENT with label "x" still logs SUGGESTED_CONTENT.
     */
    public final void onBottomSheetOpened(LabelProvider label, SuggestedPromptType promptType) {
        Preconditions2.requireNonNullEnum(promptType);
        String requestId = resolveRequestId(this);

        SuggestionTracker tracker = analyticsLogger;

        SuggestionSource suggestionSource;
        String labelText = label.getLabel();

        if (promptType == SuggestedPromptType.SUGGESTED_CONTENT) {
            suggestionSource = SuggestionSource.SUGGESTED_CONTENT;
        } else {
            suggestionSource = (labelText == null || labelText.length() == 0)
                    ? SuggestionSource.SERVER_GENERATED
                    : SuggestionSource.SUGGESTED;
        }

        SuggestionTracker.logRequest(
            suggestionSource, SuggestionType.BOTTOM_SHEET_OPEN, tracker, labelText, requestId);

        // An extra view event is built only in BOTTOM_SHEET mode, and it is filled and dispatched
        // only when the event is sampled.
        if (tracker.params.mode == LazyMode.BOTTOM_SHEET) {
            AnalyticsEvent3 analyticsEvent = ThreadViewHelper.createViewHolderBinding(
                    tracker.eventLogger.createEvent(StringTable11.getString(728)), 172);
            AnalyticsEvent2 rawEvent = analyticsEvent.event;
            if (rawEvent.isSampled()) {
                ProviderFactory.putIntValue(rawEvent, "action_type", 10);
                Integer viewName = 54;
                analyticsEvent.event.putValue("view_name", viewName);
                analyticsEvent.putString("agent_id", StringTable2.lookupString(226));
                analyticsEvent.putString("thread_session_id", null);
                analyticsEvent.putString("creation_session_id", null);
                analyticsEvent.dispatch();
            }
        }

        startRequest(this, label, requestId, null);
    }

    /**
     * A null clearExisting counts as true. An empty label logs SERVER_GENERATED with
     * REGENERATE_BUTTON. A non-empty label logs SUGGESTED with REGENERATE_BUTTON only when the
     * tracker's source is already SUGGESTED and either the flag or the tracker's isRegenerate is
     * set. Every other case logs USER_GENERATED with NEW_PROMPT_INPUT.
     */
    public final void regenerate(LabelProvider promptInfo, Boolean clearExisting, String editedContent) {
        Preconditions2.requireNonNull(promptInfo);
        String requestId = resolveRequestId(this);

        SuggestionTracker tracker = analyticsLogger;
        SuggestionSource suggestionSource;
        SuggestionType suggestionType;

        String labelText = promptInfo.getLabel();
        boolean useRegenerateFlag = clearExisting != null ? clearExisting.booleanValue() : true;

        if (labelText != null && labelText.length() != 0) {
            if (useRegenerateFlag || tracker.params.isRegenerate) {
                SuggestionSource existingSource = tracker.source;
                suggestionSource = SuggestionSource.SUGGESTED;
                if (existingSource == suggestionSource) {
                    suggestionType = SuggestionType.REGENERATE_BUTTON;
                } else {
                    suggestionSource = SuggestionSource.USER_GENERATED;
                    suggestionType = SuggestionType.NEW_PROMPT_INPUT;
                }
            } else {
                suggestionSource = SuggestionSource.USER_GENERATED;
                suggestionType = SuggestionType.NEW_PROMPT_INPUT;
            }
        } else {
            suggestionSource = SuggestionSource.SERVER_GENERATED;
            suggestionType = SuggestionType.REGENERATE_BUTTON;
        }

        SuggestionTracker.logRequest(suggestionSource, suggestionType, tracker, labelText, requestId);

        // editedContent becomes the input text in startRequest, which can also filter the
        // suggested prompts against it.
        startRequest(this, promptInfo, requestId, editedContent);
    }

    /**
     * Collects the selected suggestion and context into EditorParams and passes them to onEdit;
     * with no selection, only onFallback runs.
     */
    public final void openEditor(Function0 onFallback, Function1 onEdit) {
        SuggestionState stateObj = ProviderHelpers.getMRE(resultStateFlow).state;
        boolean isTextState = stateObj instanceof SuggestionText;
        String bodyText = null;
        SuggestionText textState;
        String leadText;
        String trailText;
        // Only a SuggestionText state supplies lead, trail and body texts; any other state leaves
        // all three null.
        if (isTextState && (textState = (SuggestionText) stateObj) != null) {
            leadText = textState.leadText;
            trailText = textState.trailText;
            bodyText = textState.bodyText;
        } else {
            leadText = null;
            trailText = null;
        }

        Suggestion sel = selectedSuggestion;
        if (sel != null) {
            String promptText = sel.text;
            // With highlightMatches set, each match from TextMatcher replaces the characters from
            // startIndex through endIndex inclusive. Example: startIndex 2 and endIndex 4 replace
            // three characters with the match's replacement.
            if (requestParams.highlightMatches) {
                StringBuilder highlighted = CollectionFactory.newStringBuilder(promptText);
                for (TextReplacement match : (List<TextReplacement>) ListUtils.toList(TextMatcher.findMatches(promptText))) {
                    highlighted.replace(match.startIndex, match.endIndex + 1, match.replacement);
                }
                promptText = highlighted.toString();
            }

            String currentRequestId = requestId;
            // Null request id, lead text and trail text become empty strings, while bodyText may
            // still be null.
            String reqIdText = currentRequestId == null ? "" : currentRequestId;
            String leadTextValue = leadText == null ? "" : leadText;
            String trailTextValue = trailText == null ? "" : trailText;
            String locale = requestParams.locale;
            String suggestionId = sel.id;

            Preconditions2.requireNonNull(promptText);
            Preconditions2.requireNonNullType(locale);

            EditorParams editorParams = new EditorParams();
            editorParams.text = promptText;
            editorParams.requestId = reqIdText;
            editorParams.leadText = leadTextValue;
            editorParams.trailText = trailTextValue;
            editorParams.bodyText = bodyText;
            editorParams.locale = locale;
            editorParams.suggestionId = suggestionId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            onEdit.invoke(editorParams);
            return;
        }
        onFallback.invoke();
    }
}
