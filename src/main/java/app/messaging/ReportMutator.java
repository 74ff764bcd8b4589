/*
 * Reports one performance interaction for messaging screens to two loggers: QuickPerformanceLogger
 * markers for annotations, points and drops, and the static MPLTracker/MPLSyncMonitor API for
 * interaction start, end, cancel and query tracking. Every call is keyed by the pair markerId and
 * markerInstanceId, which stay null until setMarkerId runs, so that call must come first. Before
 * it, every gated method returns without logging. Each operation first passes isActive, then
 * re-reads the two volatile ids into locals and forwards them. The deprecated overloads that take
 * no session look one up themselves and then call or copy the session-taking version.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.messenger.platform_logger.mplsyncmonitor.MPLSyncMonitor;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.ReplaceWith;

/**
 * Subclasses may override isEnabled to gate logging per session and may carry a drop reason that
 * dropWithReason records. The clock and logger are reached through lazy providers and resolved
 * again on every use, never cached here.
 */
public abstract class ReportMutator {

    /**
     * Supplies the Clock whose now() stamps cancels, failures, surface-left events, query start
     * and completion, and point times when the caller gives no timestamp.
     */
    public final LazyProvider4 clockProvider =
            ProviderFactory.create(65595);
    /**
     * Null until setMarkerId; isActive treats null as "not started", so every gated call is a
     * silent no-op until then. Volatile, so a value set on one thread is seen by logging calls on
     * others.
     */
    public volatile Integer markerId;
    /**
     * Always set to 0 together with markerId in setMarkerId. Together the two ids name the one
     * marker instance that every annotate, point, start, end and drop call targets.
     */
    public volatile Integer markerInstanceId;
    /**
     * Supplies the QuickPerformanceLogger; getLogger casts whatever the provider returns, so the
     * binding must yield that type.
     */
    public final LazyProvider4 loggerProvider =
            ProviderFactory.create(16390);
    /**
     * Cleared to 0 by both interaction starters after they hand the start to MPLTracker; nothing
     * here reads it.
     */
    public long interactionStartTimestamp;

    /**
     * Exposes the logger's monotonic clock, not the Clock from clockProvider, so callers can take
     * timestamps on the same time base the QuickPerformanceLogger uses.
     */
    @NeverInline
    public static long currentMonotonicTimestamp(ReportMutator tracker) {
        return getLogger(tracker).currentMonotonicTimestamp();
    }

    /**
     * Static so currentMonotonicTimestamp and instance methods share one lookup path; each call
     * goes back to the provider.
     */
    public static final QuickPerformanceLogger getLogger(ReportMutator tracker) {
        return (QuickPerformanceLogger) tracker.loggerProvider.provider.get();
    }

    // marker annotations
    public final void annotateMarkerInt(FbUserSession fbUserSession, String key, int value) {
        // The session is required here even though isActive's default ignores it; a null session
        // fails before anything else runs.
        Preconditions.checkNotNullParameter(fbUserSession, 0);
        Preconditions.checkNotNullParameter(key, 1);
        // An inactive tracker returns before the log level is set or the logger is fetched, so
        // nothing is logged and no ids are read.
        if (!isActive(fbUserSession)) return;
        // Every QuickPerformanceLogger annotate and point call here sets level 3 first; dropMarker
        // and the MPLTracker calls do not.
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        // Copies the volatile fields into locals so the same values are checked and then passed.
        // Since isActive already saw both non-null, these throws fire only if a field reads null
        // now.
        Integer id = markerId;
        if (id == null) throw new IllegalStateException("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw new IllegalStateException("Required value was null.");
        logger.markerAnnotate(id.intValue(), instanceId.intValue(), key, value);
    }

    /**
     * Unlike the int variant, the session itself is not null-checked here; only key and value are.
     */
    public final void annotateMarkerString(FbUserSession fbUserSession, String key, String value) {
        Preconditions.checkNotNullParameter(key, 1);
        Preconditions.checkNotNullParameter(value, 2);
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw new IllegalStateException("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw new IllegalStateException("Required value was null.");
        logger.markerAnnotate(id.intValue(), instanceId.intValue(), key, value);
    }

    /**
     * Parameter order differs from its siblings (value before key); the session-less overload and
     * the splash-recreate branches call it in this order.
     */
    public final void annotateMarkerBoolean(FbUserSession fbUserSession, boolean value, String key) {
        Preconditions.checkNotNull(fbUserSession);
        Preconditions.checkNotNullValue(key);
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        logger.markerAnnotate(id.intValue(), instanceId.intValue(), key, value);
    }

    /**
     * Only the key is null-checked; a null session goes straight to isActive and then to
     * isEnabled.
     */
    public final void annotateMarkerLong(FbUserSession fbUserSession, String key, long value) {
        Preconditions.checkNotNullValue(key);
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        logger.markerAnnotate(id.intValue(), instanceId.intValue(), key, value);
    }

    @kotlin.Deprecated(message = "Use markerAnnotate(fbUserSession, key, value) instead", replaceWith = @ReplaceWith(expression = "markerAnnotate(fbUserSession, key, value)", imports = {}))
    public final void annotateMarkerBoolean(String key, boolean value) {
        Preconditions.checkNotNull(key);
        // Resolves the session from the flag registry and the default context, then delegates; any
        // gating happens in the session-taking overload.
        FlagsSnapshot snapshot = FlagRegistry.get();
        annotateMarkerBoolean(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), value, key);
    }

    @kotlin.Deprecated(message = "Use markerAnnotate(fbUserSession, key, value) instead", replaceWith = @ReplaceWith(expression = "markerAnnotate(fbUserSession, key, value)", imports = {}))
    public final void annotateMarkerInt(String key, int value) {
        Preconditions.checkNotNullParameter(key, 0);
        // Resolves the session through ServiceLocator and the application, falling back to
        // AppContextProvider.get() when the static field is still null. The same lookup
        // recurs in the other session-less overloads below.
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        annotateMarkerInt(
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application)),
                key,
                value);
    }

    @kotlin.Deprecated(message = "Use markerAnnotate(fbUserSession, key, value) instead", replaceWith = @ReplaceWith(expression = "markerAnnotate(fbUserSession, key, value)", imports = {}))
    @NeverInline
    public final void annotateMarkerLong(String key, long value) {
        Preconditions.checkNotNull(key);
        // Takes the router's current session directly, without building a flags snapshot.
        annotateMarkerLong(SessionRouter.current(), key, value);
    }

    @kotlin.Deprecated(message = "Use markerAnnotate(fbUserSession, key, value) instead", replaceWith = @ReplaceWith(expression = "markerAnnotate(fbUserSession, key, value)", imports = {}))
    public final void annotateMarkerString(String key, String value) {
        Preconditions.checkNotNullParameter(key, 0);
        Preconditions.checkNotNullParameter(value, 1);
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        annotateMarkerString(
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application)),
                key,
                value);
    }

    /**
     * Cancels at the Clock's current time; cancelInteractionAt is the same path with a
     * caller-supplied timestamp.
     */
    public final void cancelInteraction(FbUserSession fbUserSession, String reason) {
        if (!isActive(fbUserSession)) return;
        // With the flag on, the cancel is never sent: the marker only gets a boolean annotation
        // and the interaction stays open. annotateMarkerBoolean checks isActive again, which still
        // passes.
        if (FeatureFlags12.ignoreCancelOnSplashRecreate) {
            annotateMarkerBoolean(fbUserSession, true, "ignore_cancel_on_splash_activity_recreate");
            return;
        }
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.interactionCancel(
                id.intValue(),
                instanceId.intValue(),
                LazyProvider4.nowOf(clockProvider),
                reason);
    }

    /**
     * The timestamp goes to MPLTracker as given, with no check against the clock or the start
     * time.
     */
    public final void cancelInteractionAt(FbUserSession fbUserSession, String reason, long timestamp) {
        if (!isActive(fbUserSession)) return;
        if (FeatureFlags12.ignoreCancelOnSplashRecreate) {
            annotateMarkerBoolean(fbUserSession, true, "ignore_cancel_on_splash_activity_recreate");
            return;
        }
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.interactionCancel(
                id.intValue(), instanceId.intValue(), timestamp, reason);
    }

    /**
     * The query is reported against this marker with an empty trailing string argument; any extra
     * data has no parameter here.
     */
    public final void queryContentDisplayed(FbUserSession fbUserSession, String queryId, long timestamp) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.queryContentDisplayed(
                id.intValue(), instanceId.intValue(), queryId, timestamp, "");
    }

    @kotlin.Deprecated(message = "Use queryContentDisplayed(fbUserSession, queryID, additionalData, timestamp) instead", replaceWith = @ReplaceWith(expression = "queryContentDisplayed(fbUserSession, queryID, additionalData, timestamp)", imports = {}))
    public final void queryContentDisplayed(String queryId, long timestamp) {
        // Looks up the session the same way as the other ServiceLocator-based overloads, then
        // forwards the caller's timestamp unchanged.
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        queryContentDisplayed(
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application)),
                queryId,
                timestamp);
    }

    @kotlin.Deprecated(message = "Use queryContentUnchanged(fbUserSession, queryID, timestamp) instead", replaceWith = @ReplaceWith(expression = "queryContentUnchanged(fbUserSession, queryID, timestamp)", imports = {}))
    public final void queryContentUnchanged(String queryId, long timestamp) {
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        FbUserSession fbUserSession =
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application));
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.queryContentUnchanged(
                id.intValue(), instanceId.intValue(), queryId, timestamp);
    }

    // marker lifecycle
    public void dropMarker(FbUserSession fbUserSession) {
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        logger.markerDrop(id.intValue(), instanceId.intValue());
    }

    @kotlin.Deprecated(message = "Use markerDrop(fbUserSession, reason) instead", replaceWith = @ReplaceWith(expression = "markerDrop(fbUserSession, reason)", imports = {}))
    public void dropWithReason(String reason) {
        // Trackers with their own drop reason keep the first one and report the interaction as dropped;
        // any other tracker drops its marker.
        if (this instanceof FlaggedDropTracker) {
            FlaggedDropTracker tracker = (FlaggedDropTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            // Cleared before the reason is recorded, so the tracker counts as no longer active
            // even when an earlier reason is kept.
            tracker.active = false;
            // Null and empty both count as "no reason yet". Example: dropReason "" then "timeout"
            // stores "timeout"; a later "back" leaves "timeout".
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else if (this instanceof RegistryDropTracker) {
            RegistryDropTracker tracker = (RegistryDropTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            // Marks the shared state dropped and empties it under the shared lock, so other
            // holders of that lock never see a half-reset registry.
            synchronized (SharedTrackerState.lock) {
                SharedTrackerState.dropped = true;
                SharedTrackerState.current = null;
                SharedTrackerState.entries.clear();
            }
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else if (this instanceof DropReasonTracker) {
            DropReasonTracker tracker = (DropReasonTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else if (this instanceof BasicDropReasonTracker) {
            BasicDropReasonTracker tracker = (BasicDropReasonTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else if (this instanceof ExtendedDropReasonTracker) {
            ExtendedDropReasonTracker tracker = (ExtendedDropReasonTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else if (this instanceof CompactDropReasonTracker) {
            CompactDropReasonTracker tracker = (CompactDropReasonTracker) this;
            Preconditions.checkNotNullParameter(reason, 0);
            if (CollectionFactory.isNullOrEmpty(tracker.dropReason)) {
                tracker.dropReason = reason;
            }
        } else {
            Preconditions.checkNotNullParameter(reason, 0);
            FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
            Application application = AppContextProvider.application;
            dropMarker(UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application)));
            return;
        }
        // Only the reason-keeping branches reach here. reportInteractionDropped looks up its own
        // session and runs only if isActive passes.
        reportInteractionDropped();
    }

    /**
     * This is what makes the tracker active. Calling it again with a new id moves all later calls
     * to that id with instance 0, and each call registers the id with MarkerIdRegistry.
     */
    public final void setMarkerId(int markerId) {
        this.markerId = markerId;
        markerInstanceId = 0;
        MarkerIdRegistry.register(markerId);
    }

    // marker points
    public final void addMarkerPoint(FbUserSession fbUserSession, String pointName) {
        // Unlike addMarkerPointWithUnit, pointName is not null-checked before it reaches the
        // logger.
        Preconditions.checkNotNullParameter(fbUserSession, 0);
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw new IllegalStateException("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw new IllegalStateException("Required value was null.");
        logger.markerPoint(id.intValue(), instanceId.intValue(), pointName);
    }

    /**
     * The logger call takes value before unit, the reverse of this method's parameter order.
     */
    public final void addMarkerPointWithUnit(
            FbUserSession fbUserSession, String pointName, TimeUnit unit, long value) {
        Preconditions.checkNotNullParameter(fbUserSession, 0);
        Preconditions.checkNotNullParameter(pointName, 1);
        if (!isActive(fbUserSession)) return;
        QuickPerformanceLoggerLogLevel.setLogLevel(3);
        QuickPerformanceLogger logger = getLogger(this);
        Integer id = markerId;
        if (id == null) throw new IllegalStateException("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw new IllegalStateException("Required value was null.");
        logger.markerPoint(id.intValue(), instanceId.intValue(), pointName, value, unit);
    }

    /**
     * Registers the stored procedure for this marker, passing "thread_list" as both names with the
     * count argument fixed at 1.
     */
    public final void addThreadListStoredProcedure(FbUserSession fbUserSession) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.addStoredProcedureName(
                id.intValue(), instanceId.intValue(), "thread_list", 1, "thread_list");
    }

    // interactions
    @kotlin.Deprecated(message = "Use startInteraction(fbUserSession, timestamp) instead", replaceWith = @ReplaceWith(expression = "startInteraction(fbUserSession, timestamp)", imports = {}))
    public final void startInteractionLegacy(long timestamp) {
        // Resolves the session from the flag registry and delegates. The caller's timestamp passes
        // through unchanged, and interactionStartTimestamp is reset there.
        FlagsSnapshot snapshot = FlagRegistry.get();
        startInteractionAt(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), timestamp);
    }

    @kotlin.Deprecated(message = "Use interactionCancel(fbUserSession, reason) instead", replaceWith = @ReplaceWith(expression = "interactionCancel(fbUserSession, reason)", imports = {}))
    public final void cancelInteractionLegacy(String reason) {
        FlagsSnapshot snapshot = FlagRegistry.get();
        cancelInteraction(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), reason);
    }

    /**
     * Starts the MPLTracker interaction for the current ids at the given time. The tracker does
     * not remember that it started, so a second call sends a second start.
     */
    public final void startInteractionAt(FbUserSession fbUserSession, long timestamp) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.startInteraction(
                id.intValue(), instanceId.intValue(), timestamp);
        // Runs only after the start call returns; if that call throws, the field keeps its old
        // value.
        interactionStartTimestamp = 0L;
    }

    public final void endInteractionAt(FbUserSession fbUserSession, long timestamp) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // Always ends with the fixed status 160; endInteractionWithStatus is the same call with a
        // status the caller chooses.
        MPLTracker.endInteraction(
                id.intValue(), instanceId.intValue(), (short) 160, timestamp);
    }

    public final void endInteractionWithStatus(
            FbUserSession fbUserSession, long timestamp, short status) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.endInteraction(
                id.intValue(), instanceId.intValue(), status, timestamp);
    }

    /**
     * Records the point through MPLTracker at a caller-given time, unlike addMarkerPoint, which
     * goes through QuickPerformanceLogger and uses its own timing.
     */
    public final void recordPoint(FbUserSession fbUserSession, String pointName, long timestamp) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.recordPoint(
                id.intValue(), instanceId.intValue(), pointName, timestamp);
    }

    @kotlin.Deprecated(message = "Use recordPoint(fbUserSession, point) instead", replaceWith = @ReplaceWith(expression = "recordPoint(fbUserSession, point)", imports = {}))
    public final void recordPointNow(String pointName) {
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        FbUserSession fbUserSession =
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application));
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // The time comes from the Clock at the moment of the call, so the point is stamped with
        // now, not a caller-supplied time.
        MPLTracker.recordPoint(
                id.intValue(), instanceId.intValue(), pointName, ((Clock) clockProvider.provider.get()).now());
    }

    /**
     * Same as startInteractionAt, but also passes the callback to MPLTracker; this tracker keeps
     * no reference to it.
     */
    public final void startInteractionWithCallback(FbUserSession fbUserSession, Listener callback, long timestamp) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.startInteraction(
                id.intValue(), instanceId.intValue(), timestamp, callback);
        interactionStartTimestamp = 0L;
    }

    @kotlin.Deprecated(message = "Use startInteraction(fbUserSession, timestamp, callback) instead", replaceWith = @ReplaceWith(expression = "startInteraction(fbUserSession, timestamp, callback)", imports = {}))
    public final void startInteractionWithCallbackLegacy(Listener callback, long timestamp) {
        // The callback is null-checked before the session is resolved, so a null callback throws
        // even when the tracker is inactive.
        Preconditions.checkNotNullValue(callback);
        FlagsSnapshot snapshot = FlagRegistry.get();
        startInteractionWithCallback(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), callback, timestamp);
    }

    @kotlin.Deprecated(message = "Use interactionFailed(fbUserSession, reason) instead", replaceWith = @ReplaceWith(expression = "interactionFailed(fbUserSession, reason)", imports = {}))
    public final void failInteraction(String reason) {
        // Uses the router's current session; the failure is stamped with the Clock's current time.
        FbUserSession fbUserSession = SessionRouter.current();
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.interactionFailed(
                id.intValue(),
                instanceId.intValue(),
                LazyProvider4.nowOf(clockProvider),
                reason);
    }

    @kotlin.Deprecated(message = "Use surfaceLeft(fbUserSession, reason) instead", replaceWith = @ReplaceWith(expression = "surfaceLeft(fbUserSession, reason)", imports = {}))
    public final void surfaceLeft(String reason) {
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        FbUserSession fbUserSession =
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application));
        if (!isActive(fbUserSession)) return;
        // Leaving the surface follows the same flag as cancelling: with it on, only the boolean
        // annotation is written and no surface-left event is sent.
        if (FeatureFlags12.ignoreCancelOnSplashRecreate) {
            annotateMarkerBoolean(fbUserSession, true, "ignore_cancel_on_splash_activity_recreate");
            return;
        }
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.surfaceLeft(
                id.intValue(),
                instanceId.intValue(),
                ((Clock) clockProvider.provider.get()).now(),
                reason);
    }

    // query tracking
    public final void queryCompleted(FbUserSession fbUserSession, String queryId) {
        // Keyed only by queryId, with no marker ids passed, yet still gated by isActive, so
        // completions before setMarkerId are dropped.
        if (!isActive(fbUserSession)) return;
        MPLTracker.queryCompleted(queryId, ((Clock) clockProvider.provider.get()).now());
    }

    @kotlin.Deprecated(message = "Use queryCompleted(fbUserSession, queryID) instead", replaceWith = @ReplaceWith(expression = "queryCompleted(fbUserSession, queryID)", imports = {}))
    public final void queryCompletedLegacy(String queryId) {
        FlagsSnapshot snapshot = FlagRegistry.get();
        queryCompleted(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), queryId);
    }

    public final void queryStarted(FbUserSession fbUserSession, String queryId) {
        if (!isActive(fbUserSession)) return;
        // Stamps the start with the Clock's current time. queryCompleted uses the same clock, so
        // the two times share one time base.
        MPLTracker.queryStarted(queryId, ((Clock) clockProvider.provider.get()).now());
    }

    @kotlin.Deprecated(message = "Use queryStarted(fbUserSession, queryID) instead", replaceWith = @ReplaceWith(expression = "queryStarted(fbUserSession, queryID)", imports = {}))
    public final void queryStartedLegacy(String queryId) {
        FlagsSnapshot snapshot = FlagRegistry.get();
        queryStarted(SessionRouter.resolve(ContextExtension.getDefault(), snapshot), queryId);
    }

    /**
     * Registers a query this marker waits for under the given sync group and cache recency; the
     * last argument is always 0L here.
     */
    public final void expectQuery(FbUserSession fbUserSession, String queryId, int syncGroup, long cacheRecency) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.expectQuery(
                id.intValue(), instanceId.intValue(), queryId, syncGroup, cacheRecency, 0L);
    }

    @kotlin.Deprecated(message = "Use expectQuery(fbUserSession, queryID, syncGroup, cacheRecency) instead", replaceWith = @ReplaceWith(expression = "expectQuery(fbUserSession, queryID, syncGroup, cacheRecency)", imports = {}))
    public final void expectQueryLegacy(String queryId, int syncGroup, long cacheRecency) {
        FlagsSnapshot snapshot = FlagRegistry.get();
        FbUserSession fbUserSession =
                SessionRouter.resolve(ContextExtension.getDefault(), snapshot);
        expectQuery(fbUserSession, queryId, syncGroup, cacheRecency);
    }

    /**
     * isBlocking is passed after pointName even though the parameter order here is the reverse.
     */
    public final void expectPoint(FbUserSession fbUserSession, boolean isBlocking, String pointName) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        MPLTracker.expectPoint(
                id.intValue(), instanceId.intValue(), pointName, isBlocking);
    }

    public final void markQueryDisplayed(String queryId) {
        // Reads the clock before delegating, so the clock is resolved even when the deprecated
        // overload later finds the tracker inactive.
        queryContentDisplayed(queryId, ((Clock) clockProvider.provider.get()).now());
    }

    public final void markQueryUnchanged(String queryId) {
        // Same as markQueryDisplayed but reports the query as unchanged, through the overload that
        // does its own session lookup and gating.
        queryContentUnchanged(queryId, ((Clock) clockProvider.provider.get()).now());
    }

    @NeverInline
    public final void removeQuery(FbUserSession fbUserSession, String queryId) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // Removes the query from this marker's expected set. Whether an unknown queryId is an
        // error is up to MPLTracker.
        MPLTracker.removeQuery(id.intValue(), instanceId.intValue(), queryId);
    }

    public final void removeThreadViewQuery(FbUserSession fbUserSession, int syncGroup) {
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // Removes the sync group under the fixed "thread_view" name, stamped with the Clock's
        // current time.
        MPLTracker.removeQuerySyncGroup(
                id.intValue(),
                instanceId.intValue(),
                "thread_view",
                syncGroup,
                LazyProvider4.nowOf(clockProvider));
    }

    @kotlin.Deprecated(message = "Use trackSyncGroup(fbUserSession, syncGroup) instead", replaceWith = @ReplaceWith(expression = "trackSyncGroup(fbUserSession, syncGroup)", imports = {}))
    public final void trackSyncGroupLegacy(int syncGroup) {
        FlagsSnapshot snapshot = FlagRegistry.get();
        FbUserSession fbUserSession =
                SessionRouter.resolve(ContextExtension.getDefault(), snapshot);
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // Tracks the sync group against this marker with no timestamp, unlike
        // removeThreadViewQuery.
        MPLTracker.trackSyncGroup(id.intValue(), instanceId.intValue(), syncGroup);
    }

    /**
     * Static, so it works on any tracker passed in; the tracker's own isActive and ids decide
     * whether the sync monitor is called and for which marker.
     */
    public static final void startSingleQueryTtrc(
            FbUserSession fbUserSession,
            ReportMutator tracker,
            String queryId,
            String preloadEnabled) {
        if (!tracker.isActive(fbUserSession)) return;
        Integer id = tracker.markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = tracker.markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // The mode 16 and the trailing false are fixed; only the query id and the preload string
        // come from the caller.
        MPLSyncMonitor.syncMonitorStartSingleQueryTTRC(
                id.intValue(),
                instanceId.intValue(),
                16,
                queryId,
                preloadEnabled,
                false);
    }

    @kotlin.Deprecated(message = "Use interactionDropped(fbUserSession, reason) instead", replaceWith = @ReplaceWith(expression = "interactionDropped(fbUserSession, reason)", imports = {}))
    public final void reportInteractionDropped() {
        FlagsSnapshot snapshot = (FlagsSnapshot) ServiceLocator.get(114961);
        Application application = AppContextProvider.application;
        FbUserSession fbUserSession =
                UserSessions.from(snapshot.forApplication(application == null ? AppContextProvider.get() : application));
        if (!isActive(fbUserSession)) return;
        Integer id = markerId;
        if (id == null) throw ExceptionUtil.illegalState("Required value was null.");
        Integer instanceId = markerInstanceId;
        if (instanceId == null) throw ExceptionUtil.illegalState("Required value was null.");
        // Sends only the ids; the tracker's drop reason is not passed along here.
        MPLTracker.interactionDropped(id.intValue(), instanceId.intValue());
    }

    // tracking needs an enabled session and a started marker
    public final boolean isActive(FbUserSession fbUserSession) {
        // Checks the overridable session gate first, so a subclass can turn logging off for a
        // session even after setMarkerId.
        return isEnabled(fbUserSession)
                && markerId != null
                && markerInstanceId != null;
    }

    /**
     * Enables every session, including null, unless a subclass overrides it; callers that pass no
     * session get theirs from the lookups above.
     */
    public boolean isEnabled(FbUserSession fbUserSession) {
        return true;
    }
}
