/*
 * Looks up a user's status by combining the base class cache with a bounded wait on that user's
 * fetch thread. getUserStatus first checks statusEntries and drops any entry past a lifetime read
 * once from config. A live entry is returned at once. On a miss it starts or reuses the fetch
 * thread, waits at most the remaining timeout, rereads the cache and falls back to DEFAULT_STATUS.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;
import java.util.concurrent.ThreadFactory;

public final class MessengerAppUserStatus extends AppUserStatusBase {
    public Boolean cachedFlag;
    public Long cachedTimeoutMillis;
    public long lastUpdated = -1L;
    public final ServiceLocator7 mobileConfigCache = ScopedServiceLocators.create(132628);
    public final Context context = DefaultRequestStateHolder.getAppContext();

    public MessengerAppUserStatus() {
        super(DefaultRequestStateHolder.getAppContext(), (ErrorReporter9) CrashReporters.get(), (Clock) ServiceRegistry.get(65595), (ThreadFactory) ServiceRegistry.get(132626));
    }

    public UserStatusValue getUserStatus(FbUserSession session, String userId) {
        TraceLogger.beginSection("MessengerUserUtils.getUserStatusInApp", -1475213670);
        UserStatusValue status;
        found: {
            try {
                StatusFetchArgs statusFetchArgs = new StatusFetchArgs(session, this);
                long now = clock.now();
                Map map = statusEntries;
                synchronized (map) {
                    UserStatusHolder entry = (UserStatusHolder) map.get(userId);
                    if (entry != null) {
                        long age = now - entry.time;
                        Long ttl = cachedTimeoutMillis;
                        if (ttl == null) {
                            // The lifetime is resolved on first use and cached in
                            // cachedTimeoutMillis. When the experiment check passes it comes from
                            // a long config, otherwise it is 10000 ms, and later calls reuse it
                            // without rechecking.
                            ttl = ((ExperimentSnapshot) ServiceLocator7.resolve(mobileConfigCache)).isExperimentEnabled("269") ? CommonHelpers.getLongConfig(MobileConfigProvider.getConfigContext(), 36593585218520653L) : 10000L;
                            cachedTimeoutMillis = ttl;
                        }
                        NullChecks.checkValueNotNull(ttl);
                        // Entries older than the configured lifetime are dropped.
                        if (age > ttl.longValue()) {
                            MapCasts.asMutableMap(map).remove(userId);
                            entry = null;
                        }
                    }
                    if (entry != null) {
                        // Serve the cached status and refresh it in the background once it is stale.
                        if (refreshInBackground && now - entry.time > freshnessMillis) {
                            startFetchThread(session, this, statusFetchArgs, userId, now);
                        }
                        status = entry.status;
                        break found;
                    }
                }
                // Reached only on a miss or an expired entry; because startFetchThread returns any
                // fetch already running for this user, repeated calls wait on the same thread.
                LongThreadHolder holder = startFetchThread(session, this, statusFetchArgs, userId, now);
                Provider4 remoteProvider = ConfigHelpers.providerOf(remoteConfig);
                // The wait shrinks by how long that fetch has already run. With timeoutMillis 400
                // and a thread started 150 ms ago it waits 250 ms; a thread started 500 ms ago
                // gives 0, so join is skipped.
                long waitMillis = Math.max(0L, timeoutMillis - (now - holder.time));
                if (waitMillis > 0L) {
                    try {
                        holder.thread.join(waitMillis);
                    } catch (InterruptedException e) {
                        // Use whatever has been stored so far.
                    }
                }
                Object cached;
                // Rereads under the lock because the entry may have been stored while this call
                // waited.
                synchronized (map) {
                    cached = map.get(userId);
                }
                try {
                    UserStatusHolder entry = (UserStatusHolder) cached;
                    // A missing entry, or one with a null status, makes the call log the slow
                    // response and return the default status.
                    if (entry == null || (status = entry.status) == null) {
                        Logger4.logMessage("BaseAppUserStatusUtils", "Remote app took too long to respond, using default status.");
                        remoteProvider.get();
                        status = DEFAULT_STATUS;
                    }
                } finally {
                    remoteProvider.get();
                }
            } catch (Throwable e) {
                // Closes the trace section with its own marker before rethrowing, so the end at
                // the bottom runs only on a normal return.
                TraceLogger.endSection(1423100178);
                throw e;
            }
        }
        TraceLogger.endSection(481629756);
        return status;
    }
}
