/*
 * Runs one of seven background coroutine bodies inside a single two-argument suspend lambda,
 * picked by the integer kind: a user-access check, a story-reaction send, a dashboard section
 * refresh, toast collection, a connector save, a feedback submission, or a place-details prefetch.
 * The untyped slots context and target, and the three strings, are cast or read differently in
 * each branch. create copies every slot into a fresh instance, and invoke starts that copy with
 * Unit as the first result. invokeSuspend is the state machine that resumeLabel drives, and each
 * branch has at most one suspension point.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.appswitch.msgrtofb.usercheck.FbUserCheckerImpl;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.google.common.collect.ImmutableListMultimap;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.metaai.shared.feedback.data.FeedbackRepository;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsNetworkService;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackgroundTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in both create and invokeSuspend; create keeps 0 to 5 as they are and
     * turns any other value into 6, which invokeSuspend's default branch handles.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind: a user session for kinds 0 and 1, a dashboard item that
     * may be null for 2, an Android Context for 3, the connector UI state for 4, a feedback item
     * for 5, and a callback taking place id and details for the default branch.
     */
    public final Object context;
    /**
     * Object the branch acts on, in kind order: the user checker, the reaction target, the
     * dashboard view model, the chat view model, the form state holder, the feedback controller,
     * or the place-details network service.
     */
    public final Object target;
    /**
     * placeId, sessionId and ownerId are plain strings whose role changes per branch; for example
     * ownerId is the reaction key in kind 1, the owner checked for currency in kind 2, and in kind
     * 4 a key whose presence marks the chat surface.
     */
    public final String placeId;
    public final String sessionId;
    public final String ownerId;
    /**
     * Is 0 until the branch's suspending call is made and 1 afterwards; it is set before the call
     * so that resumption skips the call and goes to the code after it.
     */
    public int resumeLabel;

    public BackgroundTaskJob(Object context, Object target, String placeId, String sessionId, String ownerId, Continuation completion, int kind) {
        // Arity 2 matches Function2: invoke receives the scope and the completion continuation.
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.placeId = placeId;
        this.sessionId = sessionId;
        this.ownerId = ownerId;
        this.context = context;
    }

    /**
     * All branches copy the same five slots unchanged and differ only in nextKind, so the result
     * is a fresh copy with resumeLabel 0 and each run gets its own state machine; for example kind
     * 9 yields a copy with kind 6.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object targetValue;
        Object contextValue;
        String sessionValue;
        String placeValue;
        String ownerValue;
        int nextKind;
        switch (this.kind) {
            case 0:
                targetValue = this.target;
                contextValue = this.context;
                sessionValue = this.sessionId;
                placeValue = this.placeId;
                ownerValue = this.ownerId;
                nextKind = 0;
                break;
            case 1:
                contextValue = this.context;
                sessionValue = this.sessionId;
                ownerValue = this.ownerId;
                placeValue = this.placeId;
                targetValue = this.target;
                nextKind = 1;
                break;
            case 2:
                targetValue = this.target;
                ownerValue = this.ownerId;
                placeValue = this.placeId;
                contextValue = this.context;
                sessionValue = this.sessionId;
                nextKind = 2;
                break;
            case 3:
                targetValue = this.target;
                placeValue = this.placeId;
                sessionValue = this.sessionId;
                ownerValue = this.ownerId;
                contextValue = this.context;
                nextKind = 3;
                break;
            case 4:
                targetValue = this.target;
                sessionValue = this.sessionId;
                contextValue = this.context;
                ownerValue = this.ownerId;
                placeValue = this.placeId;
                nextKind = 4;
                break;
            case 5:
                targetValue = this.target;
                ownerValue = this.ownerId;
                placeValue = this.placeId;
                contextValue = this.context;
                sessionValue = this.sessionId;
                nextKind = 5;
                break;
            default:
                targetValue = this.target;
                sessionValue = this.sessionId;
                placeValue = this.placeId;
                ownerValue = this.ownerId;
                contextValue = this.context;
                nextKind = 6;
                break;
        }
        return new BackgroundTaskJob(contextValue, targetValue, placeValue, sessionValue, ownerValue, completion, nextKind);
    }

    /**
     * Casts the object returned by CoroutineUtils.createCoroutine for this completion and scope
     * back to this class and runs its first step with Unit as the result.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackgroundTaskJob) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            // Kind 0 returns the access-check result as the lambda's value, whether the call
            // completes at once or later.
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume the checkUserAccess result arrives as result and is returned once any
                // failure in it has been rethrown.
                if (this.resumeLabel != 0) {
                    ResultUnwrapper.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper.throwOnFailure(result);
                FbUserCheckerImpl userChecker = (FbUserCheckerImpl) this.target;
                FbUserSession session = (FbUserSession) this.context;
                String sessionValue = this.sessionId;
                String placeValue = this.placeId;
                // The own-account flag is true only when sessionId and ownerId compare equal, e.g.
                // "42" and "42" give true and "42" and "7" give false.
                boolean isOwnAccountCheck = Checks.areEqual(sessionValue, this.ownerId);
                this.resumeLabel = 1;
                Object checked = FbUserCheckerImpl.checkUserAccess(session, userChecker, sessionValue, placeValue, this, isOwnAccountCheck);
                if (checked == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return checked;
            }
            // Kind 1 never suspends, so entering it with label 1 is treated as an illegal state.
            case 1: {
                if (this.resumeLabel != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper.throwOnFailure(result);
                // The send is fire-and-forget: any exception except cancellation is logged and
                // swallowed, and the branch returns Unit either way.
                try {
                    FbUserSession session = (FbUserSession) this.context;
                    StoryReactionSender storyReactionSender = (StoryReactionSender) ServiceLocator.get(session, 82919);
                    String sessionValue = this.sessionId;
                    // The reaction map holds exactly one entry, ownerId mapped to a boxed 0L.
                    ImmutableListMultimap reactions = ImmutableListMultimap.of(this.ownerId, LayoutHelpers.boxLong(0L));
                    Checks.checkNotNull(reactions);
                    String placeValue = this.placeId;
                    storyReactionSender.sendReaction(session, (ReactionTarget) this.target, reactions, sessionValue, placeValue, null, null);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logException("CloseFriendsFeedReactionSender", "Failed to send story reaction", e);
                }
                return Unit.INSTANCE;
            }
            // Kind 2 builds one dashboard update for a place: a supplied item is applied directly,
            // and otherwise the branch waits for loading; any path that reaches the section lookup
            // without a match publishes DashboardRefreshAction.NONE.
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object loaded = result;
                HomebaseDashboardViewModel viewModel;
                DashboardUpdate update;
                // Two labelled blocks: breaking out of findSection jumps to the section lookup,
                // and breaking out of buildUpdate jumps straight to publishing.
                buildUpdate:
                {
                    String sessionValue;
                    DashboardItem item;
                    findSection:
                    {
                        if (this.resumeLabel != 0) {
                            ResultUnwrapper.throwOnFailure(result);
                        } else {
                            ResultUnwrapper.throwOnFailure(result);
                            viewModel = (HomebaseDashboardViewModel) this.target;
                            // When ownerId is no longer current, the place is dropped from
                            // pendingPlaces and nothing is published.
                            if (!HomebaseDashboardViewModel.isOwnerCurrent(viewModel, this.ownerId)) {
                                viewModel.pendingPlaces.remove(this.placeId);
                                return Unit.INSTANCE;
                            }
                            item = (DashboardItem) this.context;
                            if (item != null) {
                                // If applyDashboardItem returns true, the branch ends without
                                // publishing; if it returns false, the lookup runs with the
                                // supplied item kept for the update.
                                if (!HomebaseDashboardViewModel.applyDashboardItem(viewModel, item, this.placeId)) {
                                    sessionValue = this.sessionId;
                                    break findSection;
                                }
                                return Unit.INSTANCE;
                            }
                            // The label is set before awaitLoaded so that a suspended wait resumes
                            // at the code after it, with the loaded value in result.
                            this.resumeLabel = 1;
                            loaded = HomebaseDashboardViewModel.awaitLoaded(viewModel, this);
                            if (loaded == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        // Reached directly when awaitLoaded does not suspend, or on resume, in
                        // which case result holds the loaded value.
                        boolean isLoaded = CollectionFactory.isPresent(loaded);
                        viewModel = (HomebaseDashboardViewModel) this.target;
                        // The owner is checked again here because it may have changed while the
                        // branch waited.
                        if (!HomebaseDashboardViewModel.isOwnerCurrent(viewModel, this.ownerId)) {
                            viewModel.pendingPlaces.remove(this.placeId);
                            return Unit.INSTANCE;
                        }
                        // Only the waiting path clears the pending mark; the supplied-item path
                        // reaches the lookup without clearing it.
                        HomebaseDashboardViewModel.clearPending(viewModel, this.placeId);
                        // A missing loaded value publishes NONE without looking at the state flow.
                        if (!isLoaded) {
                            update = DashboardRefreshAction.NONE;
                            break buildUpdate;
                        }
                        sessionValue = this.sessionId;
                        item = null;
                    }
                    // Look up the section matching the session in the loaded dashboard state
                    Object value = viewModel.stateFlow.getValue();
                    boolean isLoadedState = value instanceof HomebaseLoadedState;
                    Object targetSection = null;
                    if (isLoadedState) {
                        HomebaseLoadedState loadedState = (HomebaseLoadedState) value;
                        if (loadedState != null) {
                            List entries = loadedState.contents.entries;
                            // Entries are first filtered down to sections, then the first section
                            // for which matchesSession returns true wins; e.g. with entries
                            // [header, sectionA, sectionB] where only sectionB matches,
                            // targetSection is sectionB.
                            ArrayList sections = CollectionFactory.newArrayList();
                            for (Object entry : entries) {
                                if (entry instanceof HomebaseSection) {
                                    sections.add(entry);
                                }
                            }
                            Iterator iterator = sections.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (HomebaseDashboardViewModel.matchesSession((HomebaseSection) candidate, sessionValue)) {
                                    targetSection = candidate;
                                    break;
                                }
                            }
                            HomebaseSection section = (HomebaseSection) targetSection;
                            String sectionId;
                            // A matching section with a null sectionId is treated like no match
                            // and yields NONE.
                            if (section != null && (sectionId = section.sectionId) != null) {
                                String title = section.title;
                                String subtitle = section.subtitle;
                                // Labels come from the loaded state's header, while title,
                                // subtitle, rows and expansion come from the section.
                                List labels = loadedState.header.labels;
                                List rows = section.rows;
                                boolean expanded = section.isExpanded();
                                update = new DashboardSectionUpdate(item, sectionId, title, subtitle, labels, rows, expanded);
                            } else {
                                update = DashboardRefreshAction.NONE;
                            }
                        } else {
                            update = DashboardRefreshAction.NONE;
                        }
                    } else {
                        update = DashboardRefreshAction.NONE;
                    }
                }
                // Every path that reaches this line publishes exactly one update, NONE included.
                HomebaseDashboardViewModel.publish(update, viewModel);
                return Unit.INSTANCE;
            }
            // Kind 3 collects the chat view model's toast flow with a ToastCollector built from
            // the Android context and the three strings; on resume it only rethrows a failure.
            case 3: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel == 0) {
                    ResultUnwrapper.throwOnFailure(result);
                    ToastEventFlow toastFlow = ((HatchChatViewModel) this.target).toastFlow;
                    String placeValue = this.placeId;
                    String sessionValue = this.sessionId;
                    String ownerValue = this.ownerId;
                    Context appContext = (Context) this.context;
                    ToastCollector toastCollector = new ToastCollector(appContext, placeValue, sessionValue, ownerValue);
                    this.resumeLabel = 1;
                    Object collected = toastFlow.collect(toastCollector, this);
                    if (collected == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Kind 4 saves a connector through the credentials repository and then emits a new UI
            // state: an empty form on success, or the entered values plus an error title on
            // failure.
            case 4: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.resumeLabel;
                int chatFlag = 1;
                Object outcome;
                if (label != 0) {
                    // On resume the outcome is read from result through
                    // ComposeHelpers.unwrapSecondValue without throwOnFailure, and the failure
                    // check happens below through ErrorExtractor.
                    outcome = ComposeHelpers.unwrapSecondValue(result, result);
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    FormStateHolder formStateHolder = (FormStateHolder) this.target;
                    HatchCredentialsRepository hatchCredentialsRepository = formStateHolder.repository;
                    String sessionValue = this.sessionId;
                    ConnectorUiState connectorUiState = (ConnectorUiState) this.context;
                    String description = connectorUiState.description;
                    String url = connectorUiState.url;
                    String draftId = formStateHolder.draftId;
                    String ownerValue = this.ownerId;
                    String placeValue = this.placeId;
                    boolean isEnabled = connectorUiState.isEnabled;
                    this.resumeLabel = 1;
                    outcome = hatchCredentialsRepository.saveConnector(sessionValue, description, url, draftId, ownerValue, placeValue, this, isEnabled);
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Both the direct path and the resumed path continue here and read the slots again
                // from the fields.
                FormStateHolder formStateHolder = (FormStateHolder) this.target;
                String visitKey = this.ownerId;
                ConnectorUiState connectorUiState = (ConnectorUiState) this.context;
                // A null extracted error marks a successful save.
                Throwable error = ErrorExtractor.extract(outcome);
                MutableStateFlow stateFlowHolder;
                ConnectorUiState nextState;
                if (error == null) {
                    ConnectorAnalytics analytics = formStateHolder.controller;
                    ConnectorAnalytics.logEvent(AnalyticsEventName.CONNECTOR_SAVED, analytics, null, CollectionFactory.isNotNull(visitKey));
                    // On success the three draft fields are cleared, and the form resets to empty
                    // strings with the flags true, false, true.
                    formStateHolder.draftName = null;
                    formStateHolder.draftUrl = null;
                    formStateHolder.draftDescription = null;
                    stateFlowHolder = formStateHolder.stateFlow;
                    nextState = new ConnectorUiState(null, "", "", "", true, false, true);
                } else {
                    ConnectorTitle reason;
                    // The reason falls back to ConnectorTitle.SAVE unless the error is a
                    // ConnectorSaveException with a non-null reason.
                    if (!(error instanceof ConnectorSaveException) || (reason = ((ConnectorSaveException) error).reason) == null) {
                        reason = ConnectorTitle.SAVE;
                    }
                    ConnectorAnalytics analytics = formStateHolder.controller;
                    // chatFlag is 1, so fromChat is 1 whenever ownerId is non-null and selects the
                    // CHAT surface; e.g. a null ownerId logs the SETTINGS surface.
                    int fromChat = visitKey == null ? 0 : chatFlag;
                    // INVALID_WEBSITE logs a pooled string as the failure reason, and every other
                    // reason logs request_failed.
                    String failure = reason == ConnectorTitle.INVALID_WEBSITE ? StringPool.lookupString(205) : "request_failed";
                    AnalyticsProduct product = AnalyticsProduct.CREDENTIALS;
                    AnalyticsEventName eventName = AnalyticsEventName.CONNECTOR_SAVE_FAILED;
                    AnalyticsSurface surface = fromChat != 0 ? AnalyticsSurface.CHAT : AnalyticsSurface.SETTINGS;
                    Map extras = MapHelpers.mapOf(AnalyticsParam.REASON.value, failure);
                    AnalyticsAction action = AnalyticsAction.SAVE;
                    EventLogger.logWithExtras(eventName, analytics.logContext, product, action, surface, null, null, extras);
                    stateFlowHolder = formStateHolder.stateFlow;
                    String name = connectorUiState.name;
                    String description = connectorUiState.description;
                    String url = connectorUiState.url;
                    boolean isEnabled = connectorUiState.isEnabled;
                    boolean isNew = connectorUiState.isNew;
                    ArgChecks.checkAllNotNull(name, description, url);
                    // The failed state keeps the user's name, description, url, enabled flag and
                    // new flag, uses the reason as its title, and passes false as the sixth
                    // argument.
                    nextState = new ConnectorUiState(reason, name, description, url, isEnabled, false, isNew);
                }
                // Both outcomes emit through the form's state flow, which is cast to
                // ChangeDispatcher.
                ChangeDispatcher.emit(null, nextState, (ChangeDispatcher) stateFlowHolder);
                return Unit.INSTANCE;
            }
            // Kind 5 submits feedback for the controller's target with text descriptions of the
            // item and the target; sessionId is sent as the thread id, and the repository's return
            // value is discarded.
            case 5: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel == 0) {
                    ResultUnwrapper.throwOnFailure(result);
                    FeedbackController feedbackController = (FeedbackController) this.target;
                    FeedbackRepository feedbackRepository = feedbackController.repository;
                    String ownerValue = this.ownerId;
                    String placeValue = this.placeId;
                    String itemDescription = FeedbackFormatter.describeItem((FeedbackItem) this.context);
                    String targetDescription = FeedbackFormatter.describeTarget(feedbackController.feedbackTarget);
                    FeedbackTarget feedbackTarget = feedbackController.feedbackTarget;
                    String threadId = this.sessionId;
                    this.resumeLabel = 1;
                    Object submitted = FeedbackRepository.submitFeedback(feedbackRepository, feedbackTarget, ownerValue, placeValue, itemDescription, targetDescription, threadId, this);
                    if (submitted == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // The default branch, for kind 6 or any other value, prefetches place details and
            // passes non-null details to the callback held in context; a null result is only
            // logged.
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object placeDetails = result;
                if (this.resumeLabel != 0) {
                    ResultUnwrapper.throwOnFailure(result);
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    MetaAIPlaceDetailsRepository metaAIPlaceDetailsRepository = MetaAIPlaceDetailsRepository.INSTANCE;
                    MetaAIPlaceDetailsNetworkService metaAIPlaceDetailsNetworkService = (MetaAIPlaceDetailsNetworkService) this.target;
                    String sessionValue = this.sessionId;
                    String placeValue = this.placeId;
                    String ownerValue = this.ownerId;
                    this.resumeLabel = 1;
                    placeDetails = MetaAIPlaceDetailsRepository.fetchPlaceDetails(metaAIPlaceDetailsNetworkService, metaAIPlaceDetailsRepository, sessionValue, placeValue, null, ownerValue, this);
                    if (placeDetails == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Reached both without suspension and on resume, where result holds the fetched
                // details.
                String placeValue = this.placeId;
                if (placeDetails != null) {
                    LogUtils.logConcat("prefetchRichPlaceDetails delivered placeId=", placeValue,
                            "MetaAIPlaceDetailsRepository");
                    ((SuspendFunction2) this.context).invoke(placeValue, placeDetails);
                    return Unit.INSTANCE;
                }
                LogUtils.logConcat("prefetchRichPlaceDetails returned null placeId=", placeValue,
                        "MetaAIPlaceDetailsRepository");
                return Unit.INSTANCE;
            }
        }
    }
}
