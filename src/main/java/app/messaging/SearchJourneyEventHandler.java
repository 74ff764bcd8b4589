/*
 * Routes universal search journey analytics events to one SearchPerfLogger, choosing a branch by
 * the event's fully qualified class name. Most branches mark a named point on the logger's
 * performance marker with event-specific data. Session start resets the logger's per-session
 * fields and restarts the marker; downstream actions and session ends call endSession. Query
 * changes, scrolls and session starts hand work to a holder's coroutine job, always cancelling
 * that holder's previous job first. Rendered results feed a dwell tracker that records when each
 * result was first shown and later hidden for the current search term.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchCtaTap;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyDownstreamAction;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyFilterTap;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyQueryChange;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultTap;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultsFailed;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyReturnToSearch;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyScroll;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionEnd;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionStart;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchSurfaceBack;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SearchJourneyEventHandler implements EventHandler4 {
    /**
     * Resolved on every event through getJourneyLogger, so all branches share the same logger
     * instance and the per-session fields it keeps.
     */
    public final LazyValue4 journeyLoggerLazy;
    public final FbUserSession session;

    @NeverInline
    public SearchJourneyEventHandler(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        // The lazy value is bound to this handler; nothing is built until the first event asks for
        // the logger.
        this.journeyLoggerLazy = SearchLazies.create(this, 33);
    }

    public static SearchPerfLogger getJourneyLogger(SearchJourneyEventHandler searchJourneyEventHandler) {
        return (SearchPerfLogger) searchJourneyEventHandler.journeyLoggerLazy.getValue();
    }

    // Brings the logger state up to date, records the event and returns the marker name allocated for it.
    public static String resolveMarkerName(SearchPerfLogger logger, String eventName, long timestamp) {
        SearchPerfLogger.flushPendingState(logger);
        SearchPerfLogger.flushQueuedState(logger);
        SearchPerfLogger.recordEvent(logger, eventName, timestamp);
        // May return null, and every caller then skips marking the point. Note that recordEvent
        // has already run by then.
        return ((NameAllocator) logger.nameAllocatorLazy.getValue()).allocate(eventName);
    }

    @Override
    public String getHandlerName() {
        return "SearchJourneyEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        AcquireState stateUpdate;
        MutableCoparticipants stateHolder;
        // Stored as 1 or 0 and reused below, both as the second argument to checkFlag and as the
        // source of several boolean fields on the logger.
        int argsChecked = ArgChecks.checkArgs(event, eventType) ? 1 : 0;
        switch (eventType) {
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchCtaTap":
                SearchCtaTap searchCtaTap = (SearchCtaTap) event;
                SearchPerfLogger ctaLogger = getJourneyLogger(this);
                String ctaType = searchCtaTap.ctaType;
                long ctaTime = ((SearchPreLoggingEvent) searchCtaTap).createdAt;
                String ctaMarkerName = resolveMarkerName(ctaLogger, "cta_tap", ctaTime);
                // A null name means no point is marked for this tap. The editor may also be null,
                // in which case the tap is recorded but not annotated.
                if (ctaMarkerName != null) {
                    PerfMarkerEditor ctaEditor = SearchPerfLogger.getMarkerEditor(ctaLogger);
                    if (ctaEditor != null) {
                        PerfMarkerEditor.markPoint(ctaEditor, ctaMarkerName).addPointData("cta_type", ctaType).markerEditingCompleted();
                        return;
                    }
                    return;
                }
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyDownstreamAction":
                SearchJourneyDownstreamAction downstreamAction = (SearchJourneyDownstreamAction) event;
                SearchPerfLogger downstreamLogger = getJourneyLogger(this);
                // The action type is turned into a string once, so the same text is checked and
                // attached to the point.
                String actionType = downstreamAction.actionType.toString();
                String downstreamSessionId = downstreamAction.sessionId;
                long downstreamTime = ((SearchPreLoggingEvent) downstreamAction).createdAt;
                Preconditions2.checkFlag(actionType, argsChecked);
                PerfMarkerEditor downstreamEditor = SearchPerfLogger.getMarkerEditor(downstreamLogger);
                if (downstreamEditor != null) {
                    // The point has a fixed name instead of an allocated one, and nothing is
                    // recorded through recordEvent first.
                    PerfMarkerEditor.markPoint(downstreamEditor, "usj_downstream_action").addPointData("action_type", actionType).markerEditingCompleted();
                }
                // The session ends whether or not an editor existed, with LazyMode.DEFAULT passed
                // as the end reason and the event's own timestamp as the end time.
                downstreamLogger.endSession(LazyMode.DEFAULT, downstreamSessionId, downstreamTime);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyFilterTap":
                SearchJourneyFilterTap filterTap = (SearchJourneyFilterTap) event;
                SearchPerfLogger filterLogger = getJourneyLogger(this);
                String previousTab = filterTap.previousTab;
                String newTab = filterTap.newTab;
                long filterTime = ((SearchPreLoggingEvent) filterTap).createdAt;
                Preconditions2.checkFlag(previousTab, argsChecked);
                // Only the new tab goes through the not-null check; the previous tab goes through
                // checkFlag, like other optional-looking fields.
                Preconditions2.checkNotNull(newTab);
                String filterMarkerName = resolveMarkerName(filterLogger, "usj_filter_tap", filterTime);
                if (filterMarkerName != null) {
                    PerfMarkerEditor filterEditor = SearchPerfLogger.getMarkerEditor(filterLogger);
                    if (filterEditor != null) {
                        PerfMarkerEditor.markPoint(filterEditor, filterMarkerName).addPointData("previous_tab", previousTab).addPointData("new_tab", newTab).markerEditingCompleted();
                        return;
                    }
                    return;
                }
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyQueryChange":
                SearchJourneyQueryChange queryChange = (SearchJourneyQueryChange) event;
                SearchPerfLogger queryLogger = getJourneyLogger(this);
                String query = queryChange.query;
                int prefillLength = queryChange.prefillLength;
                long queryTime = ((SearchPreLoggingEvent) queryChange).createdAt;
                Preconditions2.checkFlag(query, argsChecked);
                // Unlike the marker branches, the query change is only recorded here. The point
                // itself is left to the coroutine that applies the pending update.
                SearchPerfLogger.recordEvent(queryLogger, "usj_query_change", queryTime);
                stateHolder = (MutableCoparticipants) queryLogger.queryStateLazy.getValue();
                stateUpdate = new QueryChangeUpdate(queryLogger, query, prefillLength);
                // Only one job per holder is tracked. An earlier change still in flight is
                // cancelled before this update replaces the pending one and a fresh job is
                // launched on the holder's scope.
                Job queryJob = stateHolder.job;
                if (queryJob != null) {
                    queryJob.cancel(null);
                }
                stateHolder.pendingUpdate.set(stateUpdate);
                stateHolder.job = CoroutineLauncher2.launch(new SuspendTaskRunner2(stateHolder, null, 2), stateHolder.scope);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultTap":
                SearchJourneyResultTap resultTap = (SearchJourneyResultTap) event;
                SearchPerfLogger resultTapLogger = getJourneyLogger(this);
                String resultValue = resultTap.resultValue;
                String uiSection = resultTap.uiSection;
                int resultIndex = resultTap.resultIndex;
                String tapTabType = resultTap.tabType;
                long tapTime = ((SearchPreLoggingEvent) resultTap).createdAt;
                Preconditions2.checkNotNullArgument(tapTabType);
                String tapMarkerName = resolveMarkerName(resultTapLogger, "usj_result_tap", tapTime);
                if (tapMarkerName != null) {
                    PerfMarkerEditor tapEditor = SearchPerfLogger.getMarkerEditor(resultTapLogger);
                    if (tapEditor != null) {
                        // Elapsed time since session start, measured in the event's own clock. For
                        // example, a session started at 5000 and a tap at 5200 gives 200.
                        long tapSinceStart = tapTime - resultTapLogger.sessionStartMs;
                        PerfMarkerEditor.markPoint(tapEditor, tapMarkerName).addPointData(SharedStrings.get(376), resultValue).addPointData("ui_section", uiSection).addPointData(SharedStrings.get(828), (long) resultIndex).addPointData("tab_type", tapTabType).addPointData("time_since_session_start_ms", tapSinceStart).markerEditingCompleted();
                    }
                    // Saved only when a name was allocated, even without an editor. ReturnToSearch
                    // reads it to measure time spent in the opened thread.
                    resultTapLogger.lastResultTapMs = tapTime;
                    return;
                }
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyReturnToSearch":
                SearchJourneyReturnToSearch returnToSearch = (SearchJourneyReturnToSearch) event;
                SearchPerfLogger returnLogger = getJourneyLogger(this);
                Preconditions2.checkFlag(returnToSearch.origin, argsChecked);
                // A name is allocated directly, so unlike resolveMarkerName there is no flush and
                // no recordEvent for this event.
                String returnMarkerName = ((NameAllocator) returnLogger.nameAllocatorLazy.getValue()).allocate("usj_return_to_search");
                if (returnMarkerName != null) {
                    AwakeTimeSinceBootClock awakeTimeSinceBootClock = AwakeTimeSinceBootClock.INSTANCE;
                    // Both durations use the awake-since-boot clock at handling time rather than a
                    // timestamp carried by the event.
                    long sinceSessionStart = awakeTimeSinceBootClock.now() - returnLogger.sessionStartMs;
                    // Session start resets lastResultTapMs to 0, so -1 means no result was tapped
                    // this session. For example, a tap at 8000 and now at 11000 gives 3000.
                    long timeInThread = returnLogger.lastResultTapMs > 0 ? awakeTimeSinceBootClock.now() - returnLogger.lastResultTapMs : -1L;
                    PerfMarkerEditor returnEditor = SearchPerfLogger.getMarkerEditor(returnLogger);
                    if (returnEditor != null) {
                        PerfMarkerEditor.markPoint(returnEditor, returnMarkerName).addPointData("time_in_thread_ms", timeInThread).addPointData("time_since_session_start_ms", sinceSessionStart).markerEditingCompleted();
                        return;
                    }
                    return;
                }
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultsFailed":
                SearchJourneyResultsFailed resultsFailed = (SearchJourneyResultsFailed) event;
                SearchPerfLogger failedLogger = getJourneyLogger(this);
                String failedQuery = resultsFailed.query;
                String failedTabType = resultsFailed.tabType;
                boolean noResults = resultsFailed.noResults;
                boolean isServerError = resultsFailed.isServerError;
                boolean errorFlag = resultsFailed.errorFlag;
                long failedTime = ((SearchPreLoggingEvent) resultsFailed).createdAt;
                Preconditions2.checkFlag(failedQuery, argsChecked);
                Preconditions2.checkNotNull(failedTabType);
                // Failures are keyed by query and tab type. A second failure for "cats" on
                // "people" produces the key "cats|people" again and is dropped until the query or
                // tab changes, or a session start clears the key.
                String failureKey = StringConcat.of(failedQuery, "|", failedTabType);
                if (failureKey.equals(failedLogger.lastFailureKey)) {
                    return;
                }
                // The key is stored before a name is allocated, so a repeat is suppressed even
                // when no point could be marked.
                failedLogger.lastFailureKey = failureKey;
                String failedMarkerName = ((NameAllocator) failedLogger.nameAllocatorLazy.getValue()).allocate("usj_search_results_failed");
                if (failedMarkerName != null) {
                    PerfMarkerEditor failedEditor = SearchPerfLogger.getMarkerEditor(failedLogger);
                    if (failedEditor != null) {
                        long failedSinceStart = failedTime - failedLogger.sessionStartMs;
                        PerfMarkerEditor.markPoint(failedEditor, failedMarkerName).addPointData("tab_type", failedTabType).addPointData("no_results", noResults).addPointData("is_server_error", isServerError).addPointData(SearchStrings.get(63), errorFlag).addPointData("time_since_session_start_ms", failedSinceStart).markerEditingCompleted();
                        return;
                    }
                    return;
                }
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyScroll":
                SearchJourneyScroll scroll = (SearchJourneyScroll) event;
                SearchPerfLogger scrollLogger = getJourneyLogger(this);
                int scrollAmount = scroll.amount;
                Integer direction = scroll.direction;
                boolean scrollStarted = scroll.scrollStarted;
                boolean scrollEnded = scroll.scrollEnded;
                long scrollTime = ((SearchPreLoggingEvent) scroll).createdAt;
                Preconditions2.checkNotNull(direction);
                // firstScrollMs is zeroed at session start, so only the first scroll of each
                // session sets it.
                if (scrollLogger.firstScrollMs == 0L) {
                    scrollLogger.firstScrollMs = scrollTime;
                }
                // Any direction other than LazyMode.DEFAULT counts as negative. For example,
                // amounts of 40 default and then 15 non-default leave scrollDelta at 25.
                int signedAmount = direction != LazyMode.DEFAULT ? -scrollAmount : scrollAmount;
                scrollLogger.scrollDelta += signedAmount;
                // Each flag is written only when the event sets it, so a later event without the
                // flag does not clear it.
                if (scrollStarted) {
                    scrollLogger.scrollStarted = argsChecked != 0;
                }
                if (scrollEnded) {
                    scrollLogger.scrollEnded = argsChecked != 0;
                }
                // Uses the same cancel, store and relaunch sequence as query changes, but on the
                // separate scroll holder.
                stateHolder = (MutableCoparticipants) scrollLogger.scrollStateLazy.getValue();
                stateUpdate = new ScrollUpdate(scrollLogger, scrollTime);
                Job scrollJob = stateHolder.job;
                if (scrollJob != null) {
                    scrollJob.cancel(null);
                }
                stateHolder.pendingUpdate.set(stateUpdate);
                stateHolder.job = CoroutineLauncher2.launch(new SuspendTaskRunner2(stateHolder, null, 2), stateHolder.scope);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionEnd":
                SearchJourneySessionEnd sessionEnd = (SearchJourneySessionEnd) event;
                SearchPerfLogger sessionEndLogger = getJourneyLogger(this);
                sessionEndLogger.endSession(sessionEnd.endReason, sessionEnd.sessionId, ((SearchPreLoggingEvent) sessionEnd).createdAt);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionStart":
                SearchJourneySessionStart sessionStart = (SearchJourneySessionStart) event;
                SearchPerfLogger startLogger = getJourneyLogger(this);
                String sessionId = sessionStart.sessionId;
                long startTime = ((SearchPreLoggingEvent) sessionStart).createdAt;
                // Unlike other branches, the session id is checked with a fixed 0 instead of
                // argsChecked.
                Preconditions2.checkFlag(sessionId, 0);
                NameAllocator nameAllocator = (NameAllocator) startLogger.nameAllocatorLazy.getValue();
                // Allocation counts are cleared under the allocator's own lock, so names allocated
                // in the new session do not continue the previous session's counts.
                synchronized (nameAllocator) {
                    nameAllocator.counts.clear();
                }
                DwellTracker dwellTracker = (DwellTracker) startLogger.dwellTrackerLazy.getValue();
                synchronized (dwellTracker) {
                    dwellTracker.sessions.clear();
                    dwellTracker.searchTerm = null;
                }
                // Every per-session timestamp and the failure key are reset here. Later branches
                // rely on 0 and null meaning nothing happened yet this session.
                startLogger.sessionStartMs = startTime;
                startLogger.renderedMs = 0L;
                startLogger.lastSessionEventMs = 0L;
                startLogger.firstScrollMs = 0L;
                startLogger.lastResultTapMs = 0L;
                startLogger.lastFailureKey = null;
                startLogger.hasPrefilledQuery = argsChecked != 0;
                PerfMarkerEditor startEditor = SearchPerfLogger.getMarkerEditor(startLogger);
                if (startEditor != null) {
                    int previousMarkerId = startEditor.markerId;
                    // A non-zero id means a marker from an earlier session is still open; it is
                    // dropped rather than ended before a new one starts.
                    if (previousMarkerId != 0) {
                        QuickPerformanceLoggerProvider.A00().markerDrop(193082346, previousMarkerId);
                    }
                    // The marker id comes from the session id's hash, so restarting with the same
                    // session id reuses the same id.
                    startEditor.markerId = sessionId.hashCode();
                    QuickPerformanceLoggerProvider.A00().markerStart(193082346, startEditor.markerId, false);
                    QuickPerformanceLoggerProvider.A00().markerAnnotate(193082346, startEditor.markerId, "session_id", sessionId);
                }
                TimedAtomicHolder timedAtomicHolder = (TimedAtomicHolder) startLogger.timestampHolderLazy.getValue();
                SessionStartTask sessionStartTask = new SessionStartTask(sessionId, startLogger, 5);
                Job startJob = timedAtomicHolder.job;
                if (startJob != null) {
                    startJob.cancel(null);
                }
                // The pending task is stored before launch, so the new job picks up this session's
                // task after any previous start job has been cancelled.
                timedAtomicHolder.pendingTask.set(sessionStartTask);
                timedAtomicHolder.job = CoroutineLauncher2.launch(new SuspendTaskRunner2(timedAtomicHolder, null, 3), timedAtomicHolder.scope);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered":
                SearchResultsRendered resultsRendered = (SearchResultsRendered) event;
                SearchPerfLogger renderedLogger = getJourneyLogger(this);
                String searchTerm = resultsRendered.searchTerm;
                AbstractCollection results = resultsRendered.results;
                long renderedTime = ((SearchPreLoggingEvent) resultsRendered).createdAt;
                Preconditions2.checkNotEmpty(searchTerm);
                Preconditions2.checkFlag(results, argsChecked);
                DwellTracker renderedTracker = (DwellTracker) renderedLogger.dwellTrackerLazy.getValue();
                // Reads and writes to the tracker's term and sessions happen under its lock,
                // matching the clear done at session start.
                synchronized (renderedTracker) {
                    String previousTerm = renderedTracker.searchTerm;
                    // A new search term discards all tracked dwell entries, while the first term
                    // after a reset keeps them. For example, going from "ann" to "bob" clears the
                    // entries, but rendering "ann" twice does not.
                    if (previousTerm != null && !searchTerm.equals(previousTerm)) {
                        renderedTracker.sessions.clear();
                    }
                    renderedTracker.searchTerm = searchTerm;
                    Map map = renderedTracker.sessions;
                    AbstractCollection resultIds = ListCopier2.copyOf(results);
                    for (NameIdPair result : (AbstractCollection<NameIdPair>) results) {
                        resultIds.add(result.id);
                    }
                    // The set holds each result's id, used to tell which tracked entries are still
                    // on screen.
                    Set visibleIds = ListUtils.toSet(resultIds);
                    Iterator entries = CollectionHelpers.entryIterator(map);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionHelpers.nextEntry(entries);
                        String trackedId = CollectionFactory.keyString(entry);
                        OptionalHolder2 trackedDwell = (OptionalHolder2) entry.getValue();
                        // Entries missing from this render get a hiddenAt time only once. For
                        // example, with tracked a and b and a render of b and c, a is marked
                        // hidden at this render's time.
                        if (!visibleIds.contains(trackedId) && trackedDwell.hiddenAt == null) {
                            trackedDwell.hiddenAt = Long.valueOf(renderedTime);
                        }
                    }
                    Iterator resultIterator = results.iterator();
                    while (resultIterator.hasNext()) {
                        NameIdPair result = (NameIdPair) resultIterator.next();
                        String resultId = result.id;
                        // Only ids not yet tracked get a new entry, so a result that reappears
                        // after being hidden keeps its old entry and its hiddenAt value.
                        if (!map.containsKey(resultId)) {
                            String resultName = result.name;
                            String resultType = result.type;
                            Preconditions2.checkNotEmpty(resultName);
                            Preconditions2.checkFlag(resultType, argsChecked);
                            OptionalHolder2 newDwell = new OptionalHolder2();
                            newDwell.name = resultName;
                            newDwell.type = resultType;
                            // Shown time is the event's timestamp, the same value used above for
                            // hiddenAt. This lets dwell be measured between two renders.
                            newDwell.shownAt = Long.valueOf(renderedTime);
                            newDwell.hiddenAt = null;
                            map.put(resultId, newDwell);
                        }
                    }
                }
                results.size();
                ListUtils.joinWithLimit(", ", "", "", results, DispatchFunction7.create(9), -1);
                return;
            case "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchSurfaceBack":
                SearchSurfaceBack surfaceBack = (SearchSurfaceBack) event;
                SearchPerfLogger backLogger = getJourneyLogger(this);
                String surface = surfaceBack.surface;
                long backTime = ((SearchPreLoggingEvent) surfaceBack).createdAt;
                Preconditions2.checkFlag(surface, argsChecked);
                String backMarkerName = resolveMarkerName(backLogger, "surface_back", backTime);
                if (backMarkerName != null) {
                    PerfMarkerEditor backEditor = SearchPerfLogger.getMarkerEditor(backLogger);
                    if (backEditor != null) {
                        PerfMarkerEditor.markPoint(backEditor, backMarkerName).addPointData(SharedStrings.get(1730), surface).markerEditingCompleted();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any event type without a branch above ends in an exception rather than being
                // ignored.
                throw SwitchErrors.createAndThrow(eventType);
        }
    }
}
