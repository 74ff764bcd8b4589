package app.messaging;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;

import java.util.HashMap;

/**
 * Caches one value per session id, tracks listener sets per id and allows at most one in-flight
 * fetch per id, tagged by a token in pendingFetches.
 */
public final class SessionCache6 {
    public HashMap entries;
    public HashMap listeners;
    public FbUserSession userSession;
    public ServiceLocator7 provider;
    public HashMap pendingFetches;

    /**
     * Returns null when the id has no entry.
     */
    public synchronized CachedValue getCachedValue(long sessionId) {
        CacheEntry entry;
        entry = (CacheEntry) UiHelpers3.getByLongKey(entries, sessionId);
        return entry == null ? null : entry.value;
    }

    public void fetch(long sessionId) {
        Object token;
        boolean flag;
        // A fresh token per call; both fetch callbacks receive it along with the id.
        token = CollectionFactory.newObject();
        flag = false;
        synchronized (SessionCache6.this) {
            CacheEntry entry = (CacheEntry) entries.get(sessionId);
            // Refetch only when nothing is cached or the entry is at least 30 seconds old
            if (entry == null || SystemClock.elapsedRealtime() - entry._time >= 30000L) {
                // A token already present means a fetch is in flight, so no second one starts.
                if (!pendingFetches.containsKey(sessionId)) {
                    pendingFetches.put(sessionId, token);
                    flag = true;
                }
            }
            // Only the caller that registered its token goes on to the remote fetch, which runs
            // outside the lock.
            if (!flag) {
                return;
            }
        }

        ((RemoteFetcher) ServiceLocator7.resolve(provider))
        .fetch(userSession, String.valueOf(sessionId),
        new FetchCallback(0, sessionId, this, token),
        new FetchCallback(1, sessionId, this, token), 5000L);
    }

    public synchronized void addListener(EntryListener listener, long sessionId) {
        java.util.Set set;
        Preconditions2.checkNotNull(listener);
        set = (java.util.Set) listeners.get(sessionId);
        if (set == null)
        {
            set = CoroutineUtils.newSet();
            listeners.put(sessionId, set);
        }
        set.add(listener);
    }

    public synchronized void removeListener(EntryListener listener, long sessionId) {
        java.util.Set set;
        Preconditions2.checkNotNull(listener);
        set = (java.util.Set) listeners.get(sessionId);
        if (set != null)
        {
            set.remove(listener);
            // Empty sets are dropped, so listeners holds only ids that still have a listener.
            if (set.isEmpty())
                listeners.remove(sessionId);
        }
    }

    /**
     * Cancels remotely before locking, then clears the entry and the pending token so the next
     * fetch starts at once.
     */
    public void invalidate(long sessionId) {
        ((RemoteFetcher) ServiceLocator7.resolve(provider)).cancel(userSession, String.valueOf(sessionId));
        synchronized (SessionCache6.this) {
            entries.remove(sessionId);
            pendingFetches.remove(sessionId);
        }
    }

}
