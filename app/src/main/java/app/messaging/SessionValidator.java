/*
 * Tracks reported sessions by the String hash of their id. A report either matches a validated
 * entry or is parked as pending. reportSession and SessionCleanupRunnable share validatedEntries
 * and cleanupScheduled under lock. The first pending entry schedules the runnable on the main
 * thread 30 seconds later, and the runnable keeps rescheduling while entries remain.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionValidator {
    /**
     * Set when a pending entry is added with no run queued, and cleared by the run that empties
     * the map, so a second postDelayed is not queued meanwhile.
     */
    public volatile boolean cleanupScheduled;
    public final ServiceLocator7 clockProvider = ServiceLocator2.getProvider(197313);
    public final ServiceLocator7 sessionStoreProvider = ServiceLocator8.getProvider(164430);
    public final ConcurrentHashMap validatedEntries = new ConcurrentHashMap<>();
    public final ConcurrentHashMap lastSeenTimes = new ConcurrentHashMap<>();
    public final Handler mainHandler;
    public final Object lock;
    public final Runnable cleanupRunnable;

    public SessionValidator() {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        lock = new Object();
        cleanupRunnable = new SessionCleanupRunnable(this);
    }

    public void reportSession(FbUserSession session, String sessionId, String tag) {
        // sessionId must be non-null, and two ids with equal hash codes share one map slot.
        int hashCode = sessionId.hashCode();
        long now = ((Clock3) clockProvider.provider.get()).now();
        synchronized (lock) {
            AbstractMap map = lastSeenTimes;
            Integer integer = hashCode;
            map.put(integer, System.currentTimeMillis());
            AbstractMap validated = validatedEntries;
            SessionEntry entry = (SessionEntry) validated.get(integer);
            if (entry == null) {
                SessionKey sessionKey = new SessionKey(now, tag);
                validated.put(integer, new PendingSessionEntry(sessionKey, sessionId, hashCode, now));
                if (!cleanupScheduled) {
                    cleanupScheduled = true;
                    mainHandler.postDelayed(cleanupRunnable, 30000L);
                }
            } else if (entry instanceof ValidatedSessionEntry) {
                SessionPayload2 payload = ((ValidatedSessionEntry) entry).payload;
                validated.remove(integer);
                SessionSyncer syncer = (SessionSyncer) ServiceLocator7.resolve(sessionStoreProvider);
                String payloadSessionId = payload.sessionId;
                Long nowValue = now;
                Long timestamp = payload.timestamp;
                syncer.sync(payload.key, session, nowValue, timestamp, payloadSessionId, hashCode, true, false);
            } else if (!(entry instanceof PendingSessionEntry)) {
                throw CoroutineUtils.illegalStateError();
            }
        }
    }
}
