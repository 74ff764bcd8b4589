/*
 * Logs analytics for a search picker session and tracks what the user does after picking a result.
 * onSearchStart opens a session with a random session id and prepares the shared DwellState.
 * onQueryChanged, onResultSelected and onResultUnselected then log events tagged with that id, and
 * keep a per-query id and the list of already picked ids in OmnipickerState. After a selection, a
 * call, profile view or community action sets isDwellPending, and onDwellEnded or
 * onThreadDwellStarted record a DWELL or ABANDON action and clear the selection. Most methods do
 * nothing while no session id is set, and several branches depend on the same config flag checks.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;

/**
 * Apart from the few fields here, all state lives in two places: the shared OmnipickerState
 * reached through stateRef and the DwellState reached through stateProvider.
 */
public final class OmnipickerLogger {
    public final DwellCallbacks dwellCallbacks;
    public final LazyProvider4 gatekeeperProvider;
    public final Context appContext;
    /**
     * Set after a call, profile view or community creation. While it is true, the next
     * onDwellEnded skips the DWELL interaction log and keeps the selection, then clears the flag.
     */
    public boolean isDwellPending;
    /**
     * The last query passed to onQueryChanged. It starts as an empty string, so an initial empty
     * query is not logged.
     */
    public String lastQuery;
    /**
     * The key of the last logged unselection, used to drop repeated unselect calls for the same
     * key. onResultSelected clears it.
     */
    public String lastSelectedKey;
    public final LoggerRef loggerRef;
    public final LazyProvider4 stateProvider;
    public final RecipientHelper threadResolver;
    /**
     * The result of NotchDetector.hasNotch on the constructing context. In onResultSelected it
     * makes a dwell pending even when there is no thread summary.
     */
    public final boolean isSupported;
    public final FbUserSession userSession;
    public final LazyProvider4 userResolver;
    /**
     * The shared OmnipickerState that holds the session ids, the selection fields and the
     * preselected id list read by every logging method.
     */
    public final Provider4 stateRef;
    public final LazyProvider4 timerProvider;

    public OmnipickerLogger(FbUserSession session, Context context) {
        Preconditions2.checkParameterIsNotNull(session, 1);
        Preconditions2.checkParameterIsNotNull(context, 2);
        this.userSession = session;
        // Only the application context is kept. threadResolver wraps it in a weak reference, and
        // RecipientHelper throws if that reference is already empty, so the null check runs first.
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.stateProvider = LazyProviderFactory.create(148421);
        this.loggerRef = new LoggerRef(this);
        this.dwellCallbacks = new DwellCallbacks(this);
        this.userResolver = ServiceLocator4.getLazyService(session, 147548);
        this.timerProvider = ScopedProviderFactory.create(147512);
        this.gatekeeperProvider = LazyProviderFactory.create(114693);
        this.lastQuery = "";
        this.stateRef = ServiceLocator4.getLazyService(session, 114758);
        this.timerProvider.provider.get();

        WeakReference weakReference = new WeakReference<>(appContext);
        this.threadResolver = new RecipientHelper(session, weakReference);

        this.isSupported = NotchDetector.hasNotch(context);
        this.isDwellPending = false;
    }

    public static OmnipickerState getState(OmnipickerLogger omnipickerLogger) {
        return (OmnipickerState) omnipickerLogger.stateRef.get();
    }

    @NeverInline
    public static final DwellState getDwellState(OmnipickerLogger omnipickerLogger) {
        return (DwellState) LazyProvider4.resolve(omnipickerLogger.stateProvider);
    }

    /**
     * A selection is active from when onResultSelected sets activeLogId until onDwellEnded,
     * onSearchStart or the unauthenticated reset clears it.
     */
    public static final boolean hasActiveLog(OmnipickerLogger omnipickerLogger) {
        return ((OmnipickerState) omnipickerLogger.stateRef.get()).activeLogId != null;
    }

    /**
     * Returns null when the config flag checked through gatekeeperProvider is off, so callers must
     * handle a missing task.
     */
    public final DelayedTask createDelayedTask(Function0 function0) {
        if (!CoroutineUtils.isEnabled(LazyProvider4.getConfig(gatekeeperProvider), 72340460585949166L)) {
            return null;
        }
        return new DelayedTask(this, function0);
    }

    /**
     * Logs only while a selection is active. Setting isDwellPending keeps that selection alive
     * through the next onDwellEnded.
     */
    public final void onCallStarted() {
        if (hasActiveLog(this)) {
            OmnipickerState state = getState(this);
            OmnipickerState.logInteraction(InteractionType2.CALL, state, null, EmptyExtras.INSTANCE);
            DwellState dwellState = getDwellState(this);
            dwellState.notifyAction();
            isDwellPending = true;
        }
    }

    /**
     * Follows the same flow as onCallStarted but logs a VIEW_PROFILE interaction.
     */
    public final void onViewProfile() {
        if (hasActiveLog(this)) {
            OmnipickerState state = getState(this);
            OmnipickerState.logInteraction(InteractionType2.VIEW_PROFILE, state, null, EmptyExtras.INSTANCE);
            DwellState dwellState = getDwellState(this);
            dwellState.notifyAction();
            isDwellPending = true;
        }
    }

    /**
     * Clears the four selection fields only when the session is not authenticated. Session ids and
     * query state are left as they are.
     */
    public final void resetStateIfUnauthenticated() {
        if (((FbUserSessionImpl) userSession).isAnonymous) {
            OmnipickerState stateVar = (OmnipickerState) stateRef.get();
            stateVar.activeLogId = null;
            stateVar.selectionTime = null;
            stateVar.selectedResultType = null;
            stateVar.selectedFbid = null;
        }
    }

    /**
     * Logs a result selection for the current session. When the last boolean argument is true and
     * both dataSourceIdentifier and rowCallbackTarget are given, it also arms the dwell checks for
     * the picked row. Nothing is logged while sessionId is null, but lastSelectedKey is still
     * cleared and the dwell setup can still run.
     */
    public final void onResultSelected(RankingLoggingItem rankingItem, ThreadSummary threadSummary, DataSourceIdentifier dataSourceIdentifier,
                                       OmnipickerRowType rowType, RowCallbackTarget rowCallbackTarget, Integer num, Integer num2,
                                       Long groupId, String resultId, String queryString, String uiElement, String fbUsername, boolean isAdLevelPriceExperimentHoldout) {

        OmnipickerState state = (OmnipickerState) stateRef.get();
        String sessionId = state.sessionId;
        if (sessionId != null) {
            Long fbId = ThreadMappingUtil.parseFbId(resultId);
            // basic chooses between two query-session policies. With it on, an empty query drops
            // the query session now, and a non-empty query defers the reset to the next non-empty
            // query through queryResetPending. With it off, the query session is dropped after
            // every logged selection.
            boolean basic = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340460585949166L);
            if (basic && (queryString == null || queryString.length() == 0)) {
                state.querySessionId = null;
            }

            AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(state.session).createEvent("omnipicker_search_result_selected");
            // The event body, the selection fields below and the non-basic query-session reset all
            // run only when the event is sampled.
            if (event.isSampled()) {
                LogParams2 params = new SearchResultParams(0);
                params.putStringValue(ThreadMappingUtil.mapThreadType(rowType, "omnipicker_selected:undefined"), "result_type");
                params.putNumber("result_fbid", fbId);
                params.putString("query_string", queryString);
                // Either index argument may be null, and is then logged as a null number.
                params.putNumber("result_index", num != null ? NumberUtils.toLong(num) : null);
                SearchDataSource datasource = SearchMapper.toDataSource(dataSourceIdentifier);
                ArrayList dataSources = CollectionFactory.newArrayList();
                if (datasource != null) {
                    dataSources.add(datasource);
                }

                // The query session is cleared before query_session_id is written, so an empty
                // query is logged with a null query session id. A null query keeps it here, unlike
                // the basic branch, which treats null and empty alike.
                if (!basic && queryString != null && queryString.length() == 0) {
                    state.querySessionId = null;
                }

                event.setPayload(params, "search_result");
                ProviderFactory.setEventInt(event, "ui_section", SearchMapper.toUiSection(ItemKind.fromRow(rowType, rowCallbackTarget)));
                event.putString("session_id", sessionId);
                event.putList("data_sources", dataSources);
                event.putBoolean("is_interop_thread", CollectionFactory.getInteropFlag());
                event.putList("preselected_items", state.preselectedItems);
                event.putNumber("ui_section_index", num2 != null ? NumberUtils.toLong(num2) : null);
                if (fbUsername != null && SearchQueryMatcher.matches(state.queryContext, queryString, fbUsername)) {
                    event.putTaggedString(IdentifierType.FB_USERNAME, StringTable4.getString(402));
                }

                // Recording the selection makes hasActiveLog true, which onCallStarted,
                // onViewProfile and onDwellEnded depend on.
                state.activeLogId = sessionId;
                state.selectedResultType = ThreadMappingUtil.mapThreadType(rowType, "omnipicker_selected:undefined");
                state.selectedFbid = fbId;
                state.selectionTime = state.clock.now();
                event.putString("query_session_id", state.querySessionId);
                MiscUtils.logRankingItem(event, rankingItem);

                if (groupId != null) {
                    event.putNumber("cm_group_id", groupId);
                }

                // With basic off, the next onQueryChanged creates a fresh query session id.
                if (!basic) {
                    state.querySessionId = null;
                }

                event.log();
            }

            // This is a deferred reset: onQueryChanged drops the query session only on the next
            // non-empty query, so clearing the search box keeps the old id.
            if (basic && queryString != null && queryString.length() != 0) {
                state.queryResetPending = true;
            }

            // The id is appended after the event is built and logged, so later events list it
            // among the preselected items.
            state.preselectedItems.add(fbId);
        }

        // Clearing lastSelectedKey lets onResultUnselected log an unselect for any key after a new
        // selection.
        this.lastSelectedKey = null;
        if (dataSourceIdentifier != null && rowCallbackTarget != null) {
            LoggerRef managerRef = this.loggerRef;
            dataSourceIdentifier.getSourceName();
            // managerRef.manager is this logger, so the dwell state and isSupported read here
            // belong to this instance.
            OmnipickerLogger manager = managerRef.manager;
            DwellState dwellState = getDwellState(manager);
            boolean supported = manager.isSupported;
            if (isAdLevelPriceExperimentHoldout) {
                dwellState.summary = threadSummary;
                dwellState.surface = uiElement;
                dwellState.rowType = rowType;
                boolean isFlagged;
                // isFlagged is true only for a named group-like thread; a null summary yields
                // false.
                if (threadSummary != null && threadSummary.threadKey.isGroupLike() && threadSummary.name != null) {
                    isFlagged = true;
                } else {
                    isFlagged = false;
                }

                dwellState.isFlagged = isFlagged;
                // A dwell is pending when there is a thread summary or isSupported is true.
                // dwelled starts at false, which onDwellEnded reports as ABANDON unless it is set
                // before the dwell ends.
                dwellState.isPending = threadSummary != null || supported;
                dwellState.supported = supported;
                dwellState.dwelled = false;

                // Restart the short and long dwell checks.
                Provider4 handlerRef = dwellState.handlerProvider.provider;
                ((Handler) handlerRef.get()).removeCallbacks(new ShortDwellTask(dwellState));
                ((Handler) handlerRef.get()).postDelayed(new ShortDwellTask(dwellState), 2000L);
                ((Handler) handlerRef.get()).removeCallbacks(new LongDwellTask(dwellState));
                ((Handler) handlerRef.get()).postDelayed(new LongDwellTask(dwellState), 120000L);
            }
        }
    }

    /**
     * Closes a dwell. When a search session and dwell callbacks exist, it records DWELL or ABANDON
     * for the row. It then logs a DWELL interaction and clears the selection unless an action set
     * isDwellPending. groupContext must be non-null. isDwellPending is always cleared at the end,
     * and the selection is also wiped if the session is unauthenticated.
     */
    public final void onDwellEnded(ThreadSummary threadSummary, OmnipickerRowType rowType, ImmutableList groupContext, String surface, boolean enrichedHeader, boolean isAdLevelPriceExperimentHoldout) {

        Preconditions2.checkNotNullValue(groupContext);
        DwellState dwellRef = getDwellState(this);
        Long identifier = null;
        Long threadId;

        // threadId and identifier, which is the thread key's primary id, stay null when there is
        // no summary or key.
        if (threadSummary != null) {
            threadId = threadSummary.threadId;
            ThreadKey threadKey = threadSummary.threadKey;

            if (threadKey != null) {
                identifier = threadKey.primaryId;
            }
        } else {
            threadId = null;
        }

        DwellCallbacks callbacks = dwellRef.callbacks;

        // callbacks is set only by onSearchStart, so no action is recorded before any search has
        // started.
        if (callbacks != null && getState(callbacks.manager).sessionId != null) {
            // For example, if the dwell state was marked dwelled the action is DWELL; if it was
            // reset or never marked, it is ABANDON.
            OmnipickerAction action = dwellRef.dwelled ? OmnipickerAction.DWELL : OmnipickerAction.ABANDON;
            OmnipickerLogger manager = callbacks.manager;
            ((OmnipickerState) manager.stateRef.get()).recordAction(rowType, action, groupContext, threadId, identifier, surface, enrichedHeader, isAdLevelPriceExperimentHoldout);
            getDwellState(manager).reset();
        }

        // For example, after onCallStarted isDwellPending is true, so this block is skipped once
        // and the selection survives; the following dwell end then logs and clears it.
        if (!isDwellPending) {
            OmnipickerState stateSnapshot = getState(this);
            OmnipickerState.logInteraction(InteractionType2.DWELL, stateSnapshot, null, EmptyExtras.INSTANCE);
            stateSnapshot.activeLogId = null;
            stateSnapshot.selectionTime = null;
            stateSnapshot.selectedResultType = null;
            stateSnapshot.selectedFbid = null;
        }

        isDwellPending = false;
        resetStateIfUnauthenticated();
    }

    /**
     * Gathers the thread's surface label, participants, primary user row type and eligibility
     * through threadResolver and userResolver, then hands them to onDwellEnded. The surface
     * argument is passed on as onDwellEnded's enrichedHeader.
     */
    public final void logThreadDwell(ThreadSummary threadSummary, boolean surface) {
        RecipientHelper userProvider = threadResolver;
        String threadSurface = RecipientHelper.threadType(threadSummary != null ? threadSummary.threadKey : null);
        ImmutableList participants = userProvider.getParticipants(threadSummary);
        onDwellEnded(threadSummary, userProvider.getPrimaryUser(threadSummary), participants, threadSurface, surface,
                ((ParticipantResolver) LazyProvider4.resolve(userResolver)).isEligible(threadSummary));
    }

    /**
     * Called when a thread view starts. Before the dwell is marked, it only stores the summary and
     * flag as pending and returns. Once dwelled is set, it records a DWELL action at once with
     * null thread ids and resets the dwell state.
     */
    public final void onThreadDwellStarted(ThreadSummary threadSummary, boolean participants) {
        DwellState dwellRef = getDwellState(this);
        OmnipickerRowType rowType = null;

        ThreadKey original;
        if (threadSummary != null) {
            original = threadSummary.threadKey;
        } else {
            original = null;
        }

        DwellCallbacks capUtil = dwellRef.callbacks;
        // Requires a thread key, dwell callbacks from onSearchStart and a live session id;
        // otherwise nothing happens.
        if (original != null && capUtil != null && getState(capUtil.manager).sessionId != null) {
            if (!dwellRef.dwelled) {
                dwellRef.isPending = true;
                dwellRef.summary = threadSummary;
                dwellRef.isFlagged = participants;
                return;
            }

            OmnipickerAction participant = OmnipickerAction.DWELL;
            RecipientHelper threadUtil = dwellRef.threadUtil;
            String surface;
            ImmutableList members;
            // Without the threadUtil that onSearchStart installs, the surface is an empty string
            // and the participant list is empty.
            if (threadUtil != null) {
                surface = RecipientHelper.threadType(original);
                members = threadUtil.getParticipants(threadSummary);
            } else {
                surface = "";
                members = ImmutableList.of();
            }

            RecipientHelper userUtil = dwellRef.threadUtil;
            if (userUtil != null) {
                rowType = userUtil.getPrimaryUser(threadSummary);
            }

            FbUserSession sessionProvider = dwellRef.session;
            ParticipantResolver participantResolver;
            boolean isAiChatCreation;
            // Eligibility falls back to false when no session was stored or the service lookup
            // returns null.
            if (sessionProvider != null && (participantResolver = (ParticipantResolver) ServiceLocator4.getService(sessionProvider, 147548)) != null) {
                isAiChatCreation = participantResolver.isEligible(threadSummary);
            } else {
                isAiChatCreation = false;
            }

            OmnipickerLogger manager = capUtil.manager;
            ((OmnipickerState) manager.stateRef.get()).recordAction(rowType, participant, members, null, null, surface, participants, isAiChatCreation);
            getDwellState(manager).reset();
        }
    }

    /**
     * Logs an unselection once per key: a repeated call with the same key is dropped until
     * onResultSelected clears lastSelectedKey. The key argument named bool must be non-null,
     * because equals is called on it.
     */
    public final void onResultUnselected(OmnipickerRowType participant, RowCallbackTarget member, String bool,
                                         String queryString, int index, int selectionOrder) {

        if (!bool.equals(lastSelectedKey)) {
            OmnipickerState state = (OmnipickerState) stateRef.get();
            String sessionId = state.sessionId;
            if (sessionId != null) {
                Long fbID = ThreadMappingUtil.parseFbId(bool);
                List preselectedItems = state.preselectedItems;
                // Removing the id before logging makes preselected_items list only the picks that
                // remain.
                preselectedItems.remove(fbID);
                AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(state.session).createEvent("omnipicker_search_result_unselected");

                if (event.isSampled()) {
                    LogParams2 params = new SearchResultUnselectedParams(0);
                    params.putNumber("result_index", CoroutineUtils.boxInt(index));
                    params.putStringValue(ThreadMappingUtil.mapThreadType(participant, "omnipicker_unselected:undefined"), "result_type");
                    params.putString("query_string", queryString);
                    params.putNumber("result_fbid", fbID);
                    event.setPayload(params, "search_result");
                    ProviderFactory.setEventInt(event, "ui_section", SearchMapper.toUiSection(ItemKind.fromRow(participant, member)));
                    event.putNumber("ui_section_index", CoroutineUtils.boxInt(selectionOrder));
                    event.putString("session_id", sessionId);
                    event.putList("preselected_items", preselectedItems);
                    event.log();
                }

                // Under the same flag that basic reads, an unselection also defers a query-session
                // reset to the next non-empty query.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340460585949166L)) {
                    state.queryResetPending = true;
                }
            }

            // lastSelectedKey is set even without an active session, so the dedupe also works
            // outside a session.
            this.lastSelectedKey = bool;
        }
    }

    /**
     * Records any action except CALL and SELECT_RESULT, which are ignored here, and then resets
     * the dwell state. The identifier passed to recordAction is always null.
     */
    public final void logAction(OmnipickerRowType participant, OmnipickerAction action,
                                ImmutableList participants, Long threadId,
                                String surface, boolean isInboxPlaceholdersPresent,
                                boolean isAdLevelPriceExperimentHoldout) {

        if (action != OmnipickerAction.CALL && action != OmnipickerAction.SELECT_RESULT) {
            getState(this).recordAction(participant, action, participants, threadId, null, surface, isInboxPlaceholdersPresent, isAdLevelPriceExperimentHoldout);
            getDwellState(this).reset();
        }
    }

    /**
     * Starts a new search session. It clears a pending dwell if the second config flag is on, and
     * gives the dwell state the session, a fresh RecipientHelper and the callbacks. It then draws
     * a random session id, resets query and selection state, and logs a start event.
     */
    public final void onSearchStart(OmnipickerEntryType entryPoint) {
        Preconditions2.checkParameterIsNotNull(entryPoint, 0);
        if (isDwellPending && CoroutineUtils.isEnabled(LazyProvider4.getConfig(gatekeeperProvider), 72340460585883629L)) {
            isDwellPending = false;
        }
        DwellState dwellState = getDwellState(this);
        DwellCallbacks callbacks = dwellCallbacks;
        FbUserSession session = userSession;
        Context context = appContext;
        dwellState.session = session;
        ServiceLocator5.prefetch(147512);
        WeakReference weakReference = CoroutineUtils.weakReference(context);
        dwellState.threadUtil = new RecipientHelper(session, weakReference);
        dwellState.callbacks = callbacks;
        OmnipickerState omnipickerState = getState(this);
        // The session id is a random int turned into a string, so it can be negative, such as
        // "-12345". It is never null after this line, so the null check below always passes.
        omnipickerState.sessionId = String.valueOf(((Random) LazyProvider4.resolve(omnipickerState.randomProvider)).nextInt());
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340460585949166L)) {
            omnipickerState.querySessionId = null;
            omnipickerState.queryResetPending = false;
        }
        omnipickerState.preselectedItems.clear();
        omnipickerState.isComposeEntry = false;
        // The entry surface defaults to 7 and the picker type to 2. For example, ordinal 1 gives 1
        // and 1, ordinals 4 and 8 give 4 and 2, and an unlisted ordinal such as 3 keeps 7 and 2.
        int value = 7;
        int omnipickerType = 2;
        switch (entryPoint.ordinal()) {
            case 1:
                value = 1;
                omnipickerType = 1;
                break;
            case 4:
            case 8:
                value = 4;
                break;
            case 5:
                value = 9;
                break;
            case 7:
                value = 3;
                break;
            case 9:
                value = 2;
                break;
            case 12:
                value = 5;
                break;
            case 13:
                value = 6;
                break;
        }
        String sessionId = omnipickerState.sessionId;
        if (sessionId != null) {
            AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(omnipickerState.session).createEvent("omnipicker_search_start");
            if (analyticsEvent.isSampled()) {
                analyticsEvent.putString("session_id", sessionId);
                ProviderFactory.setEventInt(analyticsEvent, "entry_surface", value);
                ProviderFactory.setEventInt(analyticsEvent, "omnipicker_type", omnipickerType);
                analyticsEvent.log();
            }
        }
        // The selection fields are cleared after logging, which ends any selection left over from
        // an earlier session.
        omnipickerState.activeLogId = null;
        omnipickerState.selectionTime = null;
        omnipickerState.selectedResultType = null;
        omnipickerState.selectedFbid = null;
    }

    /**
     * entryPoint must be non-null whenever the event is sampled, since intValue is called on it.
     */
    public final void onSearchCreate(Integer entryPoint) {
        OmnipickerState omnipickerState = getState(this);
        String sessionId = omnipickerState.sessionId;
        if (sessionId != null) {
            AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(omnipickerState.session).createEvent("omnipicker_search_create");
            if (analyticsEvent.isSampled()) {
                analyticsEvent.putString("session_id", sessionId);

                int entryPointCode;
                // For example, 0 logs 3, 1 logs 5, 3 logs 1, and 2 or any other value logs 6.
                switch (entryPoint.intValue()) {
                    case 0:
                        entryPointCode = 3;
                        break;
                    case 1:
                        entryPointCode = 5;
                        break;
                    case 3:
                        entryPointCode = 1;
                        break;
                    default:
                        entryPointCode = 6;
                        break;
                }

                ProviderFactory.setEventInt(analyticsEvent, "entry_point", entryPointCode);
                try {
                    ServiceLocator6.prefetch(82480);
                } catch (Throwable e) {
                    throw e;
                }

                ExperimentConfig config = MobileConfigProvider.getConfig();
                // The version label is chosen by a config flag check that uses the default
                // settings.
                analyticsEvent.putString("ai_home_version",
                        CoroutineUtils.isEnabledFor(ConfigDefaults.DEFAULT, config, 72339691785096650L) ? "ai_studio_v1.5" : "ai_home");
                analyticsEvent.log();
            }

            // isComposeEntry is updated whenever a session exists, even when the event is not
            // sampled.
            omnipickerState.isComposeEntry = CollectionFactory.intEquals(entryPoint, LazyMode.COMPOSE_ENTRY);
        }
    }

    /**
     * With the second config flag on, the argument is replaced by the current session id and a
     * live session is enough. With it off, an active selection is required and the caller's id is
     * passed on.
     */
    public final void onCreateCommunity(String sessionId) {
        if (CoroutineUtils.isEnabled(LazyProvider4.getConfig(gatekeeperProvider), 72340460585883629L)) {
            sessionId = getState(this).sessionId;
            if (sessionId == null) {
                return;
            }
        } else if (!hasActiveLog(this)) {
            return;
        }
        OmnipickerState omnipickerState = getState(this);
        OmnipickerState.logInteraction(InteractionType2.CREATE_COMMUNITY, omnipickerState, sessionId, EmptyExtras.INSTANCE);
        // Like a call or profile view, this marks the dwell as interrupted by an action.
        getDwellState(this).notifyAction();
        isDwellPending = true;
    }

    /**
     * Repeated identical queries are skipped, and lastQuery is updated even when there is no
     * session.
     */
    public final void onQueryChanged(String queryString) {
        if (Preconditions2.areEqual(queryString, lastQuery)) {
            return;
        }
        OmnipickerState omnipickerState = getState(this);
        String sessionId = omnipickerState.sessionId;
        if (sessionId != null) {
            AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(omnipickerState.session).createEvent("omnipicker_search_query_changed");
            // A reset left pending by a selection or unselection takes effect only on a non-empty
            // query, and only while the flag is still on.
            if (omnipickerState.queryResetPending && queryString != null && queryString.length() != 0
                    && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340460585949166L)) {
                omnipickerState.querySessionId = null;
                omnipickerState.queryResetPending = false;
            }
            // For example, after onResultSelected cleared querySessionId, the next distinct query
            // draws a new random id and logs it with this event.
            if (omnipickerState.querySessionId == null) {
                int nextInt = ((Random) LazyProvider4.resolve(omnipickerState.randomProvider)).nextInt();
                omnipickerState.querySessionId = String.valueOf(nextInt);
            }
            if (analyticsEvent.isSampled()) {
                analyticsEvent.putString("session_id", sessionId);
                analyticsEvent.putString("query_session_id", omnipickerState.querySessionId);
                analyticsEvent.putString("query_string", queryString);
                // query_length is 0 for a null query.
                analyticsEvent.putNumber("query_length", queryString == null ? 0L : (long) queryString.length());
                analyticsEvent.log();
            }
        }
        lastQuery = queryString;
    }

    /**
     * Becomes true once onSearchStart has set a session id; no method in this class sets it back
     * to null.
     */
    public final boolean isActive() {
        return ((OmnipickerState) stateRef.get()).sessionId != null;
    }
}
