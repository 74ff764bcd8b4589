/*
 * Runs one app-start time-to-render trace at a time and enriches its performance marker with
 * context. tryStart claims the shared currentState slot, starts the interaction, resets the
 * per-trace flags, registers the background and visibility listeners and schedules a 60-second
 * timeout. The static helpers and the event callbacks then read currentState and annotate the same
 * marker through editorFor: entry point, prewarm, connectivity, sync and notification state, and
 * the activity path. Every helper checks currentState for null first, so calls that arrive before
 * tryStart or after the trace is cleared do nothing.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityPause;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityResume;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStart;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStop;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.StartupMarkerComplete;
import com.facebook.messaging.analytics.ttrc.surface.connectivity.event.ConnectionStateUpdate;
import com.facebook.messaging.analytics.ttrc.surface.msys.event.SyncGroupStatusUpdate;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.common.activitycleaner.ActivityStackManager;

public final class TraceController extends TtrcQueryLogger {
    public final Context context;
    /*
     * Current state of startup trace.
     */
    public final AtomicReference<TtrcContext> currentState;
    /**
     * The user session the current trace was started with.
     */
    public final AtomicReference<FbUserSession> userSession;
    /**
     * Executor for marker completion tasks and the trace timeout.
     */
    public final LazyProvider4 executor;
    /*
     * Activity provider
     */
    public final LazyProvider4 activityProvider;
    /**
     * Registry the visibility listener is added to.
     */
    public final LazyProvider4 listenerRegistry;
    /*
     * Provider of connection and sync status info.
     */
    public final LazyProvider4 statusProvider;
    /**
     * Yields the MqttRetryState that tryStart notifies when an interaction begins.
     */
    public final LazyProvider4 loggerProvider;
    public final LazyProvider4 schedulerProvider;
    public final LazyProvider4 unknownProvider;
    public final java.util.Set listeners;
    /**
     * The pending timeout of the current startup trace.
     */
    public final AtomicReference timeoutFuture;
    /**
     * Reset to false by each successful tryStart.
     */
    public final AtomicBoolean prewarmChecked;
    /**
     * Yields the AppStateMonitor whose last background time tryStart copies into
     * lastBackgroundTime.
     */
    public final LazyProvider4 startupConfig;
    public final LazyProvider4 timeKeeper;
    /**
     * Snapshot of the last background time, taken when the current trace starts.
     */
    public final AtomicLong lastBackgroundTime;
    public final AtomicBoolean markerStarted;
    public final AtomicBoolean resumed;
    /**
     * Must be set for reportFullyDrawn to forward the call to the activity.
     */
    public final AtomicBoolean fullyDrawnEnabled;
    /**
     * Set back to TtrcViewType.UNKNOWN at the start of every trace.
     */
    public final AtomicReference processState;
    /**
     * One-shot gate: annotateEntryPoint writes only when it flips this from false to true, and
     * tryStart re-arms it.
     */
    public final AtomicBoolean started;
    /**
     * Lifecycle events seen during the current trace, in arrival order, which onActivityEvent
     * turns into the activities path. tryStart clears it.
     */
    public final List events;
    /**
     * tryStart refuses to begin a trace while this equals
     * BackgroundStartupDetector.backgroundedCount.
     */
    public final AtomicInteger backgroundCount;
    /**
     * Added to BackgroundStartupDetector on every successful tryStart.
     */
    public final StartupBackgroundListener backgroundListener;
    /**
     * Registered with the listenerRegistry registry on every successful tryStart.
     */
    public final VisibilityListener visibilityListener;

    public TraceController() {
        Application application = AppContextProvider.application;
        // Uses the application held in AppContextHolder, and falls back to getApplication() while
        // that field is still null.
        this.context = application == null ? AppContextProvider.getApplication() : application;
        this.currentState = new AtomicReference<>(null);
        this.userSession = new AtomicReference<>(null);
        this.executor = ProviderFactory.create(16437);
        this.activityProvider = ProviderFactory.create(131141);
        this.listenerRegistry = ProviderFactory.create(196653);
        this.statusProvider = ProviderFactory.create(229579);
        this.loggerProvider = ServiceLocator4.create(229570);
        this.schedulerProvider = ProviderFactory.create(131192);
        this.unknownProvider = ProviderFactory.create(98331);
        this.listeners = new CopyOnWriteArraySet<Object>();
        this.timeoutFuture = new AtomicReference<Object>(null);
        this.prewarmChecked = new AtomicBoolean(false);
        this.startupConfig = ProviderFactory.create(231077);
        this.timeKeeper = ServiceLocator4.create(16438);
        this.lastBackgroundTime = new AtomicLong(0L);
        this.markerStarted = new AtomicBoolean(false);
        this.resumed = new AtomicBoolean(false);
        this.fullyDrawnEnabled = new AtomicBoolean(false);
        this.processState = new AtomicReference<Object>(TtrcViewType.UNKNOWN);
        this.started = new AtomicBoolean(false);
        this.events = new CopyOnWriteArrayList<Object>();
        // Starts at -1 so that tryStart compares a negative value with backgroundedCount.
        this.backgroundCount = new AtomicInteger(-1);
        this.backgroundListener = new TraceBackgroundListener(this, 1);
        this.visibilityListener = new DestinationListener(this, 4);
    }
    
    public static volatile Integer defaultState = IntConstants.FIRST;
    
    /**
     * Does nothing when no trace is active. Otherwise it writes the last state of the CHATD, DGW
     * and MQTT connections, the mailbox and act sync groups, and the notification timestamps to
     * the current marker, then closes the edit.
     */
    public static final void annotateMarker(TraceController controller) {
        TtrcContext ttrcContext = (TtrcContext) controller.currentState.get();
        if (ttrcContext != null) {
            // Connection and notification ages are measured against this clock, while sync ages
            // use wall time in now2, because lastUpdateTimeMs is subtracted from
            // System.currentTimeMillis.
            long now = ((Clock) ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 65595))
                    .now();
            long now2 = System.currentTimeMillis();
            MarkerEditor annotate = controller.editorFor(ttrcContext);

            LazyProvider2 lazyProvider4 = controller.statusProvider.provider;

            ConnectionStateUpdate connectionUpdate = (ConnectionStateUpdate) ((ConnectivityStatusStore) lazyProvider4
                    .get()).connectionStates
                    .get(ConnectionType.CHATD);
            if (connectionUpdate != null) {
                Integer num = connectionUpdate.state;
                annotate.annotate("chatd_last_state", ConnectionStateNames.toName(num));
                // The age is written only in the IntConstants.SECOND state. For example, a
                // timestamp of 1000 with now at 4000 records 3000.
                if (num == IntConstants.SECOND) {
                    annotate.annotate(
                            "chatd_time_since_last_connected",
                            now - ((PRELoggingEvent) connectionUpdate).timestamp);
                }
            }
            connectionUpdate = (ConnectionStateUpdate) ((ConnectivityStatusStore) lazyProvider4.get()).connectionStates
                    .get(ConnectionType.DGW);
            if (connectionUpdate != null) {
                Integer num = connectionUpdate.state;
                annotate.annotate("dgw_last_state", ConnectionStateNames.toName(num));
                if (num == IntConstants.SECOND) {
                    annotate.annotate(
                            "dgw_time_since_last_connected",
                            now - ((PRELoggingEvent) connectionUpdate).timestamp);
                }
            }
            connectionUpdate = (ConnectionStateUpdate) ((ConnectivityStatusStore) lazyProvider4.get()).connectionStates
                    .get(ConnectionType.MQTT);
            if (connectionUpdate != null) {
                Integer num = connectionUpdate.state;
                annotate.annotate("mqtt_last_state", ConnectionStateNames.toName(num));
                if (num == IntConstants.SECOND) {
                    annotate.annotate(
                            "mqt_time_since_last_connected",
                            now - ((PRELoggingEvent) connectionUpdate).timestamp);
                }
            }
            // Sync group 1 is written under the mailbox keys and 10000 under the act keys. An age
            // is added only when the status is 2.
            SyncGroupStatusUpdate syncUpdate = (SyncGroupStatusUpdate) ((AbstractMap) ((ConnectivityStatusStore) lazyProvider4
                    .get()).syncGroupStates.getValue())
                    .get(1);
            if (syncUpdate != null) {
                int i = syncUpdate.status;
                annotate.annotate("mailbox_last_state", SyncStatusNames.toName(i));
                if (i == 2) {
                    annotate.annotate(
                            "mailbox_time_since_last_sync_completion",
                            now2 - syncUpdate.lastUpdateTimeMs);
                }
            }
            syncUpdate = (SyncGroupStatusUpdate) ((AbstractMap) ((ConnectivityStatusStore) lazyProvider4.get()).syncGroupStates
                    .getValue()).get(10000);
            if (syncUpdate != null) {
                int i = syncUpdate.status;
                annotate.annotate("act_last_status", SyncStatusNames.toName(i));
                if (i == 2) {
                    annotate.annotate(
                            "act_time_since_last_sync_completion",
                            now2 - syncUpdate.lastUpdateTimeMs);
                }
            }
            PRELoggingEvent notificationEvent = (PRELoggingEvent) ((ConnectivityStatusStore) lazyProvider4
                    .get()).notificationsByType
                    .get("SECURE_MESSAGE_OVER_WA".toLowerCase(Locale.ROOT));
            if (notificationEvent != null) {
                annotate.annotate(
                        "time_since_last_e2ee_notif",
                        now - notificationEvent.timestamp);
            }
            notificationEvent = ((ConnectivityStatusStore) lazyProvider4.get()).lastNotification;
            if (notificationEvent != null) {
                annotate.annotate(
                        "time_since_last_notif",
                        now - notificationEvent.timestamp);
            }
            // Always written, even when no connection, sync or notification data exists.
            annotate.annotate(
                    "is_notification_enabled",
                    notificationsEnabled(controller));
            annotate.markerEditingCompleted();
        }
    }
    
    /**
     * The request reaches Activity.reportFullyDrawn only if all of these hold: i equals
     * 1034954458, s is 2, the API level is above 28, the experiment is enabled, fullyDrawnEnabled
     * is set, and a current activity exists that is neither finishing nor destroyed.
     */
    public static final void reportFullyDrawn(TraceController controller, int i, short s) {
        Activity activity;
        if (i == 1034954458 && s == 2 && Build.VERSION.SDK_INT > 28
                && ExperimentConfig.getInstance().isEnabled()
                && BooleanUtils2
                        .isSet(controller.fullyDrawnEnabled)
                && (activity = ((ActivityStackManager) LazyProvider4
                        .resolve(controller.activityProvider)).getCurrentActivity()) != null && !activity.isFinishing()
                && !activity.isDestroyed()) {

            try {
                activity.reportFullyDrawn();
            } catch (SecurityException unused) {
            }
        }
    }
    
    /**
     * Consumes the pending prewarm record with getAndSet(null), so only the first call after a
     * prewarm sees it and later calls record has_prewarm false. z decides whether the
     * prewarm-to-start delay is also written.
     */
    public static final void annotatePrewarm(TraceController controller,
            TtrcContext ttrcContext, boolean z) {
        PrewarmInfo prewarm = (PrewarmInfo) ((PrewarmTracker) ServiceLocator3.getInstance(
                ServiceLocatorKeys.currentScope(),
                196695)).pendingPrewarm.getAndSet(null);
        MarkerEditor editor;
        if (z) {
            if (prewarm == null) {
                editor = controller.editorFor(ttrcContext);
                editor.annotate("has_prewarm", false);
            } else {
                // The delay is the clock's now minus the prewarm timestamp. For example, 5200
                // minus 5000 records 200 ms.
                long now = ((Clock) ServiceLocator.getInstance(65595))
                        .now()
                        - prewarm.timestampMs;
                editor = controller.editorFor(ttrcContext);
                editor.annotate("has_prewarm", true);
                editor.annotate(
                        "prewarm_to_appstart_delay_ms",
                        now);
                String str = prewarm.trigger;
                editor.annotate("prewarm_trigger",
                        str != null ? str : "unknown");
                editor.annotate(
                        "prewarm_was_process_alive",
                        prewarm.wasProcessAlive);
            }
        } else if (prewarm == null) {
            editor = controller.editorFor(ttrcContext);
            editor.annotate("has_prewarm", false);
        } else {
            editor = controller.editorFor(ttrcContext);
            editor.annotate("has_prewarm", true);
            String str = prewarm.trigger;
            editor.annotate("prewarm_trigger",
                    str != null ? str : "unknown");
            editor.annotate(
                    "prewarm_was_process_alive",
                    prewarm.wasProcessAlive);
        }
        editor.markerEditingCompleted();
    }
    
    /**
     * Annotates the entry point at most once per trace because of the CAS on started. num must not
     * be null, since it is unboxed. Codes 0, 1 and 2 map to their own names, and every other
     * value, negatives included, becomes FB_APP.
     */
    public static final void annotateEntryPoint(TraceController controller, Integer num,
            String str, String str2, String str3, boolean z) {
        if (controller.started.compareAndSet(false, true)) {
            TtrcContext ttrcContext = (TtrcContext) controller.currentState.get();
            if (ttrcContext != null) {
                MarkerEditor editor = controller.editorFor(ttrcContext);
                editor.annotate("activity_name", str);
                editor.annotate("intent_data_authority", str2);
                String str4;
                switch (num.intValue()) {
                    case 0:
                        str4 = "UNKOWN";
                        break;
                    case 1:
                        str4 = "LAUNCHER";
                        break;
                    case 2:
                        str4 = "PUSH_NOTIFICATION";
                        break;
                    default:
                        str4 = "FB_APP";
                        break;
                }
                editor.annotate("entry_point", str4);
                editor.annotate("is_from_fb", z);
                // A null trigger is written as an empty string, so the fb_trigger key is always
                // present.
                if (str3 == null) {
                    str3 = "";
                }

                editor.annotate("fb_trigger", str3);
                editor.markerEditingCompleted();
            }
        }
    }
    
    /**
     * Returns false without side effects when the background count matches the detector or another
     * trace already holds currentState. Only the CAS winner starts the interaction.
     */
    public static final boolean tryStart(FbUserSession fbUserSession,
            final TraceController controller, final PRELoggingEvent pRELoggingEvent,
            Long l, int i, long j) {
        // The context keeps the caller's j as its start time. j is then reassigned to the
        // interaction start time: l if given, otherwise the event timestamp.
        final TtrcContext ttrcContext = new TtrcContext(i, 0, j);
        if (((controller.backgroundCount
                .get() == BackgroundStartupDetector.backgroundedCount))
                || (AtomicStateUtil.compareAndSet(controller.currentState, null, ttrcContext)) == false) {
            return false;
        }

        if (l != null) {
            j = l.longValue();
        } else {
            j = pRELoggingEvent.timestamp;
        }
        StartInteractionCallback callback = new StartInteractionCallback(fbUserSession, controller, j);
        // Clears any extras before the query observer is registered for this trace.
        ttrcContext.extras.clear();
        MPLTracker.startInteraction(
                ttrcContext.interactionId,
                0, j, callback);
        TtrcQueryLogger.registerQuery(ttrcContext, new TtrcQueryObserver(), controller,
                false);
        controller.userSession.set(fbUserSession);
        controller.events.clear();
        BackgroundStartupDetector.Companion
                .addListener(controller.backgroundListener);
        // Resets the per-trace flags so that gates such as annotateEntryPoint fire again for the
        // new trace.
        controller.started.set(false);
        controller.prewarmChecked.set(false);
        controller.resumed.set(false);
        controller.lastBackgroundTime.set(((AppStateMonitor) controller.startupConfig
                .provider.get()).backgroundInfo.lastBackgroundTimeMs);
        controller.markerStarted.set(false);
        controller.processState.set(TtrcViewType.UNKNOWN);

        ((ListenerRegistry) controller.listenerRegistry.provider.get()).register(
                controller.visibilityListener);

        // currentState is read again rather than reusing ttrcContext, so if the trace was cleared
        // in between, the MqttRetryState call and the app-start annotations are skipped.
        TtrcContext activeContext = (TtrcContext) controller.currentState
                .get();
        if (activeContext != null) {
            MqttRetryState mqttRetryState = (MqttRetryState) controller
                    .loggerProvider.provider.get();
            int i2 = activeContext.interactionId;
            int i3 = activeContext.variant;
            mqttRetryState.onInteractionStart(null, i2, i3);

            // The annotation set depends on whether this trace's interaction id is 1034954458.
            // Each pair is written as a string key with a long value.
            List list = AppStartAnnotations.INSTANCE
                    .getAnnotations(i2 == 1034954458);
            if (!list.isEmpty()) {
                MarkerEditor editor = controller
                        .editorFor(activeContext);
                Iterator it = list
                        .iterator();
                while (it.hasNext()) {
                    Pair2 pair = (Pair2)
                            it.next();
                    editor.annotate(
                            (String) pair.first,
                            ((Number) pair.second)
                                    .longValue());
                }
                editor.markerEditingCompleted();
            }
        }
        // Replace any pending timeout with a new one for this trace.
        AtomicReference atomicReference = controller.timeoutFuture;
        Future future = (Future) atomicReference
                .get();
        if (future != null) {
            // The previous timeout is cancelled with interruption before the new one is stored, so
            // at most one AppStartTtrcTimeoutRunnable stays pending per controller.
            future.cancel(true);
        }
        atomicReference.getAndSet(
                ((ScheduledExecutorService) controller
                        .executor.provider.get())
                        .schedule(
                                new AppStartTtrcTimeoutRunnable(
                                        controller),
                                60000L,
                                TimeUnit.MILLISECONDS));

        return true;
    }

    /**
     * On API 33 and above, notifications count as enabled if the manager says so or if
     * checkSelfPermission for POST_NOTIFICATIONS returns 0. Below 33, only the manager's answer is
     * used.
     */
    public static final boolean notificationsEnabled(TraceController controller) {
        int i = Build.VERSION.SDK_INT;
        Context context = controller.context;

        boolean areNotificationsEnabled = new NotificationManagerWrapper(
                context).manager
                .areNotificationsEnabled();
        return i >= 33 ? areNotificationsEnabled ||
                androidx.core.content.ContextCompat.checkSelfPermission(context,
                        "android.permission.POST_NOTIFICATIONS") == 0
                : areNotificationsEnabled;
    }

    /**
     * Hands the work to the executor together with the context captured now, so the task acts on
     * the trace that was active when the marker completed.
     */
    public final void onStartupMarkerComplete(final StartupMarkerComplete startupMarkerComplete) {
        final TtrcContext currentTtrc = currentState.get();
        if (currentTtrc != null) {
            ((Executor) executor.provider.get()).execute(
                    new StartupMarkerCompleteTask(this, currentTtrc, startupMarkerComplete));
        }
    }

    /**
     * Only start, resume, pause and stop events are recorded. Each one rewrites the whole
     * activities_path annotation from every event collected so far, with "/activity" removed from
     * each name.
     */
    public final void onActivityEvent(final PRELoggingEvent prELoggingEvent) {
        final TtrcContext ttrcContext = currentState.get();
        if (ttrcContext == null) {
            return;
        }
        if (prELoggingEvent instanceof ActivityStart || prELoggingEvent instanceof ActivityResume || prELoggingEvent instanceof ActivityPause
                || prELoggingEvent instanceof ActivityStop) {
            this.events.add(prELoggingEvent);
            final MarkerEditor editorFor = this.editorFor(ttrcContext);
            ArrayList paths = new ArrayList<>(ListUtils2.collectionSizeOrDefault(this.events, 10));
            for (PRELoggingEvent event : (List<PRELoggingEvent>) this.events) {
                paths.add(StringUtils.replace(event.getName(), "/activity", ""));
            }
            editorFor.annotate("activities_path", (String[]) paths.toArray(new String[0]));
            editorFor.markerEditingCompleted();
        }
    }
}
