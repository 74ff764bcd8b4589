/*
 * Coordinates canvas image creation in a view model. It submits prompts, starts GraphQL canvas
 * sessions through the repository's network service, watches repository state through collectors,
 * and logs analytics for view events. A prompt goes through onPrompt, which logs the request and
 * calls submitPrompt; that cancels pending prompt jobs, may mark the prompt state as loading, and
 * hands a CanvasPromptCallback to playback after the configured delay. Shared state flows are
 * updated with compare-and-set retry loops, so a concurrent writer causes a retry instead of a
 * lost update. The constructor assigns none of the public fields, so repository, analytics,
 * canvasParams, the state flows and the jobs must be set before the methods that read them run.
 */
package com.meta.metaai.imagine.canvas.viewmodel;

import app.messaging.ActionDispatcher5;
import app.messaging.AppHelpers;
import app.messaging.CallbackChannelFlow;
import common.CanvasFlow;
import common.CanvasFlowTask;
import common.CanvasLoadingState;
import common.CanvasMediaLambda;
import common.CanvasPromptCallback;
import common.CanvasViewState;
import app.messaging.CollectionFactory;
import app.messaging.Collectors2;
import common.ConstantTable;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import common.EntrypointParamsHelper;
import common.EntrypointParamsInput;
import common.ErrorEvent2;
import app.messaging.EventSink;
import common.FlowErrors;
import app.messaging.GraphQLQueryKt;
import common.GraphQlCallBuilder;
import common.GraphQlCallFactory;
import common.GraphQlQuery;
import common.HamburgerTapEvent;
import app.messaging.ImagineAnalyticsLogger;
import common.ImagineAspectCategory;
import common.ImagineCanvasTier;
import app.messaging.ImagineCoroutineLambda;
import app.messaging.ImmutableKeyedMap;
import app.messaging.Job;
import app.messaging.ListCopier2;
import common.MediaHolder;
import common.MediaImpressionEvent;
import common.MediaItem;
import common.ObservableState;
import app.messaging.PlaybackController3;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.QueryBundle;
import common.QueryParamFactory;
import app.messaging.ResultItem;
import app.messaging.ResultUnwrapper2;
import common.ResultsErrorEvent;
import common.ResultsScreenImpression;
import common.ResultsState;
import app.messaging.ScrollEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import common.StringHelpers;
import app.messaging.StringTable2;
import app.messaging.SuspendFunction2;
import common.TapPromptBarEvent;
import common.TextMatcher;
import app.messaging.ThreadViewHelper;
import app.messaging.TitleProvider;
import common.ViewEvent;
import app.messaging.ViewModelContinuation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.ImagineCanvasNetworkService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ViewModel for canvas creation: submits prompts, tracks the results and logs analytics events.
 */
public final class CanvasCreationViewModel extends AndroidViewModel {


    /**
     * Used as the Context for string resources in handleDispatcher; the constructor passes the
     * application only to the base class and leaves this field unset.
     */
    public Application application;
    public Function1 onMediaPicked;
    public Function0 onCancelAction;
    public Function0 onRetryAction;
    public ImagineCanvasParams canvasParams;
    public MutableStateFlow selectionState;
    public MutableStateFlow promptState;
    public boolean isLoading;
    public TitleProvider titleProvider;
    public ImagineCanvasTier tier;
    /**
     * Cancelled at the start of each startCanvasSession and replaced by the new launch; it must be
     * non-null before the first session starts.
     */
    public Job canvasSessionJob;
    public Job mediaJob;
    public MutableStateFlow uiState;
    public SuspendFunction2 submitFunction;
    public ImmutableKeyedMap submitOptions;
    public ImagineAnalyticsLogger analytics;
    public MutableStateFlow mediaState;
    public EventSink eventSink;
    public Function1 onPromptChanged;
    public String[] promptSuggestions;
    public PlaybackController3 playback;
    public ImagineCanvasDataRepository repository;
    /**
     * Every job in this list is cancelled and the list replaced with an empty one on each
     * submitPrompt.
     */
    public List promptJobs;
    /**
     * Checked by matchesAny, which is true when any matcher accepts the text.
     */
    public List textMatchers;
    /**
     * The media item reported and submitted by onMediaCreationFinished; it must be non-null when
     * that method runs with allResults false.
     */
    public MediaItem currentMedia;

    public boolean isEnabled;
    public boolean isSubmitting;

    /** Collects the repository's canvas state; only returns when suspended. */
    public static final CoroutineSingletons observeCanvasState(CanvasCreationViewModel model, Continuation continuation) {
        ViewModelContinuation state;
        int stateBits;
        // Reuses the continuation only when its kind matches and the high bit of stateBits is set,
        // and clears that bit to get the label; otherwise it creates a new state with label 0.
        if (continuation instanceof ViewModelContinuation
                && (state = (ViewModelContinuation) continuation).kind == 6
                && ((stateBits = state.stateBits) & 0x80000000) != 0) {
            state.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            state = new ViewModelContinuation(model, continuation, 6);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.stateBits;
        // Label 1 means resumed during collection; other nonzero labels throw.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ObservableState canvasState = model.repository.canvasState;
            // Collector bound to this model with a kind tag, so each emitted canvas state is
            // dispatched back to the model.
            ActionDispatcher5 collector = ActionDispatcher5.of(model, 67);
            // The label is set before collecting so that a resume lands in the label-1 branch.
            state.stateBits = 1;
            if (canvasState.collect(collector, state) == suspended) {
                return suspended;
            }
        }
        // Collection of this state is not expected to finish; if collect returns without
        // suspending, or the method is resumed, it throws.
        throw FlowErrors.unreachable();
    }

    /** Collects the repository's media state; only returns when suspended. */
    public static final CoroutineSingletons observeMediaState(CanvasCreationViewModel model, Continuation continuation) {
        ViewModelContinuation state;
        int stateBits;
        // Same state machine as observeCanvasState, with its own continuation kind and collector
        // tag, so the two observers never reuse each other's continuation.
        if (continuation instanceof ViewModelContinuation
                && (state = (ViewModelContinuation) continuation).kind == 7
                && ((stateBits = state.stateBits) & 0x80000000) != 0) {
            state.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            state = new ViewModelContinuation(model, continuation, 7);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.stateBits;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ObservableState mediaState = model.repository.mediaState;
            ActionDispatcher5 collector = ActionDispatcher5.of(model, 68);
            state.stateBits = 1;
            if (mediaState.collect(collector, state) == suspended) {
                return suspended;
            }
        }
        // Reaching here means the media state collection ended, which is treated as unreachable.
        throw FlowErrors.unreachable();
    }

    /**
     * A video item is replaced by its sourceItem, and a video without one leaves the selection
     * unchanged.
     */
    public static final void selectMedia(MediaItem media, CanvasCreationViewModel model) {
        MediaItem current;
        if(media.category == ImagineAspectCategory.VIDEO){
            current = media.sourceItem;
            if(current == null){
                return;
            }
        }
        else current = media;

        // When the params ask for a refresh, the repository session is refreshed before the new
        // selection is published.
        if (model.canvasParams.shouldRefresh) {
            model.repository.refreshSession();
        }

        MutableStateFlow selection = model.selectionState;

        // Builds a new holder on each pass and retries until compareAndSwap reports success, so a
        // concurrent change to the selection makes it retry, not overwrite blindly.
        while (true){
            Object currentState = selection.getValue();
            MediaHolder result = new MediaHolder();
            result.media = current;

             if(ProviderHelpers.compareAndSwap(currentState, result, selection)){

                 return;
             }
        }
    }

    /** Cancels the running session and starts a new canvas query for the prompt. */
    public static final void startCanvasSession(CanvasCreationViewModel model, String prompt) {
        // Cancels the previous session so that only one canvas query stream feeds the repository
        // at a time.
        model.canvasSessionJob.cancel(null);
        ImagineCanvasDataRepository repository = model.repository;
        MutableStateFlow requestState = repository.requestState;
        // Retries until the request state is set to the loading singleton, whatever the previous
        // value was.
        while (!requestState.compareAndSet(requestState.getValue(), CanvasLoadingState.INSTANCE)) {}
        ImagineCanvasNetworkService service = repository.networkService;
        GraphQlCallFactory callFactory = GraphQlCallInput.inputFactory;
        String surface = service.surface;
        Preconditions2.checkNotNull(surface);
        GraphQlCallBuilder callBuilder = ThreadViewHelper.newCallBuilder(callFactory, surface, "surface");
        String surfaceOverride = service.surfaceOverride;
        // The override key is added only when an override string exists.
        if (surfaceOverride != null) {
            GraphQlCallBuilder.putString(callBuilder, surfaceOverride, "surface_string_override");
        }
        QueryBundle query = QueryParamFactory.newCanvasQuery();
        // A null prompt is sent as an empty string, both in the params and for the executor below.
        String promptText = prompt == null ? "" : prompt;
        GraphQlQueryParamSet params = query.params;
        params.putString("prompt", promptText);
        // Links the surface call builder with the query params under the key "surface".
        GraphQlQueryParamSet.putNested(callBuilder, params, "surface");
        params.putString("canvas_type", "CREATE");
        // Entrypoint params are built from the service, filled from it, and attached under
        // "entrypoint_params".
        EntrypointParamsInput entrypointParams = EntrypointParamsHelper.create(service);
        EntrypointParamsHelper.fill(entrypointParams, service);
        params.putObject(entrypointParams, "entrypoint_params");
        GraphQlQuery builtQuery = query.build();
        CallbackChannelFlow responses = GraphQLQueryKt.queryAsFlow(
                service.executorFactory.create(prompt == null ? "" : prompt), builtQuery);
        CanvasFlowTask task = new CanvasFlowTask(responses, 9);
        // Each response goes through a repository lambda via onEach, and the flow is launched in
        // the repository's scope; the job is kept so the next session can cancel it.
        CanvasFlow flow = AppHelpers.onEach(ImagineCoroutineLambda.of(repository, null, 14), task);
        model.canvasSessionJob = Collectors2.launchIn(repository.scope, flow);
    }

    /** Cancels pending prompt jobs and submits the prompt. */
    public static final void submitPrompt(CanvasCreationViewModel model, String prompt) {
        // Cancels prompt work that is still running before a new prompt is scheduled.
        for (Job job : (List<Job>) model.promptJobs) {
            job.cancel(null);
        }
        model.promptJobs = CollectionFactory.newArrayList();
        String text = StringHelpers.normalize(prompt);
        ImagineCanvasTier tier = model.tier;
        PlaybackController3 playback = model.playback;
        // The prompt state is updated only when playback is enabled; the callback below is
        // scheduled either way.
        if (playback.isEnabled()) {
            MutableStateFlow state = model.promptState;
            Object current;
            CanvasViewState viewState;
            ResultsState latestResults;
            boolean showPrompt;
            ImageAspectRatio ratio;
            do {
                current = state.getValue();
                viewState = (CanvasViewState) current;
                latestResults = viewState.currentResults;
                // Stay on the prompt screen when there are no results yet.
                showPrompt = viewState.isPromptMode || latestResults == null;
                ratio = viewState.aspectRatio;
            } while (!state.compareAndSet(current, CanvasViewState.create(latestResults, null, ratio, viewState.prompt,
                    viewState.promptId, viewState.selection, viewState.images, viewState.isPromptMode, showPrompt, false,
                    viewState.keepsPrompt, true)));
        }
        // The delay from the canvas params is applied before playback invokes the callback with
        // the tier, model and normalized text.
        int delay = model.canvasParams.delayMillis;
        CanvasPromptCallback callback = new CanvasPromptCallback(tier, model, text, 7);
        playback.playWithCallback(ConstantTable.getConstant(159), callback, delay);
    }

    /**
     * Null text, or an empty matcher list, gives false; otherwise it returns at the first matcher
     * that accepts.
     */
    public static final boolean matchesAny(CanvasCreationViewModel model, String text) {
        if (text != null) {
            for (TextMatcher matcher : (List<TextMatcher>) model.textMatchers) {
                if (matcher.matches(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void handleDispatcher(ViewEvent event) {
        // An error event becomes a formatted string resource with its code and message and is sent
        // to the event sink; it logs no analytics.
        if (event instanceof ResultsErrorEvent) {
            Object[] formatArgs = new Object[2];
            ResultsErrorEvent errorEvent = (ResultsErrorEvent) event;
            int code = errorEvent.code;
            String message = errorEvent.message;
            EventSink bannerSink = this.eventSink;
            Context context = this.application;
            formatArgs[0] = code;
            formatArgs[1] = message;
            String errorMessage = context.getString(2132029338, formatArgs);
            bannerSink.emit(new ErrorEvent2(errorMessage, null));
            return;
        }

        ImagineAnalyticsLogger logger;
        String eventName;
        if (event instanceof ResultsScreenImpression) {
            logger = this.analytics;
            ImagineAnalyticsLogger.getParamMap(logger).put("current_screen", "results");
            eventName = "screen_impression";
        } else if (event instanceof MediaImpressionEvent) {
            logger = this.analytics;
            MediaImpressionEvent impression = (MediaImpressionEvent) event;
            String mediaId = impression.mediaId;
            String responseId = impression.responseId;
            String requestId = impression.requestId;
            String promptId = impression.promptId;
            // The media ID must be non-null; response, request and prompt IDs go through
            // putStringValue.
            Preconditions2.checkNotNullAt(mediaId, 0);
            Map eventMap = ImagineAnalyticsLogger.getParamMap(logger);
            AppHelpers.putContentIdEntry("current_screen", "results", mediaId, eventMap);
            AppHelpers.putStringValue(responseId, StringTable2.lookupString(48), eventMap);
            AppHelpers.putStringValue(requestId, "request_id", eventMap);
            AppHelpers.putStringValue(promptId, "prompt_id", eventMap);
            eventName = "imagine_media_impression";
        } else if (event instanceof TapPromptBarEvent) {
            logger = this.analytics;
            ImagineAnalyticsLogger.getParamMap(logger).put("current_screen", "results");
            eventName = "tap_prompt_bar";
        } else if (event instanceof HamburgerTapEvent) {
            logger = this.analytics;
            Map eventMap = ImagineAnalyticsLogger.getParamMap(logger);
            eventMap.put("current_screen", "results");
            eventMap.put("button_name", "hamburger");
            eventName = "ui_button_tap";
        } else {
            // Any other event type throws.
            if (!(event instanceof ScrollEvent)) {
                throw CoroutineUtils.unsupportedEvent();
            }
            logger = this.analytics;
            Map eventMap = logger.params;
            // The scroll branch clears the shared parameter map directly before adding its
            // entries.
            eventMap.clear();
            eventMap.put("content_type", "result_images");
            eventMap.put("current_screen", "results");
            eventName = "scroll_content";
        }
        // Every analytics branch ends here with its own event name and the same last two
        // arguments.
        ImagineAnalyticsLogger.logImagineEvent(logger, eventName, "suggested", false);
    }

    public final void onPrompt(CharSequence s) {
        Preconditions2.checkNotNull(s);
        ImagineAnalyticsLogger logger = this.analytics;
        // The screen name depends on isPromptMode from mediaState, read before logging starts.
        boolean isPromptMode = ((CanvasViewState) this.mediaState.getValue()).isPromptMode;

        // The event is started and its request step logged before submitPrompt, so the log comes
        // before any prompt work is scheduled.
        ImagineAnalyticsLogger.startEvent(logger);
        ImagineAnalyticsLogger.logStep(logger, "model_request_sent");

        //prompt mode logs "prompt", otherwise "results"
        logger.params.put("current_screen", isPromptMode ? "prompt" : "results");

        submitPrompt(this, s.toString());
    }

    public final void onMediaCreationFinished(boolean allResults) {

        ImagineAnalyticsLogger logger = this.analytics;
        MediaItem media = this.currentMedia;
        String responseId;
        String mediaId;
        // Without a current media item, both IDs are passed to putStringValue as null.
        if (media != null) {
            responseId = media.responseId;
            mediaId = media.mediaId;
        } else {
            responseId = null;
            mediaId = null;
        }

        Map map = ImagineAnalyticsLogger.getParamMap(logger);
        AppHelpers.putStringValue(responseId, "response_id", map);
        AppHelpers.putStringValue(mediaId, "media_id", map);
        ImagineAnalyticsLogger.logStep(logger, "media_creation_finish");

        // With allResults false, only the current media item is submitted, and a null currentMedia
        // throws.
        if (!allResults) {
            if (this.canvasParams.shouldRefresh) {
                this.repository.refreshSession();
            }

            SuspendFunction2 submit = this.submitFunction;
            MediaItem current = this.currentMedia;
            if (current == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            submit.invoke(Collections.singletonList(current), this.submitOptions);
        } else {
            // With no results, nothing is submitted or launched.
            ResultsState results = ((CanvasViewState) this.mediaState.getValue()).results;
            if (results == null) {
                return;
            }

            ArrayList mediaList = CollectionFactory.newArrayList();

            //Filters for null before continuing
            for (ResultItem item : (List<ResultItem>) results.items) {
                MediaItem resultMedia = item.media;
                if (resultMedia != null) {
                    mediaList.add(resultMedia);
                }
            }

            // An empty media list launches nothing.
            if (!mediaList.isEmpty()) {
                // ids has one media ID for each entry in mediaList, in the same order.
                ArrayList ids = ListCopier2.newSizedArrayList(mediaList);
                Iterator i = mediaList.iterator();

                while (i.hasNext()) {
                    ids.add(((MediaItem) i.next()).mediaId);
                }

                // hasVideo is true if any collected item is a video; the scan stops at the first
                // one.
                boolean hasVideo = false;
                Iterator mediaIterator = mediaList.iterator();
                while (mediaIterator.hasNext()) {
                    if (((MediaItem) mediaIterator.next()).category == ImagineAspectCategory.VIDEO) {
                        hasVideo = true;
                        break;
                    }
                }

                // The launch runs in viewModelScope and is cancelled when the view model is
                // cleared.
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                CoroutineLauncher2.launch(new CanvasMediaLambda(this, mediaList, ids, null, hasVideo), scope);
            }
        }
    }

    /**
     * Only the base class receives the application; every public field keeps its default until
     * assigned.
     */
    public CanvasCreationViewModel(Application application) {
        super(application);
    }

}
