/*
 * Routes one two-argument callback to one of several dozen unrelated UI behaviours, picked by an
 * integer fixed at construction and run against a captured owner object. Each call casts the owner
 * and the two arguments to the types its case expects, checks them, then updates view-model state,
 * launches coroutines, fires callbacks or builds a UI state object. Many cases change a
 * MutableStateFlow with a read-then-compareAndSet loop that retries until no other writer has
 * replaced the value in between. Cases 2, 3, 4, 5 and 50 return a built or mapped value; all the
 * other cases return Unit.INSTANCE.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.model.ImagineCreateParams;
import com.meta.metaai.imagine.creation.model.PromptSummaryData;
import com.meta.metaai.imagine.creation.model.StoryPromptMetadata;
import com.meta.metaai.imagine.model.PromptParams;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.ImagineSuggestion;
import com.meta.metaai.imagine.service.model.SpotlightItem;
import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;
import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;

/**
 * Two-argument callback that dispatches on {@code caseIndex} to one of many merged lambda bodies.
 */
public final class ContinuationLambda extends LambdaBase implements BiCallback {
    /**
     * Captured receiver for the chosen case; most cases cast it to one specific type, so pairing a
     * case index with an owner of another type fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object owner;
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * runs the same case. Values with no case of their own, such as 9, 12, 14, any number above 57
     * or any negative number, run the default branch.
     */
    public final int caseIndex;

    /**
     * Passes 2 to the base class, the same count as the parameters invoke takes, and stores the
     * pair that decides all later behaviour.
     */
    public ContinuationLambda(Object receiver, int i) {
        super(2);
        this.caseIndex = i;
        this.owner = receiver;
    }

    /**
     * Plain factory that builds a new instance on every call; nothing is cached or shared between
     * instances.
     */
    public static ContinuationLambda create(Object receiver, int i) {
        return new ContinuationLambda(receiver, i);
    }

    /**
     * arg0 and arg1 mean something different in each case, and several cases ignore one or both;
     * each branch casts them itself, so a caller passing the wrong types for the chosen case gets
     * a ClassCastException.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0: {
                // Voice preview: arg0 is the Context used to open the audio, arg1 the chosen voice
                // request.
                Context context = (Context) arg0;
                AudioRequest request = (AudioRequest) arg1;
                Preconditions2.checkFirstArg(context);
                Preconditions2.checkSecondArg(request);
                AiVoiceOptionsFragment fragment = (AiVoiceOptionsFragment) this.owner;
                // Records the voice selection first, using the fragment's lifecycle scope, so the
                // selection is kept even when the preview below fails or has no audio.
                AiVoiceOptionsFragment.getAudioState(fragment).selectVoice(fragment.requireContext(), request, LifecycleOwnerKt.getLifecycleScope(fragment));
                String str = request.audioUri;
                // A request without an audio URI skips playback but still reaches the logging step
                // at the end of the case.
                if (str != null) {
                    Uri uri = null;

                    // A SecurityException or UnsupportedOperationException while parsing leaves
                    // uri null, which silently skips playback instead of failing the call.
                    try {
                        uri = UriParser2.parse(str);
                    } catch (SecurityException unused) {
                    } catch (UnsupportedOperationException unused) {
                    }

                    if (uri != null) {
                        try {
                            // Every player step re-reads the fragment's audioPlayer field and
                            // throws if it is still null, so playback needs the player to be
                            // created before this callback fires; that throw is inside the try and
                            // is handled by the catch below.
                            MediaPlayer mediaPlayer = fragment.audioPlayer;
                            if (mediaPlayer == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            // Stops only a playing player; reset below returns the player to the
                            // idle state, where MediaPlayer accepts a new data source.
                            if (mediaPlayer.isPlaying()) {
                                MediaPlayer mediaPlayer2 = fragment.audioPlayer;
                                if (mediaPlayer2 == null) {
                                    Preconditions2.throwUninitialized("audioPlayer");
                                    throw ThrowHelper.createAndThrow();
                                }
                                mediaPlayer2.stop();
                            }

                            MediaPlayer mediaPlayer3 = fragment.audioPlayer;
                            if (mediaPlayer3 == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            mediaPlayer3.reset();

                            MediaPlayer mediaPlayer4 = fragment.audioPlayer;
                            if (mediaPlayer4 == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            mediaPlayer4.setDataSource(context, uri);

                            MediaPlayer mediaPlayer5 = fragment.audioPlayer;
                            if (mediaPlayer5 == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            // Both listeners are set before prepareAsync so that the prepared and
                            // completion callbacks already have handlers when preparation
                            // finishes.
                            mediaPlayer5.setOnPreparedListener(new PreparedListener(fragment, 0));

                            MediaPlayer mediaPlayer6 = fragment.audioPlayer;
                            if (mediaPlayer6 == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            mediaPlayer6.setOnCompletionListener(new CompletionListener(fragment, 1));

                            MediaPlayer mediaPlayer7 = fragment.audioPlayer;
                            if (mediaPlayer7 == null) {
                                Preconditions2.throwUninitialized("audioPlayer");
                                throw ThrowHelper.createAndThrow();
                            }
                            // prepareAsync returns at once; playback continues in the prepared
                            // listener, not here.
                            mediaPlayer7.prepareAsync();
                        } catch (Exception unused2) {
                            // Any exception in the player steps turns into the default audio error
                            // event plus a log line, so the caller never sees the playback
                            // failure.
                            PlayerFactory playerFactory = AiVoiceOptionsFragment.getAudioState(fragment);
                            AudioErrorEvent errorEvent = AudioErrorEvent.defaultEvent;
                            playerFactory.events.emit(errorEvent);
                            Logger4.logError("AiVoiceOptionsFragment", " Failed to play the audio");
                        }
                    }
                }

                // Logging runs whether or not playback started: it reads the session, the open
                // thread id and agent context from the fragment arguments, then dispatches with
                // the selected voice id.
                LazyProvider4.ensureOpen(fragment.loggerLazy);
                FbUserSession session = DrawableFactory.createSession(fragment.sessionLazy);
                String voiceId = request.voiceId;
                String threadId = SharedUtils.getOpenThreadId(fragment);
                AgentContext agentContext = ArgumentsReader.fromArguments(fragment.getArguments());
                Preconditions2.checkArg(session, 0);
                ActionDispatcher2.dispatch(agentContext, session, threadId, voiceId, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                // arg0 is only null-checked and passed on; arg1 is the failure, logged with its
                // cause before the owner and arg0 go to the failure handler.
                Throwable error = (Throwable) arg1;
                Preconditions2.checkFirstArg(arg0);
                Preconditions2.checkSecondArg(error);
                Logger4.logErrorWithCause("HorizonDeepLinkLauncher", "Failed to resolve uri", error);
                AlphaMath.handleFailure(this.owner, arg0);
                return Unit.INSTANCE;
            }
            case 2: {
                // arg0 is ignored; arg1 carries the user, thread summary and colour scheme for one
                // row.
                ThreadUserHolder userHolder = (ThreadUserHolder) arg1;
                Preconditions2.checkArg(userHolder, 1);
                ThreadLauncher launcher = (ThreadLauncher) this.owner;
                Modifier defaultModifier = ThreadLauncher.DEFAULT_MODIFIER;
                FbUserSession session2 = launcher.session;
                User user = userHolder.user;
                ThreadSummary summary = userHolder.threadSummary;
                MigColorScheme scheme = userHolder.colorScheme;
                ThreadUserListener listener = launcher.listener;
                Modifier base = Modifier.Companion;
                // The row modifier starts from the empty Modifier, adds a flag, then combines it
                // with a modifier chosen from the holder.
                Modifier flagged = ButtonHelper.withFlag(base, true);
                Modifier modifier = ButtonHelper.combine(flagged, ThreadLauncher.modifierFor(userHolder));
                // Session, listener and colour scheme are checked before the state object is
                // built, so a missing one throws instead of producing half-filled state.
                Preconditions2.checkFirstArg(session2);
                Preconditions2.checkArg(listener, 1);
                Preconditions2.requireProperty(scheme);
                ThreadUiState2 uiState = new ThreadUiState2();
                uiState.session = session2;
                uiState.listener = listener;
                uiState.user = user;
                uiState.threadSummary = summary;
                uiState.colorScheme = scheme;
                uiState.modifier = modifier;
                // The volatile write keeps the field stores above from being reordered past it, so
                // the state object's fields are set before it is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uiState;
            }
            case 3: {
                ContainerHolder2 container = (ContainerHolder2) arg1;
                Preconditions2.checkSecondArg(container);
                // arg0 is ignored; the resource comes out of the container's value field and must
                // be a MessengerExternalMediaResource or the cast fails.
                MessengerExternalMediaResource resource = (MessengerExternalMediaResource) container.value;
                MediaCoroutine mediaCoroutine = (MediaCoroutine) this.owner;
                ExecutorContext executorContext = mediaCoroutine.executorContext;
                MediaSource mediaSource = mediaCoroutine.mediaSource;
                // The position is read from its source at call time, so each call captures the
                // current position rather than one fixed when the owner was made.
                int position = mediaCoroutine.positionSource.getPosition();
                CollectionUtils2.checkThreeNotNull(executorContext, resource, mediaSource);
                MediaUiState uiState = new MediaUiState();
                uiState.executorContext = executorContext;
                uiState.resource = resource;
                uiState.mediaSource = mediaSource;
                uiState.position = position;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uiState;
            }
            case 4: {
                // Builds the action UI state first, then a message from the request, and returns
                // the result of launching the reel with both.
                ActionContext2 actionContext = (ActionContext2) arg0;
                ActionRequest request = (ActionRequest) arg1;
                Preconditions2.checkFirstArg(actionContext);
                Preconditions2.checkSecondArg(request);
                ActionCoroutine coroutine = (ActionCoroutine) this.owner;
                FbUserSession session3 = coroutine.session;
                MigColorScheme scheme2 = coroutine.colorScheme;
                SessionStateHolder sessionHolder = coroutine.sessionHolder;
                ActionTarget2 target = coroutine.target;
                TraceUtils.checkFourNotNull(session3, scheme2, sessionHolder, target);
                ActionUiState uiState = new ActionUiState();
                uiState.session = session3;
                uiState.colorScheme = scheme2;
                uiState.sessionHolder = sessionHolder;
                uiState.target = target;
                uiState.request = request;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RenderContext renderContext = actionContext.renderContext;
                FbUserSession session4 = coroutine.session;
                Preconditions2.requireValue(session4);
                String mediaId = request.mediaId;
                // The manager is looked up from the session through the service locator with a
                // fixed numeric key.
                MerlinManager merlinManager = (MerlinManager) ServiceLocator.get(session4, 163970);
                LinkInfo linkInfo = request.linkInfo;
                String link = null;
                String label;
                // When the request has no link info, both label and link stay null; otherwise both
                // come from the same link info object.
                if (linkInfo != null) {
                    label = linkInfo.label;
                    link = linkInfo.link;
                } else {
                    label = null;
                }
                // The media id must be non-null; it is used both inside the message and as the
                // last argument of the launch.
                Preconditions2.checkFirstArg(mediaId);
                Msg msg = new Msg();
                msg.mediaId = mediaId;
                msg.label = label;
                msg.link = link;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ReelLauncher.launch(session4, uiState, renderContext, merlinManager, msg, "msgr_reels", mediaId);
            }
            case 5: {
                ExecutorContext executorContext = (ExecutorContext) arg0;
                Collection collection = (Collection) arg1;
                Preconditions2.checkFirstArg(executorContext);
                Preconditions2.checkSecondArg(collection);
                // A mobile-config flag decides whether the default upsell entry joins the list:
                // with the flag on and a collection of [a, b], the entries hold the default entry
                // plus a and b; with it off, only a and b.
                boolean entryPointEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72342655312932235L);
                ArrayList entries = ListUtils2.plus(entryPointEnabled ? Collections.singletonList(UpsellEntryPoint.DEFAULT_ENTRY) : EmptyList2.INSTANCE, collection);
                CoroutineContext dispatcher = DispatcherProvider.getDefault();
                // The returned query runs on the default dispatcher; arg0 supplies its executor
                // context.
                return new MediaQuery(executorContext, entries, dispatcher);
            }
            case 6: {
                // Both arguments are ignored: the current prompt is read from the view model's
                // prompt state at click time and handed to its onPromptClick callback.
                ImagineCreationViewModel viewModel = (ImagineCreationViewModel) ((ClickCallbackHolder) this.owner).viewModel.getValue();
                Function1 onPromptClick = viewModel.callbacks.onPromptClick;
                Object prompt = ((PromptSheetState) viewModel.promptState.getValue()).prompt;
                onPromptClick.invoke(prompt);
                return Unit.INSTANCE;
            }
            case 7: {
                // Runs the primary action of the current selection; with no selection the click
                // does nothing.
                SelectionState3 selectionState = AiStudioHomeStore.from((Fragment) this.owner).selectionState;
                if (selectionState != null) {
                    selectionState.onPrimaryAction();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Same as the primary case but for the secondary action; a null selection is again
                // a no-op.
                SelectionState3 selectionState = AiStudioHomeStore.from((Fragment) this.owner).selectionState;
                if (selectionState != null) {
                    selectionState.onSecondaryAction();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // arg0 is the first visible index and arg1 the visible item count; a negative
                // index skips the update entirely.
                int firstVisibleIndex = CollectionFactory.toInt(arg0);
                int visibleItemCount = CollectionFactory.toInt(arg1);
                GridController controller = ((GridViewModelHolder) this.owner).controller;
                if (firstVisibleIndex >= 0) {
                    MutableStateFlow state = controller.state;
                    Object current;
                    do {
                        // The loop re-reads the value after each failed compareAndSet, so a
                        // concurrent change is copied forward rather than overwritten.
                        current = state.getValue();
                    } while (!state.compareAndSet(current, GridState.copy((GridState) current, null, 0, 0, firstVisibleIndex, visibleItemCount, 191, false)));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ClickEvent event = (ClickEvent) arg0;
                Preconditions2.checkFirstArg(event);
                ((GridViewModelHolder) this.owner).onItemClick.invoke(event.item, arg1, null);
                return Unit.INSTANCE;
            }
            case 13: {
                // Stores the new query and total count; unlike the scroll case there is no range
                // check here, so any count is written as given.
                String query = (String) arg0;
                int totalCount = CollectionFactory.toInt(arg1);
                Preconditions2.checkArg(query, 0);
                MutableStateFlow state = ((GridViewModelHolder) this.owner).controller.state;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, GridState.copy((GridState) current, query, 0, 0, 0, totalCount, 127, false)));
                return Unit.INSTANCE;
            }
            case 15: {
                // arg1 is ignored; a negative index leaves state untouched and starts no fetch.
                int collectionIndex = CollectionFactory.toInt(arg0);
                CollectionViewModel viewModel = ((CollectionHolder) this.owner).viewModel;
                if (collectionIndex >= 0) {
                    MutableStateFlow state = viewModel.state;
                    Object current;
                    CollectionState updated;
                    // Each retry builds a fresh state from the latest value, keeping source,
                    // items, sections, expanded flag and modifier and replacing only the selected
                    // index.
                    do {
                        current = state.getValue();
                        CollectionState previous = (CollectionState) current;
                        CollectionSource source = previous.source;
                        ViewEvent3 items = previous.items;
                        ViewEvent3 sections = previous.sections;
                        boolean expanded = previous.expanded;
                        Modifier modifier = previous.modifier;
                        CollectionUtils2.requireThreeNotNull(source, items, sections);
                        Preconditions2.requireElement(modifier);
                        updated = new CollectionState(0);
                        updated.source = source;
                        updated.items = items;
                        updated.sections = sections;
                        updated.selectedIndex = collectionIndex;
                        updated.expanded = expanded;
                        updated.modifier = modifier;
                    } while (!ProviderHelpers.casValue(current, updated, state));
                    // The item is looked up by index in the UI state and may be null: with three
                    // items and index 5, getOrNull yields null and nothing is fetched.
                    ItemModel item = (ItemModel) ListUtils2.getOrNull(((CollectionState) viewModel.uiState.getValue()).items, collectionIndex);
                    if (item != null) {
                        String itemId = item.id;
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        // The fetch runs in the view model's scope, so it is cancelled when that
                        // view model is cleared.
                        CoroutineLauncher2.launch(new CollectionFetchAction(viewModel, itemId, null, null, 2), viewModelScope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CanvasCameraRollFragment fragment = (CanvasCameraRollFragment) this.owner;
                // Applies whatever selection the fragment has pending at click time; both
                // arguments are ignored.
                CanvasCameraRollFragment.applySelection(fragment, fragment.pendingSelection);
                return Unit.INSTANCE;
            }
            case 17: {
                ImagineCanvasHolder holder = (ImagineCanvasHolder) this.owner;
                ((CanvasCreationViewModel) holder.viewModel.getValue()).setSelectionMode(CollectionUtils2.asBoolean(holder.selection));
                return Unit.INSTANCE;
            }
            case 18: {
                RenderContext renderContext = (RenderContext) arg0;
                MenuHolder menu = (MenuHolder) arg1;
                // The null check's result is kept as 1 or 0 and used below both as integer
                // arguments and, through the comparison with 0, as a boolean.
                int anchored = CollectionUtils2.checkBothNotNull(renderContext, menu) ? 1 : 0;
                Object receiver = this.owner;
                // Two further dispatchers on the same receiver, with case numbers of their own,
                // become the popup's two actions.
                ImagineLambdaDispatcher firstAction = ImagineLambdaDispatcher.create(receiver, 155);
                ImagineLambdaDispatcher secondAction = ImagineLambdaDispatcher.create(receiver, 156);
                FieldListener anchor = menu.anchor;
                MenuItem3 menuItem = anchor.menuItem;
                // The popup is shown only when the anchor has a menu item that already has an
                // anchor view; otherwise the call does nothing.
                if (menuItem != null && menuItem.getAnchorView() != null) {
                    PopupAction popupAction = new PopupAction(firstAction, secondAction, 159);
                    PopupWindow window = PopupWindowFactory.create(renderContext, ConstantProvider.of(109), popupAction, 0.0f);
                    PopupPresenter.show(renderContext, anchor, new PopupPlacement(window, menu, 8388659, anchored, anchored, 1, anchored != 0));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FeedbackSource source = (FeedbackSource) arg0;
                FeedbackSuggestionPreviewState state = (FeedbackSuggestionPreviewState) arg1;
                Preconditions2.checkFirstArg(source);
                FeedbackViewModel viewModel = ((FeedbackHolder) this.owner).viewModel;
                String mediaUri = null;
                // A missing view model throws before any feedback is read or sent.
                if (viewModel == null) {
                    MessagingUtils.throwMissingViewModel();
                    throw ThrowHelper.createAndThrow();
                }
                String mediaId = null;
                // Media id and URI are read separately, so each stays null when the preview state
                // or its media is absent.
                if (state != null) {
                    FeedbackMedia media = state.media;
                    if (media != null) {
                        mediaId = media.id;
                    }
                    FeedbackMedia media2 = state.media;
                    if (media2 != null) {
                        mediaUri = media2.uri;
                    }
                }
                ImagineParamsHolder paramsHolder = viewModel.params;
                FeedbackReportType reportType = FeedbackReportType.CREATE;
                MessageEventListener listener = paramsHolder.listener;
                ImagineCreateParams createParams = paramsHolder.createParams;
                // The feedback action is reported to the listener, with the surface mapped from
                // the entry point, before the feedback is submitted and before the dismiss event
                // is emitted.
                listener.onFeedbackAction(reportType, ImagineSourceMapper2.toSurfaceType(createParams.entryPoint), createParams.sessionId);
                FeedbackViewModel.submitFeedback(viewModel, source, mediaId, mediaUri);
                viewModel.events.emit(FeedbackDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                SpotlightItem spotlightItem = (SpotlightItem) arg0;
                // The index is checked against the item; the click event uses the first suggestion
                // of the spotlight item.
                int spotlightIndex = AnalyticsLoggerFactory.checkedIndex(arg1, spotlightItem);
                ImagineSuggestion suggestion = (ImagineSuggestion) ListUtils2.first(spotlightItem.suggestions);
                Function1 onSuggestionClick = ((SpotlightHolder) this.owner).onSuggestionClick;
                // isMemu is true only when the suggestion's kind matches the MEMU kind.
                boolean isMemu = CollectionFactory.areSame(suggestion.kind, ImagineSuggestionKind.MEMU);
                SuggestionClickEvent event = new SuggestionClickEvent();
                event.isMemu = isMemu;
                event.index = spotlightIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                onSuggestionClick.invoke(event);
                return Unit.INSTANCE;
            }
            case 21: {
                // Copies mode, index, entity id, prompt and tracking id of the clicked media into
                // one event for the click callback.
                ImagineGeneratedMedia media = (ImagineGeneratedMedia) arg0;
                int mediaIndex = AnalyticsLoggerFactory.checkedIndex(arg1, media);
                ImagineCanvasMode canvasMode = media.canvasMode;
                Function1 onMediaClick = ((MediaActionHolder) this.owner).onMediaClick;
                String entityId = media.entityId;
                String prompt = media.prompt;
                String trackingId = media.trackingId;
                MediaClickEvent event = new MediaClickEvent();
                event.canvasMode = canvasMode;
                event.index = mediaIndex;
                event.entityId = entityId;
                event.prompt = prompt;
                event.trackingId = trackingId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                onMediaClick.invoke(event);
                return Unit.INSTANCE;
            }
            case 22: {
                Preconditions2.checkFirstArg(arg0);
                // Passes both arguments unchanged to the section's item-event callback after
                // checking that arg0 is present.
                BiCallback onItemEvent = ((SectionListComponent3) this.owner).onItemEvent;
                onItemEvent.invoke(arg0, arg1);
                return Unit.INSTANCE;
            }
            case 23: {
                ImagineItem item = (ImagineItem) arg0;
                Bitmap bitmap = (Bitmap) arg1;
                Preconditions2.checkFirstArg(item);
                Preconditions2.checkSecondArg(bitmap);
                // Only media items that have a result with generated media produce a bitmap event;
                // any other item type, or a missing result or media, ignores the bitmap.
                if (item instanceof ImagineMediaItem) {
                    ImagineItem2 result = ((ImagineMediaItem) item).result;
                    if (result != null) {
                        ImagineGeneratedMedia media = result.media;
                        if (media != null) {
                            String mediaId = media.mediaId;
                            Function1 onBitmapReady = ((BitmapCallbackHolder) this.owner).onBitmapReady;
                            BitmapEvent event = new BitmapEvent();
                            event.mediaId = mediaId;
                            event.bitmap = bitmap;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            onBitmapReady.invoke(event);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ImagineItem item = (ImagineItem) arg0;
                Preconditions2.checkFirstArg(item);
                Preconditions2.checkSecondArg(arg1);
                // The media id is taken only from a media item with a result and media; any other
                // item leaves it null and nothing is cached.
                String mediaId = null;
                if (item instanceof ImagineMediaItem) {
                    ImagineItem2 result = ((ImagineMediaItem) item).result;
                    if (result != null) {
                        ImagineGeneratedMedia media = result.media;
                        if (media != null) {
                            mediaId = media.mediaId;
                        }
                    }
                }
                ResultViewModel viewModel = ((ResultHolder) this.owner).viewModel;
                if (mediaId != null) {
                    // Stores arg1 in the repository cache under the media id.
                    viewModel.repository.cache.entries.put(mediaId, arg1);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Like the spotlight click case, but the event also carries the flagged state, the
                // suggestion kind and the suggestion id converted to a string.
                SpotlightItem spotlightItem = (SpotlightItem) arg0;
                int spotlightIndex = AnalyticsLoggerFactory.checkedIndex(arg1, spotlightItem);
                ImagineSuggestion suggestion = (ImagineSuggestion) ListUtils2.first(spotlightItem.suggestions);
                Function1 onSuggestionClick = ((SuggestionHolder2) this.owner).onSuggestionClick;
                ImagineSuggestionKind suggestionKind = suggestion.kind;
                boolean isMemu = CollectionFactory.areSame(suggestionKind, ImagineSuggestionKind.MEMU);
                boolean flagged = suggestion.flagged;
                String suggestionId = String.valueOf(suggestion.suggestionId);
                Preconditions2.requireField(suggestionKind);
                SuggestionSelectEvent event = new SuggestionSelectEvent();
                event.isMemu = isMemu;
                event.index = spotlightIndex;
                event.flagged = flagged;
                event.kind = suggestionKind;
                event.suggestionId = suggestionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                onSuggestionClick.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                EditScreenState screenState = (EditScreenState) arg0;
                List windows = (List) arg1;
                Preconditions2.checkFirstArg(screenState);
                Preconditions2.checkSecondArg(windows);
                // Rebuilds the edit screen state with every field copied from arg0 and the windows
                // list replaced by arg1.
                MutableStateFlow editState = ((ImagineViewModel) this.owner).editState;
                ImagineGeneratedMedia media = screenState.media;
                String prompt = screenState.prompt;
                boolean canEdit = screenState.canEdit;
                boolean isDynamicWindowSize = screenState.dynamicSize;
                ImagineState imagineState = screenState.state;
                ImagineStyle style = screenState.style;
                ImagineAspect aspect = screenState.aspect;
                boolean isEdited = screenState.edited;
                float alpha = screenState.alpha;
                boolean isPending = screenState.pending;
                Preconditions2.requireProperty(imagineState);
                Preconditions2.requireElement(style);
                MutableStateHolder.update(null, new EditScreenState(style, imagineState, aspect, media, prompt, windows, alpha, canEdit, isDynamicWindowSize, isEdited, isPending), (MutableStateHolder) editState);
                return Unit.INSTANCE;
            }
            case 27: {
                EditScreenState screenState = (EditScreenState) arg0;
                boolean askForEdit = CollectionFactory.toBoolean(arg1);
                Preconditions2.checkFirstArg(screenState);
                ImagineViewModel viewModel = (ImagineViewModel) this.owner;
                // Proceeds only when editing is not locked, the lock is overridden, or the view
                // model reports it can edit; otherwise the call has no effect.
                if (!viewModel.editLocked || viewModel.editOverride || ImagineViewModel.canEdit(viewModel)) {
                    ImagineState newState;
                    // arg1 true moves to the edit state and logs the ask-for-edit click if a
                    // navigator exists; false returns to the default state.
                    if (askForEdit) {
                        EditNavigator navigator = viewModel.editNavigator;
                        if (navigator != null) {
                            AnalyticsLogger3.log((AnalyticsLogger3) navigator, "ask_for_edit_click");
                        }
                        newState = EditState.INSTANCE;
                    } else {
                        newState = DefaultState.INSTANCE;
                    }
                    ImagineGeneratedMedia media = screenState.media;
                    String prompt = screenState.prompt;
                    boolean canEdit = screenState.canEdit;
                    boolean isDynamicWindowSize = screenState.dynamicSize;
                    ImagineStyle style = screenState.style;
                    ImagineAspect aspect = screenState.aspect;
                    boolean isEdited = screenState.edited;
                    float alpha = screenState.alpha;
                    boolean isPending = screenState.pending;
                    List windows = screenState.windows;
                    Preconditions2.requireElement(style);
                    EditScreenState updated = new EditScreenState(style, newState, aspect, media, prompt, windows, alpha, canEdit, isDynamicWindowSize, isEdited, isPending);
                    // Returning to the default state resets the view model before the new state is
                    // stored, and the new state is emitted to edit listeners only after it is
                    // stored.
                    if (updated.state instanceof DefaultState) {
                        ImagineViewModel.reset(viewModel, null, null);
                    }
                    MutableStateHolder.update(null, updated, (MutableStateHolder) viewModel.editState);
                    viewModel.editEvents.emitState(newState);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Both arguments are ignored; refreshes the creation view model.
                ViewModelAccessors.creationViewModel((CreationHolder) this.owner).refresh();
                return Unit.INSTANCE;
            }
            case 29: {
                ImagineEditHolder holder = (ImagineEditHolder) this.owner;
                ImagineGeneratedMedia media = holder.media;
                // Without media on the holder the click does nothing; with media it builds a
                // one-item result bundle, hands it to onResult, and may close.
                if (media != null) {
                    LazyValue4 argsHolder = holder.argsHolder;
                    String referrerTaskCard = ProviderHelpers.readEditArgs(argsHolder).referrer;
                    ImagineEditRepository repository = (ImagineEditRepository) holder.repository.getValue();
                    String originalId = media.mediaId;
                    // A bitmap cached under the media id is saved to a file; its saved URI is
                    // preferred over the media's own URI.
                    Bitmap bitmap = repository.bitmapCache.get(originalId);
                    String savedUri = null;
                    if (bitmap != null) {
                        savedUri = ImageFileSaver.save(repository.context, bitmap, originalId);
                    }
                    String generationId = media.generationId;
                    PromptParams promptParams = ProviderHelpers.readEditArgs(argsHolder).promptParams;
                    String promptText = null;
                    if (promptParams != null) {
                        promptText = promptParams.prompt;
                    }
                    // When there was no cached bitmap, or saving returned null, the saved URI
                    // falls back to the media URI, so both URI fields can hold the same value.
                    if (savedUri == null) savedUri = media.uri;
                    String uri = media.uri;
                    String previewUri = media.previewUri;
                    String prompt = media.prompt;
                    String description = media.description;
                    ImagineAspectCategory category = media.category;
                    Pair2 size = media.size;
                    int width = AnalyticsLoggerFactory.firstInt(size);
                    int height = AnalyticsLoggerFactory.secondInt(size);
                    ImagineCanvasMode canvasMode = media.canvasMode;
                    String style = media.style;
                    String sourceUri = media.sourceUri;
                    PromptSummaryData promptSummary = media.promptSummary;
                    SuggestionsPromptMetadata suggestionsMetadata = media.suggestionsMetadata;
                    StoryPromptMetadata storyMetadata = null;
                    if (suggestionsMetadata != null) {
                        storyMetadata = suggestionsMetadata.toStoryMetadata();
                    }
                    List items = Collections.singletonList(new ImagineResultItem(category, canvasMode, promptSummary, storyMetadata, originalId, savedUri, uri, previewUri, prompt, description, referrerTaskCard, style, sourceUri, promptText, generationId, width, height, true, false));
                    ResultBundle resultBundle = new ResultBundle();
                    resultBundle.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The edit arguments are read again here; keepOpen decides whether the holder
                    // is dismissed after the result is delivered.
                    boolean keepOpen = ProviderHelpers.readEditArgs(argsHolder).keepOpen;
                    Function1 onResult = holder.onResult;
                    // onResult must be set before this runs; otherwise the call throws before any
                    // result is delivered.
                    if (onResult == null) {
                        Preconditions2.throwUninitialized("onResult");
                        throw ThrowHelper.createAndThrow();
                    }
                    ThreadSettingsHelpers.invokeWith(onResult, resultBundle);
                    if (!keepOpen) {
                        holder.dismiss(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 30: {
                ResultListState listState = (ResultListState) arg1;
                // viewType is 1 when the null check passes and 0 otherwise, and serves below as an
                // offset and as a match for the job's active state.
                int viewType = CollectionUtils2.checkSecondNotNull(arg0, listState) ? 1 : 0;
                List results = listState.results;
                if (!results.isEmpty()) {
                    int position = listState.position;
                    boolean isFirst = CollectionUtils2.isFirstIndex(position);
                    // isLast compares the position with the size minus viewType: with three
                    // results and viewType 1, only position 2 counts as last.
                    boolean isLast = AnalyticsLoggerFactory.isEqual(position, results.size() - viewType);
                    ImagineGeneratedMedia shownMedia = null;
                    ResultItem resultItem;
                    ImagineGeneratedMedia selectedMedia;
                    // An out-of-range position leaves both the result item and its selected media
                    // null instead of throwing.
                    if (position >= 0 && position < results.size()) {
                        resultItem = (ResultItem) results.get(position);
                        selectedMedia = ((ResultItem) results.get(position)).selectedMedia;
                    } else {
                        resultItem = null;
                        selectedMedia = null;
                    }
                    // Results are known non-empty here; only the last result's error decides
                    // between the normal path and the error path.
                    ImagineError error = ((ResultItem) ListUtils2.last(results)).error;
                    ImagineResultHolder holder;
                    boolean showPager;
                    if (error == null) {
                        holder = (ImagineResultHolder) this.owner;
                        // The pager shows when the request asks for it, at the first position, or
                        // when the holder's current list has more than viewType results and the
                        // position is not 0.
                        showPager = holder.request.showPager || isFirst
                                || ((ResultListState) holder.resultList.state.getValue()).results.size() > viewType && position != 0;
                    } else {
                        String message;
                        boolean retryable;
                        // An unknown error supplies its own message and retry flag; any other
                        // error has no message and is always treated as retryable.
                        if (error instanceof ImagineError$Unknown) {
                            ImagineError$Unknown unknownError = (ImagineError$Unknown) error;
                            message = unknownError.message;
                            retryable = unknownError.retryable;
                        } else {
                            message = null;
                            retryable = true;
                        }
                        holder = (ImagineResultHolder) this.owner;
                        ImagineCanvasTask retryTask = ImagineCanvasTask.create(holder, 116);
                        // Non-retryable errors post the event with no retry task; afterwards the
                        // result list is cleared and the pager is hidden.
                        ImagineCanvasTask retry = !retryable ? null : retryTask;
                        holder.errorEvents.post(new ErrorEvent2(message, retry));
                        holder.resultList.clear();
                        showPager = false;
                    }

                    // At the first position an uploaded source cannot be regenerated, and edits depend on the media mode.
                    boolean canRegenerate = position != 0 || EditCanvasModeResolver.resolve(holder.request) != UploadState.UPLOADED;
                    boolean canEdit;
                    // Editing is blocked only at position 0 when the media mode is 4 or 5; every
                    // other position can edit.
                    if (position != 0) {
                        canEdit = true;
                    } else {
                        switch (holder.request.mediaConfig.mode.intValue()) {
                            case 4:
                            case 5:
                                canEdit = false;
                                break;
                            default:
                                canEdit = true;
                                break;
                        }
                    }

                    Job activeJob = holder.activeJob;
                    Integer status;
                    // When a job exists and its active state matches viewType, the status is
                    // SECONDARY; otherwise the status comes from the item's source type, and is
                    // null for no item or an unmatched source.
                    if (activeJob != null && (activeJob.isActive() ? 1 : 0) == viewType) {
                        status = IntConstants.SECONDARY;
                    } else {
                        ResultSource source;
                        if (resultItem != null) {
                            source = resultItem.source;
                        } else {
                            source = null;
                        }
                        status = source instanceof SourceVariantA ? IntConstants.TERTIARY
                                : source instanceof SourceVariantC ? IntConstants.SECONDARY
                                : source instanceof SourceVariantB ? IntConstants.PRIMARY : null;
                    }

                    List terms;
                    // A SourceVariantB source also stores its token in the log state and supplies
                    // the suggestion terms; any other source gives an empty list.
                    if ((resultItem != null ? resultItem.source : null) instanceof SourceVariantB) {
                        SourceVariantB variant = (SourceVariantB) resultItem.source;
                        holder.logState.suggestionToken = variant.token;
                        terms = variant.terms;
                    } else {
                        terms = EmptyList2.INSTANCE;
                    }

                    Job activeJob2 = holder.activeJob;
                    // The style uses the same job test as the status, so StyleA appears exactly
                    // when the status was set from the job.
                    ImagineStyle style = activeJob2 != null && (activeJob2.isActive() ? 1 : 0) == viewType ? StyleA.INSTANCE : StyleB.INSTANCE;

                    ImagineGeneratedMedia itemMedia;
                    ImagineAspectCategory category;
                    if (resultItem != null && (itemMedia = resultItem.media) != null) {
                        category = itemMedia.category;
                    } else {
                        category = null;
                    }
                    // Images and videos count as playable; any other category, or a missing item
                    // or media, does not.
                    boolean isPlayable;
                    if (category != ImagineAspectCategory.IMAGE) {
                        ImagineGeneratedMedia itemMedia2;
                        ImagineAspectCategory category2;
                        if (resultItem != null && (itemMedia2 = resultItem.media) != null) {
                            category2 = itemMedia2.category;
                        } else {
                            category2 = null;
                        }
                        isPlayable = category2 == ImagineAspectCategory.VIDEO;
                    } else {
                        isPlayable = true;
                    }

                    MutableStateFlow generationState = holder.generationState;
                    Object current;
                    GenerationState state;
                    List suggestions;
                    ImagineGeneratedMedia media;
                    String term;
                    ItemKey3 key;
                    do {
                        current = generationState.getValue();
                        state = (GenerationState) current;
                        suggestions = terms;
                        // Empty terms fall back to the suggestions already in state, so a result
                        // without terms keeps the previous list.
                        if (terms.isEmpty()) {
                            suggestions = state.suggestions;
                        }
                        boolean someMatch = false;
                        Iterator iterator = suggestions.iterator();
                        while (iterator.hasNext()) {
                            Suggestion suggestion = (Suggestion) iterator.next();
                            // The selection stays only if a suggestion has the same key, compared
                            // by reference, and an equal term. With suggestions (k1, "cat") and
                            // (k2, "dog"), a selection of (k2, "dog") is kept, while (k3, "owl")
                            // moves to (k1, "cat").
                            if (suggestion.key == state.selectedKey && Preconditions2.areEqual(suggestion.term, state.selectedTerm)) {
                                someMatch = true;
                                break;
                            }
                        }
                        Suggestion firstSuggestion = (Suggestion) ListUtils2.firstOrNull(suggestions);
                        media = resultItem != null ? resultItem.media : null;
                        if (someMatch) {
                            term = state.selectedTerm;
                            key = state.selectedKey;
                        } else if (firstSuggestion != null) {
                            term = firstSuggestion.term;
                            key = firstSuggestion.key;
                        } else {
                            term = null;
                            key = null;
                        }
                    } while (!generationState.compareAndSet(current,
                            GenerationState.copy(style, null, state, media, selectedMedia, key, status, term, suggestions, null, 0.0f, 3966728,
                            false, isFirst, isLast, showPager, canRegenerate, canEdit, isPlayable)));

                    BiCallback onMediaShown = holder.onMediaShown;
                    boolean isFinal;
                    if (resultItem != null) {
                        shownMedia = resultItem.media;
                        isFinal = resultItem.isFinal;
                    } else {
                        isFinal = false;
                    }
                    // The shown-media callback runs after the state update, with null media and
                    // isFinal false when no item sits at the position.
                    onMediaShown.invoke(shownMedia, isFinal);
                }
                return Unit.INSTANCE;
            }
            case 31: {
                ImagineEditViewModel editViewModel = ViewModelAccessors.editViewModel((ImagineDraftHolder) this.owner);
                EmptyList2 empty = EmptyList2.INSTANCE;
                // Puts the edit view model into a loaded state with the flag set and no items.
                editViewModel.setState(new LoadedState(true, empty));
                return Unit.INSTANCE;
            }
            case 32: {
                Function1 onEvent = ((ScreenHolder) this.owner).onEvent;
                EmptyList2 empty = EmptyList2.INSTANCE;
                // Sends the same loaded, empty state through the screen's event callback instead
                // of a view model.
                onEvent.invoke(new LoadedState(true, empty));
                return Unit.INSTANCE;
            }
            case 33: {
                Function1 onEvent = ((ScreenHolder) this.owner).onEvent;
                // Dispatches the screen effect first, then sends the result event through the same
                // callback.
                ScreenEffect.dispatch(ScreenRef.INSTANCE, onEvent);
                onEvent.invoke(ScreenResult.INSTANCE);
                return Unit.INSTANCE;
            }
            case 34: {
                ViewEvent2 tile = (ViewEvent2) arg0;
                int adapterPosition = AnalyticsLoggerFactory.checkedIndex(arg1, tile);
                TileHolder holder = (TileHolder) this.owner;
                long delay = TileHolder.DEFAULT_DELAY;
                AnalyticsEvent2 event = holder.viewModel.analytics;
                // Logs the impression only when the view model has an analytics event; the button
                // name and tile index go into its params before logging.
                if (event != null) {
                    String buttonName = ComposeHelpers.nameOf(tile);
                    String tileIndex = String.valueOf(adapterPosition);
                    Map params = AnalyticsEvent2.params(event);
                    params.put("button_name", buttonName);
                    params.put("tile_index", tileIndex);
                    AnalyticsEvent2.log(event, "action_tile_impression");
                }
                return Unit.INSTANCE;
            }
            case 35: {
                UnifiedIntentLandingPageFragment fragment = (UnifiedIntentLandingPageFragment) this.owner;
                // A back click just navigates back; otherwise the add-me flow completes only when
                // its current target is NavTargetA.
                boolean isBackClicked = UnifiedIntentLandingPageFragment.isBackClicked(fragment);
                LandingViewModel landingViewModel = ViewModelAccessors.landingViewModel(fragment);
                if (!isBackClicked) {
                    ImagineFlow addMeFlow = landingViewModel.addMeFlow;
                    MutableStateFlow state = addMeFlow.state;
                    Object target = ProviderHelpers.currentModelState(state).target;
                    if (target instanceof NavTargetA && target != null) {
                        AnalyticsEvent2 event = addMeFlow.analytics;
                        if (event != null) {
                            AnalyticsEvent2.params(event).put("button_name", "add_me");
                            AnalyticsEvent2.log(event, "feature_done_tap");
                        }
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, ModelState.copy(NavTargetConst.INSTANCE, EditTool.LANDING, (ModelState) current, null, null, -10485793, false)));
                        Function0 onDone = addMeFlow.onDone;
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
                landingViewModel.navigateBack();
                return Unit.INSTANCE;
            }
            case 36: {
                LandingViewModel landingViewModel = ViewModelAccessors.landingViewModel((UnifiedIntentLandingPageFragment) this.owner);
                landingViewModel.finish();
                return Unit.INSTANCE;
            }
            case 37: {
                UnifiedIntentLandingPageFragment fragment = (UnifiedIntentLandingPageFragment) this.owner;
                boolean isBackClicked = UnifiedIntentLandingPageFragment.isBackClicked(fragment);
                LandingViewModel landingViewModel = ViewModelAccessors.landingViewModel(fragment);
                if (!isBackClicked) {
                    FaceSwapFlow faceSwapFlow = landingViewModel.faceSwapFlow;
                    MutableStateFlow state = faceSwapFlow.state;
                    // Completes only when a face-swap selection exists; the update returns to the
                    // landing tool and empties the list before onDone runs.
                    if (ProviderHelpers.currentModelState(state).faceSwapSelection != null) {
                        AnalyticsEvent2 event = faceSwapFlow.analytics;
                        if (event != null) {
                            AnalyticsEvent2.params(event).put("button_name", "face_swap");
                            AnalyticsEvent2.log(event, "feature_done_tap");
                        }
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, ModelState.copyWithTool(null, null, EditTool.LANDING, null, (ModelState) current, null, null, EmptyList2.INSTANCE, -991952929, false, false)));
                        Function0 onDone = faceSwapFlow.onDone;
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
                landingViewModel.navigateBack();
                return Unit.INSTANCE;
            }
            case 38: {
                LandingViewModel landingViewModel = ViewModelAccessors.landingViewModel((UnifiedIntentLandingPageFragment) this.owner);
                landingViewModel.navigateBack();
                return Unit.INSTANCE;
            }
            case 39: {
                UnifiedIntentLandingPageFragment fragment = (UnifiedIntentLandingPageFragment) this.owner;
                boolean isBackClicked = UnifiedIntentLandingPageFragment.isBackClicked(fragment);
                LandingViewModel landingViewModel = ViewModelAccessors.landingViewModel(fragment);
                // The same back test picks between navigating back and finishing the landing flow.
                if (isBackClicked) {
                    landingViewModel.navigateBack();
                } else {
                    landingViewModel.finish();
                }
                return Unit.INSTANCE;
            }
            case 40: {
                ImagineVideoViewModel viewModel = (ImagineVideoViewModel) ((VideoHolder) this.owner).viewModel.getValue();
                // Clicks while next is disabled are logged as a warning and change nothing.
                if (((VideoState2) viewModel.uiState.getValue()).nextEnabled) {
                    MutableStateFlow state = viewModel.mutableState;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, VideoState2.copy((VideoState2) current, null, -65537, false, true)));

                    ImagineVideoViewModel.markNextClicked(viewModel);
                    AnalyticsLogger2 logger = viewModel.logger;
                    Integer actionCode = IntConstants.ACTION_CODE;
                    ImagineVideoParams params = viewModel.params;
                    String requestId = params.requestId;
                    // The request id is passed in two argument positions; the source name and
                    // extras come from the params and the view model.
                    logger.logEvent(actionCode, IntConstants.SURFACE_CODE, requestId, null, requestId, null, null, "ImagineVideoViewModel", VideoSourceName.of(params), params.sessionId, ImagineVideoViewModel.extras(viewModel, null), false, true);
                } else {
                    Logger4.logWarning("ImagineVideoViewModel", "Ignoring click on disabled next button");
                }
                return Unit.INSTANCE;
            }
            case 41: {
                VideoHolder holder = (VideoHolder) this.owner;
                ((ImagineVideoViewModel) holder.viewModel.getValue()).setCloseHandler(ClickArgs.create(holder, 71));
                return Unit.INSTANCE;
            }
            case 42: {
                ViewModelHolder4 holder = (ViewModelHolder4) this.owner;
                // Both arguments are ignored; closes the holder.
                holder.close(null);
                return Unit.INSTANCE;
            }
            case 43: {
                Preconditions2.checkFirstArg(arg0);
                Preconditions2.checkSecondArg(arg1);
                // Acts only when the parent is a feedback fragment that is added and has a view,
                // so calls during setup or teardown are ignored.
                Fragment parent = ((Fragment) this.owner).getParentFragment();
                if (parent instanceof FeedbackFragment) {
                    FeedbackFragment fragment = (FeedbackFragment) parent;
                    if (fragment != null && fragment.isAdded() && fragment.getView() != null) {
                        FeedbackFragment.prepareFeedback(fragment);
                        FeedbackController controller = fragment.feedbackViewModel;
                        if (controller == null) {
                            Preconditions2.throwUninitialized("feedbackViewModel");
                            throw ThrowHelper.createAndThrow();
                        }
                        // The controller must be initialised, else the call throws; the open call
                        // gets an argument object made from both inputs and the fragment.
                        controller.open(IntConstants.PRIMARY, null, ErrorArgs.create(arg1, fragment, arg0, 46));
                    }
                }
                return Unit.INSTANCE;
            }
            case 44: {
                Preconditions2.checkFirstArg(arg0);
                Preconditions2.checkSecondArg(arg1);
                ActionHolder22 holder = (ActionHolder22) this.owner;
                long delay = ActionHolder22.DEFAULT_DELAY;
                BiCallback onAction = holder.onAction;
                // Forwards both arguments only when an action callback is set; otherwise the call
                // is a no-op.
                if (onAction != null) {
                    onAction.invoke(arg0, arg1);
                }
                return Unit.INSTANCE;
            }
            case 45: {
                TimeZone timeZone = (TimeZone) arg0;
                String str = (String) arg1;
                TraceUtils.checkTwoNotNull(timeZone, str);
                TimeZoneHolder holder = (TimeZoneHolder) this.owner;
                AnalyticsSink sink = holder.analytics;
                // Without an analytics sink nothing is logged, but the time zone is still set
                // below.
                if (sink != null) {
                    String timeZoneId = timeZone.getID();
                    Preconditions2.requireExpression(timeZoneId);
                    // The raw offset excludes daylight saving and is in milliseconds: a UTC+05:30
                    // zone gives 19800000, logged as 19800 seconds; UTC-03:30 gives -12600.
                    int offsetInSeconds = timeZone.getRawOffset() / 1000;
                    Pair2 descriptor = Pair2.of("time_zone_descriptor", timeZoneId);
                    sink.log("time_zone_changed", AnimationUtils2.mapOf("time_zone_offset_seconds", String.valueOf(offsetInSeconds), descriptor));
                }
                ScheduleMessageViewModel viewModel = holder.viewModel;
                viewModel.setTimeZone(str, timeZone);
                return Unit.INSTANCE;
            }
            case 46: {
                TimeZone timeZone = (TimeZone) arg0;
                String str = (String) arg1;
                Preconditions2.checkFirstArg(timeZone);
                Preconditions2.checkSecondArg(str);
                // Same as the logging time-zone case, but only sets the zone on the schedule view
                // model.
                ScheduleMessageViewModel viewModel = ((TimeZoneModelHolder) this.owner).viewModel;
                viewModel.setTimeZone(str, timeZone);
                return Unit.INSTANCE;
            }
            case 47: {
                Preconditions2.checkFirstArg(arg0);
                Preconditions2.checkSecondArg(arg1);
                FeedbackHost host = (FeedbackHost) this.owner;
                // The host is told feedback was requested before its controller opens the sheet.
                host.onFeedbackRequested();
                host.getFeedbackController().open(IntConstants.PRIMARY, null, ErrorArgs.create(arg1, host, arg0, 53));
                return Unit.INSTANCE;
            }
            case 48: {
                FeedbackSource source = (FeedbackSource) arg0;
                Preconditions2.checkFirstArg(source);
                FeedbackSheetHolder holder = (FeedbackSheetHolder) this.owner;
                MenuTarget menuTarget = holder.menuTarget;
                // A menu target has its callback run with a no-op listener before feedback is
                // submitted.
                if (menuTarget != null) {
                    ThreadSettingsHelpers.invokeWith(menuTarget.callback, new NoopListener());
                }

                FeedbackController controller = holder.feedbackController;
                // A missing feedback controller throws, so the submit needs the controller to be
                // set first.
                if (controller == null) {
                    MessagingUtils.throwMissingViewModel();
                    throw ThrowHelper.createAndThrow();
                }
                MenuState menuState = holder.menuState;
                controller.submit(source, menuState.firstOption, menuState.secondOption, null);
                return Unit.INSTANCE;
            }
            case 49: {
                FeedbackSource source = (FeedbackSource) arg0;
                Preconditions2.checkFirstArg(source);
                LifecycleListener2 listener = ((GridHolder) this.owner).listener;
                // Hands the chosen source to the listener when one is set; otherwise the call does
                // nothing.
                if (listener != null) {
                    listener.onSourceSelected(source);
                }
                return Unit.INSTANCE;
            }
            case 50:
                // Returns the mapper's result for arg1; arg0 is ignored.
                return ((ActionReturner) this.owner).mapper.invoke(arg1);
            case 51: {
                TaskHolder3 holder = (TaskHolder3) this.owner;
                boolean isFromSeeTaskButton = MetaAiTaskArgs.from(holder).fromSeeTaskButton;
                TaskViewModel taskViewModel = ViewModelAccessors.taskViewModel(holder);
                // Opening from the see-task button prepares the view model and launches the
                // artifact download in its lifecycle scope; otherwise the task is loaded with a
                // callback.
                if (isFromSeeTaskButton) {
                    DispatchFunction5 dispatchFunction = DispatchFunction5.create(holder, 97);
                    ConstantProvider constant = ConstantProvider.of(116);
                    TaskViewModel.prepare(taskViewModel);

                    LifecycleCoroutineScope scope = taskViewModel.lifecycleScope;
                    CoroutineLauncher2.launch(new ArtifactDownloader(taskViewModel, constant, dispatchFunction, null, 6), scope);
                } else {
                    TaskCallback callback = new TaskCallback(holder, 7);
                    taskViewModel.loadTask(TaskArgs2.create(holder, 50), callback);
                }
                return Unit.INSTANCE;
            }
            case 52: {
                // Refreshes the task fragment with no extra arguments and the flag false.
                TaskManagementFragment.refresh((TaskManagementFragment) this.owner, null, false);
                return Unit.INSTANCE;
            }
            case 53: {
                EmojiPickerHolder holder = (EmojiPickerHolder) this.owner;
                ResultDispatcher dispatcher = ViewModelAccessors.resultDispatcher(holder);
                Bundle bundle = CollectionFactory.newBundle();
                // The selected emoji is stored under a key from the string table and sent as the
                // picker result before the selection is cleared.
                bundle.putString(StringTable5.get(705), holder.selectedEmoji);
                dispatcher.setResult("emoji_picker_result", bundle);
                EmojiPickerHolder.selectionHandler(holder).select(null);
                return Unit.INSTANCE;
            }
            case 54: {
                String str = (String) arg0;
                Function0 callback = (Function0) arg1;
                Preconditions2.checkFirstArg(str);
                // Opens the prompt sheet with the given text and passes the callback to it
                // unchanged.
                SheetHolder2.from((Fragment) this.owner).promptViewModel().open(IntConstants.PRIMARY, str, callback);
                return Unit.INSTANCE;
            }
            case 55: {
                int index = CollectionFactory.toInt(arg0);
                String str = (String) arg1;
                // arg0 is the index of the shown suggestion and arg1 its text; the text must be
                // non-null.
                Preconditions2.checkArg(str, 1);
                WriteWithAICreationViewModel viewModel = ((WriteHolder) this.owner).viewModel;
                MutableStateFlow state = viewModel.state;
                Object content = ProviderHelpers.currentWriteState(state).content;
                String headerText = null;
                if (content instanceof SuggestionText) {
                    SuggestionText suggestionText = (SuggestionText) content;
                    if (suggestionText != null) {
                        headerText = suggestionText.header;
                    }
                }
                // The header is logged at most once per view model and only when it is non-empty;
                // the flag is set even when the mobile-config gate blocks the log call.
                if (!viewModel.headerLogged && headerText != null && headerText.length() != 0) {
                    viewModel.headerLogged = true;
                    SuggestionTracker tracker = viewModel.analyticsLogger;
                    HeaderEvent headerEvent = HeaderEvent.INSTANCE;
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341328167444652L)) {
                        tracker.headerLogger.log(headerText);
                    }
                }
                SuggestionTracker tracker = viewModel.analyticsLogger;
                Set set = tracker.shownIndices;
                Integer boxedIndex = index;
                // Each index is logged once per tracker: if suggestion 2 is shown twice, only the
                // first call adds it to the set and logs.
                if (!set.contains(boxedIndex)) {
                    set.add(boxedIndex);
                    SuggestionInfo info = tracker.context.current;
                    // The source is SUGGESTED_CONTENT only when the shown text equals the current
                    // suggested content; otherwise it is null.
                    SuggestionSource source = str.equals(info.suggestedContent) ? SuggestionSource.SUGGESTED_CONTENT : null;
                    Long longIndex = CommonHelpers.toLong(index);
                    SuggestionTracker.logEvent(source, SuggestionType.SUGGESTED_PROMPT, tracker, longIndex, "write_suggestion_impression", str, null, info.sessionId);
                }

                if (viewModel.config.streaming) {
                    if (index == 0) {
                        Analytics2 analytics = viewModel.analytics;
                        // In streaming mode the first-chunk marks are set once, on index 0, by
                        // whichever call first flips the flag.
                        if (!analytics.firstChunkLogged.getAndSet(true)) {
                            Analytics2.markPoint(analytics, "first_chunk_rendered");
                            Analytics2.markStage(analytics, "first_chunk_rendered");
                        }
                    }
                    // While content is still streaming the call returns here, so the rendered
                    // marks and marker ends below wait until streaming has finished.
                    if (ProviderHelpers.currentWriteState(state).content.isStreaming()) {
                        return Unit.INSTANCE;
                    }
                }

                Analytics2 analytics = viewModel.analytics;
                Analytics2.markStage(analytics, "rendered");
                Analytics2.markPoint(analytics, "rendered");
                // The first marker ends only once, guarded by the flag; the second marker below is
                // ended on every call that gets this far.
                if (!analytics.renderLogged.getAndSet(true)) {
                    QuickPerformanceLogger logger = analytics.logger;
                    if (logger != null) {
                        logger.markerEnd(325720704, (short) 2);
                    }
                }

                QuickPerformanceLogger logger2 = analytics.logger;
                if (logger2 != null) {
                    logger2.markerEnd(325713921, (short) 2);
                }

                return Unit.INSTANCE;
            }
            case 56: {
                // Logs the selection with the same source rule as the impression case, then marks
                // and annotates the analytics with the index as the selected id.
                int index = CollectionFactory.toInt(arg0);
                Suggestion2 suggestion = (Suggestion2) arg1;
                Preconditions2.checkSecondArg(suggestion);
                WriteWithAICreationViewModel viewModel = ((WriteHolder) this.owner).viewModel;
                SuggestionTracker tracker = viewModel.analyticsLogger;
                String prompt = suggestion.prompt;
                SuggestionInfo info = tracker.context.current;
                SuggestionSource source = prompt.equals(info.suggestedContent) ? SuggestionSource.SUGGESTED_CONTENT : null;
                Long longIndex = CommonHelpers.toLong(index);
                SuggestionTracker.logEvent(source, SuggestionType.SUGGESTED_PROMPT, tracker, longIndex, "write_suggestion_selected", prompt, null, info.sessionId);
                Analytics2 analytics = viewModel.analytics;
                Analytics2.markPoint(analytics, "suggestion_selected");
                Analytics2.markStage(analytics, "suggestion_selected");
                String promptId = String.valueOf(index);
                Analytics2.annotate(analytics, "selected_suggestion_id", promptId);
                Analytics2.annotateStage(analytics, "selected_suggestion_id", promptId);
                // The prefetched annotation is always written as the string "false".
                String prefetched = String.valueOf(false);
                Analytics2.annotate(analytics, "selected_suggestion_is_prefetched", prefetched);
                Analytics2.annotateStage(analytics, "selected_suggestion_is_prefetched", prefetched);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The work for the selected suggestion runs in the view model's scope after all
                // logging is done.
                CoroutineLauncher2.launch(new MultiStepCoroutine(suggestion, viewModel, null, 11), viewModelScope);
                return Unit.INSTANCE;
            }
            case 57: {
                WriteWithAICreationViewModel viewModel = (WriteWithAICreationViewModel) this.owner;
                // Resubmits the prompt from the current UI state with an empty value and null;
                // both arguments are ignored.
                viewModel.submit(((ReelCoroutineHolder) viewModel.uiStateFlow.getValue()).prompt, CollectionFactory.emptyValue(), null);
                return Unit.INSTANCE;
            }
            // Runs for any index without its own case: arg0 is a section index, and a negative
            // index leaves state untouched.
            default: {
                int sectionIndex = CollectionFactory.toInt(arg0);
                GridController controller = ((GridViewModelHolder) this.owner).controller;
                if (sectionIndex >= 0) {
                    MutableStateFlow state = controller.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, GridState.copy((GridState) current, null, sectionIndex, 0, 0, 0, 503, false)));

                    // Only the horizontal-sections layout also opens the section; the item is
                    // looked up in the UI state, and an index past its end opens nothing.
                    if (controller.config.layout == GridLayout.GRID_HORIZONTAL_SECTIONS) {
                        ItemModel item = (ItemModel) ListUtils2.getOrNull(((GridState) controller.uiState.getValue()).items, sectionIndex);
                        if (item != null) {
                            GridController.openSection(controller, item.id, null, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
