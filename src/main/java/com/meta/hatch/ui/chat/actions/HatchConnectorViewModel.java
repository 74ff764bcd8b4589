/*
 * Drives a connector connect flow for a chat action card, and the model is closed at most once.
 * Loading, skills fetching, auth callbacks and cancellation all change a single ConnectorFlowState
 * held in uiState. Each one rebuilds that state from the current value through stateWriter and
 * keeps the fields it does not change. Failures go to authTracker and analytics; a failure at the
 * initial step is kept in pendingError and reported only when close runs. Most helpers check the
 * closed flag first, so work that arrives after close does nothing. close releases the pending
 * connection, runs the close listener, closes the event channels and cancels the view model scope.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.coroutines.Job;
import app.messaging.AnalyticsEventName;
import app.messaging.AnalyticsLogger;
import app.messaging.AnalyticsSubsurface;
import app.messaging.AnalyticsSurface;
import app.messaging.AnimationUtils2;
import messaging.AuthStatus;
import messaging.AuthUpdate;
import app.messaging.BooleanUtils2;
import app.messaging.CollectionFactory;
import messaging.ConnectionHandle;
import app.messaging.ConnectionState2;
import messaging.ConnectorFlowState;
import messaging.ConnectorIdState;
import messaging.ConnectorState;
import app.messaging.ConnectorView;
import messaging.CoroutineJobRef;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import messaging.CoroutineScopes;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.FieldEntry;
import app.messaging.FieldGroup;
import app.messaging.FlowCollector4;
import app.messaging.HatchConnectorJob;
import app.messaging.HatchResumeContinuation;
import app.messaging.HttpError;
import app.messaging.ItemCollector;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.ListUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ParamKey;
import app.messaging.Preconditions2;
import app.messaging.QueryParams;
import app.messaging.ResultUnwrapper2;
import app.messaging.SectionContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import messaging.StateUpdates;
import messaging.StateWriter;
import app.messaging.StringFormatter3;
import app.messaging.StringTable12;
import app.messaging.StringTable8;
import app.messaging.StringUtils;
import messaging.TrackingContext;
import app.messaging.UiFactory;
import app.messaging.ViewUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

public final class HatchConnectorViewModel extends ViewModel implements Closeable {
    /**
     * Guards pendingConnection, so only one caller takes and closes it.
     */
    public Object lock;
    public AnalyticsLogger analytics;
    public ViewUtils authTracker;
    public MutableStateFlow uiState;
    public StateWriter stateWriter;
    public Function0 onDismissListener;
    public String stateToken;
    public CoroutineJobRef retryEvents;
    public CoroutineJobRef errorFlow;
    public HatchChatClient chatClient;
    /**
     * Written by setFailureState for a retryable failure and read by close, which reports it.
     */
    public volatile Exception pendingError;
    public HatchConnectorRepository repository;
    public HatchSkillOAuthOrigin oauthOrigin;
    public ConnectionHandle pendingConnection;
    public boolean authenticated;
    /**
     * The running load job; startJob launches a new one only when this is null or no longer
     * active.
     */
    public Job loadJob;
    public String callbackUrl;
    public ConnectorState connectionInfo;
    public CoroutineJobRef confirmEvents;
    public boolean loading;
    public CoroutineJobRef loadingFlow;
    public InternalLinkActionCardPresentation presentation;
    public Function0 onCloseListener;
    /**
     * Set by close; helpers that check isClosed do nothing after that.
     */
    public AtomicBoolean closed;
    public CoroutineJobRef pendingFlow;
    public TrackingContext trackingContext;
    public FlowCollector4 connectedEvents;
    public FlowCollector4 errorEvents;
    public FlowCollector4 consentEvents;
    public FlowCollector4 skillEvents;
    public FlowCollector4 navigationEvents;
    /**
     * When true, dismissOrClose and cancelFlow close the model instead of sending an event.
     */
    public boolean pendingClose;

    /**
     * Picks the category and reason from the exception. An HttpError with a status code becomes
     * server_error with reason http_ plus the code, so 503 gives http_503. A null exception
     * becomes server_error with the given detail. Any other exception becomes network_error with
     * its description and message. The skills flag is refreshed first.
     */
    private final void reportFailure(String detail, Exception exception) {
        access$reportConnectorStatus(this);
        Integer statusCode;
        ViewUtils tracker;
        TrackingContext context;
        String reason;
        String message;
        String category;
        if (exception instanceof HttpError && (statusCode = ((HttpError) exception).statusCode) != null) {
            tracker = authTracker;
            context = trackingContext;
            reason = StringFormatter3.concat("http_", statusCode);
            message = null;
            category = "server_error";
        } else {
            if (exception == null) {
                authTracker.reportConnectorFailure(trackingContext, "server_error", detail, null);
                return;
            }
            tracker = authTracker;
            context = trackingContext;
            reason = CollectionFactory.describeError(exception);
            message = exception.getMessage();
            category = "network_error";
        }
        tracker.reportConnectorFailure(context, category, reason, message);
    }

    @NeverInline
    public static boolean isClosed(HatchConnectorViewModel model) {
        return model.closed.get();
    }

    @NeverInline
    public static ConnectorFlowState access$currentState(HatchConnectorViewModel model) {
        // Current flow state as stored in uiState; callers read it for the step and to copy fields
        // forward.
        return (ConnectorFlowState) model.uiState.getValue();
    }

    public static final Object access$fetchSkills(HatchConnectorViewModel model, String connectorKey, Continuation continuation) {
        HatchResumeContinuation resume;
        int resumeLabel;
        // Reuses the caller's continuation when resuming, otherwise starts a new one.
        if (continuation instanceof HatchResumeContinuation
                && (resume = (HatchResumeContinuation) continuation).typeId == 37
                && ((resumeLabel = resume.label) & 0x80000000) != 0) {
            // A set top bit marks a resumed call, and subtracting Integer.MIN_VALUE clears it, so
            // label 0x80000001 becomes 1. The typeId check reuses only a continuation made with
            // the same id that create receives below.
            resume.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            resume = HatchResumeContinuation.create(model, continuation, 37);
        }
        Object result = resume.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = resume.label;
        Object fetched;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            fetched = AnimationUtils2.getResult(result);
        } else {
            ResultUnwrapper2.checkResult(result);
            // Before fetching, rewrites the state with loading on and every other field kept; step
            // must be non-null here.
            StateWriter writer = model.stateWriter;
            ConnectorFlowState current = (ConnectorFlowState) model.uiState.getValue();
            Integer step = current.step;
            Integer phase = current.phase;
            ItemCollector collector = current.collector;
            SectionContainer section = current.section;
            Set skills = current.skills;
            Preconditions2.requireNotNull(step);
            Preconditions2.checkNotNull(skills);
            LayoutHelpers.composeState(writer, null, new ConnectorFlowState(collector, section, step, phase, skills, true));
            HatchConnectorCatalogRepository catalog = (HatchConnectorCatalogRepository) model.chatClient.catalogRepositoryFlow.getValue();
            // Label 1 lets a suspended catalog fetch resume below with the fetched value in
            // result.
            resume.savedState = null;
            resume.label = 1;
            fetched = catalog.fetchCatalogSkills(connectorKey, resume);
            if (fetched == suspended) {
                return suspended;
            }
        }
        // A failed Result becomes a null section, so a fetch failure ends with an empty skill set
        // rather than an exception.
        SectionContainer section = (SectionContainer) (fetched instanceof Result.Failure ? null : fetched);
        if (!isClosed(model)) {
            StateWriter writer = model.stateWriter;
            MutableStateFlow holder = model.uiState;
            ConnectorFlowState current = (ConnectorFlowState) holder.getValue();
            FieldGroup fieldGroup = ((ConnectorFlowState) holder.getValue()).fieldGroup();
            Set skills;
            // Skills are preselected only when the field group enables them; otherwise the set is
            // emptied.
            if (fieldGroup != null && fieldGroup.skillsEnabled) {
                List entries;
                if (section == null || (entries = section.entries) == null) {
                    entries = EmptyList.INSTANCE;
                }
                // Entries pass through collectNext into selected, then each selected entry's key
                // goes into an insertion-ordered set, so duplicate keys collapse.
                ArrayList selected = CollectionFactory.newArrayList();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    FieldEntry.collectNext(selected, iterator);
                }
                LinkedHashSet keys = CoroutineUtils.newLinkedHashSet();
                skills = keys;
                Iterator selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    FieldEntry.addKeyOfNext(keys, selectedIterator);
                }
                if (keys.isEmpty()) {
                    // Falls back to the first entry's key when nothing was selected.
                    List sectionEntries;
                    FieldEntry first;
                    String key;
                    if (section != null && (sectionEntries = section.entries) != null
                            && (first = (FieldEntry) ListUtils.firstOrNull(sectionEntries)) != null
                            && (key = first.key) != null) {
                        skills = Collections.singleton(key);
                    } else {
                        skills = EmptySet.INSTANCE;
                    }
                }
            } else {
                skills = EmptySet.INSTANCE;
            }
            // Step and phase come from the state read after the fetch, and the write turns loading
            // off with the new section and skills.
            Integer step = current.step;
            Integer phase = current.phase;
            ItemCollector collector = current.collector;
            Preconditions2.requireNotNullAt(step, 0);
            Preconditions2.checkNotNull(skills);
            StateUpdates.update(writer, new ConnectorFlowState(collector, section, step, phase, skills, false));
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps an auth update to a step. A FAILED status goes to setFailureState with reason
     * STEP_INITIAL and stops there. Otherwise the update counts as connected only when it is
     * verified, in the CONNECTED state, and either authenticated or for a presentation of type
     * "connector". A connected update moves to STEP_CONNECTED and anything else to
     * STEP_AUTH_PENDING, and both end with dismissOrClose.
     */
    public static final void access$handleAuthState(HatchConnectorViewModel model, AuthUpdate update) {
        AuthStatus status = update.status;
        if (status == AuthStatus.FAILED) {
            access$setFailureState(model, null, LazyMode.STEP_INITIAL);
            return;
        }
        // Stored on the model, so later checks see the latest status that was not FAILED.
        model.authenticated = CollectionFactory.isEqual(status, AuthStatus.AUTHENTICATED);
        access$reportConnectorStatus(model);
        ConnectorView view = LayoutHelpers.connectorViewOf(model.trackingContext);
        if (view != null) {
            ViewUtils.markConnected(view, false);
        }
        Integer step;
        if (update.verified && update.connectionState == ConnectionState2.CONNECTED
                && (model.authenticated || "connector".equals(model.presentation.connectorType))) {
            access$reportConnectorStatus(model);
            ConnectorView connectedView = LayoutHelpers.connectorViewOf(model.trackingContext);
            if (connectedView != null) {
                ViewUtils.markConnected(connectedView, false);
            }
            step = LazyMode.STEP_CONNECTED;
        } else {
            step = LazyMode.STEP_AUTH_PENDING;
        }
        access$updateStep(model, step);
        access$dismissOrClose(model);
    }

    public static final void access$logAuthMethodStarted(HatchConnectorViewModel model) {
        ConnectorView view = LayoutHelpers.connectorViewOf(model.trackingContext);
        if (view != null) {
            view.trackEvent("auth_method_started");
        }
    }

    @NeverInline
    public static final void access$releaseConnection(HatchConnectorViewModel model) {
        ConnectionHandle connection;
        synchronized (model.lock) {
            connection = model.pendingConnection;
            model.pendingConnection = null;
        }
        if (connection != null) {
            connection.close();
        }
        access$resetConnectorSession(model);
    }

    @Override
    public void close() {
        // markClosedOnce lets the body run only for the first caller.
        if (BooleanUtils2.markClosedOnce(closed)) {
            // A failure left retryable at the initial step is reported now with the saved
            // pendingError, since setFailureState did not report it.
            if (access$currentState(this).step == LazyMode.ERROR_RETRYABLE) {
                Exception error = pendingError;
                reportFailure(StringTable12.lookupString(1437), error);
            }
            access$releaseConnection(this);
            chatClient.unregister(this);
            connectionInfo = null;
            // The dismiss listener is dropped without being called; cancelFlow reads it before
            // calling close because it is null after this line.
            onDismissListener = null;
            Function0 listener = onCloseListener;
            if (listener != null) {
                listener.invoke();
            }
            onCloseListener = null;
            pendingFlow.close(null);
            loadingFlow.close(null);
            errorFlow.close(null);
            confirmEvents.close(null);
            retryEvents.close(null);
            CoroutineScopes.cancel(null, ViewModelKt.getViewModelScope(this));
        }
    }

    @Override
    public void onCleared() {
        chatClient.unregister(this);
        close();
    }

    /**
     * Success means result is neither a failed Result, null nor AuthStatus.FAILED. Example: an
     * HttpError 401 on the credentials path gives category invalid_credentials and reason
     * http_401. An error without a status gives network_error. A non-blank reason gives
     * oauth_error. Anything else gives server_error with reason oauth_callback_failed.
     */
    public static final void access$reportAuthResult(HatchSkillOAuthOrigin origin, HatchConnectorViewModel model, Object result,
            String provider, String reason, boolean credentials, boolean skipCallbackEvent) {
        boolean succeeded;
        if (!(result instanceof Result.Failure) && result != null) {
            succeeded = result != AuthStatus.FAILED;
        } else {
            succeeded = false;
        }
        Throwable error = ErrorExtractor.extract(result);
        Integer statusCode;
        if (error instanceof HttpError) {
            statusCode = ((HttpError) error).statusCode;
        } else {
            statusCode = null;
        }
        String category = "server_error";
        if (statusCode != null) {
            if (credentials) {
                category = "invalid_credentials";
            }
            reason = StringFormatter3.concat("http_", statusCode);
        } else if (error != null) {
            category = "network_error";
            reason = StringTable8.getConstant(596);
        } else if (reason != null) {
            if (!StringUtils.isBlankString(reason)) {
                category = "oauth_error";
            }
            if (StringUtils.isBlankString(reason)) {
                reason = "oauth_callback_failed";
            }
        } else {
            reason = "oauth_callback_failed";
        }
        // The callback-received event is skipped when asked, and also for errors that carry no
        // HTTP status.
        if (!skipCallbackEvent && (error == null || statusCode != null)) {
            ConnectorView view = LayoutHelpers.connectorViewOf(model.trackingContext);
            if (view != null) {
                view.trackEvent("auth_callback_received");
            }
        }
        // Only failures go to authTracker, with the error message when there is one.
        if (!succeeded) {
            access$reportConnectorStatus(model);
            model.authTracker.reportConnectorFailure(model.trackingContext, category, reason, error != null ? error.getMessage() : null);
        }
        AnalyticsLogger logger = model.analytics;
        // credentials chooses the auth event pair and otherwise the callback pair; succeeded picks
        // the member within that pair.
        AnalyticsEventName eventName = credentials
                ? (succeeded ? AnalyticsEventName.EVENT_AUTH_SUCCEEDED : AnalyticsEventName.EVENT_AUTH_FAILED)
                : (succeeded ? AnalyticsEventName.EVENT_CALLBACK_SUCCEEDED : AnalyticsEventName.EVENT_CALLBACK_FAILED);
        QueryParams params = LayoutHelpers.newMap();
        String connectorId = model.presentation.connectorId;
        if (connectorId != null) {
            LayoutHelpers.putIntoMap(ParamKey.CONNECTOR_ID, connectorId, params);
        }
        if (provider != null) {
            LayoutHelpers.putIntoMap(ParamKey.PROVIDER, provider, params);
        }
        // Error code and message parameters are added only on failure, using the category and
        // reason worked out above.
        if (!succeeded) {
            LayoutHelpers.putIntoMap(ParamKey.ERROR_CODE, category, params);
            LayoutHelpers.putIntoMap(ParamKey.ERROR_MESSAGE, reason, params);
        }
        QueryParams builtParams = params.build();
        // origin must be non-null here, even on success.
        Preconditions2.requireNotNull(origin);
        Integer eventType = LazyMode.AUTH_EVENT;
        AnalyticsSurface surface = origin.surface;
        AnalyticsSubsurface subsurface = origin.subsurface;
        AnalyticsLogger.logAuthEvent(eventName, logger, origin.screen, subsurface, surface, eventType, builtParams);
    }

    public static final void access$resetConnectorSession(HatchConnectorViewModel model) {
        // Resets by connector id only when connectionInfo is a ConnectorIdState; any other value,
        // including null, passes null to resetConnector.
        HatchConnectorRepository connectorRepository = model.repository;
        ConnectorState state = model.connectionInfo;
        String connectorId = null;
        if (state instanceof ConnectorIdState) {
            connectorId = ((ConnectorIdState) state).connectorId;
        }
        connectorRepository.resetConnector(connectorId);
    }

    public static final void access$dismissOrClose(HatchConnectorViewModel model) {
        // With pendingClose the flow ends by closing the model; otherwise a retry event is sent
        // without waiting.
        if (model.pendingClose) {
            model.close();
            return;
        }
        model.retryEvents.trySend(Unit.INSTANCE);
    }

    public static final void access$reportConnectorStatus(HatchConnectorViewModel model) {
        // Copies the cached connector's hasSkills onto the tracking view; nothing happens when the
        // id is null or the repository has no entry for it.
        String connectorId = model.presentation.connectorId;
        if (connectorId != null) {
            ItemCollector item = (ItemCollector) UiFactory.getOrDefault(model.repository.connectorsFlow.getValue(), connectorId);
            if (item != null) {
                TrackingContext context = model.trackingContext;
                boolean hasSkills = item.hasSkills;
                ConnectorView view = LayoutHelpers.connectorViewOf(context);
                if (view != null) {
                    ViewUtils.setSkillsFlag(view, hasSkills);
                }
            }
        }
    }

    public static final void access$cancelFlow(HatchConnectorViewModel model) {
        // Releases the connection and marks the step cancelled. Without pendingClose it sends a
        // confirm event. With pendingClose it reads the dismiss listener first, because close
        // clears it, and calls it after close.
        if (!isClosed(model)) {
            access$releaseConnection(model);
            access$updateStep(model, LazyMode.STEP_CANCELLED);
            if (!model.pendingClose) {
                model.confirmEvents.trySend(Unit.INSTANCE);
                return;
            }
            Function0 listener = model.onDismissListener;
            model.close();
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    public static final void access$setFailureState(HatchConnectorViewModel model, Exception exception, Integer reason) {
        // Only a failure at STEP_INITIAL is retryable: its exception is saved for close to report
        // and the model stays open. Any later failure is reported now, moves to ERROR_FINAL and
        // then dismisses or closes. The reason goes into the phase slot of the new state.
        if (!isClosed(model)) {
            MutableStateFlow holder = model.uiState;
            boolean retryable;
            if (((ConnectorFlowState) holder.getValue()).step == LazyMode.STEP_INITIAL) {
                retryable = true;
                model.pendingError = exception;
            } else {
                retryable = false;
                model.reportFailure(MessagingHelpers2.lowercase("FAILED"), exception);
            }
            StateWriter writer = model.stateWriter;
            ConnectorFlowState current = (ConnectorFlowState) holder.getValue();
            Integer step = retryable ? LazyMode.ERROR_RETRYABLE : LazyMode.ERROR_FINAL;
            ItemCollector collector = current.collector;
            SectionContainer section = current.section;
            boolean showLoading = current.showLoading;
            Set skills = current.skills;
            Preconditions2.checkNotNull(skills);
            StateUpdates.update(writer, new ConnectorFlowState(collector, section, step, reason, skills, showLoading));
            if (!retryable) {
                access$dismissOrClose(model);
            }
        }
    }

    public static final void access$updateStep(HatchConnectorViewModel model, Integer step) {
        // Sets a new step and clears phase, while keeping the item, section, skills and loading
        // flag.
        if (!isClosed(model)) {
            StateWriter writer = model.stateWriter;
            ConnectorFlowState current = (ConnectorFlowState) model.uiState.getValue();
            ItemCollector collector = current.collector;
            SectionContainer section = current.section;
            boolean showLoading = current.showLoading;
            Set skills = current.skills;
            Preconditions2.checkNotNull(skills);
            LayoutHelpers.composeState(writer, null, new ConnectorFlowState(collector, section, step, null, skills, showLoading));
        }
    }

    public static final void access$startJob(HatchConnectorViewModel model, Integer step, Function1 block) {
        // Switches to the given step and launches block in the view model scope. A call made while
        // the previous load job is active is ignored, step change included.
        if (!isClosed(model)) {
            Job job = model.loadJob;
            // Only one job runs at a time.
            if (job == null || !job.isActive()) {
                access$updateStep(model, step);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                model.loadJob = CoroutineLauncher2.launch(new HatchConnectorJob(model, block, null, 1), viewModelScope);
            }
        }
    }
}
