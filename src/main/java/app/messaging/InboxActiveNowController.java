/*
 * Decides when the inbox Active Now tray loads and tracks active contacts, and holds the latest
 * snapshot for the tray. setIsResumed registers or drops listeners and clears a stale result. It
 * then calls updateTracking, which turns tracking on only when the controller is resumed and
 * visible. Turning tracking on attaches the loader callback, subscribes to presence, calls
 * maybeLoadData and schedules a one-minute RefreshTask. Turning it off cancels the load and the
 * refresh, then pushes the current result. loadInProgress, currentResult and lastUpdateTime are
 * shared with ActiveNowContactsLoaderCallback.
 */
package app.messaging;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.EnumSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class InboxActiveNowController {
    public final FbUserSession userSession;
    /**
     * Pending refresh; while it is non-null, updateTracking schedules no other. It is cancelled
     * and cleared when tracking stops.
     */
    public ScheduledFuture refreshFuture;
    /**
     * Volatile so that writes from the loader callback and from this class are seen across
     * threads; true from onLoadingAsync until success, failure or the end of tracking.
     */
    public volatile boolean loadInProgress;
    public final ServiceLocator7 activeStatusProvider;
    public final ServiceLocator7 primaryLazyService;
    public final ServiceLocator7 presenceWarmupProvider;
    public final ServiceLocator7 secondaryLazyService;
    public final Provider4 executorProvider;
    public final Provider4 loadLogger;
    public final Provider4 logger;
    public final Provider4 lockProvider;
    public final Provider4 trayStateProvider;
    public final Provider4 ttrcTracker;
    public final Provider4 presenceSource;
    public ActiveNowResultListener listener;
    public final ActiveNowHideReceiver hideReceiver;
    public final ValueHolder11 contactsLoader;
    public final EventCallback2 loaderCallback;
    /**
     * Latest snapshot. It starts as EMPTY, is replaced by the loader callback on change and is
     * reset to EMPTY when stale; the listener reads it from here.
     */
    public ActiveNowSnapshot currentResult;
    /**
     * elapsedRealtime of the last stored change, or -1 before any change or after a reset.
     */
    public long lastUpdateTime;
    public boolean trackingTopActiveFriends;
    public boolean resumed;
    public final Refreshable hideListener;
    public final PresenceCallback presenceCallback;
    public final ResumeListener resumeListener;
    public boolean visible;
    /**
     * Staleness limit in ms; 180000 is three minutes, and resetIfStale writes it again on every
     * call.
     */
    public long staleTimeoutMs;

    public static final void updateTracking(InboxActiveNowController controller) {
        String str;
        // Availability only changes the logged reason: tracking turns on whenever the controller
        // is resumed and visible, and off otherwise. For example, resumed but hidden with
        // availability on logs "not visible".
        if (!((PresenceManager) controller.presenceSource.get()).isAvailabilityEnabled() && !controller.visible) {
            str = "mobile availability disabled";
        } else {
            if (controller.resumed && controller.visible) {
                controller.setTrackTopActiveFriends(true, "viewport");
                // The refresh is scheduled only once tracking is actually on and none is pending,
                // so repeated calls keep a single task.
                if (!controller.trackingTopActiveFriends || controller.refreshFuture != null) {
                    return;
                }
                // schedule runs RefreshTask once, one minute from now.
                controller.refreshFuture = ((ScheduledExecutorService) controller.executorProvider.get())
                        .schedule(new RefreshTask(controller), 1L, TimeUnit.MINUTES);
                return;
            }
            str = "not visible";
        }
        controller.setTrackTopActiveFriends(false, str);
        // waits for any current holder of the lock
        synchronized (((LockHolder) controller.lockProvider.get()).lock) {
        }
    }

    public static final void resetIfStale(InboxActiveNowController controller) {
        controller.staleTimeoutMs = 180000L;
        // With availability on, the result is kept unless an update exists and is older than
        // staleTimeoutMs; with availability off, it is always cleared. For example, lastUpdateTime
        // 10,000 with now at 200,000 gives 190,000 > 180,000, so it resets.
        if (((PresenceManager) controller.presenceSource.get()).isAvailabilityEnabled()) {
            long j = controller.lastUpdateTime;
            if (j == -1L || SystemClock.elapsedRealtime() - j <= controller.staleTimeoutMs) {
                return;
            }
        }
        controller.lastUpdateTime = -1L;
        controller.currentResult = ActiveNowSnapshot.EMPTY;
        // Only a resumed controller pushes the emptied result right away.
        if (controller.resumed) {
            ActiveNowResultListener activeNowResultListener = controller.listener;
            if (activeNowResultListener != null) {
                activeNowResultListener.onResultChanged();
            }
        }
    }

    public static final void maybeLoadData(InboxActiveNowController controller) {
        if (controller.loadInProgress) {
            ((EventReporter2) controller.logger.get()).logDebug("InboxActiveNowController", "maybeLoadData() load in progress");
            return;
        }
        // The warm-up provider is resolved before loading whenever the full presence list has not
        // yet arrived.
        if (((PresenceManager) controller.presenceSource.get()).getFullListState() != FullListState.TP_FULL_LIST_RECEIVED) {
            controller.presenceWarmupProvider.delegate.get();
        }
        synchronized (((LockHolder) controller.lockProvider.get()).lock) {
        }
        // Rechecked after waiting on the lock, in case onLoadingAsync set the flag in the
        // meantime.
        if (controller.loadInProgress) {
            return;
        }
        ((EventReporter2) controller.logger.get()).logDebug("InboxActiveNowController", "maybeLoadData() starting to load contacts");
        controller.contactsLoader.startLoad();
    }

    /**
     * When the config flag is on, dispatches a resolution task to every registered listener if the
     * load was LOADING, the full list was received and no contacts were found. LOADING, count 0,
     * full list true fires, while count 3 or IDLE does nothing. loadMode is compared by reference,
     * so only the ServiceLocator8.LOADING instance matches.
     */
    public static final void notifyLoadResolution(InboxActiveNowController controller, Integer loadMode, int count,
            boolean fullListReceived) {
        FbUserSession fbUserSession = controller.userSession;
        ServiceLocator4.getScoped(fbUserSession, 163841);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).B1R(36320687306915914L)) {
            ActiveNowLoadResolutionNotifier notifier =
                    (ActiveNowLoadResolutionNotifier) ServiceLocator4.getScoped(fbUserSession, 164010);
            if (loadMode == ServiceLocator8.LOADING && fullListReceived && count == 0) {
                for (ResolutionListener resolutionListener
                        : (CopyOnWriteArraySet<ResolutionListener>) notifier.listeners) {
                    // Each listener runs on its own: an Exception from one is reported, and the
                    // loop goes on with the rest.
                    try {
                        ResolutionTarget target = resolutionListener.target;
                        ResolutionTarget.dispatch(target, new ResolutionTask(target, 20));
                    } catch (Exception e) {
                        ErrorReporter.reportError("ActiveNowLoadResolutionNotifier",
                                "Active Now resolution listener failed", e);
                    }
                }
            }
        }
    }

    /**
     * Acts only when the requested state differs from the current one; a repeated call just logs.
     */
    private final void setTrackTopActiveFriends(boolean z, String str) {
        ((EventReporter2) this.logger.get()).logDebug("InboxActiveNowController", "setTrackTopActiveFriends(%s, %s)", Boolean.valueOf(z), str);
        if (this.trackingTopActiveFriends != z) {
            TrayStateHolder trayStateHolder = (TrayStateHolder) this.trayStateProvider.get();
            TrayTarget trayTarget = TrayTarget.INBOX_TRAY;
            synchronized (trayStateHolder) {
                // Turning on puts a fresh entry for INBOX_TRAY; turning off keeps the existing
                // entry but marks it stale.
                if (z) {
                    trayStateHolder.entries.put(trayTarget, new TrayEntry(null, 1, null));
                } else {
                    TrayEntry trayEntry = (TrayEntry)
                            trayStateHolder.entries.get(trayTarget);
                    if (trayEntry != null) {
                        trayEntry.stale = true;
                    }
                }
            }
            this.trackingTopActiveFriends = z;
            ValueHolder11 loader = this.contactsLoader;
            // Off: detaches the loader callback and presence listeners, cancels the refresh
            // without interrupting a running one and, if resumed, pushes the current result.
            if (!z) {
                loader.cancel(this.userSession);
                // Cleared here because the callback is detached next, so this controller's
                // callback can no longer clear it.
                this.loadInProgress = false;
                loader.callback = null;
                loader.active = false;
                ((PresenceManager) this.presenceSource.get()).removePresenceListener(this.presenceCallback);
                ((PresenceManager) this.presenceSource.get()).removeSubscriber(this);
                ScheduledFuture scheduledFuture = this.refreshFuture;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                }
                this.refreshFuture = null;
                if (this.resumed) {
                    ActiveNowResultListener activeNowResultListener = this.listener;
                    if (activeNowResultListener != null) {
                        activeNowResultListener.onResultChanged();
                        return;
                    }
                }
            } else {
                // On: the callback is attached before maybeLoadData, so this load's events are
                // routed to the controller.
                loader.callback = this.loaderCallback;
                loader.active = true;
                ((PresenceManager) this.presenceSource.get()).addPresenceListener(this.presenceCallback);
                ((PresenceManager) this.presenceSource.get()).addSubscriber(this);
                InboxTrayTtrcLogger inboxTrayTtrcLogger = (InboxTrayTtrcLogger)
                        this.ttrcTracker.get();
                String valueOf = String.valueOf(((PresenceManager) this.presenceSource.get()).getFullListState());
                // The full-list state at subscribe time is annotated only when starting the stage
                // returns a session.
                FbUserSession fbUserSession = InboxTrayTtrcLogger.tryStartStage(
                        inboxTrayTtrcLogger, "active_now/presence_ready_start");
                if (fbUserSession != null) {
                    inboxTrayTtrcLogger.annotate(fbUserSession, "presence_full_list_state_at_subscribe", valueOf);
                }
                // Presence is connected explicitly only when this config flag is on.
                if (((MobileConfigUnsafeContext) AuxService.getConfig((AuxService)
                                ServiceLocator6.resolveWith(ServiceLocatorKeys.currentScope(), 114964)))
                        .B1R(72339605904755781L)) {
                    InboxTrayTtrcLogger.tryStartStage(
                            (InboxTrayTtrcLogger) this.ttrcTracker.get(), "active_now/presence_connect_start");
                    ((PresenceManager) this.presenceSource.get()).connect();
                }
                maybeLoadData(this);
            }
        }
    }

    /**
     * currentResult starts as EMPTY and lastUpdateTime as -1, so with availability on the first
     * resetIfStale keeps the result.
     */
    public InboxActiveNowController(FbUserSession fbUserSession, Context context) {
        this.userSession = fbUserSession;
        this.activeStatusProvider = ProviderFactory2.provide(114783);
        this.primaryLazyService = ProviderFactory2.provide(98362);
        this.presenceWarmupProvider = ProviderFactory2.provide(147533);
        this.secondaryLazyService = ProviderFactory2.provide(114935);
        this.resumeListener = new ResumeListenerImpl(this, 0);
        this.currentResult = ActiveNowSnapshot.EMPTY;
        this.lastUpdateTime = -1L;
        this.staleTimeoutMs = 180000L;
        ServiceLocator6.resolve(147473);
        this.executorProvider = ProviderFactory2.provide(16433);
        this.loadLogger = ServiceLocator4.provideScoped(fbUserSession, 147558);
        this.logger = ServiceLocator4.provideScoped(fbUserSession, 114837);
        this.lockProvider = ServiceLocator4.provideScoped(fbUserSession, 147626);
        this.trayStateProvider = ServiceLocator4.provideScoped(fbUserSession, 229705);
        this.ttrcTracker = ProviderFactory2.provide(229709);
        this.presenceSource = ProviderFactory2.provide(114938);
        ServiceLocator5.getService(229647);
        this.hideReceiver = new ActiveNowHideReceiver(context);
        this.presenceCallback = new PresenceCallbackImpl(this, 0);
        // Configures the shared loader to return online friends sorted by active-now score before
        // the controller keeps it.
        EnumSet of = EnumSet.of(PresenceSortType.ONLINE_FRIENDS_ACTIVE_NOW_SCORE_SORTED);
        PresenceLoadConfig presenceLoadConfig = new PresenceLoadConfig(of, -1, true);
        ValueHolder11 loader = (ValueHolder11) ServiceLocator5.getService(147472);
        loader.config = presenceLoadConfig;
        this.contactsLoader = loader;
        this.loaderCallback = new ActiveNowContactsLoaderCallback(this);
        this.hideListener = new HideListenerImpl(this, 0);
    }

    /**
     * Order matters: listeners and the hide subscription change first, then staleness is checked,
     * then tracking is updated. A resume with an old result therefore clears it before any load
     * starts.
     */
    public final void setIsResumed(boolean z) {
        ((EventReporter2) this.logger.get()).logDebug("InboxActiveNowController", "setIsResumed(%s)", Boolean.valueOf(z));
        this.resumed = z;
        ActiveStatusUtils activeStatusUtils = (ActiveStatusUtils) this.activeStatusProvider.delegate.get();
        ResumeListener resumeListener = this.resumeListener;
        if (z) {
            activeStatusUtils.addListener(resumeListener);
            this.hideReceiver.subscribe(this.userSession, this.hideListener);
        } else {
            activeStatusUtils.removeListener(resumeListener);
            this.hideReceiver.unsubscribe();
        }
        resetIfStale(this);
        updateTracking(this);
    }
}
