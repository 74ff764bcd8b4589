/*
 * Handles the outcome of an asynchronous close-connections fetch for one loader. On success it
 * stores the list on the loader and logs its size. When the list is null or empty and no score
 * sync is in flight, it reads the last recorded sync time from worker preferences and logs it,
 * then starts a score sync worker on the loader's executor if no sync was ever recorded. Success
 * and failure each close a trace section, with different markers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionScoreSyncStart;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseConnectionsFetchCallback implements ResultCallback {
    public final CloseConnectionsLoader loader;
    public final int requestId;

    public CloseConnectionsFetchCallback(CloseConnectionsLoader loader, int i) {
        this.loader = loader;
        this.requestId = i;
    }

    @Override
    public void onFailure(Throwable th) {
        Logger4.logError("CloseConnectionsLoader", "Failed to fetch close connections", th);
        TraceSection.end(1395482881);
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        CloseConnectionsLoader closeConnectionsLoader = this.loader;
        // The list is stored even when null or empty, so the loader holds the latest result.
        closeConnectionsLoader.closeConnections = list;
        int requestId = this.requestId;
        if (list != null && !list.isEmpty()) {
            ((CloseConnectionsSizeLogger) LazyInstance.resolve(closeConnectionsLoader.sizeLoggerProvider)).logSize(list.size(), 1);
        } else {
            AtomicBoolean inFlight = closeConnectionsLoader.inFlight;
            // While inFlight is set, an empty result neither logs nor starts another worker.
            if (!inFlight.get()) {
                ConditionalWorkerStore workerStore = (ConditionalWorkerStore) LazyInstance.resolve(closeConnectionsLoader.workerStoreProvider);
                FbUserSession session = closeConnectionsLoader.session;
                PrefKey key = RuntimeHelpers.getPrefKey(workerStore.getWorkerPrefs(session, PrefNamespace.WORKER, "conditionalWorker/", true), "UnifiedScoreSyncWorkerInfo");
                // A missing key reads as 0, which logs synced=0 and counts as never synced.
                long lastSync = LazyInstance.asPreferences(closeConnectionsLoader.mobileConfigProvider).getLong(key, 0L);
                ((CloseConnectionsSizeLogger) LazyInstance.resolve(closeConnectionsLoader.sizeLoggerProvider)).logSize(0, lastSync <= 0L ? 0 : 1);
                // start a score sync when none has been recorded yet
                if (lastSync <= 0L) {
                    UserSessionLogger.create(session).log(new CloseConnectionScoreSyncStart());
                    // The flag is set before the worker is submitted, so later empty results see
                    // the sync as in flight.
                    inFlight.set(true);
                    LazyInstance.asExecutor(closeConnectionsLoader.executorProvider).execute(new ScoreSyncWorker(closeConnectionsLoader, requestId));
                }
            }
        }
        TraceSection.end(1369667946);
    }
}
