/*
 * Keeps per-user app status state for subclasses: a status cache, one fetch thread holder per
 * user, and timing settings chosen at construction. Callers look up statusEntries, and on a miss
 * or a stale entry they call startFetchThread, which reuses the running holder for that user or
 * starts a new thread. Each map is guarded by synchronizing on the map itself. DEFAULT_STATUS is
 * the fallback value, with an unset tri-state and every boolean false.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;

import java.util.Map;
import java.util.concurrent.ThreadFactory;

import redex.$StoreFenceHelper;

public abstract class AppUserStatusBase {
    public static final UserStatusValue DEFAULT_STATUS = new UserStatusValue(TriState.UNSET, false, false, false, false, false, false, false);
    public final Context appContext;
    public final Clock clock;
    public final Map fetchingThreads;
    public long freshnessMillis;
    public boolean refreshInBackground;
    public final ServiceLocator7 remoteConfig;
    public final ErrorReporter9 scheduler;
    public final Map statusEntries;
    public final ThreadFactory threadFactory;
    public long timeoutMillis;

    /**
     * Under the fetchingThreads lock, this returns the existing holder for userId, or creates one
     * stamped with now, stores it and starts its thread, so concurrent callers for one user share
     * a single fetch. Callers use the holder's time to measure how long that fetch has already
     * run. A null userId is never stored, so each such call starts another thread.
     */
    public static final LongThreadHolder startFetchThread(FbUserSession session, AppUserStatusBase owner, StatusFetchArgs args, String userId, long now) {
        Map map = owner.fetchingThreads;
        synchronized (map) {
            Object holder = map.get(userId);
            if (holder == null) {
                Thread thread = owner.threadFactory.newThread(new StatusFetchRunnable(session, owner, args, userId));
                NullChecks.checkNotNull(thread);
                LongThreadHolder newHolder = new LongThreadHolder();
                holder = newHolder;
                newHolder.thread = thread;
                newHolder.time = now;
                // Publish the holder's fields before the thread is shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (userId != null) {
                    map.put(userId, holder);
                }
                newHolder.thread.start();
            }
            return (LongThreadHolder) holder;
        }
    }

    public AppUserStatusBase(Context context, ErrorReporter9 scheduler, Clock clock, ThreadFactory threadFactory) {
        ArgumentChecks.checkArgumentsNotNull(1, scheduler, clock, threadFactory);
        this.appContext = context;
        this.scheduler = scheduler;
        this.clock = clock;
        this.threadFactory = threadFactory;
        this.statusEntries = CollectionFactory.newHashMap();
        this.fetchingThreads = CollectionFactory.newHashMap();
        this.remoteConfig = LazyServiceLocators.create(231017);
        // When the service value is not DEFAULT and the gate is off, background refresh stays off,
        // with a 10000 ms freshness and a 3000 ms wait. Otherwise background refresh is on,
        // freshness is 43200000 ms (12 hours) and callers wait at most 400 ms.
        if (ProviderHelpers.getServiceObject131270() != AttachmentMode.DEFAULT && !((FeatureGate) ServiceRegistry.get(114945)).isEnabled()) {
            this.freshnessMillis = 10000L;
            this.timeoutMillis = 3000L;
            return;
        }
        this.refreshInBackground = true;
        this.freshnessMillis = 43200000L;
        this.timeoutMillis = 400L;
    }
}
