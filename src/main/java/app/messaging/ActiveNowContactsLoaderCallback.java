/*
 * Receives the contacts loader's lifecycle events on behalf of InboxActiveNowController and
 * applies them to the controller's shared fields. onLoadingAsync sets loadInProgress and starts
 * the load and time-to-render tracking. onLoadSucceeded and onLoadFailed clear that flag, and a
 * failure is also reported to the result listener while the controller is resumed. onNewResult
 * decides whether the delivered snapshot is new and marks the load end in every case. It stores a
 * changed snapshot and its time in currentResult and lastUpdateTime, then asks the listener to
 * redraw.
 */
package app.messaging;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveUserLoadEnd;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveUserLoadStart;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Callback from the active-user loader back to the controller, reporting
 * lifecycle ({@code onLoadingAsync}), new results, load success/failure.
 */
public final class ActiveNowContactsLoaderCallback implements EventCallback2 {
    /**
     * Controller whose flags, providers, listener and current result every callback reads or
     * updates.
     */
    public final InboxActiveNowController controller;

    public ActiveNowContactsLoaderCallback(InboxActiveNowController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadFailed(Object key, Object exception) {
        InboxActiveNowController controller = this.controller;
        ((EventReporter2) ServiceLocator7.resolve(controller.logger)).logError(
                "InboxActiveNowController", "ContactsLoaderCallback onLoadFailed", exception);
        // Clearing the flag lets maybeLoadData start a new load; while it stays set, maybeLoadData
        // returns early.
        controller.loadInProgress = false;
        ((ActiveNowLoadTracker) ServiceLocator7.resolve(controller.loadLogger)).markLoadFailed();
        // The listener's logger and tracker hear about the failure only while the controller is
        // resumed; otherwise only the controller's own tracker records it.
        if (controller.resumed) {
            ActiveNowResultListener listener = controller.listener;
            if (listener != null) {
                RankingSyncDependencies loader = listener.loader;
                ((EventReporter2) loader.rankingStoreProvider.get()).logDebug(
                        "InboxActiveNowOnlyLoader",
                        "InboxActiveNowController.Listener.onLoadFailed()");
                ((ActiveNowLoadTracker) loader.rankingFetcherProvider.get()).markLoadFailed();
            }
        }
    }

    @Override
    public void onLoadSucceeded(Object key, Object result) {
        InboxActiveNowController controller = this.controller;
        ((EventReporter2) ServiceLocator7.resolve(controller.logger)).logDebug(
                "InboxActiveNowController", "ContactsLoaderCallback onLoadSucceeded");
        // Success only clears the flag; no tracking or result handling happens here.
        controller.loadInProgress = false;
    }

    @Override
    public void onLoadingAsync(ListenableFuture future, Object key) {
        InboxActiveNowController controller = this.controller;
        ((EventReporter2) ServiceLocator7.resolve(controller.logger)).logDebug(
                "InboxActiveNowController", "ContactsLoaderCallback onLoadingAsync");
        // Marks the load as started, so maybeLoadData, which returns early while this volatile
        // flag is set, does not start another load.
        controller.loadInProgress = true;
        // The current online-user count is recorded as the value of the start point.
        int totalOnlineCount = ((PresenceManager) ServiceLocator7.resolve(
                controller.presenceSource)).getOnlineUsers().size();
        ActiveNowLoadTracker loadTracker = (ActiveNowLoadTracker) ServiceLocator7.resolve(
                controller.loadLogger);
        // The tracker instance is used as its own lock around logPoint, as onResultChanged also
        // does around its tracker updates.
        synchronized (loadTracker) {
            ActiveNowLoadTracker.logPoint(loadTracker, "load_active_users_start", new String[0], totalOnlineCount);
        }
        InboxTrayTtrcLogger ttrcLogger = (InboxTrayTtrcLogger) ServiceLocator7.resolve(
                controller.ttrcTracker);
        FbUserSession fbUserSession = controller.userSession;
        // onNewResult's skip path ends the active-now query only when this flag is set, so the
        // flag goes up before the query starts.
        ttrcLogger.hasActiveNowQuery = true;
        ttrcLogger.startQuery(fbUserSession, "active_now_query");
        ttrcLogger.markPoint(fbUserSession, "active_now/contact_load_start");
        UserSessionLogger.create(fbUserSession).post(new ActiveUserLoadStart());
    }

    @Override
    public void onNewResult(Object key, Object result) {
        // The cast happens before the null check, so a value of another type throws
        // ClassCastException, while a null result fails the parameter check.
        MomentsResult momentsResult = (MomentsResult) result;
        Preconditions2.requireNonNullParameter(momentsResult, 1);
        InboxActiveNowController controller = this.controller;
        Provider4 logger = controller.logger;
        ((EventReporter2) ServiceLocator7.resolve(logger)).logDebug(
                "InboxActiveNowController", "ContactsLoaderCallback onNewResult");
        // The trace section is closed on every exit: with traceEndId on the normal paths, and with
        // a separate id when anything throws.
        TraceSection.begin("ANL:InboxActiveNowController:updateRows", -1554252882);
        int traceEndId;
        try {
            ActiveNowSnapshot snapshot = momentsResult.snapshot;
            // Chooses the mode passed to the tracking and resolution calls: LOADING while a load
            // is still flagged, IDLE otherwise.
            boolean loading = controller.loadInProgress;
            Integer lazyMode;
            if (loading) {
                lazyMode = ServiceLocator8.LOADING;
            } else {
                lazyMode = ServiceLocator8.IDLE;
            }
            // True only when the presence manager reports the full list as received;
            // notifyLoadResolution needs this together with LOADING and a zero count before it
            // fires.
            boolean fullListReceived = CollectionFactory.areEqual(
                    ((PresenceManager) controller.presenceSource.get()).getFullListState(),
                    FullListState.TP_FULL_LIST_RECEIVED);
            // The skip test is by identity: a null snapshot, or the very object already held in
            // currentResult. A distinct but equal snapshot goes to the other branch, where equals
            // catches it.
            if (snapshot == null || snapshot == controller.currentResult) {
                ((EventReporter2) logger.get()).logDebug(
                        "InboxActiveNowController",
                        snapshot == null
                                ? "shouldSkipResult() skip upon null result"
                                : "shouldSkipResult() skip upon cached result");
                ((EventReporter2) logger.get()).logDebug(
                        "InboxActiveNowController",
                        "updateRows() locally ranked online contacts are null or already being surfaced");
                ((ActiveNowLoadTracker) controller.loadLogger.get()).markLoadEnd(0);
                FbUserSession fbUserSession = controller.userSession;
                UserSessionLogger.create(fbUserSession).post(new ActiveUserLoadEnd());
                // waits for any current holder of the lock
                synchronized (((LockHolder) controller.lockProvider.get()).lock) {
                }
                // Only a repeated non-null snapshot ends the query and reports resolution; a null
                // result stops after the load-end markers.
                if (snapshot != null) {
                    InboxTrayTtrcLogger ttrcLogger = (InboxTrayTtrcLogger)
                            controller.ttrcTracker.get();
                    int presenceCount = snapshot.onlineContacts.size();
                    // The query is ended here only if onLoadingAsync marked one as started.
                    if (ttrcLogger.hasActiveNowQuery) {
                        ttrcLogger.isCompleted = true;
                        ttrcLogger.endQuery(fbUserSession, "active_now_query");
                        ttrcLogger.markPoint(fbUserSession, "active_now/contact_load_end");
                        InboxTrayTtrcLogger.onPresenceCountChanged(fbUserSession, ttrcLogger,
                                lazyMode, presenceCount, fullListReceived);
                    }
                    InboxActiveNowController.notifyLoadResolution(controller, lazyMode,
                            snapshot.onlineContacts.size(), fullListReceived);
                }
                traceEndId = 1062904859;
            } else {
                // New object path: the load end is marked with the real online count, and the
                // query is ended without checking hasActiveNowQuery, unlike the skip path.
                ActiveNowLoadTracker loadTracker = (ActiveNowLoadTracker)
                        controller.loadLogger.get();
                int presenceCount = snapshot.onlineContacts.size();
                loadTracker.markLoadEnd(presenceCount);
                InboxTrayTtrcLogger ttrcLogger = (InboxTrayTtrcLogger) controller.ttrcTracker.get();
                FbUserSession fbUserSession = controller.userSession;
                int onlineCount = snapshot.onlineContacts.size();
                ttrcLogger.isCompleted = true;
                ttrcLogger.endQuery(fbUserSession, "active_now_query");
                ttrcLogger.markPoint(fbUserSession, "active_now/contact_load_end");
                InboxTrayTtrcLogger.onPresenceCountChanged(fbUserSession, ttrcLogger,
                        lazyMode, onlineCount, fullListReceived);
                UserSessionLogger.create(fbUserSession).post(new ActiveUserLoadEnd());
                // Value comparison catches a fresh but equal snapshot, which leaves currentResult
                // and lastUpdateTime unchanged. For example, after an update at 10,000 ms, an
                // equal result at 150,000 ms keeps 10,000, so resetIfStale at 200,000 ms sees
                // 190,000 > 180,000 and clears the result.
                if (snapshot.equals(controller.currentResult)) {
                    ((EventReporter2) logger.get()).logDebug(
                            "InboxActiveNowController", "updateContacts() skipped, no change");
                } else {
                    ((EventReporter2) logger.get()).logDebug(
                            "InboxActiveNowController",
                            "updateContacts() updating with %d contacts",
                            StringFormatter3.sizeOf(snapshot.onlineContacts));
                    // Stored before the listener runs, because onResultChanged reads
                    // controller.currentResult instead of taking the snapshot as an argument.
                    controller.currentResult = snapshot;
                    controller.lastUpdateTime = SystemClock.elapsedRealtime();
                    // When the controller is paused or has no listener, the snapshot is still
                    // cached but not pushed to the tray.
                    if (!controller.resumed || controller.listener == null) {
                        ((EventReporter2) logger.get()).logDebug(
                                "InboxActiveNowController", "updateContacts() NOT updating thread list");
                    } else {
                        ((EventReporter2) logger.get()).logDebug(
                                "InboxActiveNowController", "updateContacts() updating thread list");
                        ActiveNowResultListener listener = controller.listener;
                        Preconditions2.requireNonNull(listener);
                        listener.onResultChanged();
                    }
                }
                // Resolution is reported whether or not the contents changed.
                InboxActiveNowController.notifyLoadResolution(controller, lazyMode,
                        snapshot.onlineContacts.size(), fullListReceived);
                synchronized (((LockHolder) controller.lockProvider.get()).lock) {
                }
                traceEndId = 242706171;
            }
        } catch (Throwable e) {
            // Ends the trace with its failure id before rethrowing, so the section is closed on
            // exceptions too.
            TraceSection.end(1203257157);
            throw e;
        }
        TraceSection.end(traceEndId);
    }
}
